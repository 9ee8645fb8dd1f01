/*
 * Click handler that reloads the income detail list from the start. It sets page to 1 before
 * calling loadData, so the request begins with the first page.
 */
package com.miveza.mh.ui.home.listeners;

import android.view.View;

import com.miveza.mh.ui.home.IncomeDetailActivity;

public final class IncomeDetailClickListener implements View.OnClickListener {
    public final IncomeDetailActivity activity;

    public IncomeDetailClickListener(IncomeDetailActivity incomeDetailActivity) {
        this.activity = incomeDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.page = 1;
        activity.loadData();
    }
}
