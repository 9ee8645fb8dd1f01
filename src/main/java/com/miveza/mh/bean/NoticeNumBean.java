/*
 * Four read-only unread counts for the notification center: notices, new fans, likes and comments.
 * Each is an int that is 0 unless it is set.
 */
package com.miveza.mh.bean;

/** Unread counts of the notification center. */
public class NoticeNumBean {
    private int noticeNum;
    private int fansNum;
    private int likeNum;
    private int commentNum;

    public int getNoticeNum() {
        return noticeNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }
}
