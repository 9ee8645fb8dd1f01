// Stand-in backend (see StandInServer): the handlers of the dark-web tab and the feature screens (videos, rank, bloggers, activities).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

class FeatureApi {

    static void register(StandInServer s) {
        JsonObject db = s.db.getAsJsonObject("feature");
        // one follow state for the whole app: the users followed through /api/user/attention (DynamicApi)
        JsonArray follows = s.db.getAsJsonObject("dynamic").getAsJsonArray("follows");
        JsonArray favorites = db.getAsJsonArray("favorites");
        s.route("/api/video/list", c -> page(videos(db, follows, v -> num(v, "categoryId") == c.num("categoryId", 0), null), c));
        s.route("/api/video/getRankVideos", c -> {
            int type = c.num("type", 0), sortType = c.num("sortType", 0);
            // 1 newest first, 3 most favourited, else (2 and the plain rank) most played
            String key = sortType == 1 ? "videoId" : sortType == 3 ? "fakeFavorites" : "fakeLook";
            return page(videos(db, follows, v -> type == 0 || num(v, "type") == type, key), c);
        });
        s.route("/api/search/keyWordVideo", c -> {
            String word = c.str("searchWord", "");
            if (word.isEmpty()) return StandInServer.fail(400, "请输入搜索内容");
            return page(videos(db, follows, v -> v.get("title").getAsString().contains(word), null), c);
        });
        s.route("/api/video/userFavorites", c -> page(videos(db, follows, v -> favorites.contains(v.get("videoId")), null), c));
        s.route("/api/short/video/getRecommend", c -> page(withState(db.getAsJsonArray("shortVideos"), db, follows), c));
        s.route("/api/blogger/hotBloggers", c -> StandInServer.page(bloggers(db, follows, b -> b.get("hot").getAsBoolean()), 1, Integer.MAX_VALUE));
        s.route("/api/blogger/recommend", c -> page(bloggers(db, follows, b -> true), c));
        // "我的" sends no classifyName: the bloggers the user follows
        s.route("/api/blogger/moreBloggers", c -> {
            String name = c.str("classifyName", null);
            return page(bloggers(db, follows, b -> name == null ? follows.contains(b.get("userId")) : name.equals(b.get("classifyName").getAsString())), c);
        });
        s.route("/api/activity/list", c -> page(db.getAsJsonArray("activities"), c));
        s.route("/api/user/getCopywriting", c -> db.get("copywriting"));
        s.route("/api/sys/getRecentAddress", c -> db.get("recentAddresses"));
        s.route("/api/sys/getEntrance", c -> db.get("entrances"));
    }

    private static JsonObject page(JsonArray list, StandInServer.Call c) {
        return StandInServer.page(list, c.num("page", 1), c.num("pageSize", 20));
    }

    private static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    /** The videos that pass, sorted by key (largest first) when one is given, with the user's state. */
    private static JsonArray videos(JsonObject db, JsonArray follows, Predicate<JsonObject> filter, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("videos")) {
            if (filter.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        }
        if (key != null) list.sort(Comparator.comparingInt((JsonObject v) -> num(v, key)).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return withState(out, db, follows);
    }

    /** Copies of the videos with favorite and attention (follows the author) from the state. */
    private static JsonArray withState(JsonArray videos, JsonObject db, JsonArray follows) {
        JsonArray out = new JsonArray();
        for (JsonElement e : videos) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("favorite", db.getAsJsonArray("favorites").contains(v.get("videoId")));
            v.addProperty("attention", follows.contains(v.get("userId")));
            out.add(v);
        }
        return out;
    }

    /** Copies of the bloggers that pass, with attention from the state. */
    private static JsonArray bloggers(JsonObject db, JsonArray follows, Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("bloggers")) {
            if (!filter.test(e.getAsJsonObject())) continue;
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("attention", follows.contains(b.get("userId")));
            out.add(b);
        }
        return out;
    }
}
