/*
 * Shows one blogger's home page. The blogger id comes from the "userId" intent extra. initView
 * adds a DynamicPostFragment under contentView with type 11 and that id. Each onResume posts a
 * user-info request whose response goes to BloggerInfoCallback. The back and attention buttons
 * hand this activity to their listener classes, which can reach public fields such as userId,
 * userInfo, bloggerInfo and loadingDialog. onResume relies on initView having created
 * loadingDialog.
 */
package com.miveza.mh.ui.dynamic;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.dialog.CancelableDialogLoading;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.databinding.ActivityDynamicBloggerHomeBinding;
import com.miveza.mh.ui.dynamic.fragment.DynamicPostFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import app.dynamic.callbacks.BloggerAttentionClickListener;
import app.dynamic.callbacks.BloggerInfoCallback;
import app.dynamic.callbacks.DynamicBloggerHomeCloseListener;

import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 博主首页
 */
@SuppressLint("SetTextI18n")
public class DynamicBloggerHomeActivity extends BaseActivity<ActivityDynamicBloggerHomeBinding> {

    public WeakReference<DynamicBloggerHomeActivity> activityRef = new WeakReference<>(this);

    public CancelableDialogLoading loadingDialog;

    public final static int DEFAULT_VALUE = 0;
    public UserInfo userInfo;
    public int userId;      //用户id
    public UserInfo bloggerInfo;         //博主信息

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
    }

    @Override
    public void initView() {
        userInfo = SpUtils.getInstance().getUserInfo();
        loadingDialog = new CancelableDialogLoading(activityRef.get());
        // When the extra is absent this falls back to DEFAULT_VALUE, 0, and that 0 is then passed
        // both to the fragment and in the info request.
        userId = getIntent().getIntExtra("userId", DEFAULT_VALUE);
        binding.backView.setOnClickListener(new DynamicBloggerHomeCloseListener(this));
        binding.attentionView.setOnClickListener(new BloggerAttentionClickListener(this));

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 11);
        bundle.putInt("userId", userId);
        DynamicPostFragment fragment = new DynamicPostFragment();
        fragment.setArguments(bundle);
        ft.add(R.id.contentView, fragment);
        ft.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView created the dialog;
        // clearing the field drops the reference once the screen is gone.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so each return to this screen shows the loading dialog again
        // and fetches the blogger info again.
        loadingDialog.show();
        String url = ApiUrls.ApiHost.Companion.getUserInfoUrl();
        // userId is put into the shared ApiConfigHolder before its static jsonObject is read, and
        // that one object serves as the request body and as part of the cache key.
        ApiConfigHolder.getInstance().put("userId", userId);
        JSONObject json = ApiConfigHolder.jsonObject;

        HttpCallback callback = new BloggerInfoCallback(this, "userInfo");
        PostRequest request = new PostRequest<>(url);
        request.tag(callback.getTag());
        request.cacheKey(url + "_" + json);
        request.cacheMode(CacheMode.NO_CACHE);
        request.upJson(json);
        request.execute(callback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_blogger_home;
    }
}
