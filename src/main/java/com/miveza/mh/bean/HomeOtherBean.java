package com.miveza.mh.bean;

import com.lorretec.lv.base.bean.VideoBean;

/** One page of videos and the total the list holds. */
public class HomeOtherBean extends DataListBean<VideoBean> {
}
