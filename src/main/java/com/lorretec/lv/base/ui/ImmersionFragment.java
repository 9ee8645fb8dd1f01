package com.lorretec.lv.base.ui;

import androidx.fragment.app.Fragment;

/**
 * Fragment that sets up the status bar (initImmersionBar) each time it comes into view, and marks
 * its first load once shown (resetFirstLoad).
 */
public abstract class ImmersionFragment extends Fragment {

    public void initImmersionBar() {
    }

    public void resetFirstLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            initImmersionBar();
            resetFirstLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            initImmersionBar();
        }
    }
}
