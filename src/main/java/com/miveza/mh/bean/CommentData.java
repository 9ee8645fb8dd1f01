package com.miveza.mh.bean;

import java.util.List;

/**
 * A comment of a post, or a reply under one (topId is the comment it sits under, 0 for a comment).
 * replyNum counts its replies on the server, replyData holds those loaded; showSecond tells whether
 * they are shown. An official comment may lead somewhere (jump, jumpType 2 = browser, jumpUrl).
 */
public class CommentData {
    private int commentId;
    private int topId;
    private String nickName;
    private String logo;
    private String replyName;
    private String content;
    private String createTime;
    private int replyNum;
    private List<CommentData> replyData;
    private boolean officialComment;
    private boolean jump;
    private int jumpType;
    private String jumpUrl;
    private transient boolean showSecond;

    public int getCommentId() {
        return commentId;
    }

    public int getTopId() {
        return topId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLogo() {
        return logo;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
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

    public boolean isOfficialComment() {
        return officialComment;
    }

    public boolean isJump() {
        return jump;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public boolean isShowSecond() {
        return showSecond;
    }

    public void setShowSecond(boolean showSecond) {
        this.showSecond = showSecond;
    }
}
