/*
 * Shows a single fixed page of up to 50 hotspot videos in a linear list, with load-more turned
 * off. Pull-to-refresh, the retry button and first setup all run loadData. loadData checks the
 * network and shows the loading state; its callback then switches the status layout to error,
 * empty or the filled list. A tapped row passes the base activity's repeat-click check, then opens
 * the player or the short-video list according to the video's mark.
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.NetUtil;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.ActivityShortVideoListBinding;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.adapter.SearchHotNewsAdapter;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/** 热点: the whole hotspot video list; a row opens the video as the search screen's rows do. */
public class HotSpotActivity extends BaseActivity<ActivityShortVideoListBinding> {
    public SearchHotNewsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_short_video_list;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Makes the title bar account for the status bar height that the immersion library draws
        // over.
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("热点");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new SearchHotNewsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The listener is read at tap time, so setting it after the adapter is attached is enough.
        adapter.listener = new CommentActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A repeated tap within the base activity's window is dropped before any item is
                // read.
                if (isRepeatClick()) {
                    return;
                }
                VideoBean video = adapter.getItem(position);
                Intent intent;
                // A mark of 1 opens the player with only the id. Any other mark opens the
                // short-video list and also passes the whole bean under "VideoBean".
                if (1 == video.getVideoMark()) {
                    intent = new Intent(HotSpotActivity.this, VideoPlayActivity.class);
                } else {
                    intent = new Intent(HotSpotActivity.this, ShortVideoListActivity.class);
                    intent.putExtra("VideoBean", video);
                }
                // Both targets receive the video id under "videoId".
                intent.putExtra("videoId", video.getVideoId());
                startActivity(intent);
            }
        };
        // Only page 1 is ever requested, so there is nothing further to load.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        // The first load runs during setup, once the listeners above are in place.
        loadData();
    }

    public void loadData() {
        if (!NetUtil.isNetworkAvailable()) {
            binding.statusLayout.showNoNet();
            return;
        }
        binding.statusLayout.showLoading();
        // The page and size are fixed in the address: one request returns at most 50 videos.
        String url = ApiUrls.ApiHost.INSTANCE.getBaseUrl() + "/api/search/hotspot?page=1&pageSize=50";
        // NO_CACHE makes each load go to the network. The tag "hotspotAll" is shared by the
        // request and the callback.
        new GetRequest<BaseRes<DataListBean<VideoBean>>>(url).tag("hotspotAll").cacheKey(url).cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallback<BaseRes<DataListBean<VideoBean>>>("hotspotAll") {
                    @Override
                    public void onLvSuccess(BaseRes<DataListBean<VideoBean>> res) {
                        // The loading view and the refresh spinner are ended before the code is
                        // checked, so neither is left running for any answer that reaches this
                        // method.
                        binding.statusLayout.hideLoading();
                        binding.refreshLayout.finishRefresh();
                        if (res.getCode() != 200) {
                            binding.statusLayout.showError();
                            return;
                        }
                        // A 200 answer is taken to carry a data wrapper; only the inner list is
                        // checked for null.
                        List<VideoBean> list = res.getData().getData();
                        if (list == null || list.isEmpty()) {
                            binding.statusLayout.showEmpty();
                        } else {
                            // A non-empty list replaces the adapter's rows.
                            adapter.setData(list);
                        }
                    }
                });
    }
}
