/*
 * Shows the user's core statistics and links to the full detail screen. UserInfoModel supplies
 * user info through LiveData, and the observer, which receives this fragment, renders it. The
 * model is refetched on every resume.
 */
package com.miveza.mh.ui.mine.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.model.UserInfoModel;
import com.lorretec.lv.base.ui.LazyFragment;
import com.miveza.mh.databinding.FragmentUsercenterCoreBinding;
import com.miveza.mh.ui.mine.activity.UserCoreActivity;

import app.mine.callbacks.UserCoreInfoObserver;

/**
 * 个人中心核心数据页
 */
public class UserCoreFragment extends LazyFragment<FragmentUsercenterCoreBinding> {

    public UserInfo userInfo;
    public UserInfoModel userInfoModel;

    @Override
    public void initViews() {
        userInfoModel = new ViewModelProvider(this).get(UserInfoModel.class);
        userInfoModel.getUserInfoLiveData().observe(this, new UserCoreInfoObserver(this));

        binding.textDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), UserCoreActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refetch on each resume keeps the figures current after returning from the detail
        // screen; it uses the model created in initViews, so the view must be set up before the
        // first resume.
        userInfoModel.loadUserInfo(getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_usercenter_core;
    }
}
