// Stand-in backend (see StandInServer): the handlers, one per path the app calls, over db.
package server;

import com.google.gson.JsonObject;

class Api {

    static void register(StandInServer s) {
        JsonObject db = s.db;
        s.route("/api/user/account", c -> db.get("account"));
        s.route("/api/sys/version", c -> db.get("version"));
        s.route("/api/sys/adConfig", c -> db.get("adConfig"));
        s.route("/api/sys/ad/click", c -> {
            JsonObject click = new JsonObject();
            click.addProperty("adId", c.num("adId", 0));
            click.addProperty("type", c.num("type", 0));
            db.getAsJsonArray("adClicks").add(click);
            return null;
        });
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
