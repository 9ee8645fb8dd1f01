/*
 * Runs with the result of the permission request made by OnlineServiceChromeClient. When the
 * request is granted, it opens the image gallery with Glide as the loader, one picture at most and
 * compression on, and SelectPictureResultListener receives the pick.
 */
package com.miveza.mh.ui.home.listeners;

import com.lorretec.lv.base.utils.GlideEngine;
import com.miveza.mh.ui.home.OnlineServiceChannelActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.functions.Consumer;

public class FilePermissionConsumer implements Consumer<Boolean> {
    public final OnlineServiceChannelActivity activity;

    public FilePermissionConsumer(OnlineServiceChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        // When permission is denied, no gallery is opened.
        if (granted) {
            PictureSelector.create(this.activity).openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1).compress(true)
                    .forResult(new SelectPictureResultListener(this.activity));
        }
    }
}
