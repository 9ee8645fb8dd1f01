// Stand-in backend (see StandInServer): the handlers of the wallet, VIP, gold exchange, withdrawal, app center.
package server;

class MoneyApi {

    static void register(StandInServer s) {
    }
}
