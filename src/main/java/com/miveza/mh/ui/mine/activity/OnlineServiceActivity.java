package com.miveza.mh.ui.mine.activity;

/** 在线客服 */
public class OnlineServiceActivity extends MinePlainActivity {

    public OnlineServiceActivity() {
        super("在线客服");
    }
}
