/*
 * Web chrome client for the online service page. It drives the activity's progress bar and answers
 * the page's file upload requests. On a file chooser request it stores the page's callback on the
 * activity and then asks for permissions. FilePermissionConsumer opens the gallery if permission
 * is granted.
 */
package com.miveza.mh.ui.home.listeners;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.miveza.mh.ui.home.OnlineServiceChannelActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.internal.functions.Functions;

public class OnlineServiceChromeClient extends WebChromeClient {
    public final OnlineServiceChannelActivity activity;

    public OnlineServiceChromeClient(OnlineServiceChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // At 100 the bar is hidden instead of being set to full. Other values only update the
        // progress and do not make the bar visible again.
        if (progress == 100) {
            this.activity.binding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
        } else {
            this.activity.binding.progressBar.setProgress(progress);//开始加载网页
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        activity.filePathCallback = filePathCallback;
        // The subscription is kept on the activity as permissionDisposable, next to the stored
        // filePathCallback.
        activity.permissionDisposable = new RxPermissions(activity)
                .request(OnlineServiceChannelActivity.PERMISSIONS)
                .subscribe(new FilePermissionConsumer(activity), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Returning true tells the WebView that the app will answer filePathCallback itself.
        return true;
    }
}
