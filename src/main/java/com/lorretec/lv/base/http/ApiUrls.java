package com.lorretec.lv.base.http;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * The server's addresses. The base URL is a setting: App sets it at start from the "base_url"
 * preference, or the string resource base_url when none is stored. The callers reach the one
 * instance and the base URL under several spellings; all read the same setting.
 */
public class ApiUrls {
    public static ApiUrls instance;
    public String baseUrl = "";

    /** What each path answers, for the callbacks whose type the code leaves raw (see HttpCallback). */
    public static final Map<String, Type> RESPONSE_TYPES = new HashMap<>();

    public static void setBaseUrl(String url) {
        ApiHost.INSTANCE.baseUrl = url;
        ApiHost.baseUrl = url;
        ApiHost.host = url;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String url() {
        return baseUrl;
    }

    public static class ApiHost {
        public static final ApiUrls INSTANCE = new ApiUrls();
        public static final ApiUrls instance = INSTANCE;
        public static final ApiUrls Companion = INSTANCE;
        public static String baseUrl = "";
        public static String host = "";
    }

    static {
        instance = ApiHost.INSTANCE;
    }

    // ---- app start and main screen
    public String getUserInfoUrl() {
        return baseUrl + "/api/user/info";
    }

    public String getUserAccountUrl() {
        return baseUrl + "/api/user/account";
    }
    // ---- end app start and main screen

    // ---- welfare
    // ---- end welfare

    // ---- community
    // ---- end community

    // ---- feature
    // ---- end feature

    // ---- dynamic
    public String getMarqueeAnnListUrl() {
        return baseUrl + "/api/sys/marqueeAnnList";
    }

    /** Unfollows a user ({toUserId}); the follow lists and the blogger home call it under both names. */
    public String getCancelAttentionUrl() {
        return baseUrl + "/api/user/cancelAttention";
    }

    public String getUnAttentionUrl() {
        return getCancelAttentionUrl();
    }

    /** The address a video plays from: its URL with its play key. */
    public String buildPlayUrl(String authKey, String videoUrl) {
        if (authKey == null || authKey.isEmpty()) return videoUrl;
        return videoUrl + (videoUrl.contains("?") ? "&" : "?") + "authKey=" + authKey;
    }
    // ---- end dynamic

    // ---- mine
    // ---- end mine

    // ---- search
    // ---- end search

    // ---- video
    // ---- end video

    static {
        // ---- response types: app start and main screen
        // ---- end
        // ---- response types: welfare
        // ---- end
        // ---- response types: community
        // ---- end
        // ---- response types: feature
        // ---- end
        // ---- response types: dynamic
        Type dynamicPosts = new com.google.gson.reflect.TypeToken<BaseRes<com.miveza.mh.bean.DataListBean<com.miveza.mh.bean.DynamicBean>>>() {}.getType();
        RESPONSE_TYPES.put("/api/dynamic/zone/list", dynamicPosts);
        RESPONSE_TYPES.put("/api/dynamic/zone/userFavorite", dynamicPosts);
        RESPONSE_TYPES.put("/api/dynamic/zone/user/purList", dynamicPosts);
        RESPONSE_TYPES.put("/api/dynamic/zone/person/list", dynamicPosts);
        RESPONSE_TYPES.put("/api/topic/zone/list", new com.google.gson.reflect.TypeToken<BaseRes<com.miveza.mh.bean.DataListBean<com.miveza.mh.bean.TopicZoneListRes>>>() {}.getType());
        RESPONSE_TYPES.put("/api/sys/marqueeAnnList", new com.google.gson.reflect.TypeToken<BaseRes<com.miveza.mh.bean.BaseData<com.lorretec.lv.base.bean.AnnouncementBean>>>() {}.getType());
        RESPONSE_TYPES.put("/api/user/info", new com.google.gson.reflect.TypeToken<BaseRes<com.lorretec.lv.base.bean.UserInfo>>() {}.getType());
        RESPONSE_TYPES.put("/api/dynamic/zone/getRemaininTimes", new com.google.gson.reflect.TypeToken<BaseRes<Integer>>() {}.getType());
        RESPONSE_TYPES.put("/api/dynamic/zone/findById", new com.google.gson.reflect.TypeToken<BaseRes<com.miveza.mh.bean.BaseData<com.miveza.mh.bean.DynamicDetailsBean>>>() {}.getType());
        // ---- end
        // ---- response types: mine
        // ---- end
        // ---- response types: search
        // ---- end
        // ---- response types: video
        // ---- end
    }
}
