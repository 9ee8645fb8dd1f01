// Stand-in for OkGo's Callback (com.lzy.okgo.callback.Callback), not served.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Turns an answer into T off the main thread, then hears the result on the main thread. */
public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
