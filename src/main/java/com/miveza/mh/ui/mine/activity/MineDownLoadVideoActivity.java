package com.miveza.mh.ui.mine.activity;

/** 我的下载 */
public class MineDownLoadVideoActivity extends MinePlainActivity {

    public MineDownLoadVideoActivity() {
        super("我的下载");
    }
}
