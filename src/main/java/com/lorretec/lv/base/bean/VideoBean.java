package com.lorretec.lv.base.bean;

import java.io.Serializable;

/**
 * A video as the server answers it: what it shows (title, cover, plays, favourites, length,
 * review date), its author, its kind (videoMark, videoType), and the user's state on it (favourite,
 * follows the author, may watch). adType other than 0 marks an ad row. Serializable, as screens
 * hand it on in intents.
 */
public class VideoBean implements Serializable {
    private int videoId;
    private String title;
    private String coverImg;
    private int adType;
    private int userId;
    private String nickName;
    private int fakeLook;
    private int fakeFavorites;
    private long playTime;
    private boolean favorite;
    private boolean attention;
    private String logo;
    private String reviewDate;
    private int videoMark;
    private int videoType;
    private boolean canWatch;

    public int getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getAdType() {
        return adType;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getFakeLook() {
        return fakeLook;
    }

    public int getFakeFavorites() {
        return fakeFavorites;
    }

    public void setFakeFavorites(int fakeFavorites) {
        this.fakeFavorites = fakeFavorites;
    }

    public long getPlayTime() {
        return playTime;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public String getLogo() {
        return logo;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    /** 1: a long video, opened in the player; else a short one. */
    public int getVideoMark() {
        return videoMark;
    }

    public int getVideoType() {
        return videoType;
    }

    public boolean isCanWatch() {
        return canWatch;
    }

    private CdnRes cdnRes;

    /** The line (CDN) the video is served from. */
    public CdnRes getCdnRes() {
        return cdnRes;
    }

    public static class CdnRes implements Serializable {
        private String line;

        public String getLine() {
            return line;
        }
    }
}
