package com.miveza.mh.bean;

import java.util.List;

/** The hot ranking of posts. */
public class HotsRankBean {
    private List<HotsRankData> data;

    public List<HotsRankData> getData() {
        return data;
    }
}
