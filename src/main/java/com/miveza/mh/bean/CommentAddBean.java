package com.miveza.mh.bean;

/** The comment or reply just saved. */
public class CommentAddBean {
    private CommentData data;

    public CommentData getData() {
        return data;
    }
}
