/*
 * Lock button handler for the fullscreen player. It disables the activity's orientationUtils while
 * the screen is locked and enables it again on unlock. It does nothing when orientationUtils is
 * null.
 */
package com.miveza.mh.ui.home.listeners;

import android.view.View;

import com.miveza.mh.ui.home.VideoPlayFullActivity;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

public class VideoFullscreenLockListener implements LockClickListener {

    public final VideoPlayFullActivity activity;

    public VideoFullscreenLockListener(VideoPlayFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, boolean lock) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!lock);
        }
    }
}
