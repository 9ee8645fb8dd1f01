/*
 * Shows only the 新增粉丝 title bar with back, since it supplies no page.
 */
package com.miveza.mh.ui.mine.activity;

/** 新增粉丝 */
public class MyFansActivity extends MinePlainActivity {

    public MyFansActivity() {
        super("新增粉丝");
    }
}
