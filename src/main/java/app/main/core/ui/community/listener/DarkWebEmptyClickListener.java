package app.main.core.ui.community.listener;

import android.view.View;

/** Takes a tap and does nothing, so it does not reach the views below. */
public enum DarkWebEmptyClickListener implements View.OnClickListener {
    INSTANCE;

    @Override
    public void onClick(View v) {
    }
}
