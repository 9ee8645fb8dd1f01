/*
 * Holds one app-center entry. Most fields come from the read data and have only getters;
 * downloading and progress are the only fields with setters, so a list row can show a download
 * while it runs.
 */
package com.miveza.mh.bean;

/** An app of the app center: opened by its link (jumpType 2) or downloaded from it. */
public class AppsBean {
    private String id;
    private String name;
    private String logo;
    private String desc;
    private String link;
    private int jumpType;
    private boolean downloading;
    /**
     * Stored exactly as given: no range is checked here, so any int is kept.
     */
    private int progress;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public int getJumpType() {
        return jumpType;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
