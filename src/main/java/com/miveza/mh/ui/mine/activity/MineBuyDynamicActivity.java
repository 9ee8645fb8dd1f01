/*
 * Puts the DynamicPostFragment list of type 10 under the 已购帖子 title bar, and the base class adds
 * it on first creation only.
 */
package com.miveza.mh.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.miveza.mh.ui.dynamic.fragment.DynamicPostFragment;

/** 已购帖子: the posts the user bought (DynamicPostFragment type 10). */
public class MineBuyDynamicActivity extends MinePlainActivity {

    public MineBuyDynamicActivity() {
        super("已购帖子");
    }

    @Override
    public Fragment createFragment() {
        return DynamicPostFragment.newInstanceByType(10);
    }
}
