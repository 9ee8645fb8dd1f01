// Stand-in backend (see StandInServer): the handlers of the video playing, downloads, online service, income.
package server;

class VideoApi {

    static void register(StandInServer s) {
    }
}
