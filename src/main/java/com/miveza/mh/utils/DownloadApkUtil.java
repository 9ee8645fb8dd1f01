package com.miveza.mh.utils;

import android.app.Activity;
import android.net.Uri;

import com.maning.updatelibrary.InstallUtils;

import java.io.File;

/** Downloads an app's APK into the app's files, reporting the progress in percent. */
public class DownloadApkUtil {
    private static final DownloadApkUtil INSTANCE = new DownloadApkUtil();

    public static DownloadApkUtil getInstance() {
        return INSTANCE;
    }

    public interface OnProgressListener {
        void onProgress(int progress);

        void onComplete();

        void onFail();
    }

    public void downLoad(Activity activity, String url, OnProgressListener listener) {
        String name = Uri.parse(url).getLastPathSegment();
        File apk = new File(activity.getFilesDir(), name == null || name.isEmpty() ? "app.apk" : name);
        InstallUtils.with(activity).setApkUrl(url).setApkPath(apk.getPath()).setCallBack(new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                listener.onProgress(0);
            }

            @Override
            public void onComplete(String path) {
                listener.onComplete();
            }

            @Override
            public void onLoading(long total, long current) {
                listener.onProgress(total > 0 ? (int) (current * 100 / total) : 0);
            }

            @Override
            public void onFail(Exception e) {
                listener.onFail();
            }
        }).startDownload();
    }
}
