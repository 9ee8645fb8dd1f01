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
        // the signed-in user (none stored: a refusal), or with a userId another user's home page with the follow state
        s.route("/api/user/info", c -> {
            int userId = c.num("userId", 0);
            if (userId == 0 && !db.has("user")) return StandInServer.fail(401, "请先登录");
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
        registerDetail(s);
    }

    /** Post detail, favourites, unlocking with gold, comments, the paid-post quota, release, uploads. */
    static void registerDetail(StandInServer s) {
        JsonObject db = s.db;
        JsonObject d = db.getAsJsonObject("dynamic");

        s.route("/api/dynamic/zone/findById", c -> {
            JsonObject post = post(d, c.num("dynamicId", 0));
            if (post == null) return StandInServer.fail(1003, "动态不存在");
            JsonObject detail = row(db, d, post);
            detail.addProperty("favorite", has(d, "favorites", id(post)));
            detail.addProperty("unlock", post.get("price").getAsInt() == 0 || has(d, "unlocked", id(post))
                    || post.get("userId").getAsInt() == me(db));
            JsonObject data = new JsonObject();
            data.add("data", detail);
            return data;
        });
        s.route("/api/dynamic/zone/favorite", c -> mark(d, "favorites", c.num("dynamicId", 0), true));
        s.route("/api/dynamic/zone/unFavorite", c -> mark(d, "favorites", c.num("dynamicId", 0), false));
        s.route("/api/dynamic/zone/unlock", c -> {
            JsonObject post = post(d, c.num("dynamicId", 0));
            if (post == null) return StandInServer.fail(1003, "动态不存在");
            if (has(d, "unlocked", id(post))) return null;
            JsonObject account = db.getAsJsonObject("account");
            int gold = account.get("gold").getAsInt(), price = post.get("price").getAsInt();
            if (gold < price) return StandInServer.fail(1019, "金币不足");
            account.addProperty("gold", gold - price);
            d.getAsJsonArray("unlocked").add(id(post));
            return null;
        });

        s.route("/api/dynamic/zone/commentList", c -> StandInServer.page(comments(db, d, cm ->
                cm.get("dynamicId").getAsInt() == c.num("dynamicId", 0) && cm.get("parentId").getAsInt() == 0),
                c.num("page", 1), c.num("pageSize", 20)));
        s.route("/api/dynamic/zone/replyList", c -> StandInServer.page(comments(db, d, cm ->
                cm.get("topId").getAsInt() == c.num("commentId", 0) && cm.get("parentId").getAsInt() != 0),
                c.num("page", 1), c.num("pageSize", 20)));
        // a comment of a user without unlimited watches (freeWatches -1) waits for review, unlisted
        s.route("/api/dynamic/zone/saveComment", c -> {
            JsonObject post = post(d, c.num("dynamicId", 0));
            if (post == null) return StandInServer.fail(1003, "动态不存在");
            if (c.str("content", "").trim().isEmpty()) return StandInServer.fail(1004, "评论内容不能为空");
            JsonObject comment = new JsonObject();
            comment.addProperty("commentId", d.getAsJsonArray("comments").size() + 1);
            comment.addProperty("dynamicId", id(post));
            comment.addProperty("parentId", c.num("parentId", 0));
            comment.addProperty("topId", c.num("topId", 0));
            comment.addProperty("userId", me(db));
            comment.addProperty("content", c.str("content", ""));
            comment.addProperty("checked", db.getAsJsonObject("user").get("freeWatches").getAsInt() == -1);
            d.getAsJsonArray("comments").add(comment);
            post.addProperty("commentNum", post.get("commentNum").getAsInt() + 1);
            JsonObject data = new JsonObject();
            data.add("data", comment(db, d, comment));
            return data;
        });

        s.route("/api/dynamic/zone/getRemaininTimes", c -> d.get("quota"));
        s.route("/api/dynamic/zone/release", c -> {
            JsonObject up = c.json;
            String topic = up.has("topic") ? up.get("topic").getAsString() : "";
            if (!up.has("title") || up.get("title").getAsString().trim().isEmpty()) return StandInServer.fail(1005, "请填写标题内容");
            boolean known = false;
            for (JsonElement t : d.getAsJsonArray("topics")) known |= t.getAsJsonObject().get("name").getAsString().equals(topic);
            if (!known) return StandInServer.fail(1006, "话题不存在");
            int type = up.get("dynamicType").getAsInt();
            JsonArray images = up.has("images") ? up.getAsJsonArray("images") : new JsonArray();
            if (type == 1 && images.size() == 0) return StandInServer.fail(1007, "请添加图片");
            if (type == 2 && !up.has("video")) return StandInServer.fail(1008, "请添加视频");
            int price = up.get("price").getAsInt();
            if (price > 0 && !db.getAsJsonObject("user").get("vip").getAsBoolean()) {
                if (d.get("quota").getAsInt() <= 0) return StandInServer.fail(1020, "今日收费帖次数已用完");
                d.addProperty("quota", d.get("quota").getAsInt() - 1);
            }
            JsonObject post = new JsonObject();
            int max = 0;
            for (JsonObject p : posts(d, p -> true)) max = Math.max(max, id(p));
            post.addProperty("dynamicId", max + 1);
            post.addProperty("userId", me(db));
            post.add("title", up.get("title"));
            post.addProperty("topic", topic);
            post.add("images", images);
            post.addProperty("dynamicType", type);
            post.addProperty("dynamicMark", price > 0 ? 2 : 1);
            post.addProperty("price", price);
            post.add("anonymous", up.get("isAnonymous"));
            post.addProperty("fakeLikes", 0);
            post.addProperty("fakeWatchTimes", 0);
            post.addProperty("commentNum", 0);
            post.addProperty("checkAt", java.time.LocalDateTime.now().withNano(0).toString());
            if (type == 2) {
                JsonObject video = up.getAsJsonObject("video");
                video.addProperty("coverImg", images.size() > 0 ? images.get(0).getAsString() : s.baseUrl() + "/img/cover.png");
                post.add("video", video);
            }
            d.getAsJsonArray("posts").add(post);
            return null;
        });

        s.route("/api/upload/token", c -> {
            JsonObject token = new JsonObject();
            token.addProperty("token", "upload-" + d.getAsJsonArray("uploads").size());
            token.addProperty("uploadUrl", s.baseUrl() + "/api/upload/file");
            return token;
        });
        // the file comes as Base64 in a JSON body and is kept in db; GET with its id serves it back
        s.route("/api/upload/file", c -> {
            if (c.params.containsKey("id")) {
                JsonElement file = d.getAsJsonArray("uploads").get(c.num("id", 0));
                return java.util.Base64.getDecoder().decode(file.getAsJsonObject().get("data").getAsString());
            }
            if (!c.str("token", "").startsWith("upload-")) return StandInServer.fail(1021, "token错误");
            JsonObject file = new JsonObject();
            int fileId = d.getAsJsonArray("uploads").size();
            file.addProperty("data", c.str("data", ""));
            d.getAsJsonArray("uploads").add(file);
            JsonObject stored = new JsonObject();
            stored.addProperty("id", fileId);
            stored.addProperty("videoUrl", s.baseUrl() + "/api/upload/file?id=" + fileId);
            stored.addProperty("authKey", "key" + fileId);
            stored.addProperty("title", c.str("name", ""));
            stored.addProperty("playTime", c.num("playTime", 0));
            return stored;
        });
    }

    static JsonArray comments(JsonObject db, JsonObject d, Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        for (JsonElement cm : d.getAsJsonArray("comments")) {
            JsonObject comment = cm.getAsJsonObject();
            if (comment.get("checked").getAsBoolean() && filter.test(comment)) list.add(comment(db, d, comment));
        }
        return list;
    }

    /** A comment with its author and the number of its replies. */
    static JsonObject comment(JsonObject db, JsonObject d, JsonObject comment) {
        JsonObject out = comment.deepCopy();
        JsonObject author = user(db, d, comment.get("userId").getAsInt());
        out.add("nickName", author.get("nickName"));
        out.add("logo", author.get("logo"));
        int replies = 0;
        for (JsonElement cm : d.getAsJsonArray("comments")) {
            JsonObject other = cm.getAsJsonObject();
            if (other.get("checked").getAsBoolean() && other.get("topId").getAsInt() == comment.get("commentId").getAsInt()
                    && other.get("parentId").getAsInt() != 0) replies++;
        }
        out.addProperty("replyNum", replies);
        return out;
    }

    static Object mark(JsonObject d, String list, int dynamicId, boolean on) {
        if (post(d, dynamicId) == null) return StandInServer.fail(1003, "动态不存在");
        d.getAsJsonArray(list).remove(new JsonPrimitive(dynamicId));
        if (on) d.getAsJsonArray(list).add(dynamicId);
        return null;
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
        // the feature area's bloggers are users too, followed through the same state
        for (JsonElement u : db.getAsJsonObject("feature").getAsJsonArray("bloggers")) {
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

    /**
     * A post as the lists show it: with its author (an anonymous post with 匿名 and no avatar) and
     * the signed-in user's like and follow.
     */
    static JsonObject row(JsonObject db, JsonObject d, JsonObject post) {
        JsonObject row = post.deepCopy();
        JsonObject author = user(db, d, post.get("userId").getAsInt());
        row.add("nickName", author.get("nickName"));
        row.add("logo", author.get("logo"));
        if (post.has("anonymous") && post.get("anonymous").getAsBoolean()) {
            row.addProperty("nickName", "匿名");
            row.remove("logo");
        }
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
