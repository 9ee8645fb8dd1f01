package com.miveza.mh.event;

import com.lorretec.lv.base.bean.VideoBean;

/** EventBus event: the player has loaded this video. */
public class VideoPlayEvent {
    public final VideoBean videoBean;

    public VideoPlayEvent(VideoBean videoBean) {
        this.videoBean = videoBean;
    }
}
