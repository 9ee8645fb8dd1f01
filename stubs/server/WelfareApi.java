// Stand-in backend (see StandInServer): the handlers of the welfare tab (classify pages, welfare grid, notices, activities).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class WelfareApi {

    static void register(StandInServer s) {
        JsonObject w = s.db.getAsJsonObject("welfare");
        s.route("/api/welfare/classifyList", c -> w.get("classifies"));
        // one page of the entries of a classify
        s.route("/api/welfare/getWelfareListByClassify", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : w.getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("classifyId").getAsInt() == c.num("classifyId", 0)) list.add(e);
            }
            return StandInServer.page(list, c.num("page", 1), c.num("pageSize", 28));
        });
        s.route("/api/activity/indexActs", c -> {
            JsonObject out = new JsonObject();
            out.add("actList", w.get("activities"));
            return out;
        });
        // the marquee announcement, wrapped as {"data": {"content": ...}}
        s.route("/api/sys/marqueeAnnList", c -> {
            JsonObject ann = new JsonObject();
            ann.add("content", w.get("notice"));
            JsonObject out = new JsonObject();
            out.add("data", ann);
            return out;
        });
        s.route("/api/sys/getPermanentAddress", c -> w.get("permanentAddress"));
        // records a tap on a welfare entry; an unknown id is refused
        s.route("/api/sys/partner/click/report", c -> {
            int id = c.num("id", 0);
            for (JsonElement e : w.getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    w.getAsJsonArray("clickReports").add(id);
                    return null;
                }
            }
            return StandInServer.fail(400, "无效的福利");
        });
    }
}
