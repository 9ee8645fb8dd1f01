package com.miveza.mh.bean;

/** Placeholder of the dynamic area's post bean: only what the likes list reads. */
public class DynamicBean {
    private int dynamicId;
    private String title;

    public int getDynamicId() {
        return dynamicId;
    }

    public String getTitle() {
        return title;
    }
}
