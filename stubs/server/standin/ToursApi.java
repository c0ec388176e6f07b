// Part of the stand-in backend (see StandInServer): the routes of the app's tours area.
package standin;

class ToursApi {

    void register(StandInServer s) {
    }
}
