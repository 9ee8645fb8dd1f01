/*
 * Hosts the recharge screen by placing a WalletFragment in the contentView container; the back
 * button closes it.
 */
package com.miveza.mh.ui.mine.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.ui.BaseActivity;
import com.miveza.mh.databinding.ActivityCoinRechargeBinding;
import com.miveza.mh.ui.mine.fragment.WalletFragment;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 充值页面
 */
public class CoinRechargeActivity extends BaseActivity<ActivityCoinRechargeBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_coin_recharge;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // A new WalletFragment is added each time initView runs; commit is asynchronous, so the
        // fragment is attached only after this method returns.
        Fragment fragment = new WalletFragment();
        beginTransaction.add(R.id.contentView, fragment);
        beginTransaction.commit();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes the activity; no result is set for the caller.
                finish();
            }
        });
    }

}
