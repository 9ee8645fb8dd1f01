package com.lorretec.lv.base.bean;

/** A scrolling announcement: its text. */
public class AnnouncementBean {
    private String content;

    public String getContent() {
        return content;
    }
}
