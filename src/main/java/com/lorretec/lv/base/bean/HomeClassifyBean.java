package com.lorretec.lv.base.bean;

/** A classify (tab) of a list screen: its title, type and id. */
public class HomeClassifyBean {
    private int classifyId;
    private String classifyTitle;
    private int type;

    public HomeClassifyBean(String classifyTitle) {
        this.classifyTitle = classifyTitle;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyTitle() {
        return classifyTitle;
    }

    public int getType() {
        return type;
    }
}
