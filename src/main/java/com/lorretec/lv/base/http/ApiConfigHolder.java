package com.lorretec.lv.base.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON request body: getInstance() starts a new one, put adds to it, and the static
 * jsonObject (also json) is the body to send.
 */
public class ApiConfigHolder {
    private static final ApiConfigHolder INSTANCE = new ApiConfigHolder();
    public static JSONObject jsonObject = new JSONObject();
    public static JSONObject json = jsonObject;

    public static ApiConfigHolder getInstance() {
        jsonObject = new JSONObject();
        json = jsonObject;
        return INSTANCE;
    }

    public static ApiConfigHolder params() {
        return getInstance();
    }

    public ApiConfigHolder put(String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
