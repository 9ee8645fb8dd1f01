package com.miveza.mh.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Placeholder of the video area's player screen (视频播放), the smallest one that opens, until that area brings it. */
public class VideoPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("视频播放 " + getIntent().getIntExtra("videoId", 0));
        setContentView(title);
    }
}
