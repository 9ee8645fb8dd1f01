package com.miveza.mh.bean;

import java.util.List;

/**
 * A comment of a post, or a reply under one: who wrote it, its text, its replies (shown under it
 * once showSecond is set) and their number.
 */
public class CommentData {
    private int commentId;
    private String nickName;
    private String logo;
    private String content;
    private int replyNum;
    private List<CommentData> replyData;
    private boolean showSecond;

    public int getCommentId() {
        return commentId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLogo() {
        return logo;
    }

    public String getContent() {
        return content;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public List<CommentData> getReplyData() {
        return replyData;
    }

    public void setReplyData(List<CommentData> replyData) {
        this.replyData = replyData;
    }

    public boolean isShowSecond() {
        return showSecond;
    }

    public void setShowSecond(boolean showSecond) {
        this.showSecond = showSecond;
    }
}
