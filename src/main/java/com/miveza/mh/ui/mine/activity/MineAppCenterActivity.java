/*
 * Hosts a new AppCenterFragment under the 软件中心 title bar; the base class adds it to the content
 * area on first creation.
 */
package com.miveza.mh.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.miveza.mh.ui.mine.fragment.AppCenterFragment;

/** 软件中心: the app center list. */
public class MineAppCenterActivity extends MinePlainActivity {

    public MineAppCenterActivity() {
        super("软件中心");
    }

    @Override
    public Fragment createFragment() {
        return new AppCenterFragment();
    }
}
