/*
 * Builds the user-centre tab. On setup it shows a loading dialog, fills the ad banner with zero or
 * one item, subscribes to the user-info model and sends an uncached user-info request, then routes
 * every tappable entry through one click handler. Each resume asks the model for user info again
 * and, when a network is available, requests the account list; when offline it shows a toast and
 * closes the loading dialog. The user, account and link fields are public and this class never
 * assigns them, so clicks act on whatever values they hold at tap time, null included.
 */
package com.miveza.mh.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.dialog.CancelableDialogLoading;
import com.lorretec.lv.base.model.UserInfoModel;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.databinding.FragmentUserCenterBinding;
import com.miveza.mh.ui.aiclothes.AiClothesActivity;
import com.miveza.mh.ui.dynamic.DynamicBloggerHomeActivity;
import com.miveza.mh.ui.feature.HomeActivityActivity;
import com.miveza.mh.ui.home.OnlinePlayActivity;
import com.miveza.mh.ui.home.search.SearchOtherActivity;
import com.miveza.mh.ui.mine.activity.AccountCredentialsActivity;
import com.miveza.mh.ui.mine.activity.CoinRechargeActivity;
import com.miveza.mh.ui.mine.activity.EditUserInfoNewActivity;
import com.miveza.mh.ui.mine.activity.HotspotRankingActivity;
import com.miveza.mh.ui.mine.activity.ImportantEventsActivity;
import com.miveza.mh.ui.mine.activity.LoginActivity;
import com.miveza.mh.ui.mine.activity.MineAppCenterActivity;
import com.miveza.mh.ui.mine.activity.MineBuyDynamicActivity;
import com.miveza.mh.ui.community.MyCollectActivity;
import com.miveza.mh.ui.mine.activity.MineDownLoadVideoActivity;
import com.miveza.mh.ui.mine.activity.MineFansActivity;
import com.miveza.mh.ui.mine.activity.MineLikedActivity;
import com.miveza.mh.ui.mine.activity.MineOrderActivity;
import com.miveza.mh.ui.mine.activity.MyPointsActivity;
import com.miveza.mh.ui.mine.activity.OfficialCooperationActivity;
import com.miveza.mh.ui.mine.activity.OnlineServiceActivity;
import com.miveza.mh.ui.mine.activity.ShareActivity;
import com.miveza.mh.ui.mine.activity.SystemNotifiActivity;
import com.miveza.mh.ui.mine.activity.VipCenterActivity;
import com.miveza.mh.utils.SetBannerUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import org.greenrobot.eventbus.EventBus;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.miveza.mh.event.HomeGoPageEvent;
import support.app.core.ui.mine.UserAccListCallback;
import support.app.core.ui.mine.UserInfoCallback;
import support.app.core.ui.mine.UserInfoObserver;

import java.util.ArrayList;

public class MineNewFragment extends LazyFragment<FragmentUserCenterBinding> implements View.OnClickListener {

    /**
     * Scoped to this fragment by ViewModelProvider(this), so the same model instance is returned
     * for as long as the fragment lives; onResume reuses it to request fresh data.
     */
    public UserInfoModel userInfoModel;

    /**
     * Read only in onClick, always behind a null check; an empty account string marks a user who
     * has not logged in, so login taps go to LoginActivity instead of profile editing.
     */
    public UserInfo userInfo;

    public UserAccount userAccount;

    /**
     * Targets for the group and website rows, and the four extras handed to the cooperation
     * screen; a value still null here is passed on unchanged to openUrl or the intent.
     */
    public String groupUrl, websiteUrl, landUrl, permanentUrl, entranceUrl, qqUrl;
    /**
     * Shown as soon as the view is set up and closed only through dismissLoadingDialog, which
     * drops this reference if dismissing throws.
     */
    public CancelableDialogLoading loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Tells ImmersionBar to treat the toolbar as the title bar, so it is offset for the status
        // bar on this tab.
        ImmersionBar.with(getActivity()).titleBar(binding.toolbar).init();
    }

    @Override
    public void initView() {
        loadingDialog = new CancelableDialogLoading(getActivity());
        loadingDialog.show();

        //广告轮播
        ArrayList<AdInfoBean> list = new ArrayList<>();
        // Asks AdUtils for the ad chosen for the MINE_PAGE slot; with no ad the banner still gets
        // a list, just an empty one.
        AdInfoBean adInfo = AdUtils.getInstance().getAdWeight("MINE_PAGE");
        if (adInfo != null) {
            list.add(adInfo);
        }
        SetBannerUtils.setSearchBanner(getActivity(), list, binding.banner, 1001);

        userInfoModel = new ViewModelProvider(this).get(UserInfoModel.class);
        // The observer is bound to this fragment's lifecycle, so model updates stop being
        // delivered once the fragment is destroyed.
        userInfoModel.getUserInfoData().observe(this, new UserInfoObserver(this));
        String url = ApiUrls.ApiHost.INSTANCE.getUserInfoUrl();
        HttpCallback callback = new UserInfoCallback(this);
        // The request is tagged with the callback's own tag so it can be looked up by that tag
        // later; NO_CACHE tells OkGo to go to the network every time, so each setup gets fresh
        // user data.
        new GetRequest<>(url).tag(callback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);

        //监听点击事件
        binding.imgMessage.setOnClickListener(this);
        // Every view registered here goes to onClick; a view that is not registered gets no
        // handler even if onClick has a case for its id.
        binding.loginText.setOnClickListener(this);
        binding.textContribute.setOnClickListener(this);
        binding.textMelon.setOnClickListener(this);
        binding.textUserSearch.setOnClickListener(this);
        binding.textUserEvent.setOnClickListener(this);
        binding.textUserHot.setOnClickListener(this);
        binding.textUserCollect.setOnClickListener(this);
        binding.textUserWebsite.setOnClickListener(this);
        binding.textUserForum.setOnClickListener(this);
        binding.textUserNovel.setOnClickListener(this);
        binding.textUserOrder.setOnClickListener(this);
        binding.textUserGroup.setOnClickListener(this);
        binding.textUserShare.setOnClickListener(this);
        binding.textUserOfficial.setOnClickListener(this);
        binding.textUserOnline.setOnClickListener(this);
        binding.layoutCenter.setOnClickListener(this);
        binding.goldLayout.setOnClickListener(this);
        binding.vipLayout.setOnClickListener(this);
        binding.vipLayout01.setOnClickListener(this);
        binding.textCenterApps.setOnClickListener(this);
        binding.textDownload.setOnClickListener(this);
        binding.textAi.setOnClickListener(this);
        binding.textPoints.setOnClickListener(this);
        binding.imgOpenVip.setOnClickListener(this);
        binding.likesLayout.setOnClickListener(this);
        binding.followersLayout.setOnClickListener(this);
        binding.fansLayout.setOnClickListener(this);
        binding.textBuy.setOnClickListener(this);
        binding.textUserWelfare.setOnClickListener(this);
        binding.postsLayout.setOnClickListener(this);
        binding.imgCover.setOnClickListener(this);
        // These two rows are found by id on the root view rather than through binding fields.
        binding.getRoot().findViewById(R.id.text_user_id).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.text_user_play).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; ids listed together share one target, and an id with
        // no case does nothing.
        switch (v.getId()) {
            case R.id.img_cover:
            case R.id.text_login:
                // Taps are ignored until user info has loaded. An empty account opens login, and
                // any other account opens profile editing.
                if (userInfo == null) {
                    break;
                }
                if (TextUtils.isEmpty(userInfo.getAccount())) {
                    openActivity(LoginActivity.class);
                } else {
                    openActivity(EditUserInfoNewActivity.class);
                }
                break;
            case R.id.img_message:
                openActivity(SystemNotifiActivity.class);
                break;
            case R.id.followersLayout:
                // Opens no screen itself; it posts a go_followers event on the default EventBus
                // for any subscriber to act on.
                EventBus.getDefault().post(new HomeGoPageEvent("go_followers"));
                break;
            case R.id.fansLayout: //粉丝
                openActivity(MineFansActivity.class);
                break;
            case R.id.likesLayout: //赞
                openActivity(MineLikedActivity.class);
                break;
            case R.id.postsLayout: //作品
                // Skipped silently until user info exists, because the blogger page is opened with
                // the user id as its userId extra.
                if (userInfo != null) {
                    openActivityWithExtra("userId", userInfo.getUserId(), DynamicBloggerHomeActivity.class);
                }
                break;
            case R.id.imgOpenVip:
            case R.id.vipLayout:
                openActivity(VipCenterActivity.class);
                break;
            case R.id.vipLayout01: //会员中心
                // Same screen as vipLayout and imgOpenVip, but sent with a version extra of 0.
                openActivityWithExtra("version", 0, VipCenterActivity.class);
                break;
            case R.id.text_user_id: //账号凭证
                openActivity(AccountCredentialsActivity.class);
                break;
            case R.id.layout_center:
            case R.id.goldLayout: //充值钱包
                openActivity(CoinRechargeActivity.class);
                break;
            case R.id.text_points: //积分
                openActivity(MyPointsActivity.class);
                break;
            case R.id.text_download: //下载
                openActivity(MineDownLoadVideoActivity.class);
                break;
            case R.id.text_buy: //已购
                openActivity(MineBuyDynamicActivity.class);
                break;
            case R.id.text_user_collect: //收藏
                openActivity(MyCollectActivity.class);
                break;
            case R.id.text_user_group: //官方群
                // The field is passed as it stands; openUrl catches any failure, so a missing link
                // only prints a stack trace.
                openUrl(groupUrl);
                break;
            case R.id.text_user_website: //官方网站
                openUrl(websiteUrl);
                break;
            case R.id.text_user_hot: //热榜
                openActivity(HotspotRankingActivity.class);
                break;
            case R.id.text_user_order: //订单
                openActivity(MineOrderActivity.class);
                break;
            case R.id.text_user_search: //搜索
                openActivity(SearchOtherActivity.class);
                break;
            case R.id.text_user_share: //分享
                openActivity(ShareActivity.class);
                break;
            case R.id.text_user_online: //在线客服
                openActivity(OnlineServiceActivity.class);
                break;
            case R.id.text_user_welfare: //福利活动
                openActivity(HomeActivityActivity.class);
                break;
            case R.id.text_user_play: //同城约玩
                openActivity(OnlinePlayActivity.class);
                break;
            case R.id.text_contribute: //投稿
                // All three cooperation entries open the same screen and differ only in the type
                // value sent: -1 here, -2 and -4 below.
                openOfficialCooperation(-1);
                break;
            case R.id.text_melon: //爆料
                openOfficialCooperation(-2);
                break;
            case R.id.text_user_official: //官方合作
                openOfficialCooperation(-4);
                break;
            case R.id.text_center_apps: //软件中心
                openActivity(MineAppCenterActivity.class);
                break;
            case R.id.text_user_event: //大事件
                openActivity(ImportantEventsActivity.class);
                break;
            case R.id.text_ai:
                openActivity(AiClothesActivity.class);
                break;
            case R.id.text_user_forum:
            case R.id.text_user_novel:
                // Both rows only show a centred placeholder toast and open nothing.
                ToastUtils.getInstance().show_centers_white("敬请期待...");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so user info is requested here through the
        // model as well as by the direct request sent in initView.
        userInfoModel.requestUserInfo(getActivity());
        // The account-list request is sent only when a network is available; otherwise the loading
        // dialog from initView is closed here, so an offline start does not leave it on screen.
        if (!NetUtil.isNetworkAvailable()) {
            ToastUtils.getInstance().showWrong(UiUtils.getString(org.dsq.library.R.string.hit_no_net));
            dismissLoadingDialog();
        } else {
            String url = ApiUrls.ApiHost.INSTANCE.getUserAccListUrl();
            HttpCallback listCallback = new UserAccListCallback(this, "userAccList");
            new GetRequest<>(url)
                    .tag(listCallback.getTag())
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(listCallback);
        }
    }

    /**
     * Dismisses only when the dialog exists and is showing, so repeated calls do nothing; if
     * dismiss throws, the reference is set to null and later calls skip it.
     */
    public final void dismissLoadingDialog() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            loadingDialog = null;
        }
    }

    /**
     * Starts the cooperation screen with the four stored link fields plus the given type; fields
     * not yet set travel as null extras.
     */
    public final void openOfficialCooperation(int type) {
        Intent intent = new Intent(getActivity(), OfficialCooperationActivity.class);
        intent.putExtra("entranceUrl", entranceUrl);
        intent.putExtra("permanentUrl", permanentUrl);
        intent.putExtra("landUrl", landUrl);
        intent.putExtra("qqUrl", qqUrl);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Sends an ACTION_VIEW intent so the system picks an app for the URL; a null url, a parse
     * error or no app able to handle it is caught and only printed.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
