/*
 * Runs the app's main screen, a five-tab fragment host whose tabs change through switchTab, either
 * from taps or from EventBus events. Only the welfare tab is added at start; the other tabs are
 * added the first time each is shown. On start it asks VersionUpdateModel for a version check, and
 * the update dialog this triggers leads to download and install. Closing that dialog opens the
 * home popup ads and then the model's next popup. The screen also shows bottom-banner and corner
 * ads, requests account and user info on each resume, and runs a background memory poll that can
 * end the process through a static main-thread handler.
 */
package com.miveza.mh;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.bean.VersionBean;
import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.HttpResult;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.model.VersionUpdateModel;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.databinding.ActivityMainBinding;
import com.miveza.mh.dialog.DialogUpdate;
import com.miveza.mh.dialog.DownloadAppDialog;
import com.miveza.mh.event.BaseEvent;
import com.miveza.mh.event.HomeGoPageEvent;
import com.miveza.mh.event.HomeVideoEvent;
import com.miveza.mh.event.LoginStateEvent;
import com.miveza.mh.event.RefreshEvent;
import com.miveza.mh.event.TaskEvent;
import com.miveza.mh.ui.community.fragment.DarkWebFragment;
import com.miveza.mh.ui.community.fragment.HomePageFragment;
import com.miveza.mh.ui.dynamic.fragment.DynamicFragment;
import com.miveza.mh.ui.feature.WelfareFragment;
import com.miveza.mh.ui.mine.MineNewFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.maning.updatelibrary.InstallUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the update dialog's callbacks: onConfirmClick starts the download and dismissDialog
 * opens the home popup ads.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements DialogUpdate.VersionUpdateInterface {

    /**
     * Tab fragments keyed by tab index 0 to 4, as filled in initData; switchTab looks up both the
     * shown and the hidden fragment here, so every index it gets must have an entry.
     */
    public SparseArray<Fragment> fragments = new SparseArray<>();
    public FragmentManager fragmentManager;

    /**
     * Time of the last back press that showed the exit hint; a second press within 1000 ms of it
     * ends the process.
     */
    public long lastBackPressTime;
    /**
     * Index of the tab now shown; it starts at 0 to match the welfare fragment that initData adds
     * directly.
     */
    public int currentTab = 0;
    public VersionBean versionBean;
    public DialogUpdate updateDialog;
    public String downloadUrl;
    public WelfareFragment welfareFragment;
    public List<AdInfoBean> adList = new ArrayList<>();

    /**
     * Set by onHomeGoPageEvent and cleared by switchTab the first time it then shows tab 3, so the
     * dynamic tab resets to its first page only for that jump.
     */
    public boolean needsDynamicRefresh;
    /**
     * Static so the static memoryMonitor runnable can reach them; monitorHandler runs on
     * monitorThread while mainHandler runs on the main looper.
     */
    public static Handler mainHandler;
    public static Handler monitorHandler;
    public static HandlerThread monitorThread;
    /**
     * Drawn in initView from 0 to 99999; its remainder modulo 11 decides whether a low-memory
     * message ends the process.
     */
    public static int randomId;


    // 内存超过阈值发送主线程关闭应用
    public static Runnable memoryMonitor = new Runnable() {
        // Used heap is total minus free memory, and Double.compare gives 1 only when that exceeds
        // 85% of the maximum heap; with a 512 MB maximum the cut-off is 435.2 MB. The runnable
        // reposts itself every 1500 ms on the monitor thread whether or not a message was sent,
        // until onDestroy removes it.
        @Override
        public void run() {
            //当前APP内存使用情况/最大运行时内存
            if (Double.compare(Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory(), Runtime.getRuntime().maxMemory() * 0.85) == 1) {
                // Message 123 is handled on the main thread by the mainHandler built in initView.
                mainHandler.sendEmptyMessage(123);
            }
            //loop
            monitorHandler.postDelayed(this, 1500);
        }
    };


    /**
     * Holds the version check, download status and download URL as LiveData; the observers in
     * initView turn its updates into the update dialog and the install step.
     */
    public VersionUpdateModel versionUpdateModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
    /**
     * Opens SplashActivity only when isAppStarted reports false, then always finishes this screen.
     */
    @Override
    public void restartApp() {
        if (!isAppStarted()){
            startActivity(new Intent(this, SplashActivity.class));
        }
        finish();
    }
    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so the subscriber methods below get
        // events only while the activity exists.
        EventBus.getDefault().register(this);
        // Created before initData so initData can put this same instance at tab 0 and add it to
        // the container.
        welfareFragment = new WelfareFragment();
        binding.setActivity(this);
        binding.setPosition(currentTab);

        versionUpdateModel = new ViewModelProvider(this).get(VersionUpdateModel.class);
        // Each non-null version value creates a new DialogUpdate with this activity as its
        // callback, which routes confirm to onConfirmClick and dismissal to dismissDialog.
        versionUpdateModel.getVersionData().observe(this, new Observer<VersionBean>() {
            @Override
            public void onChanged(VersionBean version) {
                if (version == null) return;
                MainActivity.this.versionBean = version;
                updateDialog = new DialogUpdate(MainActivity.this, version, MainActivity.this);
                updateDialog.show();
            }
        });
        // Reached after downloadApk is called from onConfirmClick and uses updateDialog, so the
        // version dialog must already exist. An empty path only closes the dialog; any other path
        // goes to the installer, and only a failure shows a toast.
        versionUpdateModel.getDownloadStatus().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //更新弹窗加载中状态
                updateDialog.setLoadingViewStatus(false);
                updateDialog.dismiss();
                if (TextUtils.isEmpty(s)) return;
                InstallUtils.installAPK(MainActivity.this, s, new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.getInstance().showWrong("安装失败");
                    }
                });
            }
        });
        // The URL LiveData is created when absent so the observer below can attach before the
        // model sets it.
        if (versionUpdateModel.downloadUrlData == null) {
            versionUpdateModel.downloadUrlData = new MutableLiveData<>();
        }
        // Keeps the latest URL, or an empty string for null or empty, for onConfirmClick to check.
        versionUpdateModel.downloadUrlData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                if (TextUtils.isEmpty(url)){
                    downloadUrl = "";
                }else {
                    downloadUrl = url;
                }
            }
        });
        // Starts the check whose result reaches the version observer above.
        versionUpdateModel.requestVersion();
        // The monitor loop first runs 1500 ms after the post below and then keeps polling on this
        // thread.
        monitorThread = new HandlerThread("llsthread_monitor_low_memory");
        monitorThread.start();
        monitorHandler = new Handler(monitorThread.getLooper());
        //启动runnable
        monitorHandler.postDelayed(memoryMonitor, 1500);
        //ui线程handler
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only message 123 is acted on, and only when randomId modulo 11 is 5 or 6; for
                // example randomId 12345 leaves remainder 3, so the message is ignored.
                if (msg.what == 123) {
                    //内存不足终止
                    if(randomId % 11 == 5 || randomId % 11 == 6) {
                        System.exit(1);
                    }
                }
            }
        };
        randomId = (int) (Math.random() * 100000);

        // The bottom banner is shown only when AdUtils returns an ad for this slot. An image URL
        // containing ".gif" goes to the GIF loader, any other non-empty URL goes to the plain
        // loader, and an empty URL loads nothing.
        AdInfoBean adWeight = AdUtils.getInstance().getAdWeight("BOTTOM_BANNER");
        if(adWeight != null) {
            binding.bottomBanner.setVisibility(View.VISIBLE);
            binding.bannerTitle.setText(adWeight.getAdName());
            if(!TextUtils.isEmpty(adWeight.getAdImage())) {
                if(adWeight.getAdImage().contains(".gif")) {
                    ImageLoader.loadGif(binding.bannerImage, adWeight.getAdImage());
                }else {
                    ImageLoader.loadImage(binding.bannerImage, adWeight.getAdImage());
                }
            }
            binding.bannerContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SimpleWebActivity.startWeb(MainActivity.this, adWeight);
                }
            });
            binding.bannerClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.bottomBanner.setVisibility(View.GONE);
                }
            });
        }else {
            binding.bottomBanner.setVisibility(View.GONE);
        }

        // The corner ad follows the same present-or-hidden rule; its image path is prefixed with
        // the "domain" string stored in SpUtils and loaded as a rounded image.
        AdInfoBean adInfoBean = AdUtils.getInstance().getAdWeight("CORNER_LEVITATE");
        if(adInfoBean == null) {
            binding.cornerLayout.setVisibility(View.GONE);
            binding.cornerImage.setVisibility(View.GONE);
        }else {
            binding.cornerLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundImage(SpUtils.getInstance().getString("domain") + adInfoBean.getAdImage(), 4, binding.cornerImage);
            binding.cornerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SimpleWebActivity.startWeb(MainActivity.this, adInfoBean);

                }
            });
        }

        // The close button is wired even when no corner ad exists; it only hides the layout.
        binding.cornerClose.setOnClickListener(v -> binding.cornerLayout.setVisibility(View.GONE));
    }


    @Override
    public void initData() {
        // Index order is WelfareFragment, HomePageFragment, DarkWebFragment, DynamicFragment,
        // MineNewFragment, which matches the indexes 0, 2 and 3 used by the event handlers below.
        fragmentManager = getSupportFragmentManager();
        //初始化后台碎片页
        fragments.append(0, welfareFragment);
        fragments.append(1, new HomePageFragment());
        fragments.append(2, new DarkWebFragment());
        fragments.append(3, new DynamicFragment());
        fragments.append(4, new MineNewFragment());

        // A recreated activity gets its old tabs back from the fragment manager: they are removed at
        // once, before they load, so the tabs made here are the only ones shown.
        FragmentTransaction removeRestored = fragmentManager.beginTransaction();
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored.getId() == R.id.main_frame_layout) removeRestored.remove(restored);
        }
        // commitNow runs the removal before the next transaction adds the welfare fragment, so old
        // and new tabs never share the container.
        removeRestored.commitNow();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.main_frame_layout, welfareFragment);
        fragmentTransaction.commit();

        // currentTab is already 0 here, so this call only sets the binding position and posts the
        // three welfare refresh events; it starts no fragment transaction.
        switchTab(0);
    }


    @Override
    public void onBackPressed() {
        // A full-screen video player takes the back press first and only leaves full screen.
        if(GSYVideoManager.isFullState(this)) {
            GSYVideoManager.backFromWindowFull(this);
        }else {
            // Presses more than 1000 ms apart only show the hint and restart the window. For
            // example, a press at 0 ms followed by one at 800 ms ends the process, while a second
            // press at 1200 ms shows the hint again.
            if (System.currentTimeMillis() - lastBackPressTime > 1000) {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.getInstance().showSigh("再按一次退出");

            } else {
                int pid = android.os.Process.myPid();
                android.os.Process.killProcess(pid);
                System.exit(1);
                super.onBackPressed();
            }
        }

    }


    /**
     * 主页下标切换
     *
     * @param index 页面下标
     */
    public void switchTab(int index) {
        // The binding position updates on every call, even when the tab does not change.
        binding.setPosition(index);
        //重复点击福利页时发送刷新事件
        if (index == 0 && currentTab == index) {
            // Tapping the welfare tab while it is already shown posts these three events instead
            // of running a transaction.
            EventBus.getDefault().post(new BaseEvent());
            EventBus.getDefault().post(new RefreshEvent());
            EventBus.getDefault().post(new LoginStateEvent(true));
        }

        if (currentTab != index) {
            Fragment currentFragment = fragments.get(index);
            Fragment hideFragment = fragments.get(currentTab);

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // A first visit adds the fragment to the container, and later visits show the one
            // already added. Either way the old tab is hidden rather than removed, so it keeps its
            // state.
            if (!currentFragment.isAdded()) {
                // 如果当前fragment未被添加，则添加到Fragment管理器中
                fragmentTransaction.add(R.id.main_frame_layout, currentFragment);
                fragmentTransaction.hide(hideFragment);
            } else {
                fragmentTransaction
                        .show(currentFragment)
                        .hide(hideFragment);
            }

            // The shown tab may reach RESUMED while the hidden one is capped at STARTED, so only
            // the visible tab is resumed.
            fragmentTransaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED);


            fragmentTransaction.setMaxLifecycle(hideFragment, Lifecycle.State.STARTED);

            // 提交更新
            fragmentTransaction.commit();
            // currentTab changes only after the lookup above, so hideFragment was the previous
            // tab.
            currentTab = index;

            // Only a jump from onHomeGoPageEvent resets the dynamic tab. If its view is built, the
            // first tab is selected and the pager moves to page 0; if not, selectedIndex is set to
            // 0 instead.
            if (index == 3 && needsDynamicRefresh && currentFragment instanceof DynamicFragment) {
                needsDynamicRefresh = false;
                DynamicFragment dyn = (DynamicFragment) currentFragment;
                if (dyn.binding != null
                        && dyn.binding.tabLayout != null) {
                    dyn.configureTab(dyn.binding.tabLayout.getTabAt(0), true);
                    dyn.binding.viewPager.setCurrentItem(0);
                } else {
                    dyn.selectedIndex = 0;
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The monitor started by initView stops with the screen (a restarted one never started it).
        if (binding != null) {
            monitorHandler.removeCallbacks(memoryMonitor);
            monitorThread.quit();
        }
    }

    @Override
    public void onConfirmClick() {
        // An empty URL closes the dialog with a toast; this includes the empty string stored for a
        // null URL.
        if (TextUtils.isEmpty(downloadUrl)) {
            updateDialog.dismiss();
            ToastUtils.getInstance().showWeak("无效下载链接");
            return;
        }
        // Only URLs starting with "http" start the download, which also covers "https"; the result
        // arrives at the download status observer.
        if (downloadUrl.startsWith("http")) {
            versionUpdateModel.downloadApk(downloadUrl);
        } else {
            updateDialog.dismiss();
            ToastUtils.getInstance().showWeak("下载链接非法");
        }
    }

    @Override
    public void dismissDialog() {
        // Closing the update dialog moves on to the home popup ads.
        showAdDialog();
    }

    /**
     * 显示首页弹窗广告
     */
    public final void showAdDialog() {

        // Looks up one weighted horizontal ad and a sorted list of icon ads; if neither exists,
        // the popup chain goes straight to the model's next popup.
        AdInfoBean textAdWeight = AdUtils.getInstance().getAdWeight("INDEX_POP_HORIZON");
        List<AdInfoBean> iconAdList = AdUtils.getInstance().getAdSort("INDEX_POP_ICON");
        //没有弹窗广告时直接进入下一步
        if(textAdWeight == null && (iconAdList == null || iconAdList.size() <= 0)) {
            versionUpdateModel.showNextPopup();
            return;
        }


        // The horizontal ad is appended to the adList field, which is passed with the icon list to
        // a single DownloadAppDialog.
        if(textAdWeight != null) {
            adList.add(textAdWeight);
        }
        DownloadAppDialog downloadAppDialog = new DownloadAppDialog(MainActivity.this, adList, iconAdList);
        downloadAppDialog.show();
        // Dismissing this dialog continues the popup chain, as in the no-ad case.
        downloadAppDialog.setOnDismissListener(dialog -> versionUpdateModel.showNextPopup());

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeVideoEvent(HomeVideoEvent event) {
        // Events that arrive while the layout is unbound are dropped, because switchTab writes to
        // the binding.
        if (binding == null) return;
        switchTab(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeGoPageEvent(HomeGoPageEvent event) {
        if (binding == null) return;
        // Set before the switch so switchTab can reset the dynamic tab to its first page.
        needsDynamicRefresh = true;
        switchTab(3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskEvent(TaskEvent event) {
        if (binding == null) return;
        switchTab(0);
        // The refresh is posted 500 ms after the switch; if tab 0 was already shown, switchTab has
        // already posted a RefreshEvent too.
        new Handler().postDelayed(() -> EventBus.getDefault().post(new RefreshEvent()), 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume the user account is fetched with GET and the user info is posted with the
        // static ApiConfigHolder JSON body, both with NO_CACHE; the onSuccess bodies of both
        // callbacks are empty.
        ApiUrls apiUrls = ApiUrls.ApiHost.INSTANCE;
        String accountUrl = apiUrls.getUserAccountUrl();
        HttpCallback<Object> accountCallback = new HttpCallback<Object>("userAccount") {
            @Override
            public void onSuccess(HttpResult<Object> result) {

            }
        };
        OkGo.get(accountUrl)
                .tag(accountCallback.getTag())
                .cacheKey(accountUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(accountCallback);
        String url = apiUrls.getUserInfoUrl();
        ApiConfigHolder.getInstance();
        JSONObject params = ApiConfigHolder.jsonObject;
        HttpCallback<Object> callback = new HttpCallback<Object>("userInfo") {
            @Override
            public void onSuccess(HttpResult<Object> result) {

            }
        };
        // The cache key joins the URL and the string form of the params.
        OkGo.post(url)
                .tag(callback.getTag())
                .cacheKey(url + "_" + params)
                .upJson(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
