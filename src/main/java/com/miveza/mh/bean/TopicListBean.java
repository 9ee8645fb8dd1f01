package com.miveza.mh.bean;

/** A topic the user subscribed to. */
public class TopicListBean {
    public int id;
    public String name;
    public int postNum;
}
