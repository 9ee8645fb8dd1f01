// Stand-in backend (see StandInServer): the handlers of the video playing, downloads, online service, income.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

class VideoApi {

    static void register(StandInServer s) {
        JsonObject db = s.db.getAsJsonObject("video");
        JsonObject feature = s.db.getAsJsonObject("feature");
        JsonObject account = s.db.getAsJsonObject("account");
        s.route("/api/video/detail", c -> {
            JsonObject video = video(s.db, c.num("videoId", 0));
            return video == null ? StandInServer.fail(404, "视频不存在") : video;
        });
        // the play list: the video's length in three segments, each served by /api/m3u8/ts
        s.route("/api/m3u8/decode/by/id", c -> {
            int videoId = c.num("videoId", 0);
            JsonObject video = video(s.db, videoId);
            if (video == null) return StandInServer.fail(404, "视频不存在");
            double seconds = video.get("playTime").getAsDouble() / 3;
            StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + (int) Math.ceil(seconds) + "\n");
            for (int n = 0; n < 3; n++) list.append("#EXTINF:").append(seconds).append(",\n/api/m3u8/ts?videoId=").append(videoId).append("&n=").append(n).append('\n');
            return list.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
        });
        s.route("/api/m3u8/ts", c -> segment(c.num("videoId", 0), c.num("n", 0)));
        // what is left of the quota; asking for a video the user may have counts it as downloaded
        s.route("/api/video/downloadNum", c -> {
            JsonObject video = video(s.db, c.num("videoId", 0));
            if (video == null) return StandInServer.fail(404, "视频不存在");
            JsonArray downloads = db.getAsJsonArray("downloads");
            int left = db.get("downloadQuota").getAsInt() - downloads.size();
            boolean paidLocked = video.get("videoType").getAsInt() == 2 && !video.get("canWatch").getAsBoolean();
            if (left > 0 && !paidLocked && !downloads.contains(video.get("videoId"))) downloads.add(video.get("videoId"));
            JsonObject out = new JsonObject();
            out.addProperty("downloadNum", left);
            return out;
        });
        s.route("/api/video/featured", c -> page(videos(s.db, "videos", v -> db.getAsJsonArray("featured").contains(v.get("videoId"))), c));
        s.route("/api/video/follow", c -> page(videos(s.db, "videos", v -> s.db.getAsJsonObject("dynamic").getAsJsonArray("follows").contains(v.get("userId"))), c));
        // videoMark 1: the blogger's videos, else the blogger's short videos
        s.route("/api/blogger/videos", c -> {
            JsonPrimitive userId = new JsonPrimitive(c.num("userId", 0));
            return page(videos(s.db, c.num("videoMark", 1) == 1 ? "videos" : "shortVideos", v -> v.get("userId").equals(userId)), c);
        });
        s.route("/api/engagement/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("engagements")) out.add(engagement(db, e.getAsJsonObject()));
            return out;
        });
        s.route("/api/engagement/detail", c -> {
            JsonObject e = find(db.getAsJsonArray("engagements"), "id", c.num("id", 0));
            return e == null ? StandInServer.fail(404, "信息不存在") : engagement(db, e);
        });
        // unlocking costs the engagement's gold, once
        s.route("/api/engagement/unlock", c -> {
            JsonObject e = find(db.getAsJsonArray("engagements"), "id", c.num("id", 0));
            if (e == null) return StandInServer.fail(404, "信息不存在");
            JsonArray unlocks = db.getAsJsonArray("unlocks");
            if (unlocks.contains(e.get("id"))) return true;
            int gold = account.get("gold").getAsInt(), price = e.get("unlockGold").getAsInt();
            if (gold < price) return StandInServer.fail(400, "金币不足，请先充值");
            account.addProperty("gold", gold - price);
            unlocks.add(e.get("id"));
            return true;
        });
        s.route("/api/sys/onlineService", c -> db.get("onlineService"));
        // withdrawType 1 from the balance, else from the dynamic income
        s.route("/api/income/withdraw", c -> {
            double money;
            try {
                money = Double.parseDouble(c.str("money", ""));
            } catch (NumberFormatException e) {
                money = 0;
            }
            if (money <= 0) return StandInServer.fail(400, "请输入提现金额");
            String key = c.num("withdrawType", 1) == 1 ? "bala" : "dynamicIncome";
            double left = account.get(key).getAsDouble();
            if (money > left) return StandInServer.fail(400, "可提现金额不足");
            account.addProperty(key, left - money);
            JsonObject record = new JsonObject();
            record.addProperty("title", key.equals("bala") ? "余额提现" : "动态收益提现");
            record.addProperty("money", -money);
            record.addProperty("incomeType", 3); // the withdrawals tab of the income lists
            record.addProperty("createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            s.db.getAsJsonObject("mine").getAsJsonArray("income").add(record);
            return null;
        });
        s.route("/api/app/recommend", c -> db.get("apps"));
        s.route("/api/app/click", c -> {
            JsonObject app = find(db.getAsJsonArray("apps"), "id", c.num("id", 0));
            if (app == null) return StandInServer.fail(404, "应用不存在");
            JsonObject clicks = db.getAsJsonObject("appClicks");
            String id = app.get("id").getAsString();
            clicks.addProperty(id, clicks.has(id) ? clicks.get(id).getAsInt() + 1 : 1);
            return null;
        });
    }

    private static JsonObject page(JsonArray list, StandInServer.Call c) {
        return StandInServer.page(list, c.num("page", 1), c.num("pageSize", 20));
    }

    /**
     * Each segment body is a short text naming the video and the segment index, not the media data
     * that HLS expects at the segment addresses a playlist lists.
     */
    private static byte[] segment(int videoId, int n) {
        return ("segment " + videoId + "-" + n).getBytes(StandardCharsets.UTF_8);
    }

    private static JsonObject find(JsonArray list, String key, int value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * A video of the feature area's lists (a long one, videoMark 1, or a short one, 2) with what the
     * player shows: the author's logo, review date, line, whether the user may watch it, and the
     * user's favourite and follow; the "video" seed's details override the defaults.
     */
    private static JsonObject video(JsonObject all, int videoId) {
        JsonObject feature = all.getAsJsonObject("feature");
        for (String list : new String[]{"videos", "shortVideos"}) {
            JsonObject v = find(feature.getAsJsonArray(list), "videoId", videoId);
            if (v != null) return withState(all, v, list.equals("videos") ? 1 : 2);
        }
        return null;
    }

    private static JsonArray videos(JsonObject all, String list, Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all.getAsJsonObject("feature").getAsJsonArray(list)) {
            if (filter.test(e.getAsJsonObject())) out.add(withState(all, e.getAsJsonObject(), list.equals("videos") ? 1 : 2));
        }
        return out;
    }

    private static JsonObject withState(JsonObject all, JsonObject video, int videoMark) {
        JsonObject feature = all.getAsJsonObject("feature");
        JsonObject v = video.deepCopy();
        JsonObject blogger = find(feature.getAsJsonArray("bloggers"), "userId", v.get("userId").getAsInt());
        v.addProperty("videoMark", videoMark);
        v.addProperty("videoType", 0);
        v.addProperty("canWatch", true);
        v.addProperty("logo", blogger == null ? "" : blogger.get("logo").getAsString());
        v.addProperty("reviewDate", "2026-12-01T08:00:00");
        JsonObject line = new JsonObject();
        line.addProperty("line", "默认线路");
        v.add("cdnRes", line);
        JsonObject detail = find(all.getAsJsonObject("video").getAsJsonArray("details"), "videoId", v.get("videoId").getAsInt());
        if (detail != null) detail.entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        v.addProperty("favorite", feature.getAsJsonArray("favorites").contains(v.get("videoId")));
        v.addProperty("attention", all.getAsJsonObject("dynamic").getAsJsonArray("follows").contains(v.get("userId")));
        return v;
    }

    private static JsonObject engagement(JsonObject db, JsonObject e) {
        JsonObject out = e.deepCopy();
        out.addProperty("unlock", db.getAsJsonArray("unlocks").contains(e.get("id")));
        return out;
    }
}
