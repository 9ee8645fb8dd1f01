// Stand-in backend (see StandInServer): the handlers of the home-page tab and community screens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.function.Predicate;

class CommunityApi {

    static void register(StandInServer s) {
        JsonObject db = s.db.getAsJsonObject("community");

        s.route("/api/community/dynamic/getDynClassifys", c -> db.get("classifies"));
        s.route("/api/community/getGroupAndDomain", c -> db.get("groupAndDomain"));

        // post lists: a classify's posts, its topic posts, the user's favourites, a search
        s.route("/api/community/dynamic/list", c -> find(db.getAsJsonArray("classifies"), "classifyId", c.num("classifyId", 0)) == null
                ? StandInServer.fail(404, "分类不存在") : postPage(s, c, p -> num(p, "classifyId") == c.num("classifyId", 0)));
        s.route("/api/community/dynamic/getTopics", c -> postPage(s, c, p -> num(p, "classifyId") == c.num("classifyId", 0) && p.has("topic")));
        s.route("/api/community/dynamic/userFavorite", c -> postPage(s, c, p -> db.getAsJsonArray("favourites").contains(p.get("dynamicId"))));
        s.route("/api/community/dynamic/search", c -> {
            String word = c.str("searchWord", "");
            JsonObject out = new JsonObject();
            out.add("dynamicList", postPage(s, c, p -> !word.isEmpty()
                    && (p.get("title").getAsString().contains(word) || p.get("content").getAsString().contains(word))).get("data"));
            return out;
        });
        s.route("/api/community/dynamic/detail", c -> {
            JsonObject post = find(db.getAsJsonArray("posts"), "dynamicId", c.num("dynamicId", 0));
            return post == null ? StandInServer.fail(404, "帖子不存在") : post(s, post);
        });
        s.route("/api/community/dynamic/favorite", c -> {
            JsonObject post = find(db.getAsJsonArray("posts"), "dynamicId", c.num("dynamicId", 0));
            if (post == null) return StandInServer.fail(404, "帖子不存在");
            toggle(db.getAsJsonArray("favourites"), post.get("dynamicId"));
            return post(s, post);
        });

        // topics and subscriptions (rows of the same topic id are one topic)
        s.route("/api/topic/list", c -> StandInServer.page(db.getAsJsonArray("topics"), c.num("page", 1), c.num("pageSize", 10)));
        s.route("/api/topic/detail", c -> {
            JsonObject topic = find(db.getAsJsonArray("topics"), "id", c.num("id", 0));
            return topic == null ? StandInServer.fail(404, "话题不存在") : topic;
        });
        s.route("/api/topic/subscribe", c -> {
            JsonObject topic = find(db.getAsJsonArray("topics"), "id", c.num("topicId", 0));
            if (topic == null) return StandInServer.fail(404, "话题不存在");
            boolean subscribe = !topic.get("subscribe").getAsBoolean();
            int likes = num(topic, "fakeLikeNum") + (subscribe ? 1 : -1);
            for (JsonElement e : db.getAsJsonArray("topics")) {
                JsonObject t = e.getAsJsonObject();
                if (num(t, "id") == num(topic, "id")) {
                    t.addProperty("subscribe", subscribe);
                    t.addProperty("fakeLikeNum", likes);
                }
            }
            return topic;
        });

        // comments of a post and replies under a comment, newest first
        s.route("/api/community/comment/list", c -> StandInServer.page(comments(s, db.getAsJsonArray("comments"), c.num("dynamicId", 0), 0), c.num("page", 1), c.num("pageSize", 10)));
        s.route("/api/community/comment/replyList", c -> StandInServer.page(comments(s, db.getAsJsonArray("comments"), c.num("dynamicId", 0), c.num("commentId", 0)), c.num("page", 1), c.num("pageSize", 10)));
        s.route("/api/community/comment/save", c -> {
            JsonObject user = s.db.getAsJsonObject("user");
            if (num(user, "freeWatches") != -1) return StandInServer.fail(403, "开通VIP会员即可评论");
            String content = c.str("content", "").trim();
            if (content.isEmpty()) return StandInServer.fail(400, "请输入评论内容");
            if (find(db.getAsJsonArray("posts"), "dynamicId", c.num("dynamicId", 0)) == null) return StandInServer.fail(404, "帖子不存在");
            int id = 1;
            for (JsonElement e : db.getAsJsonArray("comments")) id = Math.max(id, num(e.getAsJsonObject(), "commentId") + 1);
            JsonObject comment = new JsonObject();
            comment.addProperty("commentId", id);
            comment.addProperty("dynamicId", c.num("dynamicId", 0));
            comment.addProperty("topId", c.num("topId", 0));
            comment.add("nickName", user.get("nickName"));
            comment.add("logo", user.get("logo"));
            JsonObject parent = find(db.getAsJsonArray("comments"), "commentId", c.num("parentId", 0));
            if (parent != null) comment.add("replyName", parent.get("nickName"));
            comment.addProperty("content", content);
            comment.addProperty("createTime", "刚刚");
            db.getAsJsonArray("comments").add(comment);
            return comment;
        });

        // picture sets and competitions
        s.route("/api/portray/getPictureDetailById", c -> {
            JsonObject set = find(db.getAsJsonArray("pictures"), "portrayPicId", c.num("portrayPicId", 0));
            if (set == null) return StandInServer.fail(404, "图集不存在");
            JsonObject out = set.deepCopy();
            out.addProperty("favorite", db.getAsJsonArray("pictureFavourites").contains(set.get("portrayPicId")));
            return out;
        });
        s.route("/api/portray/favorite", c -> {
            JsonObject set = find(db.getAsJsonArray("pictures"), "portrayPicId", c.num("portrayPicId", 0));
            if (set == null) return StandInServer.fail(404, "图集不存在");
            JsonObject out = set.deepCopy();
            out.addProperty("favorite", toggle(db.getAsJsonArray("pictureFavourites"), set.get("portrayPicId")));
            return out;
        });
        s.route("/api/competition/getCompetitionDetail", c -> {
            JsonObject competition = find(db.getAsJsonArray("competitions"), "competitionId", c.num("competitionId", 0));
            return competition == null ? StandInServer.fail(404, "比赛不存在") : competition;
        });
    }

    /** One page of the posts that pass the filter, as the user sees them. */
    private static JsonObject postPage(StandInServer s, StandInServer.Call c, Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.db.getAsJsonObject("community").getAsJsonArray("posts")) {
            if (filter.test(e.getAsJsonObject())) list.add(post(s, e.getAsJsonObject()));
        }
        return StandInServer.page(list, c.num("page", 1), c.num("pageSize", 10));
    }

    /** A post with its comment count, and whether the user follows its author and keeps it. */
    private static JsonObject post(StandInServer s, JsonObject post) {
        JsonObject db = s.db.getAsJsonObject("community");
        JsonObject out = post.deepCopy();
        int count = 0;
        for (JsonElement e : db.getAsJsonArray("comments")) {
            if (num(e.getAsJsonObject(), "dynamicId") == num(post, "dynamicId")) count++;
        }
        out.addProperty("commentNum", count);
        // the authors are bloggers, followed through /api/user/attention (DynamicApi)
        out.addProperty("attention", s.db.getAsJsonObject("dynamic").getAsJsonArray("follows").contains(post.get("userId")));
        out.addProperty("favorite", db.getAsJsonArray("favourites").contains(post.get("dynamicId")));
        return out;
    }

    /** The comments of a post under topId (0: the comments themselves), newest first, with their reply counts. */
    private static JsonArray comments(StandInServer s, JsonArray all, int dynamicId, int topId) {
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject comment = all.get(i).getAsJsonObject();
            if (num(comment, "dynamicId") != dynamicId || num(comment, "topId") != topId) continue;
            JsonObject out = comment.deepCopy();
            int replies = 0;
            for (JsonElement e : all) {
                if (num(e.getAsJsonObject(), "topId") == num(comment, "commentId")) replies++;
            }
            out.addProperty("replyNum", replies);
            list.add(out);
        }
        return list;
    }

    private static JsonObject find(JsonArray list, String key, int id) {
        for (JsonElement e : list) {
            if (num(e.getAsJsonObject(), key) == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Adds the id to the set, or takes it out; true when it is in the set afterwards. */
    private static boolean toggle(JsonArray set, JsonElement id) {
        JsonPrimitive key = new JsonPrimitive(id.getAsInt());
        if (set.remove(key)) return false;
        set.add(key);
        return true;
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }
}
