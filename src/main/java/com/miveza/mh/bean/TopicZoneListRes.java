package com.miveza.mh.bean;

/** A topic zone of the topic list: its name, picture and number of posts. */
public class TopicZoneListRes {
    private String name;
    private String icon;
    private int dynNum;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getDynNum() {
        return dynNum;
    }
}
