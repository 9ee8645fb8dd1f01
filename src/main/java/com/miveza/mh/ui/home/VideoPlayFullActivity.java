/*
 * Plays the path from the intent in full screen as soon as the screen opens. onCreate builds the
 * player as the whole content view and starts playback, then enters full screen. OrientationUtils
 * turns the screen on the way into full screen and back to portrait on the way out. Back leaves
 * full screen first and closes the screen only on a second press.
 */
package com.miveza.mh.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.miveza.mh.ui.home.listeners.VideoFullscreenLockListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Plays "videoPath" (titled "videoTitle") full screen at once. Locking the player stops the screen
 * turning (VideoFullscreenLockListener); back leaves full screen, and back again closes the screen.
 */
public class VideoPlayFullActivity extends AppCompatActivity {
    public StandardGSYVideoPlayer player;
    /**
     * Ties screen rotation to this player; fullscreen and onBackPressed both go through it.
     */
    public OrientationUtils orientationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new StandardGSYVideoPlayer(this);
        setContentView(player);
        // The true flag asks the player to cache the stream while it plays.
        player.setUp(getIntent().getStringExtra("videoPath"), true, getIntent().getStringExtra("videoTitle"));
        orientationUtils = new OrientationUtils(this, player);
        player.setLockClickListener(new VideoFullscreenLockListener(this));
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullscreen();
            }
        });
        player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        player.startPlayLogic();
        fullscreen();
    }

    public void fullscreen() {
        // The orientation is turned first, then the player window is taken full screen with the
        // action bar and status bar hidden.
        orientationUtils.resolveByClick();
        player.startWindowFullscreen(this, true, true);
    }

    @Override
    public void onBackPressed() {
        if (GSYVideoManager.isFullState(this)) {
            // Returns to portrait before leaving the full window, so the screen does not stay
            // turned.
            orientationUtils.backToProtVideo();
            GSYVideoManager.backFromWindowFull(this);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        // Frees the player's resources before the activity goes away.
        player.release();
        super.onDestroy();
    }
}
