/*
 * Sets up a screen with a back button and a two-column grid backed by HlEntranceAdapter, then
 * sends two GET requests from initView. One request asks for recent addresses and the other asks
 * for entrance items. Each reply goes to a callback object that is built with this activity.
 */
package com.miveza.mh.ui.feature;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.databinding.ActivityHlEntranceBinding;
import com.miveza.mh.ui.feature.adapter.HlEntranceAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import app.common.util.text.StringHelper;
import com.lorretec.lv.base.http.ApiUrls;
import app.feature.EntranceCallback;
import app.feature.RecentAddressCallback;

import java.util.List;

/**
 * hl入口
 */
public class HlEntranceActivity extends BaseActivity<ActivityHlEntranceBinding> {

    public static final int DEFAULT_TYPE = 0;

    public HlEntranceAdapter adapter;
    public String primaryAddress;
    public String secondaryAddress;
    public String tertiaryAddress;


    @Override
    public int getLayoutId() {
        return R.layout.activity_hl_entrance;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .init();
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish();}
        });
        adapter = new HlEntranceAdapter();
        // Two items per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Horizontal padding is 11dp on each side. There is no top or bottom padding.
        binding.recyclerView.setPadding(UiUtils.dp2px(11), 0, UiUtils.dp2px(11), 0);
        binding.recyclerView.setAdapter(adapter);
        // Both request URLs below are built from this one host object.
        ApiUrls apiUrls = ApiUrls.ApiHost.INSTANCE;
        //请求最近地址
        String recentUrl = StringHelper.buildUrl(apiUrls, new StringBuilder(), "/api/sys/getRecentAddress");
        // The callback is created first because its tag is attached to the request it handles.
        RecentAddressCallback recentCallback = new RecentAddressCallback(this, "");
        // The URL also serves as the cache key. With NO_CACHE, though, OkGo goes to the network on
        // every call.
        new GetRequest<BaseRes<List<String>>>(recentUrl).tag(recentCallback.getTag()).cacheKey(recentUrl).cacheMode(CacheMode.NO_CACHE).execute(recentCallback);
        String entranceUrl = apiUrls.getEntranceUrl();
        EntranceCallback entranceCallback = new EntranceCallback(this);
        // This request is sent without waiting for the one above. The two replies can come back in
        // either order.
        new GetRequest<BaseRes<List<AdInfoBean>>>(entranceUrl).tag(entranceCallback.getTag()).cacheKey(entranceUrl).cacheMode(CacheMode.NO_CACHE).execute(entranceCallback);
    }

}
