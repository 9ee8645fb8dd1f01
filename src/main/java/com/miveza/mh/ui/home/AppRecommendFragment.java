/*
 * On first show, lazyLoad fetches the recommended apps and switches the status layout to error,
 * empty or content. Rows come from an anonymous MineListAdapter that shows the name and link. A
 * tap, unless isOnClick rejects it, calls openApp. openApp posts the app id to the click URL and
 * opens the link right away without waiting for that post. The retry button reruns lazyLoad.
 */
package com.miveza.mh.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.miveza.mh.bean.AppRecommendBean;
import com.miveza.mh.databinding.FragmentMineVideoProfitBinding;
import com.miveza.mh.ui.home.listeners.AppRecommendCallback;
import com.miveza.mh.ui.mine.adapter.MineListAdapter;

import java.util.List;

/** Recommended apps, loaded when first shown; a tap reports the click (AppRecommendCallback) and opens the app's link. */
public class AppRecommendFragment extends LazyFragment<FragmentMineVideoProfitBinding> {
    public MineListAdapter<AppRecommendBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_video_profit;
    }

    @Override
    public void initView() {
        // With pull-to-refresh and load-more both off, the retry button is the only way to fetch
        // again.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lazyLoad();
            }
        });
        adapter = new MineListAdapter<AppRecommendBean>() {
            @Override
            public void bindRow(RowHolder holder, AppRecommendBean item) {
                holder.titleView.setText(item.getName());
                // The second line shows the raw link that openApp will open.
                holder.infoView.setText(item.getLink());
            }

            @Override
            public void onRowClick(View view, int position) {
                // When isOnClick reports a rapid repeat tap, the tap is ignored.
                if (!isOnClick()) openApp(getItem(position));
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        binding.statusLayout.showLoading();
        OkGo.<BaseRes<List<AppRecommendBean>>>get(ApiUrls.ApiHost.INSTANCE.getAppRecommendUrl()).tag("appRecommend").cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallback<BaseRes<List<AppRecommendBean>>>("appRecommend") {
                    @Override
                    public void onLvSuccess(BaseRes<List<AppRecommendBean>> res) {
                        // After the view is destroyed, binding is null, so a late response is
                        // dropped.
                        if (binding == null) return;
                        if (res.getCode() != 200) {
                            binding.statusLayout.showError();
                        } else if (res.getData().isEmpty()) {
                            binding.statusLayout.showEmpty();
                        } else {
                            binding.statusLayout.hideLoading();
                            adapter.setData(res.getData());
                        }
                    }
                });
    }

    public void openApp(AppRecommendBean app) {
        // The id goes into ApiConfigHolder's shared jsonObject, which upJson sends as the body of
        // the click report.
        ApiConfigHolder.getInstance().put("id", app.getId());
        OkGo.<BaseRes<Object>>post(ApiUrls.ApiHost.INSTANCE.getAppClickUrl()).tag("appClick").cacheMode(CacheMode.NO_CACHE)
                .upJson(ApiConfigHolder.jsonObject).execute(new AppRecommendCallback(this, "appClick"));
        // The link opens immediately, whether the click report has finished or not.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getLink())));
    }

    @Override
    public void onDestroyView() {
        // The list request is cancelled before super tears the view down, so its callback does not
        // run afterwards.
        OkGo.getInstance().cancelTag("appRecommend");
        super.onDestroyView();
    }
}
