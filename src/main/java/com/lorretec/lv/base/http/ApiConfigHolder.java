package com.lorretec.lv.base.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON request body: getInstance() (also params(), obtain()) starts a new one, put adds
 * to it, and the static jsonObject is the body to send. The callers read it under several
 * spellings (json, params, baseParams); all are the same object.
 */
public class ApiConfigHolder {
    private static final ApiConfigHolder INSTANCE = new ApiConfigHolder();
    public static JSONObject jsonObject = new JSONObject();
    public static JSONObject json = jsonObject;
    public static JSONObject params = jsonObject;
    public static JSONObject baseParams = jsonObject;

    public static ApiConfigHolder getInstance() {
        jsonObject = new JSONObject();
        json = jsonObject;
        params = jsonObject;
        baseParams = jsonObject;
        return INSTANCE;
    }

    public static ApiConfigHolder params() {
        return getInstance();
    }

    public static ApiConfigHolder obtain() {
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
