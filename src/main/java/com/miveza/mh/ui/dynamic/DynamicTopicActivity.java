/*
 * Shows the posts for one topic. The "topic" intent extra becomes the toolbar title and is handed
 * to DynamicTopicFragment.newInstance, whose fragment is added under contentView. The back button
 * is wired to TopicCloseListener.
 */
package com.miveza.mh.ui.dynamic;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.ui.BaseActivity;
import com.miveza.mh.databinding.ActivityDynamicTopicBinding;
import com.miveza.mh.ui.dynamic.fragment.DynamicTopicFragment;
import com.gyf.immersionbar.ImmersionBar;

import app.dynamic.callbacks.TopicCloseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态话题界面
 */
public class DynamicTopicActivity extends BaseActivity<ActivityDynamicTopicBinding> {

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
    }

    @Override
    public void initView() {
        binding.backView.setOnClickListener(new TopicCloseListener(this));
        //初始化数据
        String topic = getIntent().getStringExtra("topic");
        // A null or empty topic leaves the title blank, but the fragment is still created from the
        // raw extra, null included.
        if (!TextUtils.isEmpty(topic)){
            binding.titleView.setText(topic);
        }else {
            binding.titleView.setText("");
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(R.id.contentView, DynamicTopicFragment.newInstance(topic));
        ft.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_topic;
    }
}
