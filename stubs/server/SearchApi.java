// Stand-in backend (see StandInServer): the handlers of the search: hot words, hotspot videos,
// picture-set search and one picture set with the user's state on it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class SearchApi {

    static void register(StandInServer s) {
        JsonObject db = s.db.getAsJsonObject("search");
        s.route("/api/search/hotSearch", c -> {
            JsonObject out = new JsonObject();
            out.add("data", db.get("hotWords"));
            return out;
        });
        s.route("/api/search/hotspot", c -> StandInServer.page(db.getAsJsonArray("hotspot"), c.num("page", 1), c.num("pageSize", 20)));
        s.route("/api/search/keyWordPic", c -> {
            String word = c.str("searchWord", "");
            if (word.isEmpty()) return StandInServer.fail(400, "请输入搜索内容");
            JsonArray found = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("pictures")) {
                if (e.getAsJsonObject().get("title").getAsString().contains(word)) found.add(e);
            }
            return StandInServer.page(found, c.num("page", 1), c.num("pageSize", 20));
        });
        s.route("/api/portray/getPortrayPic", c -> {
            for (JsonElement e : db.getAsJsonArray("pictures")) {
                JsonObject set = e.getAsJsonObject();
                if (set.get("portrayPicId").getAsInt() != c.num("portrayPicId", 0)) continue;
                JsonObject out = set.deepCopy();
                out.addProperty("favorite", db.getAsJsonArray("favouritePics").contains(set.get("portrayPicId")));
                out.addProperty("bought", db.getAsJsonArray("boughtPics").contains(set.get("portrayPicId")));
                return out;
            }
            return StandInServer.fail(404, "图集不存在");
        });
    }
}
