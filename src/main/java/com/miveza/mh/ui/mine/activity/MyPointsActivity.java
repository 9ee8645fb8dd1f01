/*
 * Hosts a UserCoreFragment under the 我的积分 title bar, and the base class adds it on first creation
 * only.
 */
package com.miveza.mh.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.miveza.mh.ui.mine.fragment.UserCoreFragment;

/** 我的积分 */
public class MyPointsActivity extends MinePlainActivity {

    public MyPointsActivity() {
        super("我的积分");
    }

    @Override
    public Fragment createFragment() {
        return new UserCoreFragment();
    }
}
