package com.lorretec.lv.base.http;

/**
 * The server's addresses. The base URL is a setting: App sets it at start from the "base_url"
 * preference, or the string resource base_url when none is stored.
 */
public class ApiUrls {
    public String baseUrl = "";

    public static void setBaseUrl(String url) {
        ApiHost.INSTANCE.baseUrl = url;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public static class ApiHost {
        public static final ApiUrls INSTANCE = new ApiUrls();
    }
}
