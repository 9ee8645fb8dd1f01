// Stand-in backend (see StandInServer): the handlers of the dynamic tab, post detail and publishing.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * State under db.dynamic: users, posts, topics, the signed-in user's follows, likes, favourites
 * and unlocked posts (lists of ids), comments, the paid-post quota and uploaded files.
 */
class DynamicApi {

    static void register(StandInServer s) {
        JsonObject db = s.db;
        JsonObject d = db.getAsJsonObject("dynamic");

        s.route("/api/dynamic/zone/list", c -> {
            int loadType = c.num("loadType", 1);
            String topic = c.str("topic", "");
            List<JsonObject> posts = posts(d, p -> loadType < 5 || topic.equals(p.get("topic").getAsString()));
            int kind = (loadType - 1) % 4;
            if (kind == 1) posts.sort(Comparator.comparing((JsonObject p) -> p.get("checkAt").getAsString()).reversed());
            if (kind == 2) posts.sort(Comparator.comparingInt((JsonObject p) -> -p.get("fakeLikes").getAsInt()));
            if (kind == 3) posts.removeIf(p -> p.get("dynamicType").getAsInt() != 2);
            JsonObject page = StandInServer.page(rows(db, d, posts), c.num("page", 1), c.num("pageSize", 20));
            if (loadType == 1) {
                // the recommended list carries an ad row after every adEvery posts
                JsonArray withAds = new JsonArray();
                for (JsonElement post : page.getAsJsonArray("data")) {
                    withAds.add(post);
                    if ((withAds.size() + 1) % (d.get("adEvery").getAsInt() + 1) == 0) {
                        JsonObject ad = new JsonObject();
                        ad.add("adInfo", d.get("listAd"));
                        withAds.add(ad);
                    }
                }
                page.add("data", withAds);
            }
            return page;
        });
        s.route("/api/dynamic/zone/userFavorite", c -> StandInServer.page(rows(db, d,
                posts(d, p -> has(d, "favorites", id(p)))), c.num("page", 1), c.num("pageSize", 20)));
        s.route("/api/dynamic/zone/user/purList", c -> StandInServer.page(rows(db, d,
                posts(d, p -> has(d, "unlocked", id(p)))), c.num("page", 1), c.num("pageSize", 20)));
        s.route("/api/dynamic/zone/person/list", c -> {
            int userId = c.num("userId", 0);
            if (user(db, d, userId) == null) return StandInServer.fail(1001, "用户不存在");
            return StandInServer.page(rows(db, d, posts(d, p -> p.get("userId").getAsInt() == userId)),
                    c.num("page", 1), c.num("pageSize", 20));
        });

        s.route("/api/dynamic/zone/like", c -> like(d, c.num("dynamicId", 0), true));
        s.route("/api/dynamic/zone/unLike", c -> like(d, c.num("dynamicId", 0), false));

        s.route("/api/user/attention", c -> {
            int userId = c.num("toUserId", 0);
            if (user(db, d, userId) == null) return StandInServer.fail(1001, "用户不存在");
            if (userId == me(db)) return StandInServer.fail(1002, "不能关注自己");
            if (!has(d, "follows", userId)) d.getAsJsonArray("follows").add(userId);
            return null;
        });
        s.route("/api/user/cancelAttention", c -> {
            d.getAsJsonArray("follows").remove(new JsonPrimitive(c.num("toUserId", 0)));
            return null;
        });
        s.route("/api/user/attentionList", c -> {
            JsonArray fans = new JsonArray();
            for (JsonElement id : d.getAsJsonArray("follows")) {
                JsonObject u = user(db, d, id.getAsInt());
                JsonObject fan = new JsonObject();
                fan.addProperty("userId", id.getAsInt());
                fan.add("nickName", u.get("nickName"));
                fan.add("logo", u.get("logo"));
                fan.addProperty("attention", true);
                fans.add(fan);
            }
            return StandInServer.page(fans, c.num("page", 1), c.num("pageSize", 20));
        });
        // the signed-in user, or with a userId another user's home page with the follow state
        s.route("/api/user/info", c -> {
            int userId = c.num("userId", 0);
            if (userId == 0 || userId == me(db)) return db.get("user");
            JsonObject u = user(db, d, userId);
            if (u == null) return StandInServer.fail(1001, "用户不存在");
            u = u.deepCopy();
            u.addProperty("attentionHe", has(d, "follows", userId));
            return u;
        });

        s.route("/api/topic/zone/list", c -> {
            JsonArray topics = new JsonArray();
            for (JsonElement t : d.getAsJsonArray("topics")) {
                JsonObject topic = t.getAsJsonObject().deepCopy();
                topic.addProperty("dynNum", posts(d, p -> p.get("topic").equals(topic.get("name"))).size());
                topics.add(topic);
            }
            return StandInServer.page(topics, c.num("page", 1), c.num("pageSize", 20));
        });
        s.route("/api/sys/marqueeAnnList", c -> {
            JsonObject content = new JsonObject();
            content.add("content", d.get("announcement"));
            JsonObject data = new JsonObject();
            data.add("data", content);
            return data;
        });
        s.route("/api/sys/ad/click", c -> {
            if (!db.has("adClicks")) db.add("adClicks", new JsonArray());
            JsonObject click = new JsonObject();
            click.addProperty("adId", c.num("adId", 0));
            click.addProperty("type", c.num("type", 0));
            db.getAsJsonArray("adClicks").add(click);
            return null;
        });
    }

    static int me(JsonObject db) {
        return db.getAsJsonObject("user").get("userId").getAsInt();
    }

    static int id(JsonObject post) {
        return post.get("dynamicId").getAsInt();
    }

    static boolean has(JsonObject d, String list, int id) {
        return d.getAsJsonArray(list).contains(new JsonPrimitive(id));
    }

    static JsonObject user(JsonObject db, JsonObject d, int userId) {
        if (userId == me(db)) return db.getAsJsonObject("user");
        for (JsonElement u : d.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("userId").getAsInt() == userId) return u.getAsJsonObject();
        }
        return null;
    }

    static JsonObject post(JsonObject d, int dynamicId) {
        for (JsonObject p : posts(d, p -> true)) {
            if (id(p) == dynamicId) return p;
        }
        return null;
    }

    static List<JsonObject> posts(JsonObject d, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement p : d.getAsJsonArray("posts")) {
            if (filter.test(p.getAsJsonObject())) list.add(p.getAsJsonObject());
        }
        return list;
    }

    /** A post as the lists show it: with its author and the signed-in user's like and follow. */
    static JsonObject row(JsonObject db, JsonObject d, JsonObject post) {
        JsonObject row = post.deepCopy();
        JsonObject author = user(db, d, post.get("userId").getAsInt());
        row.add("nickName", author.get("nickName"));
        row.add("logo", author.get("logo"));
        row.addProperty("like", has(d, "likes", id(post)));
        row.addProperty("attention", has(d, "follows", post.get("userId").getAsInt()));
        return row;
    }

    static JsonArray rows(JsonObject db, JsonObject d, List<JsonObject> posts) {
        JsonArray rows = new JsonArray();
        for (JsonObject p : posts) rows.add(row(db, d, p));
        return rows;
    }

    static Object like(JsonObject d, int dynamicId, boolean like) {
        JsonObject post = post(d, dynamicId);
        if (post == null) return StandInServer.fail(1003, "动态不存在");
        if (like == has(d, "likes", dynamicId)) return null;
        if (like) d.getAsJsonArray("likes").add(dynamicId);
        else d.getAsJsonArray("likes").remove(new JsonPrimitive(dynamicId));
        post.addProperty("fakeLikes", post.get("fakeLikes").getAsInt() + (like ? 1 : -1));
        return null;
    }
}
