package com.miveza.mh.bean;

import java.util.List;

/** One page of a classify's welfare entries. */
public class WelfareSecondBean {
    private List<WelfareSingleBean> data;

    public List<WelfareSingleBean> getData() {
        return data;
    }
}
