/*
 * Pairs a video with its M3U8 download task. The video is fixed once the object is built, while
 * setM3U8Task replaces the task in place.
 */
package com.miveza.mh.bean;

import com.lorretec.lv.base.bean.VideoBean;
import com.lv.downloadvideo.bean.M3U8Task;

/** A video in the download list, with its download task. */
public class DownloadVideoBean {
    private VideoBean videoBean;
    private M3U8Task m3U8Task;

    /**
     * Neither argument is checked, so either may be stored as null.
     */
    public DownloadVideoBean(VideoBean videoBean, M3U8Task m3U8Task) {
        this.videoBean = videoBean;
        this.m3U8Task = m3U8Task;
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }

    public M3U8Task getM3U8Task() {
        return m3U8Task;
    }

    public void setM3U8Task(M3U8Task m3U8Task) {
        this.m3U8Task = m3U8Task;
    }
}
