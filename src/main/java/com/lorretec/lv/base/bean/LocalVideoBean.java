package com.lorretec.lv.base.bean;

/** An uploaded file as the server stores it: id, address (videoUrl, for a picture too), play key, title, size, length. */
public class LocalVideoBean {
    private int id;
    private String videoUrl;
    private String authKey;
    private String title;
    private int width;
    private int height;
    private int playTime;

    public int getId() {
        return id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getAuthKey() {
        return authKey;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPlayTime() {
        return playTime;
    }
}
