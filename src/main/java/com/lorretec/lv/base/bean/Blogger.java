package com.lorretec.lv.base.bean;

/** A blogger of the blogger lists: who, and whether the user follows them (attention). */
public class Blogger {
    private int userId;
    private String nickName;
    private String logo;
    private boolean attention;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }
}
