package com.lorretec.lv.base.bean.event;

/** EventBus event: the user followed (follow true) or unfollowed a blogger. */
public class FollowBloggerEvent {
    private final int userId;
    private final boolean follow;

    public FollowBloggerEvent(int userId, boolean follow) {
        this.userId = userId;
        this.follow = follow;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isFollow() {
        return follow;
    }
}
