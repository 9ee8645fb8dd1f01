/*
 * Holds one post's full detail as it is read. Only the favourite and unlock flags have setters, so
 * they are the two states the app changes itself after the user acts; like, price and the media
 * stay as read.
 */
package com.miveza.mh.bean;

import java.util.List;

/**
 * One post in full: author, text, topic, time, counts, pictures or video, and the viewer's
 * favourite, like and unlock state. dynamicMark 2 is a paid video that costs price gold to watch.
 */
public class DynamicDetailsBean {
    private int dynamicId;
    private int userId;
    private String logo;
    private String nickName;
    private String title;
    private String topic;
    private String checkAt;
    private int fakeWatchTimes;
    private int commentNum;
    private boolean favorite;
    private boolean like;
    private boolean unlock;
    /**
     * Only the value 2 is given a meaning here. With it, price is the gold the video costs, and
     * once unlock is true that cost no longer stands between the viewer and the video.
     */
    private int dynamicMark;
    private int price;
    private List<String> images;
    /**
     * images holds picture links and video the bound video; this class checks neither for null.
     */
    private DynamicZoneBindVideo video;

    public int getDynamicId() {
        return dynamicId;
    }

    public int getUserId() {
        return userId;
    }

    public String getLogo() {
        return logo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public String getCheckAt() {
        return checkAt;
    }

    public int getFakeWatchTimes() {
        return fakeWatchTimes;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isLike() {
        return like;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public int getDynamicMark() {
        return dynamicMark;
    }

    public int getPrice() {
        return price;
    }

    public List<String> getImages() {
        return images;
    }

    public DynamicZoneBindVideo getVideo() {
        return video;
    }
}
