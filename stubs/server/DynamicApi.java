// Stand-in backend (see StandInServer): the handlers of the dynamic tab, post detail and publishing.
package server;

class DynamicApi {

    static void register(StandInServer s) {
    }
}
