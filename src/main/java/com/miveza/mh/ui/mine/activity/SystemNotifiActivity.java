/*
 * Hosts a NotificationCenterFragment under the 消息 title bar; the base class adds it to the content
 * area on first creation.
 */
package com.miveza.mh.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.miveza.mh.ui.mine.fragment.NotificationCenterFragment;

/** 消息 */
public class SystemNotifiActivity extends MinePlainActivity {

    public SystemNotifiActivity() {
        super("消息");
    }

    @Override
    public Fragment createFragment() {
        return new NotificationCenterFragment();
    }
}
