// Part of the stand-in backend (see StandInServer): the routes of the app's vip area.
package standin;

class VipApi {

    void register(StandInServer s) {
    }
}
