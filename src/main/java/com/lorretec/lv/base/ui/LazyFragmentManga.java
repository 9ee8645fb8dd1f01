/*
 * Base fragment for data-bound screens. onCreateView inflates getLayoutId() into binding, owned by
 * the view's lifecycle. onActivityCreated marks the view as created and then calls the subclass's
 * loadData, and onDestroyView drops the binding. It also sets up the status bar through
 * ImmersionBar and offers a one-second click debounce through isOnClick. isFirstLoad is cleared by
 * resetFirstLoad only once the view exists.
 */
package com.lorretec.lv.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;

public abstract class LazyFragmentManga<T extends ViewDataBinding> extends ImmersionFragment {

    public T binding;
    /**
     * Boxed Booleans set in the constructor; resetFirstLoad unboxes both, so assigning null to
     * either would make it throw NullPointerException.
     */
    public Boolean isFirstLoad;
    public Boolean isViewCreated;
    public boolean debounceEnabled;   // 是否开启防抖 默认开启
    /**
     * Starts at 0, so the first isOnClick call sees a gap far above 1000 ms and is never treated
     * as a repeat.
     */
    public long lastClickTime;

    public abstract int getLayoutId();

    public abstract void loadData();

    // 初始化状态栏
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .autoDarkModeEnable(true) // 自动状态栏字体和导航栏图标变色
                .keyboardEnable(false)
                .init();
    }

    public LazyFragmentManga() {
        isFirstLoad = true;
        isViewCreated = false;
        debounceEnabled = true;
    }

    /**
     * 视图已创建且为首次加载时，清除首次加载标记
     */
    @Override
    public void resetFirstLoad() {
        if (isViewCreated && isFirstLoad) {
            isFirstLoad = false;
        }
    }

    /**
     * 事件防抖
     * 防抖间隔1s
     */
    public boolean isOnClick() {
        long time = System.currentTimeMillis();
        long timer = time - lastClickTime;
        // The window restarts only on an accepted click: with lastClickTime 10000, a call at 10600
        // gives 600 and returns true without updating, and a call at 11200 gives 1200, stores
        // 11200 and returns false.
        if (timer > 1000) {
            lastClickTime = time;
        }
        // true means "too soon, ignore this click"; with debouncing off it is true only if the
        // clock moved backwards and timer went negative.
        return debounceEnabled ? timer <= 1000 : timer < 0;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        // isViewCreated is set before loadData, so a resetFirstLoad call made from loadData
        // already sees the view as created.
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 falls back to the parent's view, and binding then stays null, so
        // subclasses returning 0 must not use binding.
        if (getLayoutId() != 0) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            //绑定到生命周期
            binding.setLifecycleOwner(getViewLifecycleOwner());
            return binding.getRoot();
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the binding does not outlive its views; binding is null until
        // the next onCreateView.
        binding = null;
        super.onDestroyView();
    }
}
