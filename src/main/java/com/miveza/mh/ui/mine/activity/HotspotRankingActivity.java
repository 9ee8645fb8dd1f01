/*
 * Opens the 热榜 screen. Its body is a HotspotRankFragment of the default type, shown under the
 * shared title bar.
 */
package com.miveza.mh.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.miveza.mh.ui.mine.fragment.HotspotRankFragment;

/** 热榜 */
public class HotspotRankingActivity extends MinePlainActivity {

    public HotspotRankingActivity() {
        super("热榜");
    }

    @Override
    public Fragment createFragment() {
        return HotspotRankFragment.newInstance(HotspotRankFragment.defaultType);
    }
}
