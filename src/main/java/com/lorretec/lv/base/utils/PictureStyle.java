/*
 * Supplies the picture selector's style objects: each getter builds a new style with nothing set
 * on it, and neither getter reads the stored context.
 */
package com.lorretec.lv.base.utils;

import android.content.Context;

import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

/** The picture selector's looks: its screens and its crop screen. */
public class PictureStyle {
    public final Context context;

    public PictureStyle(Context context) {
        this.context = context;
    }

    /**
     * Not a singleton despite its name: each call makes a new instance.
     */
    public static PictureStyle getInstance(Context context) {
        return new PictureStyle(context);
    }

    public PictureParameterStyle getPictureParameterStyle() {
        return new PictureParameterStyle();
    }

    public PictureCropParameterStyle getCropParameterStyle() {
        return new PictureCropParameterStyle();
    }
}
