/*
 * Runs the search entry page. The search button and the keyboard's search key both go through
 * search(), which saves the word and opens SearchOtherResultActivity. History words come from
 * SpUtils into a three-column grid and are reloaded in initView and on every resume, so words
 * saved on the results page appear when the user returns. A hot-word request is sent once in
 * initView, handled by SearchHotCallback, and cancelled by its "getHotSearch" tag in onDestroy.
 */
package com.miveza.mh.ui.home.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.androidjks.hl.d1752162315668234515.R;
import com.gyf.immersionbar.ImmersionBar;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.LvCallback;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.databinding.ActivitySearchOtherBinding;
import com.miveza.mh.ui.home.adapter.SearchHistoryAdapter;

import java.util.List;

import org.dsq.library.keyboarddismisser.DismissingUtils;

import app.search.ui.SearchHotCallback;

/**
 * Search of the app's other content (posts, picture sets), opened from the Mine tab: the saved
 * search history and the hot words; each query goes to SearchOtherResultActivity under "txt".
 */
public class SearchOtherActivity extends BaseActivity<ActivitySearchOtherBinding> {
    /**
     * Created in initView; refreshHistory writes to it, so it must exist before refreshHistory
     * first runs.
     */
    public SearchHistoryAdapter historyAdapter;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_other;
    }

    @Override
    public void initView() {
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        binding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored history first, so refreshHistory then finds the list empty and
                // shows tvHistory in place of the grid.
                SpUtils.getInstance().clearOtherHistory();
                refreshHistory();
            }
        });
        historyAdapter = new SearchHistoryAdapter();
        binding.historyRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.historyRecycler.setAdapter(historyAdapter);
        // The adapter sends both row taps and close-icon taps here; the tapped view's id decides
        // which case runs.
        historyAdapter.listener = new CommentActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                String content = historyAdapter.getItem(position);
                // A close tap removes the word from storage and from the adapter's list at that
                // position without reloading from storage. If it was the last word, the grid stays
                // visible but empty until the next refreshHistory.
                if (R.id.iv_close == view.getId()) {
                    SpUtils.getInstance().removeSingleHistory(content);
                    historyAdapter.dataList.remove(position);
                    historyAdapter.notifyDataSetChanged();
                } else {
                    // A row tap saves the word through setOtherHistory, the same way as a typed
                    // search, and then opens its results.
                    SpUtils.getInstance().setOtherHistory(content);
                    startActivityWithExtra("txt", content, SearchOtherResultActivity.class);
                }
            }
        };
        refreshHistory();
        // The cache key is the URL, but caching is off, so each time the page opens the hot words
        // are asked from the server.
        String url = ApiUrls.ApiHost.INSTANCE.getBaseUrl() + "/api/search/hotSearch";
        // onDestroy cancels by the string "getHotSearch", so the tag given here and the one
        // cancelled there must stay the same.
        HttpCallback callback = new SearchHotCallback(this, "getHotSearch");
        new GetRequest<>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    /** An empty (or blank) box is refused; else the word is saved to history and its results open. */
    public void search() {
        // The text is trimmed first, so a box holding only spaces counts as empty and is refused.
        String s = binding.edSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(s)) {
            SpUtils.getInstance().setOtherHistory(s);
            DismissingUtils.hideKeyboard(this);
            startActivityWithExtra("txt", s, SearchOtherResultActivity.class);
        } else {
            ToastUtils.getInstance().showSigh("搜索不能为空");
        }
    }

    public void refreshHistory() {
        List<String> data = SpUtils.getInstance().getOtherHistory();
        // Both null and an empty list show tvHistory instead of the grid; the adapter keeps its
        // old rows then, but the grid holding them is hidden.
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
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so words saved by SearchOtherResultActivity show up here.
        refreshHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any hot-word request still running under the "getHotSearch" tag once the page is
        // destroyed.
        LvCallback.Holder.INSTANCE.cancelTag("getHotSearch");
    }
}
