/*
 * Holds the online service page's title bar, back button, progress bar and web view, found by id
 * in the constructor. Loading pages and driving the progress bar are done by the code that owns
 * this binding.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.app.R;

/** Views of activity_onlineservice. */
public class ActivityOnlineserviceBinding extends ViewDataBinding {
    public final View titleBar;
    public final View tvBack;
    public final ProgressBar progressBar;
    public final WebView webView;

    public ActivityOnlineserviceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleBar = root.findViewById(R.id.titleBar);
        tvBack = root.findViewById(R.id.tvBack);
        progressBar = root.findViewById(R.id.progressBar);
        webView = root.findViewById(R.id.webView);
    }
}
