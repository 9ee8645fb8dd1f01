/*
 * On first show, lazyLoad starts the user-info request with UserInfoCallback and calls
 * loadFeatured. A pull on the refresh layout calls only loadFeatured; load-more is disabled.
 * loadFeatured uses an anonymous subclass of HomeFeaturedListCallback. It lets the parent handle
 * the response first, then ends the refresh and shows featuredList in the two-column grid.
 */
package com.miveza.mh.ui.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.FragmentMineVideoProfitBinding;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.miveza.mh.ui.home.listeners.HomeFeaturedListCallback;
import com.miveza.mh.ui.home.listeners.UserInfoCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选: the featured videos (HomeFeaturedListCallback keeps them in featuredList) and the user's
 * info (UserInfoCallback), loaded when first shown; a pull reloads the videos, a tap plays one.
 */
public class HomeFeaturedFragment extends LazyFragment<FragmentMineVideoProfitBinding> implements OnRefreshListener {
    /**
     * The fragment passes this list to the adapter after every successful featured load.
     */
    public List<VideoBean> featuredList = new ArrayList<>();
    public UserInfo userInfo;
    public StaggerVideoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_video_profit;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
        adapter = new StaggerVideoAdapter();
        adapter.onItemClickListener = new CommentActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // When isOnClick reports a rapid repeat tap, the tap is ignored.
                if (!isOnClick()) VideoPlayActivity.open(view.getContext(), adapter.getItem(position));
            }
        };
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        // User info is fetched only on first show; pulling to refresh does not fetch it again.
        OkGo.<BaseRes<UserInfo>>get(ApiUrls.ApiHost.INSTANCE.getUserInfoUrl()).tag("userInfo").cacheMode(CacheMode.NO_CACHE)
                .execute(new UserInfoCallback(this, "userInfo"));
        loadFeatured();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFeatured();
    }

    public void loadFeatured() {
        OkGo.<BaseRes<DataListBean<VideoBean>>>get(ApiUrls.ApiHost.INSTANCE.getFeaturedListUrl()).tag("featuredList").cacheMode(CacheMode.NO_CACHE)
                .execute(new HomeFeaturedListCallback(this, "featuredList") {
                    @Override
                    public void onLvSuccess(BaseRes<DataListBean<VideoBean>> response) {
                        // The parent callback runs first because featuredList must hold the new
                        // response before it is read below.
                        super.onLvSuccess(response);
                        // After the view is destroyed, binding is null and nothing below may touch
                        // it.
                        if (binding == null) return;
                        binding.refreshLayout.finishRefresh();
                        adapter.setData(featuredList);
                        // An empty list shows the empty state; otherwise the loading overlay is
                        // hidden.
                        if (featuredList.isEmpty()) {
                            binding.statusLayout.showEmpty();
                        } else {
                            binding.statusLayout.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Both tags are cancelled before super so neither callback reaches a destroyed view.
        OkGo.getInstance().cancelTag("userInfo");
        OkGo.getInstance().cancelTag("featuredList");
        super.onDestroyView();
    }
}
