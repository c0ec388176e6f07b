// Part of the stand-in backend (see StandInServer): the routes of the app's account area.
package standin;

class AccountApi {

    void register(StandInServer s) {
    }
}
