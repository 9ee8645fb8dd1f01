/*
 * Collects a wallet address typed by the user and hands it back to the calling screen as an
 * activity result.
 */
package com.miveza.mh.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.databinding.ActivityBindUsdtBinding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 绑定泰达币
 */
public class BindUSDTActivity extends BaseActivity<ActivityBindUsdtBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_usdt;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed first, so an address made only of spaces counts as empty; it is
                // rejected with a toast and the screen stays open.
                String addrUrl = binding.etUsdtAddress.getText().toString().trim();
                if (TextUtils.isEmpty(addrUrl)) {
                    ToastUtils.getInstance().showWeak("请输入USDT钱包地址");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("usdtAddr", addrUrl.trim());
                // The caller reads the address from the usdtAddr extra under RESULT_OK; leaving
                // through the back button sets no result, so the caller gets RESULT_CANCELED.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        // Only forwards to the base class; no extra work is done on resume.
        super.onResume();
    }
}
