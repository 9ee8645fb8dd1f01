package com.lorretec.lv.base.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base screen: binds getLayoutId() into binding, then runs initImmersionBar, initView and initData
 * in that order.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    /** Set once the launcher has run in this process; a screen restored without it restarts the app. */
    public static boolean appStarted;

    public T binding;
    public long lastClickTime;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && !isAppStarted()) {
            restartApp();
            return;
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        initImmersionBar();
        initView();
        initData();
    }

    public void initImmersionBar() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public boolean isAppStarted() {
        return appStarted;
    }

    public void restartApp() {
        finish();
    }

    /** True when a click comes within 1000 ms of the last accepted one and should be dropped. */
    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime <= 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public boolean isRepeatClick() {
        return isFastClick();
    }

    public void startActivityWithExtra(String key, String value, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }
}
