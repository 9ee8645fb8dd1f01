/*
 * Reads and writes one private preferences file, "lv_sp", through the context OkGo holds, so every
 * call needs OkGo initialised first. Plain values are stored as strings. Beans and lists are
 * turned into JSON with the shared HttpCallback.GSON and parsed back from it. Search history is a
 * JSON list that each update reads, changes and writes back whole.
 */
package com.lorretec.lv.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.lorretec.lv.base.bean.HomeClassifyBean;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

/** The app's stored settings and cached data, in one preferences file; objects as JSON. */
public class SpUtils {
    private static final SpUtils INSTANCE = new SpUtils();

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call, so nothing here holds a context before OkGo is set up.
     */
    private SharedPreferences sp() {
        return OkGo.getInstance().getContext().getSharedPreferences("lv_sp", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    private void putJson(String key, Object value) {
        put(key, HttpCallback.GSON.toJson(value));
    }

    public UserInfo getUserInfo() {
        // With nothing stored the default is null, and Gson's fromJson returns null for a null
        // string, so callers get null until setUserInfo has run.
        return HttpCallback.GSON.fromJson(getString("user_info", null), UserInfo.class);
    }

    public void setUserInfo(UserInfo userInfo) {
        putJson("user_info", userInfo);
    }

    public UserAccount getUserAccount() {
        return HttpCallback.GSON.fromJson(getString("user_account", null), UserAccount.class);
    }

    public void setUserAccount(UserAccount account) {
        putJson("user_account", account);
    }

    /** The stored classify list, or null when none is stored. */
    public List<HomeClassifyBean> getClassify() {
        return HttpCallback.GSON.fromJson(getString("classify", null), new TypeToken<List<HomeClassifyBean>>() {}.getType());
    }

    public void setClassify(List<HomeClassifyBean> list) {
        putJson("classify", list);
    }

    public void setAdList(List<?> actList) {
        putJson("ad_list", actList);
    }

    /** Search history, newest first, without repeats. */
    public List<String> getOtherHistory() {
        List<String> history = HttpCallback.GSON.fromJson(getString("other_history", "[]"), new TypeToken<List<String>>() {}.getType());
        return history;
    }

    public void setOtherHistory(String word) {
        List<String> history = getOtherHistory();
        // remove(Object) drops the first equal entry, so a repeated word moves to the front
        // instead of appearing twice: ["b","a"] with "a" becomes ["a","b"].
        history.remove(word);
        history.add(0, word);
        putJson("other_history", history);
    }

    public void removeSingleHistory(String word) {
        List<String> history = getOtherHistory();
        history.remove(word);
        putJson("other_history", history);
    }

    public void clearOtherHistory() {
        putJson("other_history", new ArrayList<String>());
    }
}
