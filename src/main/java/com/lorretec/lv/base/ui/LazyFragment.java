package com.lorretec.lv.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base fragment: binds getLayoutId() into binding and calls initView/initViews once the view is
 * made; the first time it is shown it calls lazyLoad/lazyInit, and each later time reload/refreshData.
 */
public abstract class LazyFragment<T extends ViewDataBinding> extends ImmersionFragment {

    public T binding;
    public boolean isFirstLoad = true;
    public long lastClickTime;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViews();
    }

    @Override
    public void resetFirstLoad() {
        if (isFirstLoad) {
            isFirstLoad = false;
            lazyLoad();
            lazyInit();
        } else {
            reload();
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        binding = null;
        isFirstLoad = true;
        super.onDestroyView();
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void lazyLoad() {
    }

    public void lazyInit() {
    }

    public void reload() {
    }

    public void refreshData() {
    }

    /** True when a click comes within 1000 ms of the last accepted one and should be dropped. */
    public boolean isOnClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime <= 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public void openActivityWithExtra(String key, int value, Class<?> cls) {
        Intent intent = new Intent(getContext(), cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }
}
