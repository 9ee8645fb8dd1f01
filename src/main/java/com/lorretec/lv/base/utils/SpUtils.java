package com.lorretec.lv.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.OkGo;

/** The app's stored settings and cached data, in one preferences file. */
public class SpUtils {
    private static final SpUtils INSTANCE = new SpUtils();

    public static SpUtils getInstance() {
        return INSTANCE;
    }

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
}
