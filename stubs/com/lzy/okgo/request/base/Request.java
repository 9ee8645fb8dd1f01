// Stand-in for OkGo's Request (com.lzy.okgo.request.base.Request), not served: builds an OkHttp
// call, converts the answer through the callback off the main thread and delivers it on it.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected Object tag;
    /**
     * The cache key and cache mode are stored but never read, so every call goes to the network,
     * unlike OkGo, whose cache uses both.
     */
    protected String cacheKey;
    protected CacheMode cacheMode;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder build(HttpUrl.Builder url);

    public void execute(Callback<T> callback) {
        OkGo okGo = OkGo.getInstance();
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            okGo.getDelivery().post(() -> fail(callback, new IOException("bad url: " + url)));
            return;
        }
        okhttp3.Request request = build(httpUrl.newBuilder()).tag(tag).build();
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                okGo.getDelivery().post(() -> fail(callback, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    // Every HTTP code is converted here, while OkGo reports a 404, or any code of
                    // 500 and above, to onError without converting it.
                    T body = callback.convertResponse(r);
                    okGo.getDelivery().post(() -> {
                        callback.onSuccess(new Response<>(body, null));
                        callback.onFinish();
                    });
                } catch (Throwable e) {
                    okGo.getDelivery().post(() -> fail(callback, e));
                }
            }
        });
    }

    private void fail(Callback<T> callback, Throwable e) {
        callback.onError(new Response<>(null, e));
        callback.onFinish();
    }
}
