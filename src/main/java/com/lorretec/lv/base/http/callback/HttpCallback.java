/*
 * Anonymous subclasses such as new HttpCallback<BaseRes<UserInfo>>("userInfo") { … } keep their
 * type argument in their class, which typeArgument reads back by reflection. The tag is only
 * stored here; callers pass getTag() to the request themselves.
 */
package com.lorretec.lv.base.http.callback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.HttpResult;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Callback of a request started under a tag: the answer is read as the type its path answers
 * (ApiUrls.RESPONSE_TYPES), else as T, and handed to onSuccess then onLvSuccess on the main thread.
 */
public class HttpCallback<T> extends AbsCallback<T> {
    public static final Gson GSON = new Gson();

    private final String tag;

    public HttpCallback() {
        this("");
    }

    public HttpCallback(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // Matched on the encoded path only, so query parameters do not affect the lookup.
        Type type = ApiUrls.RESPONSE_TYPES.get(response.request().url().encodedPath());
        return GSON.fromJson(response.body().string(), type != null ? type : typeArgument());
    }

    private Type typeArgument() {
        Type type = null;
        // Walks up to the class whose direct superclass is HttpCallback and takes its generic
        // superclass, e.g. HttpCallback<BaseRes<UserInfo>>; for a plain new HttpCallback<>() the
        // loop never runs and type stays null.
        for (Class<?> c = getClass(); c != HttpCallback.class; c = c.getSuperclass()) {
            type = c.getGenericSuperclass();
        }
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (!(argument instanceof TypeVariable) && argument != Object.class) return argument;
        }
        // Used when no concrete argument is found, such as HttpCallback<Object> in AdClickService,
        // so the answer still parses as the envelope.
        return new TypeToken<BaseRes<Object>>() {}.getType();
    }

    @Override
    public void onSuccess(Response<T> response) {
        onSuccess(new HttpResult<>(response.body()));
    }

    public void onSuccess(HttpResult<T> result) {
        onLvSuccess(result.getData());
    }

    public void onLvSuccess(T data) {
    }
}
