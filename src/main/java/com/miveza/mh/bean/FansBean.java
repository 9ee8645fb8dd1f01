package com.miveza.mh.bean;

/** A user of a follow list, and whether the viewer follows them. */
public class FansBean {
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
