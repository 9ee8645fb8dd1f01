// Stand-in backend (see StandInServer): the handlers of the home-page tab and community screens.
package server;

class CommunityApi {

    static void register(StandInServer s) {
    }
}
