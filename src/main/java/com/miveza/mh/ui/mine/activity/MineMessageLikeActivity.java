/*
 * Shows only the 赞 title bar with back, since it supplies no page.
 */
package com.miveza.mh.ui.mine.activity;

/** 赞 */
public class MineMessageLikeActivity extends MinePlainActivity {

    public MineMessageLikeActivity() {
        super("赞");
    }
}
