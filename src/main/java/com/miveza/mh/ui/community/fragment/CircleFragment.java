/*
 * Shows a paged pull-to-refresh list of topics, loaded ten at a time from the topic list endpoint.
 * Refresh and load-more set the shared page field and call loadTopics, and the callback uses that
 * field to replace or append rows. onActivityResult takes the subscribe state and like count
 * returned for request code 10001 and writes them into the row at position. It then copies them to
 * every other row with the same topic id. position must hold the index of the row the result
 * belongs to when that result arrives.
 */
package com.miveza.mh.ui.community.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.CircleBean;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.FragmentCircleBinding;
import com.miveza.mh.ui.community.adapter.CircleAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.main.core.ui.community.listener.CircleActionListener;
import app.main.core.ui.community.listener.CircleItemClickListener;
import app.main.core.ui.community.listener.CircleRetryListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CircleFragment extends LazyFragment<FragmentCircleBinding> implements OnRefreshListener, OnLoadMoreListener {

    public CircleAdapter adapter;
    /**
     * 1-based page number, read by both the request and its callback.
     */
    public int page = 1;
    /**
     * Index of the row whose returned result onActivityResult applies.
     */
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CircleAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.itemClickListener = new CircleItemClickListener(this);
        adapter.actionListener = new CircleActionListener(this);
        binding.statusLayout.setOnRetryListener(new CircleRetryListener(this));
        loadTopics();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 10001 with RESULT_OK and a non-null Intent is applied.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK && data != null) {
            // 取出关注状态
            boolean subscribeStatus = data.getBooleanExtra("subscribe", false);
            // 取出点赞数
            int fakeLikeNum = data.getIntExtra("fakeLikeNum", -1);
            // 更新数据
            adapter.getItem(position).setSubscribe(subscribeStatus);
            // -1 is the default when the extra is absent, and in that case the stored like count
            // is kept.
            if (-1 != fakeLikeNum)
                adapter.getItem(position).setFakeLikeNum(fakeLikeNum);
            // 同步列表中同一话题的其他条目
            CircleBean topicsEntity = adapter.getItem(position);
            // The same topic can appear in several rows, so the edited row's values are copied to
            // every row with an equal id, including the edited row itself.
            for (CircleBean entity : adapter.dataList) {
                if (entity.getId().equals(topicsEntity.getId())) {
                    entity.setSubscribe(topicsEntity.isSubscribe());
                    entity.setFakeLikeNum(topicsEntity.getFakeLikeNum());
                }
            }
            // A full refresh is used because any number of rows may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A non-200 reply on a later page decrements page again, so the same page is requested
        // next time.
        page++;
        loadTopics();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes loadTopics clear the list and check the network first.
        page = 1;
        loadTopics();
    }

    public final void loadTopics() {
        // Only page 1 clears the current rows and checks the network.
        if (page == 1) {
            if (adapter != null && null != adapter.dataList && adapter.dataList.size() > 0)
                adapter.clear();

            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                return;
            }
        }
        HttpParams body = new HttpParams();
        // For example, page 2 sends page=2 and pageSize=10.
        body.put("page", page);
        body.put("pageSize", 10);

        String url = ApiUrls.ApiHost.baseUrl + "/api/topic/list";
        // The tag "topicList" is reused as the request tag.
        HttpCallback<BaseRes<DataListBean>> callback = new HttpCallback<BaseRes<DataListBean>>("topicList") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean> res) {
                // The update is skipped when binding is null.
                if (binding != null) {
                    // The loading view and both spinners are ended before the result code is
                    // checked.
                    binding.statusLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (res.getCode() == 200) {
                        if (null != res.getData() && res.getData().getData().size() > 0) {
                            List data = res.getData().getData();
                            if (page == 1) {
                                adapter.setData(data);
                                // Clears a no-more-data state left by an earlier page so load-more
                                // works again.
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                adapter.addData(data);
                            }
                        } else {
                            // Here page 1 ends only the refresh with no more data, not the load-more.
                            if (page == 1) {
                                binding.statusLayout.showEmpty();
                                binding.refreshLayout.finishRefreshWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        if (page == 1) {
                            // An error on page 1 only shows the error view and leaves the
                            // no-more-data state as it was.
                            binding.statusLayout.showError();
                        } else {
                            ToastUtils.getInstance().showWeak(res.getMsg());
                            // Rolls back the increment from onLoadMore, so the failed page is
                            // requested again.
                            page--;
                        }
                    }
                }
            }
        };
        // NO_CACHE sends every call to the network. The url is the cache key.
        new GetRequest<BaseRes<DataListBean>>(url).tag(callback.getTag()).cacheKey(url).params(body)
                .cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
