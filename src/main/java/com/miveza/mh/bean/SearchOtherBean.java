package com.miveza.mh.bean;

import java.util.List;

/** One page of a post search: the posts found. */
public class SearchOtherBean {
    private List<PostBean> dynamicList;

    public List<PostBean> getDynamicList() {
        return dynamicList;
    }
}
