/*
 * Shows only the 评论 title bar with back, since it supplies no page.
 */
package com.miveza.mh.ui.mine.activity;

/** 评论 */
public class MineMessageCommentActivity extends MinePlainActivity {

    public MineMessageCommentActivity() {
        super("评论");
    }
}
