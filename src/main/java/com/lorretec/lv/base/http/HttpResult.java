package com.lorretec.lv.base.http;

/** A converted answer as HttpCallback.onSuccess hands it on. */
public class HttpResult<T> {
    private final T data;

    public HttpResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
