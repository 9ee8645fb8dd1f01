/*
 * Sets up a five-tab pager. The titles array gives each tab's label and the page count, and
 * getItem makes a new fragment for each position. setupWithViewPager then links the tab strip to
 * the pager, which already has its adapter, so the tabs take those titles.
 */
package com.miveza.mh.ui.mine.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.ui.BaseActivity;
import com.miveza.mh.databinding.ActivityUserCenterBinding;
import com.miveza.mh.ui.mine.fragment.ExchangeGoldFragment;
import com.miveza.mh.ui.mine.fragment.MineAttentionTopicFragment;
import com.miveza.mh.ui.mine.fragment.MinePointsRecordFragment;
import com.miveza.mh.ui.mine.fragment.MinePostProfitFragment;
import com.miveza.mh.ui.mine.fragment.PointsWithdrawalFragment;

/** 个人中心: the user's points records, post income, subscribed topics, gold exchange and withdrawal, one tab each. */
public class UserCoreActivity extends BaseActivity<ActivityUserCenterBinding> {
    public final String[] titles = {"积分记录", "帖子收益", "关注话题", "兑换金币", "积分提现"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_center;
    }

    @Override
    public void initView() {
        binding.textTitle.setText("个人中心");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A back tap for which the base class's isFastClick returns true is ignored
                // instead of finishing.
                if (isFastClick()) return;
                finish();
            }
        });
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment reaches the
        // resumed state, and neighbours kept by the pager stay started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) return new MinePointsRecordFragment();
                if (position == 1) return new MinePostProfitFragment();
                if (position == 3) return new ExchangeGoldFragment();
                if (position == 4) return new PointsWithdrawalFragment();
                // Position 2, the 关注话题 tab, has no test of its own and falls through to here, so
                // positions must stay in step with titles.
                return new MineAttentionTopicFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
