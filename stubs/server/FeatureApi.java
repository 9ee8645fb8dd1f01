// Stand-in backend (see StandInServer): the handlers of the dark-web tab and the feature screens (videos, rank, bloggers, activities).
package server;

class FeatureApi {

    static void register(StandInServer s) {
    }
}
