/*
 * Loads the customer service page whose address the server returns and shows it in a WebView.
 * initView sets up the WebView, then initData asks for the address and loads the "url" entry of
 * the reply. OnlineServiceChromeClient uses the storage permission, the pending file callback and
 * the permission subscription held in the fields. onDestroy cancels the request, disposes the
 * subscription and destroys the WebView.
 */
package com.miveza.mh.ui.home;

import android.Manifest;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;

import com.androidjks.hl.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.miveza.mh.databinding.ActivityOnlineserviceBinding;
import com.miveza.mh.ui.home.listeners.OnlineServiceBackListener;
import com.miveza.mh.ui.home.listeners.OnlineServiceChromeClient;

import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 在线客服: the service page the server names, in a WebView (OnlineServiceChromeClient shows its
 * progress and lets it pick a picture once storage may be read).
 */
public class OnlineServiceChannelActivity extends BaseActivity<ActivityOnlineserviceBinding> {
    /**
     * Permission requested before the page may pick a picture from storage.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Kept between the page's file request and the picture choice, so the chosen file can be
     * returned to the page.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public Disposable permissionDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_onlineservice;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(new OnlineServiceBackListener(this));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the page opens inside this WebView instead of handing
        // them to a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new OnlineServiceChromeClient(this));
    }

    @Override
    public void initData() {
        OkGo.<BaseRes<Map<String, String>>>get(ApiUrls.ApiHost.INSTANCE.getOnlineServiceUrl()).tag("onlineService").cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallback<BaseRes<Map<String, String>>>("onlineService") {
                    @Override
                    public void onLvSuccess(BaseRes<Map<String, String>> res) {
                        // Only a 200 reply with data loads the page; otherwise the server's
                        // message is toasted and the WebView stays empty.
                        if (res.getCode() == 200 && res.getData() != null) {
                            binding.webView.loadUrl(res.getData().get("url"));
                        } else {
                            ToastUtils.getInstance().showWrong(res.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        OkGo.getInstance().cancelTag("onlineService");
        if (permissionDisposable != null) permissionDisposable.dispose();
        // binding is checked for null before destroying the WebView, and all of this runs before
        // super.onDestroy.
        if (binding != null) binding.webView.destroy();
        super.onDestroy();
    }
}
