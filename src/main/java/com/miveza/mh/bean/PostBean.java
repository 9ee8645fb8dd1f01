/*
 * Serves two kinds of list row. A post is read from data through the no-argument constructor, and
 * an ad row is built by the app with PostBean(itemType, adInfo), which sets only those two fields.
 * The app changes the comment count, follow flag and favourite flag through the only setters, so a
 * row can show the user's action in place.
 */
package com.miveza.mh.bean;

import com.lorretec.lv.base.bean.AdInfoBean;

import java.util.List;

/**
 * A community post as the lists and the detail answer it; itemType 1 is an ad row put in between
 * posts (adInfo). A post may lead to a picture set (portrayPicId) or a competition (competitionId).
 */
public class PostBean {
    private int itemType;
    private AdInfoBean adInfo;
    private int dynamicId;
    private int userId;
    private String nickName;
    private String logo;
    private String title;
    private String content;
    private String topic;
    private String createTime;
    private List<String> images;
    private int commentNum;
    private boolean attention;
    private boolean favorite;
    private int portrayPicId;
    private int competitionId;

    /**
     * Used for rows read from data. itemType stays 0 unless the data gives another value.
     */
    public PostBean() {
    }

    /**
     * Builds an ad row. Every post field keeps its default, so for example getDynamicId gives 0
     * and getTitle gives null; check itemType before reading post fields.
     */
    public PostBean(int itemType, AdInfoBean adInfo) {
        this.itemType = itemType;
        this.adInfo = adInfo;
    }

    public int getItemType() {
        return itemType;
    }

    public AdInfoBean getAdInfo() {
        return adInfo;
    }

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

    public String getContent() {
        return content;
    }

    public String getTopic() {
        return topic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getImages() {
        return images;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getPortrayPicId() {
        return portrayPicId;
    }

    public int getCompetitionId() {
        return competitionId;
    }
}
