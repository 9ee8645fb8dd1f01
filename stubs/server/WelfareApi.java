// Stand-in backend (see StandInServer): the handlers of the welfare tab (classify pages, welfare grid, notices, activities).
package server;

class WelfareApi {

    static void register(StandInServer s) {
    }
}
