/*
 * Shows the topics the user follows in a paged pull-to-refresh list and opens TopicHomeActivity
 * for a tapped topic. Paging works through the page field: refresh and retry set it to 1 so
 * loadTopics clears the rows, checks the network and shows loading, load-more raises it first so
 * results are appended, and a failed later page lowers it again. On destroy it walks OkHttp's
 * dispatcher and cancels every queued or running call whose request tag is "subscribeList".
 */
package com.miveza.mh.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.TopicListBean;
import com.miveza.mh.databinding.FragmentMineAttentionLayoutBinding;
import com.miveza.mh.ui.community.TopicHomeActivity;
import com.miveza.mh.ui.mine.adapter.AttentionTopicAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Iterator;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class MineAttentionTopicFragment extends LazyFragment<FragmentMineAttentionLayoutBinding> implements OnRefreshLoadMoreListener, CommentActionListener {
    /**
     * One-based page of the list. Refresh and retry set it to 1, load-more raises it, and a failed
     * later page lowers it.
     */
    public int page = 1;
    public AttentionTopicAdapter adapter;

    @Override
    public void initViews() {
        adapter = new AttentionTopicAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // The fragment itself receives row taps, through onItemClick.
        adapter.onItemClickListener = this;
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting page to 1 makes loadTopics start over with a cleared list.
                page = 1;
                loadTopics();
            }
        });
        loadTopics();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消排队中和进行中的订阅列表请求
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        if (client != null) {
            Iterator<Call> queuedIterator = client.dispatcher().queuedCalls().iterator();
            while (queuedIterator.hasNext()) {
                Call call = queuedIterator.next();
                // The comparison starts from the constant, so a call with no tag does not match.
                // Calls with other tags are left alone.
                if ("subscribeList".equals(call.request().tag())) {
                    call.cancel();
                }
            }
            Iterator<Call> runningIterator = client.dispatcher().runningCalls().iterator();
            while (runningIterator.hasNext()) {
                Call call = runningIterator.next();
                if ("subscribeList".equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_attention_layout;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (isOnClick()) {
            return;
        }
        // The Intent is built from the tapped view's context, and the topic is passed by its id
        // under the "id" key.
        Intent intent = new Intent(view.getContext(), TopicHomeActivity.class);
        TopicListBean topicBean = (TopicListBean) adapter.getItem(position);
        intent.putExtra("id", topicBean.id);
        view.getContext().startActivity(intent);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page is advanced before loading so loadTopics appends instead of resetting; a failed
        // page lowers it again.
        page++;
        loadTopics();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // A refresh restarts from page 1.
        page = 1;
        loadTopics();
    }

    public void loadTopics() {
        // Only page 1 clears the rows and shows loading. When offline it shows the no-network view
        // and also ends the refresh indicator before returning.
        if (page == 1) {
            if (adapter != null && adapter.data != null && adapter.data.size() > 0) {
                adapter.clear();
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                binding.refreshLayout.finishRefresh();
                return;
            }
            binding.statusLayout.showLoading();
        }

        // Paging goes straight into the query string, for example "?page=2&pageSize=20" for the
        // second page.
        String url = ApiUrls.ApiHost.INSTANCE.baseUrl() + "/api/topic/subscribe/list?page=" + page + "&pageSize=20";
        // This tag string is the one that onDestroy matches when it cancels calls.
        HttpCallback callback = new HttpCallback("subscribeList") {
            @Override
            public void onLvSuccess(Object response) {
                BaseRes result = (BaseRes) response;
                // The response is dropped once the view binding is gone.
                if (binding == null) {
                    return;
                }
                // All indicators are ended before the outcome is looked at.
                binding.statusLayout.hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (result.getCode() == 200) {
                    if (result.getData() != null && ((DataListBean) result.getData()).getData() != null &&
                            ((DataListBean) result.getData()).getData().size() > 0) {
                        ((DataListBean) result.getData()).getDomain();
                        if (page == 1) {
                            adapter.setData(((DataListBean) result.getData()).getData());
                            // A fresh first page turns load-more back on after an earlier
                            // no-more-data state.
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.addData(((DataListBean) result.getData()).getData());
                        }
                    } else {
                        // No items on page 1 shows the empty view. On later pages it only marks
                        // that there are no more.
                        if (page == 1) {
                            binding.statusLayout.showEmpty();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A non-200 code shows the error view on page 1. On a later page it shows the
                    // server message and steps page back, so a failed page 4 sets page to 3 and
                    // the next load-more asks for page 4 again.
                    if (page == 1) {
                        binding.statusLayout.showError();
                    } else {
                        ToastUtils.getInstance().showWeak(result.getMsg());
                        page--;
                    }
                }
            }

            @Override
            public void onError(Response response) {
                // A failed later page ends load-more and steps page back, so the next load-more
                // asks for the same page again.
                if (binding == null || page == 1) return;
                binding.refreshLayout.finishLoadMore();
                page--;
            }
        };
        // A GET with caching turned off, tagged by the callback.
        new GetRequest<>(url).tag(callback.getTag()).cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
