package com.lv.downloadvideo.bean;

/** A download of the stream whose m3u8 play list is at url. */
public class M3U8Task {
    private String url;

    public M3U8Task(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
