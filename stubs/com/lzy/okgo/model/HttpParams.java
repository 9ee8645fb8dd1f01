// Stand-in for OkGo's HttpParams (com.lzy.okgo.model.HttpParams), not served.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** Request parameters, in the order they were put; a key put again is replaced. */
public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params != null) urlParamsMap.putAll(params.urlParamsMap);
    }

    public void put(String key, String value, boolean... isReplace) {
        urlParamsMap.put(key, value);
    }

    public void put(String key, int value, boolean... isReplace) {
        urlParamsMap.put(key, String.valueOf(value));
    }
}
