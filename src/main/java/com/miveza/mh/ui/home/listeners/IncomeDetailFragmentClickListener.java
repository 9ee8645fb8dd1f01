package com.miveza.mh.ui.home.listeners;

import android.view.View;

import com.miveza.mh.ui.home.IncomeDetailFragment;

/**
 * Reloads income details from the first page. page must be reset before loadData runs.
 */
public final class IncomeDetailFragmentClickListener implements View.OnClickListener {
    public final IncomeDetailFragment fragment;

    public IncomeDetailFragmentClickListener(IncomeDetailFragment incomeDetailFragment) {
        this.fragment = incomeDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IncomeDetailFragment incomeDetailFragment = this.fragment;
        incomeDetailFragment.page = 1;
        incomeDetailFragment.loadData();
    }
}
