package com.miveza.mh.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorretec.lv.base.bean.VideoBean;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/** Plays the video whose id comes in "videoId" (VideoPlayFragment); back first leaves full screen. */
public class VideoPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, VideoPlayFragment.newInstance(getIntent().getIntExtra("videoId", 0))).commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.backFromWindowFull(this);
            return;
        }
        super.onBackPressed();
    }

    /** Opens a video as the search rows do: videoMark 1 in the player, else in the short video list. */
    public static void open(Context context, VideoBean video) {
        Intent intent;
        if (video.getVideoMark() == 1) {
            intent = new Intent(context, VideoPlayActivity.class);
        } else {
            intent = new Intent(context, ShortVideoListActivity.class);
            intent.putExtra("VideoBean", video);
        }
        intent.putExtra("videoId", video.getVideoId());
        context.startActivity(intent);
    }
}
