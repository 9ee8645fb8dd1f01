package com.miveza.mh.bean;

import java.util.List;

/** The hot search words as the server answers them. */
public class SearchBean {
    private List<ListBean> data;

    public List<ListBean> getData() {
        return data;
    }

    public static class ListBean {
        private String hotTitle;

        public String getHotTitle() {
            return hotTitle;
        }
    }
}
