/*
 * Holds the latest user-info answer in a LiveData that screens observe. loadUserInfo, also reached
 * through requestUserInfo, issues a GET whose callback sets the whole envelope without checking
 * its code, so observers see error answers too. onCleared cancels whatever is still in flight.
 */
package com.lorretec.lv.base.model;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

/** The signed-in user's info: each load asks the server and hands the answer to the observers. */
public class UserInfoModel extends ViewModel {
    private final MutableLiveData<BaseRes<UserInfo>> userInfoData = new MutableLiveData<>();

    public LiveData<BaseRes<UserInfo>> getUserInfoData() {
        return userInfoData;
    }

    public LiveData<BaseRes<UserInfo>> getUserInfoLiveData() {
        return userInfoData;
    }

    public void requestUserInfo(Activity activity) {
        loadUserInfo(activity);
    }

    /** The request is tagged with the model, so it ends with it. */
    public void loadUserInfo(Activity activity) {
        String url = ApiUrls.ApiHost.INSTANCE.getUserInfoUrl();
        // The request's tag is this model, not the callback's "userInfo" string, which is what
        // lets onCleared find it; with NO_CACHE the cache key is set but the cache is not used.
        new GetRequest<BaseRes<UserInfo>>(url).tag(this)
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallback<BaseRes<UserInfo>>("userInfo") {
                    @Override
                    public void onLvSuccess(BaseRes<UserInfo> res) {
                        userInfoData.setValue(res);
                    }
                });
    }

    @Override
    protected void onCleared() {
        // Cancels by the same tag set in loadUserInfo, so a reply arriving after clearing no
        // longer reaches userInfoData.
        OkGo.getInstance().cancelTag(this);
    }
}
