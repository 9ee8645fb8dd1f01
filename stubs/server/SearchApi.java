// Stand-in backend (see StandInServer): the handlers of the search.
package server;

class SearchApi {

    static void register(StandInServer s) {
    }
}
