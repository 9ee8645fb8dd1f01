/*
 * Runs once when the process starts and prepares what the rest of the app reads through OkGo. OkGo
 * is initialised before anything else because SpUtils, used on the next line, gets its preferences
 * through OkGo's context. The server address comes from the stored "base_url" when one is saved,
 * and from the built-in string resource otherwise. Every SmartRefreshLayout is then given the
 * classic header and footer creators.
 */
package com.miveza.mh;

import android.app.Application;
import android.content.Context;

import com.androidjks.hl.d1752162315668234515.R;
import com.google.gson.Gson;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.utils.SpUtils;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * Sets up the base layer: OkGo with the app context, the server address from its setting, and the
 * refresh header and footer every SmartRefreshLayout uses.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OkGo.getInstance().init(this);
        // With nothing saved yet, getString returns R.string.base_url; once a "base_url" is
        // stored, that value wins on the next start.
        ApiUrls.setBaseUrl(SpUtils.getInstance().getString("base_url", getString(R.string.base_url)));
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    /** Turns beans into JSON for the logs. */
    public static final Gson gson = new Gson();
}
