package com.miveza.mh.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.PortrayBean;

/** Picture sets: loads one set's pictures and the user's state on it. */
public class PortraitViewModel extends ViewModel {

    /** The set arrives once the server answers it; a refusal is shown as a toast and arrives as null. */
    public LiveData<PortrayBean> loadPortrayPic(int portrayPicId) {
        MutableLiveData<PortrayBean> data = new MutableLiveData<>();
        String url = ApiUrls.ApiHost.INSTANCE.getBaseUrl() + "/api/portray/getPortrayPic?portrayPicId=" + portrayPicId;
        new GetRequest<BaseRes<PortrayBean>>(url).tag("getPortrayPic").cacheKey(url).cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallback<BaseRes<PortrayBean>>("getPortrayPic") {
                    @Override
                    public void onLvSuccess(BaseRes<PortrayBean> res) {
                        if (res.getCode() == 200) {
                            data.setValue(res.getData());
                        } else {
                            ToastUtils.getInstance().showWeak(res.getMsg());
                            data.setValue(null);
                        }
                    }
                });
        return data;
    }
}
