/*
 * Shows only the 系统通知 title bar with back, since it supplies no page.
 */
package com.miveza.mh.ui.mine.activity;

/** 系统通知 */
public class NotificationActivity extends MinePlainActivity {

    public NotificationActivity() {
        super("系统通知");
    }
}
