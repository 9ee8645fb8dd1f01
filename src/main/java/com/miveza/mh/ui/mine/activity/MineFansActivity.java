/*
 * Shows only the 我的粉丝 title bar with back, since it supplies no page.
 */
package com.miveza.mh.ui.mine.activity;

/** 我的粉丝 */
public class MineFansActivity extends MinePlainActivity {

    public MineFansActivity() {
        super("我的粉丝");
    }
}
