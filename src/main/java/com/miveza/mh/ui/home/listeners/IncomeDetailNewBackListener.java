/*
 * Back button handler that finishes the income detail screen. A tap that isFastClick reports as
 * too quick does nothing, so repeated taps go through that guard first.
 */
package com.miveza.mh.ui.home.listeners;

import android.view.View;

import com.miveza.mh.ui.home.IncomeDetailNewActivity;

public final class IncomeDetailNewBackListener implements View.OnClickListener {
    public final IncomeDetailNewActivity activity;

    public IncomeDetailNewBackListener(IncomeDetailNewActivity incomeDetailNewActivity) {
        this.activity = incomeDetailNewActivity;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.isFastClick()) {
            activity.finish();
        }
    }
}
