// Stand-in for the video player library's player view (com.shuyu.gsyvideoplayer.video), not served:
// the members the app calls. There is no decoder here, so "playing" a stream means reading its
// m3u8 play list over HTTP, or from a file for a saved stream: once read, the player is PLAYING
// with the list's length; a list that can't be had puts it in ERROR. Full screen is a copy of the
// player added to the window with the tag GSYVideoManager.FULLSCREEN_TAG.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextView titleView;
    private final TextView backButton;
    private final TextView stateView;
    private final TextView lockView;
    private final TextView fullscreenButton;
    private String url;
    private String title;
    private int state = CURRENT_STATE_NORMAL;
    private int duration;
    private boolean locked;
    private LockClickListener lockClickListener;
    private Call call;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        LinearLayout top = new LinearLayout(context);
        backButton = text(context, "返回");
        titleView = text(context, "");
        top.addView(backButton);
        top.addView(titleView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        LinearLayout bottom = new LinearLayout(context);
        stateView = text(context, "");
        lockView = text(context, "锁定");
        fullscreenButton = text(context, "全屏");
        bottom.addView(stateView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(lockView);
        bottom.addView(fullscreenButton);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        lockView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                locked = !locked;
                lockView.setText(locked ? "解锁" : "锁定");
                if (lockClickListener != null) lockClickListener.onClick(v, locked);
            }
        });
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setTextColor(0xFFFFFFFF);
        view.setPadding(12, 12, 12, 12);
        view.setText(text);
        return view;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        this.url = url;
        this.title = title;
        titleView.setText(title);
        return true;
    }

    /** Reads the play list; the player is PLAYING once it is read, ERROR when it can't be. */
    public void startPlayLogic() {
        if (url == null) return;
        setState(CURRENT_STATE_PREPAREING);
        if (!url.startsWith("http")) {
            // a saved stream: its play list is a file on the device
            call = null;
            try {
                int ms = length(new String(Files.readAllBytes(new File(url).toPath()), StandardCharsets.UTF_8));
                duration = Math.max(ms, 0);
                setState(ms < 0 ? CURRENT_STATE_ERROR : CURRENT_STATE_PLAYING);
            } catch (IOException e) {
                setState(CURRENT_STATE_ERROR);
            }
            return;
        }
        Call c = CLIENT.newCall(new Request.Builder().url(url).build());
        call = c;
        c.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                post(c, CURRENT_STATE_ERROR, 0);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                try (Response r = response) {
                    int ms = r.isSuccessful() ? length(r.body().string()) : -1;
                    post(c, ms < 0 ? CURRENT_STATE_ERROR : CURRENT_STATE_PLAYING, Math.max(ms, 0));
                }
            }
        });
    }

    /** The length of an m3u8 play list in ms, -1 when it is no play list. */
    private static int length(String list) {
        if (!list.startsWith("#EXTM3U")) return -1;
        double seconds = 0;
        for (String line : list.split("\n")) {
            if (line.startsWith("#EXTINF:")) seconds += Double.parseDouble(line.substring(8).split(",")[0]);
        }
        return (int) (seconds * 1000);
    }

    private void post(Call c, int newState, int ms) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (call != c) return;
                duration = ms;
                setState(newState);
            }
        });
    }

    private void setState(int state) {
        this.state = state;
        stateView.setText(state == CURRENT_STATE_PLAYING ? "播放中" : state == CURRENT_STATE_PAUSE ? "已暂停"
                : state == CURRENT_STATE_ERROR ? "播放失败" : state == CURRENT_STATE_PREPAREING ? "加载中" : "");
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
    }

    public void release() {
        if (call != null) call.cancel();
        call = null;
        duration = 0;
        setState(CURRENT_STATE_NORMAL);
    }

    public int getCurrentState() {
        return state;
    }

    /** The length of what is playing, in ms. */
    public int getDuration() {
        return duration;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    /** Shows this player full screen on the activity's window; its back button leaves full screen. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(context);
        full.url = url;
        full.title = title;
        full.titleView.setText(title);
        full.lockClickListener = lockClickListener;
        // one stream: the copy plays what this player plays
        if (state != CURRENT_STATE_NORMAL && state != CURRENT_STATE_ERROR) full.startPlayLogic();
        full.setTag(GSYVideoManager.FULLSCREEN_TAG);
        full.backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GSYVideoManager.backFromWindowFull(v.getContext());
            }
        });
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(full,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return full;
    }
}
