/*
 * One read-only line of the points history; points is the size of that change, as an int.
 */
package com.miveza.mh.bean;

/** One change of the user's points. */
public class PointsRecordBean {
    private String title;
    private int points;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public int getPoints() {
        return points;
    }

    public String getCreateTime() {
        return createTime;
    }
}
