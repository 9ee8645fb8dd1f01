package com.miveza.mh.bean;

import java.util.List;

/** One page of comments or replies and their total. */
public class CommentBean {
    private List<CommentData> data;
    private int total;

    public List<CommentData> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
