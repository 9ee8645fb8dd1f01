// Stand-in backend (see StandInServer): the handlers, one per path the app calls, over db.
package server;

import com.google.gson.JsonObject;

class Api {

    static void register(StandInServer s) {
        JsonObject db = s.db;
        s.route("/api/user/info", c -> db.get("user"));
        s.route("/api/user/account", c -> db.get("account"));
        WelfareApi.register(s);
        CommunityApi.register(s);
        FeatureApi.register(s);
        DynamicApi.register(s);
        MineApi.register(s);
        MoneyApi.register(s);
        SearchApi.register(s);
        VideoApi.register(s);
    }
}
