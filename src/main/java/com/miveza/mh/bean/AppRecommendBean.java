package com.miveza.mh.bean;

/** A recommended app: its name, icon and download link. */
public class AppRecommendBean {
    private int id;
    private String name;
    private String logo;
    private String link;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getLink() {
        return link;
    }
}
