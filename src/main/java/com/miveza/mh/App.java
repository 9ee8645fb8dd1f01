package com.miveza.mh;

import android.app.Application;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.utils.SpUtils;
import com.lzy.okgo.OkGo;

/** Sets up the base layer: OkGo with the app context, then the server address from its setting. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OkGo.getInstance().init(this);
        ApiUrls.setBaseUrl(SpUtils.getInstance().getString("base_url", getString(R.string.base_url)));
    }

    /** Turns beans into JSON for the logs. */
    public static final com.google.gson.Gson gson = new com.google.gson.Gson();
}
