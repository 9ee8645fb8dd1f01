/*
 * Lets the user buy a VIP plan. The view model loads the plan cards, and selecting one fills a
 * shared RechargeBean with its id, discounted price and list price. Tapping the price text then
 * opens PayDialog with that bean and the user's account. The dialog's choice comes back as a
 * PayEvent on the main thread, which is turned into a pay submission. The account balance and
 * profile are refetched on each resume, and their request tags are cancelled on destroy.
 */
package com.miveza.mh.ui.mine.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.DeviceIDUtils;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.bean.RechargeBean;
import com.miveza.mh.bean.VipContainer;
import com.miveza.mh.databinding.FragmentVipMember1Binding;
import com.miveza.mh.dialog.LoadingDialog;
import com.miveza.mh.dialog.PayDialog;
import com.miveza.mh.ui.mine.adapter.VipCenterAdapter;
import com.miveza.mh.ui.mine.model.VipCenterViewModel;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.LvCallback;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.listener.CommentActionListener;
import app.main.core.event.PayEvent;
import app.mine.callbacks.VipMember1CardsObserver;
import app.mine.callbacks.VipMember1PayObserver;
import app.mine.callbacks.VipMember1ServiceClickListener;
import app.common.util.text.StringHelper;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * vip会员
 */
public class VipMemberFragment1 extends LazyFragment<FragmentVipMember1Binding>
        implements CommentActionListener {

    private static final String tag = "loading";

    public UserInfo userInfo;
    public UserAccount userAccount;
    public VipCenterAdapter adapter;
    public RechargeBean recharge;
    public VipCenterViewModel viewModel;

    public LoadingDialog loadingDialog;

    public List<VipContainer.VipBean> vipBeans;

    @Override
    public void initViews() {
        // Registering here pairs with the unregister in onDestroy; pushGoldNum only receives
        // events while registered.
        EventBus.getDefault().register(this);

        userInfo = SpUtils.getInstance().getUserInfo();
        loadingDialog = LoadingDialog.newInstance();
        loadingDialog.show(getChildFragmentManager(), tag);
        viewModel = new ViewModelProvider(this).get(VipCenterViewModel.class);
        // The layout calls PayTypeSelector when the pay type changes, and the selector reads the
        // current recharge and userAccount.
        binding.setVipPlan(new PayTypeSelector());

        recharge = new RechargeBean();
        recharge.setDeviceId(DeviceIDUtils.getUniqueId(getActivity()));
        // Money starts at "0" so the balance comparison in PayTypeSelector can parse it before any
        // plan is chosen.
        recharge.setMoney("0");
        binding.setRechargeBean(recharge);

        adapter = new VipCenterAdapter();
        binding.planList.setLayoutManager(new LinearLayoutManager(
                getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.planList.setAdapter(adapter);
        // Plan taps from the adapter arrive in onItemClick, which forwards to selectVip.
        adapter.onItemClickListener = this;

        binding.titleText.setOnClickListener(new VipMember1ServiceClickListener(this));

        // The observer is given this fragment so it can fill the plan list and vipBeans when the
        // cards arrive.
        viewModel.loadVipCards();
        viewModel.getVipCardsLiveData().observe(this, new VipMember1CardsObserver(this));

        viewModel.getPayLiveData().observe(this, new VipMember1PayObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_member1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // These strings are the tags of the HttpCallbacks in loadUserAccount and loadUserInfo, so
        // renaming one side stops its request from being cancelled.
        LvCallback.Holder.instance.cancelTag("userAccList");
        LvCallback.Holder.instance.cancelTag("userInfo");
    }

    @Override
    public void onItemClick(View v, int position) {
        selectVip(vipBeans, position);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUserAccount();
        loadUserInfo();
    }

    /**
     * With pay type 0, the first option is picked only when the balance covers the price. Example:
     * balance 50 and money "30" gives position 0, while balance 20 gives position 1. Any other pay
     * type always gives position 0. With no account loaded yet, the type is stored but the
     * selection is left unchanged.
     */
    public class PayTypeSelector {

        public void onPayTypeChanged(int payType) {
            recharge.setRechType(payType);
            // 判断金豆是否满足
            if (payType == 0) {
                if (userAccount == null) {
                    return;
                }

                int childPosition = 1;
                if (userAccount.getBala() >= Integer.valueOf(recharge.getMoney())) {
                    // 余额足够 指定为位置0
                    childPosition = 0;
                }

                binding.setSelectedPosition(childPosition);
            } else {
                binding.setSelectedPosition(0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushGoldNum(PayEvent event) {
        // Only events with purType 2, the value selectVip sets on the recharge bean, are handled;
        // the event data is serialized with Gson and submitted under the loading dialog.
        if (event.data.getPurType() == 2) {
            loadingDialog.show(getChildFragmentManager(), tag);
            viewModel.submitPay(new com.google.gson.Gson().toJson(event.data));

        }
    }

    public void loadUserInfo() {
        String url = ApiUrls.ApiHost.instance.getUserInfoUrl();
        HttpCallback callback = new HttpCallback("userInfo") {
            @Override
            public void onLvSuccess(Object bean) {
                BaseRes res = (BaseRes) bean;
                if (res.getCode() == 200) {
                    // 排除登录信息为null
                    if (res.getData() != null) {
                        try {
                            userInfo = (UserInfo) res.getData();
                            // Saving to SpUtils means initViews on a later visit starts from this
                            // copy. The catch swallows failures such as a data object that is not
                            // a UserInfo.
                            SpUtils.getInstance().setUserInfo(userInfo);
                            //加载用户信息
                            binding.setUserInfo(userInfo);
                            //加载头像
                            if (!TextUtils.isEmpty(userInfo.getLogo())) {
                                ImageLoader.loadImage(binding.avatar, userInfo.getLogo());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };

        // requireNonNull throws at once if the config holder is missing, before its static
        // baseParams is posted as the request body.
        Objects.requireNonNull(ApiConfigHolder.getInstance());
        JSONObject params = ApiConfigHolder.baseParams;
        PostRequest request = (PostRequest) new PostRequest(url).tag(callback.getTag());
        StringHelper.setCacheKey(params,
                StringHelper.builderWithSuffix(url, "_"), request)
                .upJson(params).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    public final void loadUserAccount() {
        String url = ApiUrls.ApiHost.instance.getUserAccountUrl();
        HttpCallback callback = new HttpCallback("userAccList") {
            @Override
            public void onLvSuccess(Object bean) {
                BaseRes res = (BaseRes) bean;
                if (res.getCode() == 200) {
                    // 排除登录信息为null
                    if (res.getData() != null) {
                        // The stored account is what PayTypeSelector compares against and what
                        // PayDialog receives.
                        userAccount = (UserAccount) res.getData();
                        binding.setAccount(userAccount);
                    }
                }
            }
        };

        new GetRequest(url).tag(callback.getTag())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

    /**
     * Every plan is cleared and then the tapped one is marked through the adapter, which relies on
     * the adapter item at position being the same entry as vipBeans.get(position).
     */
    public final void selectVip(List<VipContainer.VipBean> vipBeans, int position) {
        for (int i = 0; i < vipBeans.size(); i++) {
            vipBeans.get(i).setSelected(false);
        }

        adapter.getItem(position).setSelected(true);
        adapter.notifyDataSetChanged();


        // Choosing a plan rewrites the shared bean, so a dialog opened later always uses the last
        // chosen plan's card id and prices.
        recharge.setPurType(2);
        recharge.setTargetId(vipBeans.get(position).getCardId());
        recharge.setMoney(String.valueOf(vipBeans.get(position).getDisPrice()));
        recharge.setPrice(vipBeans.get(position).getPrice());

        // The listener is replaced on each selection and captures that position. Before any plan
        // is chosen, the price text has no listener and opens nothing.
        binding.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnClick()) {
                    return;
                }
                new PayDialog(getActivity(), recharge, userAccount, vipBeans.get(position).getTypes()).show();
            }
        });

    }
}
