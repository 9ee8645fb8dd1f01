package com.miveza.mh;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorretec.lv.base.bean.AdConfigBean;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.SpUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

/**
 * The launcher: marks the app started, stores the ad config, image domain and user info the
 * server gives, then opens MainActivity and finishes. When the server cannot be reached or refuses the
 * user info (the tabs read the stored user) it shows the server's message or "网络异常", and asks
 * again when tapped.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.appStarted = true;
        loadAdConfig();
    }

    private void loadAdConfig() {
        HttpCallback<BaseRes<AdConfigBean>> callback = new HttpCallback<BaseRes<AdConfigBean>>("adConfig") {
            @Override
            public void onLvSuccess(BaseRes<AdConfigBean> res) {
                if (res.getCode() == 200 && res.getData() != null) {
                    SpUtils.getInstance().put("domain", res.getData().getDomain());
                    SpUtils.getInstance().put("ad_config", GSON.toJson(res.getData().getAds()));
                }
                loadUserInfo();
            }

            @Override
            public void onError(Response<BaseRes<AdConfigBean>> response) {
                showNetworkError(null);
            }
        };
        OkGo.<BaseRes<AdConfigBean>>get(ApiUrls.ApiHost.INSTANCE.baseUrl + "/api/sys/adConfig")
                .tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    private void loadUserInfo() {
        HttpCallback<BaseRes<UserInfo>> callback = new HttpCallback<BaseRes<UserInfo>>("userInfo") {
            @Override
            public void onLvSuccess(BaseRes<UserInfo> res) {
                if (res.getCode() != 200 || res.getData() == null) {
                    showNetworkError(res.getCode() != 200 ? res.getMsg() : null);
                    return;
                }
                SpUtils.getInstance().setUserInfo(res.getData());
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onError(Response<BaseRes<UserInfo>> response) {
                showNetworkError(null);
            }
        };
        OkGo.<BaseRes<UserInfo>>post(ApiUrls.ApiHost.INSTANCE.getUserInfoUrl()).tag(callback.getTag())
                .upJson(ApiConfigHolder.getInstance().jsonObject).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    /** No answer from the server, or a refusal: says so, and a tap asks again. */
    private void showNetworkError(String msg) {
        TextView view = new TextView(this);
        view.setText(TextUtils.isEmpty(msg) ? "网络异常" : msg);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setOnClickListener(null);
                loadAdConfig();
            }
        });
        setContentView(view);
    }
}
