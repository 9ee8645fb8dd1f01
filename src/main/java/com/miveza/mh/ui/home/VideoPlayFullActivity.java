package com.miveza.mh.ui.home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Placeholder of the dynamic area for the video area's full-screen player, which the post detail
 * opens with the extras "videoPath" and "videoTitle".
 */
public class VideoPlayFullActivity extends AppCompatActivity {
}
