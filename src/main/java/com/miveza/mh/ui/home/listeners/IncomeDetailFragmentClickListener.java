/*
 * Click handler that reloads the income detail fragment from the start. It resets page to 1 before
 * loadData so that the first page is requested again.
 */
package com.miveza.mh.ui.home.listeners;

import android.view.View;

import com.miveza.mh.ui.home.IncomeDetailFragment;

public final class IncomeDetailFragmentClickListener implements View.OnClickListener {
    public final IncomeDetailFragment fragment;

    public IncomeDetailFragmentClickListener(IncomeDetailFragment incomeDetailFragment) {
        this.fragment = incomeDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.page = 1;
        fragment.loadData();
    }
}
