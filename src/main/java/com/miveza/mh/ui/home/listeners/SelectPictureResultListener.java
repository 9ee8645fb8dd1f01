/*
 * Passes a picture picker's outcome to the pending filePathCallback of
 * OnlineServiceChannelActivity. A pick sends the first picked item's path as a file Uri, and a
 * cancel sends null. Both paths clear the field afterwards, so the waiting callback gets exactly
 * one answer.
 */
package com.miveza.mh.ui.home.listeners;

import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.miveza.mh.ui.home.OnlineServiceChannelActivity;

import java.io.File;
import java.util.List;

/** Hands the picked picture to the page's file chooser; leaving the picker hands it nothing. */
public class SelectPictureResultListener implements OnResultCallbackListener<LocalMedia> {
    public final OnlineServiceChannelActivity activity;

    public SelectPictureResultListener(OnlineServiceChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // A null callback means no request is waiting and the result is dropped; only the first
        // picked item is passed on.
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(result.get(0).getPath()))});
            // Cleared after answering so that a later result cannot reach a callback that has
            // already replied.
            activity.filePathCallback = null;
        }
    }

    @Override
    public void onCancel() {
        if (activity.filePathCallback != null) {
            // Answered with null so the waiting side still gets a reply when nothing was picked.
            activity.filePathCallback.onReceiveValue(null);
            activity.filePathCallback = null;
        }
    }
}
