/*
 * Looks resources up through the application context kept by OkGo, so these helpers need no
 * Context argument but only work after OkGo.init has run.
 */
package com.lorretec.lv.base.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lzy.okgo.OkGo;

/** Drawables and colours of the app's resources. */
public class ResourcesUtils {

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(OkGo.getInstance().getContext(), resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(OkGo.getInstance().getContext(), resId);
    }
}
