/*
 * Keeps a started service alive while M3U8Downloader reports downloads in progress, polling it
 * once a second on the main thread. The service stops itself at the first check that finds nothing
 * downloading, including the check run right after a start command. It offers no binding.
 */
package com.miveza.mh.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.lv.downloadvideo.M3U8Downloader;

/** Keeps the app running while M3U8Downloader has videos to download; stops itself when none is left. */
public class DownloadVideoService extends Service {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            if (M3U8Downloader.getInstance().isDownloading()) {
                // While downloads remain, the same runnable reposts itself one second later.
                handler.postDelayed(this, 1000);
            } else {
                stopSelf();
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing any pending check first keeps a single polling loop when the service is started
        // again while it is already running.
        handler.removeCallbacks(check);
        handler.post(check);
        // The system does not recreate the service after killing it; a new start command is
        // needed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Cancels the pending check, so it can't fire after the service is gone.
        handler.removeCallbacks(check);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
