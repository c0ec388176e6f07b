// Part of the stand-in backend (see StandInServer): the routes of the app's detail area.
package standin;

class DetailApi {

    void register(StandInServer s) {
    }
}
