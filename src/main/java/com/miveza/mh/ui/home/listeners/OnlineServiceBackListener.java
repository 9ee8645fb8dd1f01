/*
 * Click handler for the online service channel screen that closes it by finishing the activity
 * straight away.
 */
package com.miveza.mh.ui.home.listeners;

import android.view.View;

import com.miveza.mh.ui.home.OnlineServiceChannelActivity;

public final class OnlineServiceBackListener implements View.OnClickListener {
    public final OnlineServiceChannelActivity activity;

    public OnlineServiceBackListener(OnlineServiceChannelActivity onlineServiceChannelActivity) {
        this.activity = onlineServiceChannelActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
