/*
 * One read-only ranking row: dynamicId is the post it opens, title its text and hotNum its heat.
 */
package com.miveza.mh.bean;

/** One post of the hot ranking. */
public class HotsRankData {
    private int dynamicId;
    private String title;
    private int hotNum;

    public int getDynamicId() {
        return dynamicId;
    }

    public String getTitle() {
        return title;
    }

    public int getHotNum() {
        return hotNum;
    }
}
