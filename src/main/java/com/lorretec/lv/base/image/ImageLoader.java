/*
 * Static helpers around Glide: each call loads a URL into an ImageView, and they differ in whose
 * lifecycle the load follows (view or context) and in transform (none, rounded corners, circle
 * crop).
 */
package com.lorretec.lv.base.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lorretec.lv.base.utils.UiUtils;

/** Loads images into views with Glide. */
public class ImageLoader {

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /** The image at url + suffix (a size variant such as "_480"). */
    public static void loadImage(ImageView view, String url, String suffix) {
        loadImage(view, url + suffix);
    }

    public static void loadGif(ImageView view, String url) {
        Glide.with(view).asGif().load(url).into(view);
    }

    public static void loadRoundImage(String url, int radiusDp, ImageView view) {
        // The radius goes from dp to px and is raised to at least 1, since Glide's RoundedCorners
        // rejects 0; radiusDp 0 thus gives 1 px.
        Glide.with(view).load(url).transform(new RoundedCorners(Math.max(UiUtils.dp2px(radiusDp), 1))).into(view);
    }

    public static void loadAvatar(ImageView view, String url) {
        Glide.with(view).load(url).circleCrop().into(view);
    }

    /**
     * Ties the load to the given context's lifecycle rather than the view's.
     */
    public static void loadAvatarWithContext(Context context, ImageView view, String url) {
        Glide.with(context).load(url).circleCrop().into(view);
    }
}
