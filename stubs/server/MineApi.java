// Stand-in backend (see StandInServer): the handlers of the mine tab, user center and personal lists.
package server;

class MineApi {

    static void register(StandInServer s) {
    }
}
