// Part of the stand-in backend (see StandInServer): the routes of the app's orders area.
package standin;

class OrdersApi {

    void register(StandInServer s) {
    }
}
