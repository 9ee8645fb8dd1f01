/*
 * Hosts a MineOrderFragment built with argument 0 under the 我的订单 title bar, and the base class
 * adds it on first creation only.
 */
package com.miveza.mh.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.miveza.mh.ui.mine.fragment.MineOrderFragment;

/** 我的订单 */
public class MineOrderActivity extends MinePlainActivity {

    public MineOrderActivity() {
        super("我的订单");
    }

    @Override
    public Fragment createFragment() {
        return MineOrderFragment.newInstance(0);
    }
}
