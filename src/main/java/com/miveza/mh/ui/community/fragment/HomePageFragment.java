/*
 * Hosts the community home page. When its view is set up it registers with EventBus, wires the
 * action button, and fires two GET requests, one for post categories and one for group and domain
 * data. The responses are handled by callbacks that receive this fragment. The nested
 * FragmentAdapter serves pager pages from a fragment list, and updateTabStyle restyles a tab as
 * selected or not. The EventBus registration made in initView is undone in onDestroy.
 */
package com.miveza.mh.ui.community.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.ui.LazyFragment;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.databinding.FragmentHomePageBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import core.app.main.event.DialogEvent;
import core.app.main.ui.community.listener.ClassifyListCallback;
import core.app.main.ui.community.listener.ClickListener;
import core.app.main.ui.community.listener.GroupAndDomainCallback;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.common.util.text.StringHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends LazyFragment<FragmentHomePageBinding> {

    /**
     * Starts empty, and this class itself never adds to it.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // ImmersionBar adjusts the title bar so it sits clear of the status bar.
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        binding.actionButton.setOnClickListener(new ClickListener(this));

        String categoryUrl = StringHelper.buildUrl(ApiUrls.ApiHost.INSTANCE, new StringBuilder(), "/api/community/dynamic/getDynClassifys");
        // Each request is tagged with its callback's tag ("classifyList" here) and uses NO_CACHE,
        // so it always goes to the network.
        HttpCallback classifyCallback = new ClassifyListCallback(this, "classifyList");
        new GetRequest<>(categoryUrl)
                .tag(classifyCallback.getTag())
                .cacheKey(categoryUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(classifyCallback);

        String groupAndDomainUrl = ApiUrls.ApiHost.INSTANCE.groupAndDomainUrl();
        HttpCallback groupAndDomainCallback = new GroupAndDomainCallback(this, "getGroupAndDomain");
        new GetRequest<>(groupAndDomainUrl)
                .tag(groupAndDomainCallback.getTag())
                .cacheKey(groupAndDomainUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(groupAndDomainCallback);
    }


    public void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // The custom layout is set only on the first call, and later calls restyle the same views.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_layout_community_text);
        }
        TextView titleView = tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title);
        ImageView tabLine = tab.getCustomView().findViewById(org.dsq.library.R.id.tab_line);
        if (isSelected) {
            // ARGB colours: the selected title is fully opaque, and the unselected one is white
            // with alpha 0x99, about 60% opacity.
            titleView.setTextColor(0xFFFF5355);
            tabLine.setVisibility(View.VISIBLE);
        } else {
            titleView.setTextColor(0x99FFFFFF);
            // INVISIBLE rather than GONE keeps the line's space, so the tab does not change height
            // between states.
            tabLine.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogEvent(DialogEvent event) {

    }

    public class FragmentAdapter extends FragmentStatePagerAdapter {
        public List<Fragment> fragments;

        public FragmentAdapter(List<Fragment> fragments, FragmentManager fm, int behavior) {
            super(fm, behavior);
            // Keeps the caller's list itself, so getItem and getCount read it live.
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Both destroyItem overrides do nothing and skip super, so the adapter never removes pages
         * that scroll out of range.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public void destroyItem(View container, int position, Object object) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
