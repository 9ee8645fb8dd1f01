// Stand-in for the APK download/installer library (com.maning.updatelibrary), which is not served:
// downloads the APK over the served OkHttp into the app's files, and hands it on to be installed:
// an install intent for the file (a content Uri from the manifest's file provider), which the
// system's package installer answers.
package com.maning.updatelibrary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class InstallUtils {
    private static volatile boolean downloading;
    private final Context context;
    private String apkUrl;
    private String apkPath;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) {
        this.context = context;
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils(context.getApplicationContext());
    }

    public static boolean isDownloading() {
        return downloading;
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setApkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /** Downloads apkUrl to apkPath (default: files/update.apk); the callback hears on the main thread. */
    public void startDownload() {
        File target = new File(apkPath != null ? apkPath : new File(context.getFilesDir(), "update.apk").getPath());
        downloading = true;
        callBack.onStart();
        OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(() -> callBack.onFail(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response; InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    long total = r.body().contentLength(), current = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        long done = current;
                        OkGo.getInstance().getDelivery().post(() -> callBack.onLoading(total, done));
                    }
                    finish(() -> callBack.onComplete(target.getPath()));
                } catch (IOException e) {
                    finish(() -> callBack.onFail(e));
                }
            }
        });
    }

    /** Asks the system to install the APK at filePath; the callback hears whether it was handed on. */
    public static void installAPK(Activity activity, String filePath, InstallCallBack callBack) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(activity,
                activity.getPackageName() + ".updateFileProvider", new File(filePath)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
            callBack.onSuccess();
        } catch (ActivityNotFoundException e) {
            callBack.onFail(e);
        }
    }

    private static void finish(Runnable report) {
        downloading = false;
        OkGo.getInstance().getDelivery().post(report);
    }

    /**
     * Unlike the library's DownloadCallBack, this one has no cancel hook, and nothing here cancels
     * a running download.
     */
    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }
}
