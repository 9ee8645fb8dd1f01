// Stand-in backend (see StandInServer): the handlers of the mine tab, user center and personal lists.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class MineApi {

    static void register(StandInServer s) {
        JsonObject db = s.db;
        s.route("/api/user/accList", c -> {
            JsonObject out = mine(db).getAsJsonObject("links").deepCopy();
            out.add("account", db.get("account"));
            return out;
        });
        s.route("/api/user/edit", c -> {
            String nickName = c.str("nickName", "").trim();
            if (nickName.isEmpty()) return StandInServer.fail(400, "昵称不能为空");
            db.getAsJsonObject("user").addProperty("nickName", nickName);
            db.getAsJsonObject("user").addProperty("signature", c.str("signature", ""));
            return null;
        });
        s.route("/api/msg/noticeNum", c -> mine(db).get("noticeNum"));
        s.route("/api/user/income", c -> pageOf(c, filter(mine(db).getAsJsonArray("income"), "incomeType", c.num("incomeType", 0))));
        s.route("/api/topic/subscribe/list", c -> pageOf(c, mine(db).getAsJsonArray("subscribedTopics")));
        s.route("/api/community/dynamic/rankHot", c -> {
            JsonObject out = new JsonObject();
            JsonElement rank = mine(db).getAsJsonObject("hotRank").get(c.str("choose", "0"));
            out.add("data", rank == null ? new JsonArray() : rank);
            return out;
        });
        s.route("/api/welfare/getWelfareRecode", c -> pageOf(c, filter(mine(db).getAsJsonArray("orders"), "stationId", c.num("stationId", 0))));
        s.route("/api/dynamic/zone/userLike", c -> pageOf(c, mine(db).getAsJsonArray("likes")));
        s.route("/api/tran/points/list", c -> pageOf(c, mine(db).getAsJsonArray("pointsRecords")));
    }

    private static JsonObject mine(JsonObject db) {
        return db.getAsJsonObject("mine");
    }

    private static JsonObject pageOf(StandInServer.Call c, JsonArray list) {
        return StandInServer.page(list, c.num("page", 1), c.num("pageSize", 20));
    }

    /** The items whose field has the value; 0 keeps them all. */
    private static JsonArray filter(JsonArray list, String field, int value) {
        if (value == 0) return list;
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(field).getAsInt() == value) out.add(e);
        }
        return out;
    }
}
