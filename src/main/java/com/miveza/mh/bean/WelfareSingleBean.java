package com.miveza.mh.bean;

/** One welfare entry of the grid: its name, icon and the partner link it opens. */
public class WelfareSingleBean {
    private int id;
    private String name;
    private String icon;
    private String link;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
