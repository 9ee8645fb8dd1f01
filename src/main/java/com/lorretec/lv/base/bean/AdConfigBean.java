package com.lorretec.lv.base.bean;

import java.util.List;

/** What the app loads at start: the image domain and every ad of every position. */
public class AdConfigBean {
    private String domain;
    private List<AdInfoBean> ads;

    public String getDomain() {
        return domain;
    }

    public List<AdInfoBean> getAds() {
        return ads;
    }
}
