/*
 * Runs the first screen of a secondary video search, with a query box, a grid of saved queries, a
 * hot-search request and a hot-news list. Each accepted query is trimmed and rejected with a toast
 * if empty. Otherwise it is saved to the "other" history in SpUtils and passed to
 * SearchOtherVideoResultActivity under the extra key "txt". refreshHistory rebuilds the grid from
 * SpUtils on creation, after a clear and on every resume, so queries saved on the result screen
 * appear when the user comes back. initView starts two GET requests, and onDestroy cancels them by
 * name.
 */
package com.miveza.mh.ui.home.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.databinding.ActivitySearchVideoBinding;
import com.miveza.mh.ui.feature.HotSpotActivity;
import com.miveza.mh.ui.home.adapter.SearchHistoryAdapter;
import com.miveza.mh.ui.home.adapter.SearchHotNewsAdapter;
import com.miveza.mh.utils.SetBannerUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.LvCallback;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.listener.CommentActionListener;

import app.search.ui.VideoItemClickListener;
import app.search.ui.VideoSearchHotCallback;
import app.search.ui.VideoSuggestCallback;

import java.util.List;

import org.dsq.library.keyboarddismisser.DismissingUtils;

public class SearchOtherVideoActivity extends BaseActivity<ActivitySearchVideoBinding> {
    /**
     * Both adapters stay null until initView assigns them, so refreshHistory must not run before
     * initView.
     */
    public SearchHistoryAdapter historyAdapter;
    public SearchHotNewsAdapter hotNewsAdapter;
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // ImmersionBar offsets the toolbar so it sits below the status bar rather than under it.
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_video;
    }

    @Override
    public void initView() {
        // The ad order is looked up under the key DETAILS_PAGE and passed to the banner helper.
        SetBannerUtils.setSearchBanner(this, AdUtils.getInstance().getAdSort("DETAILS_PAGE"),
                binding.bannerView, 1);
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes input of only spaces count as empty, so "   " becomes "" and
                // shows the toast instead of starting a search.
                String s = binding.edSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    // The query is saved before the result screen opens, so the onResume refresh
                    // shows it when the user returns.
                    SpUtils.getInstance().setOtherHistory(s);
                    DismissingUtils.hideKeyboard(SearchOtherVideoActivity.this);
                    startActivityWithExtra("txt", s, SearchOtherVideoResultActivity.class);
                } else {
                    ToastUtils.getInstance().showSigh("搜索不能为空");
                }
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HotSpotActivity opens only when isFastClick returns false.
                if (!isFastClick()) {
                    startActivity(new Intent(SearchOtherVideoActivity.this, HotSpotActivity.class));
                }
            }
        });
        binding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search key is handled. It is consumed even when the input is empty,
                // and every other action returns false for the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = binding.edSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(s)) {
                        SpUtils.getInstance().setOtherHistory(s);
                        DismissingUtils.hideKeyboard(SearchOtherVideoActivity.this);
                        startActivityWithExtra("txt", s, SearchOtherVideoResultActivity.class);
                    } else {
                        ToastUtils.getInstance().showSigh("搜索不能为空");
                    }

                    return true;
                }
                return false;
            }
        });
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the clear, refreshHistory finds no data and swaps the grid for the empty
                // label.
                SpUtils.getInstance().clearOtherHistory();
                refreshHistory();
            }
        });
        historyAdapter = new SearchHistoryAdapter();
        // History entries are laid out three per row.
        binding.historyRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.historyRecycler.setAdapter(historyAdapter);
        historyAdapter.listener = new CommentActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                String content = historyAdapter.getItem(position);
                // The close icon deletes one entry from storage and from the adapter's list in
                // place, without re-reading SpUtils. A tap anywhere else reruns that query and
                // saves it to history again.
                if (R.id.iv_close == view.getId()) {
                    SpUtils.getInstance().removeSingleHistory(content);
                    // Removal is by value, so the first string in dataList equal to the tapped one
                    // is removed.
                    historyAdapter.dataList.remove(historyAdapter.dataList.get(position));
                    historyAdapter.notifyDataSetChanged();
                } else {
                    SpUtils.getInstance().setOtherHistory(content);
                    startActivityWithExtra("txt", content, SearchOtherVideoResultActivity.class);
                }
            }
        };

        hotNewsAdapter = new SearchHotNewsAdapter();
        binding.hotNewsRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        binding.hotNewsRecycler.setAdapter(hotNewsAdapter);
        hotNewsAdapter.listener = new VideoItemClickListener(this);
        // This must follow the adapter setup above, because refreshHistory writes into
        // historyAdapter.
        refreshHistory();
        ApiUrls apiUrls = ApiUrls.ApiHost.INSTANCE;
        // Each URL is the base URL plus a fixed path and also serves as its own cache key.
        // NO_CACHE sends every request to the network.
        String url = apiUrls.getBaseUrl() + "/api/search/hotSearch";
        // The second argument is the name that onDestroy passes to cancelTag. The request itself
        // is tagged with callback.getTag().
        HttpCallback callback = new VideoSearchHotCallback(this, "getHotSearch");
        new GetRequest<>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
        String hotNewsUrl = apiUrls.getBaseUrl() + "/api/search/hotspot";
        HttpCallback hotNewsCallback = new VideoSuggestCallback(this, "hotspot");
        new GetRequest<>(hotNewsUrl).tag(hotNewsCallback.getTag()).cacheKey(hotNewsUrl).cacheMode(CacheMode.NO_CACHE).execute(hotNewsCallback);
    }

    public void refreshHistory() {
        List<String> data = SpUtils.getInstance().getOtherHistory();
        // A null or empty list shows the label and hides the grid. The adapter keeps its old rows
        // in that case, but they are not visible.
        if (data != null && data.size() > 0) {
            binding.historyRecycler.setVisibility(View.VISIBLE);
            binding.tvHistory.setVisibility(View.GONE);
            historyAdapter.setData(data);
        } else {
            binding.tvHistory.setVisibility(View.VISIBLE);
            binding.historyRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel the pending requests by their tags
        LvCallback.Holder.INSTANCE.cancelTag("getHotSearch");
        LvCallback.Holder.INSTANCE.cancelTag("hotspot");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Saves made elsewhere, such as searches on the result screen, are picked up here when
        // this screen comes back to the front.
        refreshHistory();
    }
}
