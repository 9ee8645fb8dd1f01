/*
 * Fetches one community post's detail by its dynamicId with a GET request that skips the cache,
 * and hands the answer to the caller through a LiveData. Each call makes a new LiveData and a new
 * request, so observers of an earlier call never see a later answer.
 */
package com.miveza.mh.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.PostBean;

/** The community's data: a post's detail. */
public class CommunityViewModel extends ViewModel {

    /** The answer for the post, once it comes. */
    public LiveData<BaseRes<PostBean>> getPostDetail(int dynamicId) {
        MutableLiveData<BaseRes<PostBean>> data = new MutableLiveData<>();
        HttpParams params = new HttpParams();
        params.put("dynamicId", dynamicId);
        HttpCallback<BaseRes<PostBean>> callback = new HttpCallback<BaseRes<PostBean>>("postDetail") {
            @Override
            public void onLvSuccess(BaseRes<PostBean> res) {
                // Only the success path sets a value, so on an error the LiveData never emits. The
                // whole response is passed on whatever its code, and the observer must check the
                // code itself.
                data.setValue(res);
            }
        };
        // The request carries the callback's tag, so it can be cancelled through OkGo by that tag.
        new GetRequest<BaseRes<PostBean>>(ApiUrls.ApiHost.baseUrl + "/api/community/dynamic/detail").tag(callback.getTag())
                .params(params).cacheMode(CacheMode.NO_CACHE).execute(callback);
        return data;
    }
}
