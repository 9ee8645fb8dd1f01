package com.lorretec.lv.base.utils;

import android.content.res.Resources;

import com.lzy.okgo.OkGo;

import java.util.Locale;

public class UiUtils {

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** A count for display: under 10000 as it is, else in units of 10000 ("w") with one decimal. */
    public static String num2str(double num) {
        if (num < 10000) return String.valueOf((long) num);
        return String.format(Locale.US, "%.1fw", num / 10000);
    }

    public static String getString(int resId) {
        return OkGo.getInstance().getContext().getString(resId);
    }
}
