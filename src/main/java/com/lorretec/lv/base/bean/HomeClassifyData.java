package com.lorretec.lv.base.bean;

import java.util.List;

/** The classify list of a screen, as the server answers it. */
public class HomeClassifyData {
    private List<HomeClassifyBean> data;

    public List<HomeClassifyBean> getData() {
        return data;
    }
}
