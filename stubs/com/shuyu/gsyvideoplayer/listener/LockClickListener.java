// Stand-in for the video player library's lock listener (com.shuyu.gsyvideoplayer.listener), not
// served: told when the user locks or unlocks the player's screen.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
