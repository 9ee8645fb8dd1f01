package com.lv.downloadvideo.utils;

import android.content.Context;

/** Keeps the list of downloads (as JSON) on the device. */
public class DataCacheUtils {

    public static void saveListCache(Context context, String json) {
        context.getSharedPreferences("m3u8_download", Context.MODE_PRIVATE).edit().putString("download_list", json).apply();
    }

    /** The saved list of downloads, "[]" when none was saved. */
    public static String getListCache(Context context) {
        return context.getSharedPreferences("m3u8_download", Context.MODE_PRIVATE).getString("download_list", "[]");
    }
}
