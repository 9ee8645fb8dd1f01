/*
 * Carries one row of a post list as it is read. The app changes only the like count, the like flag
 * and the follow flag, through the only setters, so a like or follow tap can be shown in the row
 * in place.
 */
package com.miveza.mh.bean;

import com.lorretec.lv.base.bean.AdInfoBean;

import java.util.List;

/**
 * A post of the dynamic lists: its author, text, topic, pictures, counts and the viewer's like and
 * follow state. A row that carries adInfo is an ad, not a post.
 */
public class DynamicBean {
    private int dynamicId;
    private int userId;
    private String nickName;
    private String logo;
    private String title;
    private String topic;
    private List<String> images;
    private int dynamicType;
    /**
     * Neither setFakeLikes nor setLike touches the other field. Whoever calls them must keep the
     * shown count in step with the flag.
     */
    private int fakeLikes;
    private int fakeWatchTimes;
    private int commentNum;
    private boolean like;
    private boolean attention;
    /**
     * Has no setter, so whether a row is an ad is fixed by the data it was read from.
     */
    private AdInfoBean adInfo;

    public int getDynamicId() {
        return dynamicId;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public List<String> getImages() {
        return images;
    }

    /** 1 pictures, 2 video. */
    public int getDynamicType() {
        return dynamicType;
    }

    public int getFakeLikes() {
        return fakeLikes;
    }

    /**
     * Stores the given count as it is; nothing stops it going below zero.
     */
    public void setFakeLikes(int fakeLikes) {
        this.fakeLikes = fakeLikes;
    }

    public int getFakeWatchTimes() {
        return fakeWatchTimes;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public AdInfoBean getAdInfo() {
        return adInfo;
    }
}
