package com.lorretec.lv.base.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorretec.lv.base.bean.VersionBean;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.maning.updatelibrary.InstallUtils;
import com.miveza.mh.event.AdRetryEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The version check at start: asks the server for its newest version (versionData, with its APK
 * link in downloadUrlData) and downloads the APK when asked (downloadStatus hears the end).
 * showNextPopup leads on from the ad pop-up to the activities pop-ups.
 */
public class VersionUpdateModel extends ViewModel {
    private final MutableLiveData<VersionBean> versionData = new MutableLiveData<>();
    private final MutableLiveData<String> downloadStatus = new MutableLiveData<>();
    public MutableLiveData<String> downloadUrlData;

    public LiveData<VersionBean> getVersionData() {
        return versionData;
    }

    public LiveData<String> getDownloadStatus() {
        return downloadStatus;
    }

    public void requestVersion() {
        String url = ApiUrls.ApiHost.INSTANCE.baseUrl + "/api/sys/version";
        HttpCallback<BaseRes<VersionBean>> callback = new HttpCallback<BaseRes<VersionBean>>("version") {
            @Override
            public void onLvSuccess(BaseRes<VersionBean> res) {
                if (res.getCode() != 200 || res.getData() == null) return;
                if (downloadUrlData != null) downloadUrlData.setValue(res.getData().getDownloadUrl());
                versionData.setValue(res.getData());
            }
        };
        OkGo.<BaseRes<VersionBean>>get(url).tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    /** Downloads the APK; downloadStatus gets its path when done, or "" when it failed. */
    public void downloadApk(String url) {
        InstallUtils.with(OkGo.getInstance().getContext()).setApkUrl(url).setCallBack(new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(String path) {
                downloadStatus.setValue(path);
            }

            @Override
            public void onLoading(long total, long current) {
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.getInstance().showWrong("下载失败");
                downloadStatus.setValue("");
            }
        }).startDownload();
    }

    /** True once the ad pop-up step is over, so the welfare activities pop-ups may show. */
    public boolean popupsReady;

    /** After the ad pop-up: the welfare tab's activities pop-ups come next (AdRetryEvent). */
    public void showNextPopup() {
        popupsReady = true;
        EventBus.getDefault().post(new AdRetryEvent());
    }
}
