/*
 * Shows a vertical list of ranked videos, fetched 20 per page from getRankVideos for the type
 * passed in the intent. The title comes from the "txt" extra. Refresh, retry and load-more drive
 * loadData through the page field, and the callback replaces, appends or shows an empty or error
 * state. Tapping a row opens ShortVideoListActivity with up to 20 non-ad videos, starting at the
 * tapped row. While registered (from initView until onDestroy), collect and follow events change
 * the matching rows' data in place.
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.bean.event.FollowBloggerEvent;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.ActivityRefreshBinding;
import com.miveza.mh.ui.home.adapter.VideoRankAdapter;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.main.common.event.CollectEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendRankActivity extends BaseActivity<ActivityRefreshBinding> implements
        OnRefreshListener, OnLoadMoreListener {
    public VideoRankAdapter adapter;
    public int page = 1;
    /**
     * An intent without a "type" extra falls back to this value, and loadData then does nothing.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * The rank category, read once in initView and sent as the type query parameter.
     */
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        String txt = getIntent().getStringExtra("txt");
        // The type must be read before loadData at the end of initView, because loadData returns
        // early while type is 0.
        type = getIntent().getIntExtra("type", DEFAULT_TYPE);
        binding.tvTitle.setText(txt);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.statusLayout.setOnRetryListener(v -> {
            page = 1;
            loadData();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setPadding(0, UiUtils.dp2px(10), 0, 0);
        adapter = new VideoRankAdapter();
        adapter.onItemClickListener = new CommentActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // When isFastClick returns true the tap is ignored and nothing is started.
                if (isFastClick()) {
                    return;
                }
                Intent intent = new Intent(view.getContext(), ShortVideoListActivity.class);
                ArrayList<VideoBean> videoBeanArrayList = new ArrayList<>();
                int count = 0;
                // The loop walks forward from the tapped row and keeps only rows with adType 0,
                // stopping at 20. Example: a tap on row 5 with ads at rows 7 and 12 collects rows
                // 5–6, 8–11 and 13–26. If the tapped row is itself an ad, it is skipped and the
                // list begins at the next video.
                for (int j = position; j < adapter.dataList.size(); j++) {
                    if (adapter.getItem(j).getAdType() == 0) {
                        count += 1;
                        videoBeanArrayList.add(adapter.getItem(j));
                    }
                    if (count == 20) {
                        break;
                    }
                }
                // The collected videos travel under the "parcelable_entity" key, and the new
                // activity is started from the row view's context.
                intent.putExtra("parcelable_entity", videoBeanArrayList);
                view.getContext().startActivity(intent);
            }
        };
        binding.recyclerView.setAdapter(adapter);
        loadData();
    }

    public void loadData() {
        // With type 0 no request is made and no status view is shown, so the list stays empty.
        // Refresh and load-more still change page but reach this return.
        if (type == DEFAULT_TYPE) {
            return;
        }
        if (page == 1) {
            // A page-1 load clears the old rows before the network check, so an offline refresh
            // leaves an empty list under the no-network view.
            if (adapter != null && adapter.dataList != null && adapter.dataList.size() > 0) {
                adapter.clear();
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
            binding.statusLayout.showLoading();
        }

        // Page and type go straight into the query string. For example, page 2 of type 3 gives
        // ".../api/video/getRankVideos?pageSize=20&page=2&type=3".
        String url = ApiUrls.ApiHost.instance.getBaseUrl() + "/api/video/getRankVideos?pageSize=20&page=" + page + "&type=" + type;
        HttpCallback<BaseRes<HomeOtherBean>> httpCallback = new HttpCallback<BaseRes<HomeOtherBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                if (binding != null) {
                    binding.statusLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (res.getCode() == 200) {
                        // An empty reply on page 1 shows the empty view. On later pages it marks
                        // load-more as done with no more data, and the existing rows stay.
                        if (res.getData() == null || res.getData().getData() == null || res.getData().getData().size() <= 0) {
                            if (page == 1) {
                                binding.statusLayout.showEmpty();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            List<VideoBean> videoBeans = res.getData().getData();
                            if (page == 1) {
                                adapter.setData(videoBeans);
                                // This clears any earlier no-more-data mark, so a refresh brings
                                // load-more back.
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                adapter.addData(videoBeans);
                            }
                        }
                    } else {
                        // A non-200 code on page 1 shows the error view with its retry. On later
                        // pages only the message is shown, and page keeps its increased value.
                        if (page == 1) {
                            binding.statusLayout.showError();
                        } else {
                            ToastUtils.getInstance().showWeak(res.getMsg());
                        }
                    }
                }
            }
        };
        OkGo.<BaseRes<HomeOtherBean>>get(url).tag(httpCallback.getTag())
                .cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(httpCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(CollectEvent event) {
        int videoId = event.videoId;
        List<VideoBean> list = adapter.dataList;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getVideoId() == videoId) {
                    adapter.getItem(i).setFavorite(event.isFavorite);
                    adapter.getItem(i).setFakeFavorites(event.fakeFavorites);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowBloggerEvent event) {
        int userId = event.getUserId();
        List<VideoBean> list = adapter.dataList;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUserId() == userId) {
                    adapter.getItem(i).setAttention(event.isFollow());
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is increased before loading. If type is 0, it goes on increasing without any
        // request being made.
        page += 1;
        loadData();
    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
