/*
 * Describes a post's video in both directions. The getters read the address, play key, title and
 * cover, while the setters for id, size and play time let a video be filled in before it is sent
 * as part of a ReleaseDynamicBean.
 */
package com.miveza.mh.bean;

/** The video of a post: the uploaded video's id, address, play key, title, size, length and cover. */
public class DynamicZoneBindVideo {
    /**
     * Has a setter but no getter, so here it is only written, to be carried out with the object.
     */
    private int id;
    private String videoUrl;
    private String authKey;
    private String title;
    private int width;
    private int height;
    private int playTime;
    private String coverImg;

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public String getCoverImg() {
        return coverImg;
    }
}
