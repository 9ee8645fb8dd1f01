package com.miveza.mh.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidjks.hl.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.lorretec.lv.base.ui.BaseActivity;
import com.miveza.mh.databinding.ActivityIncomeDetailNewBinding;
import com.miveza.mh.ui.home.listeners.IncomeDetailNewBackListener;

/** 收益明细: balance income, dynamic income and withdrawals in tabs (IncomeDetailFragment); 提现 opens the withdrawal. */
public class IncomeDetailNewActivity extends BaseActivity<ActivityIncomeDetailNewBinding> {
    public static final String[] TITLES = {"余额收益", "动态收益", "提现记录"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_detail_new;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(new IncomeDetailNewBackListener(this));
        binding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) startActivity(new Intent(IncomeDetailNewActivity.this, AgentWithDrawalActivity.class));
            }
        });
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return IncomeDetailFragment.newInstance(position + 1);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
