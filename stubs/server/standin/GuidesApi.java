// Part of the stand-in backend (see StandInServer): the routes of the app's guides area.
package standin;

class GuidesApi {

    void register(StandInServer s) {
    }
}
