// Part of the stand-in backend (see StandInServer): the routes of the app's home area.
package standin;

class HomeApi {

    void register(StandInServer s) {
    }
}
