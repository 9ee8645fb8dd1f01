/*
 * Opens a WebView on the link passed under the "url" extra, and startWeb fills that extra from an
 * ad's jump link. JavaScript is on, and a plain WebViewClient keeps link taps inside this view
 * instead of handing them to another app. Back walks the page history before it closes the screen.
 */
package com.miveza.mh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lorretec.lv.base.bean.AdInfoBean;

/** Shows a link ("url") in a WebView. */
public class SimpleWebActivity extends AppCompatActivity {
    public WebView webView;

    public static void startWeb(Context context, AdInfoBean ad) {
        Intent intent = new Intent(context, SimpleWebActivity.class);
        intent.putExtra("url", ad.getAdJump());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
