package com.lorretec.lv.base.bean;

import com.miveza.mh.bean.DataListBean;

/** One page of bloggers. */
public class BloggerListBean extends DataListBean<Blogger> {
}
