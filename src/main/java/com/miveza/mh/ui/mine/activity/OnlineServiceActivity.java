package com.miveza.mh.ui.mine.activity;

import com.miveza.mh.ui.home.OnlineServiceChannelActivity;

/** 在线客服: the service page (OnlineServiceChannelActivity). */
public class OnlineServiceActivity extends OnlineServiceChannelActivity {
}
