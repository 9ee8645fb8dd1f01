package com.miveza.mh.bean;

/** An answer whose payload sits one level down, under data. */
public class BaseData<T> {
    private T data;

    public T getData() {
        return data;
    }
}
