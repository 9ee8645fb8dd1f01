/*
 * Shows one companion's photos and details and lets the user unlock her. initView reads the id,
 * wires the views and observes two LiveData fields. initData fetches the details and pushes a good
 * reply into engagementData for EngagementObserver. A tap on unlock, allowed only once details
 * have been received and she is still locked, posts the id and pushes true into unlockData for
 * UnlockObserver. Requests are tagged so onDestroy can cancel whichever are still pending.
 */
package com.miveza.mh.ui.home;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.androidjks.hl.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.miveza.mh.bean.EngagementBean;
import com.miveza.mh.databinding.ActivityOnlineDetailBinding;
import com.miveza.mh.ui.community.adapter.PhotoAdapter;
import com.miveza.mh.ui.home.listeners.EngagementObserver;
import com.miveza.mh.ui.home.listeners.OnlinePlayBackClickListener;
import com.miveza.mh.ui.home.listeners.UnlockObserver;

/**
 * One companion (extra "id"): photos, details (EngagementObserver) and unlocking her for her gold
 * (UnlockObserver); a refused unlock shows the server's message.
 */
public class OnlinePlayDetailActivity extends BaseActivity<ActivityOnlineDetailBinding> {
    /**
     * Companion id from the "id" extra; 0 when the extra is missing, and it is sent as is in both
     * requests.
     */
    public int id;
    /**
     * Stays null until the details are received, so the unlock click guard ignores taps made
     * before then.
     */
    public EngagementBean engagementBean;
    public final PhotoAdapter photoAdapter = new PhotoAdapter();
    /**
     * Set only from a 200 reply with data; EngagementObserver reacts to each value.
     */
    public final MutableLiveData<EngagementBean> engagementData = new MutableLiveData<>();
    /**
     * Receives true only on a 200 unlock reply; a refusal toasts the message and posts nothing.
     */
    public final MutableLiveData<Boolean> unlockData = new MutableLiveData<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_detail;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", 0);
        binding.tvBack.setOnClickListener(new OnlinePlayBackClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Snaps the horizontal photo list so each swipe settles on one whole photo, like a pager.
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(photoAdapter);
        engagementData.observe(this, new EngagementObserver(this));
        unlockData.observe(this, new UnlockObserver(this));
        // Retry on the error state reruns the whole detail request, loading indicator included.
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        binding.tvUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three guards: fast repeat taps, details not yet received and already unlocked;
                // any one of them makes the tap do nothing.
                if (!isFastClick() && engagementBean != null && !engagementBean.isUnlock()) unlock();
            }
        });
    }

    @Override
    public void initData() {
        binding.statusLayout.showLoading();
        OkGo.<BaseRes<EngagementBean>>get(ApiUrls.ApiHost.INSTANCE.getEngagementDetailUrl(id)).tag("engagementDetail").cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallback<BaseRes<EngagementBean>>("engagementDetail") {
                    @Override
                    public void onLvSuccess(BaseRes<EngagementBean> res) {
                        // A 200 code without data counts as a failure too, so the error state and
                        // the server's message show instead of an empty page.
                        if (res.getCode() == 200 && res.getData() != null) {
                            engagementData.setValue(res.getData());
                        } else {
                            binding.statusLayout.showError();
                            ToastUtils.getInstance().showWrong(res.getMsg());
                        }
                    }
                });
    }

    public void unlock() {
        // The id goes into the shared ApiConfigHolder first, because the body sent on the next
        // line is that holder's jsonObject.
        ApiConfigHolder.getInstance().put("id", id);
        OkGo.<BaseRes<Object>>post(ApiUrls.ApiHost.INSTANCE.getEngagementUnlockUrl()).tag("engagementUnlock").cacheMode(CacheMode.NO_CACHE)
                .upJson(ApiConfigHolder.jsonObject).execute(new HttpCallback<BaseRes<Object>>("engagementUnlock") {
                    @Override
                    public void onLvSuccess(BaseRes<Object> res) {
                        if (res.getCode() == 200) {
                            unlockData.setValue(true);
                        } else {
                            ToastUtils.getInstance().showSigh(res.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both tags drops replies that would otherwise arrive after the screen is gone.
        OkGo.getInstance().cancelTag("engagementDetail");
        OkGo.getInstance().cancelTag("engagementUnlock");
    }
}
