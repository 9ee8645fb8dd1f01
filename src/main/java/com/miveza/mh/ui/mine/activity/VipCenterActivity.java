/*
 * Shows a VIP page fragment under a toolbar, choosing the fragment from the intent, with a back
 * view that closes the screen.
 */
package com.miveza.mh.ui.mine.activity;

import android.view.View;

import com.androidjks.hl.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.lorretec.lv.base.ui.BaseActivity;
import com.miveza.mh.databinding.ActivityVipCenterBinding;
import com.miveza.mh.ui.mine.fragment.VipMemberFragment;
import com.miveza.mh.ui.mine.fragment.VipMemberFragment1;

/**
 * 会员中心: the VIP page under the title bar, VipMemberFragment when the intent's "version" is 0,
 * else VipMemberFragment1.
 */
public class VipCenterActivity extends BaseActivity<ActivityVipCenterBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // After the base setup, ImmersionBar pads the toolbar so it clears the status bar.
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public void initView() {
        // A missing version extra defaults to 1, so without it VipMemberFragment1 is shown.
        getSupportFragmentManager().beginTransaction().add(R.id.contentView, getIntent().getIntExtra("version", 1) == 0 ? new VipMemberFragment() : new VipMemberFragment1()).commit();
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
