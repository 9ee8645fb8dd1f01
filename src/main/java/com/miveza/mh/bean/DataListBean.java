package com.miveza.mh.bean;

import java.util.List;

/** One page of a list as the server answers it: the items and the total count. */
public class DataListBean<T> {
    private List<T> data;
    private int total;

    public List<T> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    private String domain;

    /** The address the items' links are relative to, when the server gives one. */
    public String getDomain() {
        return domain;
    }
}
