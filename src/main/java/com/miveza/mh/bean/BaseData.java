package com.miveza.mh.bean;

/** An answer whose data is wrapped once more: {"data": {...}}. */
public class BaseData<T> {
    private T data;

    public T getData() {
        return data;
    }
}
