// Part of the stand-in backend (see StandInServer): the routes of the app's flights area.
package standin;

class FlightsApi {

    void register(StandInServer s) {
    }
}
