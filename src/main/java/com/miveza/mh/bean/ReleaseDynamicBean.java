package com.miveza.mh.bean;

import java.util.ArrayList;

/** A post to publish, sent as the JSON body of the release request. */
public class ReleaseDynamicBean {
    public String title;
    public String topic;
    /** Gold to pay for a paid post; 0 for a free one. */
    public int price;
    public boolean isAnonymous;
    /** 1 pictures, 2 video. */
    public int dynamicType;
    public ArrayList<String> images;
    public DynamicZoneBindVideo video;
}
