package com.miveza.mh.bean;

/** A topic a post can be filed under. */
public class CoterieTopic {
    public String name;
}
