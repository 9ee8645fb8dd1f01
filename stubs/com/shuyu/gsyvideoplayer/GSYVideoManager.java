// Stand-in for the video player library's manager (com.shuyu.gsyvideoplayer), which is not served:
// only the full-screen state the app asks about. A player shown full screen is a view added to the
// activity's window with the tag FULLSCREEN_TAG.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class GSYVideoManager {
    public static final String FULLSCREEN_TAG = "gsy_video_fullscreen";

    /** True when the activity shows a player full screen. */
    public static boolean isFullState(Activity activity) {
        return fullView(activity) != null;
    }

    /** Leaves full screen: the full-screen player is taken off the window. */
    public static boolean backFromWindowFull(Context context) {
        View full = context instanceof Activity ? fullView((Activity) context) : null;
        if (full == null) return false;
        ((ViewGroup) full.getParent()).removeView(full);
        return true;
    }

    private static View fullView(Activity activity) {
        return activity.getWindow().getDecorView().findViewWithTag(FULLSCREEN_TAG);
    }
}
