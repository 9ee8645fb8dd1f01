package com.miveza.mh.bean;

/** A topic of the topic list: its name, description, heat (fakeLikeNum) and the user's subscription. */
public class CircleBean {
    private Integer id;
    private String name;
    private String description;
    private int fakeLikeNum;
    private boolean subscribe;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getFakeLikeNum() {
        return fakeLikeNum;
    }

    public void setFakeLikeNum(int fakeLikeNum) {
        this.fakeLikeNum = fakeLikeNum;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}
