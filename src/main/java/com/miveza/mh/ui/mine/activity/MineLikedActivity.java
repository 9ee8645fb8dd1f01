/*
 * Hosts a MineLikesFragment under the 我的点赞 title bar, and the base class adds it on first creation
 * only.
 */
package com.miveza.mh.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.miveza.mh.ui.mine.fragment.MineLikesFragment;

/** 我的点赞 */
public class MineLikedActivity extends MinePlainActivity {

    public MineLikedActivity() {
        super("我的点赞");
    }

    @Override
    public Fragment createFragment() {
        return new MineLikesFragment();
    }
}
