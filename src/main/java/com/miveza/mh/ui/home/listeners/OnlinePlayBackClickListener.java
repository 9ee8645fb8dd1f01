/*
 * Click handler that closes the online play detail screen by finishing its activity directly, with
 * no fast-click check before finishing.
 */
package com.miveza.mh.ui.home.listeners;

import android.view.View;

import com.miveza.mh.ui.home.OnlinePlayDetailActivity;

public final class OnlinePlayBackClickListener implements View.OnClickListener {
    public final OnlinePlayDetailActivity activity;

    public OnlinePlayBackClickListener(OnlinePlayDetailActivity onlinePlayDetailActivity) {
        this.activity = onlinePlayDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
