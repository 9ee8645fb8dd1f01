package com.lorretec.lv.base.http;

/** The server's answer envelope: code 200 on success, a message, and the data. */
public class BaseRes<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
