package com.lorretec.lv.base.bean;

import java.io.Serializable;

/**
 * One ad of the server's ad config: where it shows (position), what it shows, where it leads
 * (adJump; jumpType 2 opens it in the browser), its weight, sort order and list interval.
 */
public class AdInfoBean implements Serializable {
    private int adId;
    private String position;
    private String adName;
    private String adImage;
    private String adJump;
    private int jumpType;
    private int weight;
    private int sort;
    private int intervalNum;

    public int getAdId() {
        return adId;
    }

    public String getPosition() {
        return position;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdImage() {
        return adImage;
    }

    public String getAdJump() {
        return adJump;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getWeight() {
        return weight;
    }

    public int getSort() {
        return sort;
    }

    public int getIntervalNum() {
        return intervalNum;
    }
}
