/*
 * initView builds one custom TextView tab per title and adds them unselected. It registers
 * BloggerTabSelectedListener and a listener that loads videoMark = position + 1, then selects the
 * first tab, which triggers the first load. loadData clears the grid and cancels any earlier
 * request under the same tag before fetching the blogger's videos. A successful load sets the page
 * title from the first video's nickname. Retry reloads the tab that is currently selected.
 */
package com.miveza.mh.ui.home;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.androidjks.hl.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.ActivityBloggerUserHomeBinding;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.miveza.mh.ui.home.listeners.BloggerTabSelectedListener;

/**
 * A blogger's home (extra "userId"): the blogger's videos and short videos in two tabs; the
 * selected tab's title is bold and red (changeTabStyle), a tap plays a video.
 */
public class BloggerUserHomeActivity extends BaseActivity<ActivityBloggerUserHomeBinding> {
    /**
     * The order matters because a tab's index plus 1 is its videoMark: 视频 gives 1 and 短视频 gives 2.
     */
    public static final String[] TITLES = {"视频", "短视频"};
    /**
     * Becomes 0 when the "userId" extra is missing and is sent unchanged in the request URL.
     */
    public int userId;
    public StaggerVideoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_blogger_user_home;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
    }

    @Override
    public void initView() {
        userId = getIntent().getIntExtra("userId", 0);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected index of 0 gives videoMark 1, and an index of 1 gives 2.
                loadData(binding.tabLayout.getSelectedTabPosition() + 1);
            }
        });
        adapter = new StaggerVideoAdapter();
        adapter.onItemClickListener = new CommentActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!isFastClick()) VideoPlayActivity.open(view.getContext(), adapter.getItem(position));
            }
        };
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        for (String title : TITLES) {
            TextView text = new TextView(this);
            text.setGravity(Gravity.CENTER);
            text.setText(title);
            TabLayout.Tab tab = binding.tabLayout.newTab().setCustomView(text);
            // Every tab starts in the unselected style. addTab with false keeps tabs from being
            // selected while no load listener is attached yet.
            changeTabStyle(tab, false);
            binding.tabLayout.addTab(tab, false);
        }
        binding.tabLayout.addOnTabSelectedListener(new BloggerTabSelectedListener(this));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reselection is ignored, so tapping the current tab does not reload it; only
                // retry does.
                loadData(tab.getPosition() + 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Selecting after both listeners are attached makes onTabSelected fire, which loads
        // videoMark 1. Selecting earlier would load nothing.
        binding.tabLayout.getTabAt(0).select();
    }

    public void changeTabStyle(TabLayout.Tab tab, boolean selected) {
        // The cast relies on the custom view being the TextView that initView created.
        TextView text = (TextView) tab.getCustomView();
        text.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // These are ARGB ints: the selected colour is opaque red and the unselected one is opaque
        // white.
        text.setTextColor(selected ? 0xFFFF5355 : 0xFFFFFFFF);
        // TextView.setTextSize with one argument uses sp, so the selected title is 17sp and the
        // others 14sp.
        text.setTextSize(selected ? 17 : 14);
    }

    /** videoMark 1: the blogger's videos, 2: the short ones. */
    public void loadData(int videoMark) {
        // The old tab's videos are cleared first so they are not shown while the new ones load.
        adapter.clear();
        binding.statusLayout.showLoading();
        // Cancelling the pending request keeps a slower reply for the previous tab from
        // overwriting the new tab's list.
        OkGo.getInstance().cancelTag("bloggerVideos");
        OkGo.<BaseRes<DataListBean<VideoBean>>>get(ApiUrls.ApiHost.INSTANCE.getBloggerVideosUrl(userId, videoMark)).tag("bloggerVideos").cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallback<BaseRes<DataListBean<VideoBean>>>("bloggerVideos") {
                    @Override
                    public void onLvSuccess(BaseRes<DataListBean<VideoBean>> res) {
                        if (res.getCode() != 200) {
                            binding.statusLayout.showError();
                        } else if (res.getData().getData().isEmpty()) {
                            binding.statusLayout.showEmpty();
                        } else {
                            binding.statusLayout.hideLoading();
                            // On error or an empty result the title keeps its previous text.
                            binding.tvTitle.setText(res.getData().getData().get(0).getNickName());
                            adapter.setData(res.getData().getData());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending video request so its callback does not reach the destroyed activity.
        OkGo.getInstance().cancelTag("bloggerVideos");
    }
}
