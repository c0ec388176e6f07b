// Part of the stand-in backend (see StandInServer): the routes of the app's tickets area.
package standin;

class TicketsApi {

    void register(StandInServer s) {
    }
}
