package com.miveza.mh;

import android.content.Intent;
import android.os.Bundle;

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

/**
 * The launcher: marks the app started, stores the ad config, image domain and user info the
 * server gives, then opens MainActivity and finishes (also when the server cannot be reached).
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.appStarted = true;
        HttpCallback<BaseRes<AdConfigBean>> callback = new HttpCallback<BaseRes<AdConfigBean>>("adConfig") {
            @Override
            public void onLvSuccess(BaseRes<AdConfigBean> res) {
                if (res.getCode() == 200 && res.getData() != null) {
                    SpUtils.getInstance().put("domain", res.getData().getDomain());
                    SpUtils.getInstance().put("ad_config", GSON.toJson(res.getData().getAds()));
                }
            }

            @Override
            public void onFinish() {
                loadUserInfo();
            }
        };
        OkGo.<BaseRes<AdConfigBean>>get(ApiUrls.ApiHost.INSTANCE.baseUrl + "/api/sys/adConfig")
                .tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    private void loadUserInfo() {
        HttpCallback<BaseRes<UserInfo>> callback = new HttpCallback<BaseRes<UserInfo>>("userInfo") {
            @Override
            public void onLvSuccess(BaseRes<UserInfo> res) {
                if (res.getCode() == 200 && res.getData() != null) SpUtils.getInstance().setUserInfo(res.getData());
            }

            @Override
            public void onFinish() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        };
        OkGo.<BaseRes<UserInfo>>post(ApiUrls.ApiHost.INSTANCE.getUserInfoUrl()).tag(callback.getTag())
                .upJson(ApiConfigHolder.getInstance().jsonObject).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
