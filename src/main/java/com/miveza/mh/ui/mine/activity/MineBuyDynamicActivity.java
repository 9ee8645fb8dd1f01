package com.miveza.mh.ui.mine.activity;

/** 已购帖子 */
public class MineBuyDynamicActivity extends MinePlainActivity {

    public MineBuyDynamicActivity() {
        super("已购帖子");
    }
}
