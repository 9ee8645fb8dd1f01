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
    public String groupAndDomainUrl() {
        return baseUrl + "/api/community/getGroupAndDomain";
    }

    public String searchUrl(int page, String searchWord) {
        return baseUrl + "/api/community/dynamic/search?pageSize=10&page=" + page + "&searchWord=" + android.net.Uri.encode(searchWord);
    }
    // ---- end community

    // ---- feature
    // ---- end feature

    // ---- dynamic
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
        RESPONSE_TYPES.put("/api/blogger/moreBloggers", new com.google.gson.reflect.TypeToken<BaseRes<com.miveza.mh.bean.DataListBean<com.lorretec.lv.base.bean.Blogger>>>() {}.getType());
        RESPONSE_TYPES.put("/api/topic/list", new com.google.gson.reflect.TypeToken<BaseRes<com.miveza.mh.bean.DataListBean<com.miveza.mh.bean.CircleBean>>>() {}.getType());
        // ---- end
        // ---- response types: feature
        // ---- end
        // ---- response types: dynamic
        // ---- end
        // ---- response types: mine
        // ---- end
        // ---- response types: search
        // ---- end
        // ---- response types: video
        // ---- end
    }
}
