// Part of the stand-in backend (see StandInServer): the routes of the app's shop area.
package standin;

class ShopApi {

    void register(StandInServer s) {
    }
}
