/*
 * Lets the user choose and pay for a VIP card. initViews registers for pay events, shows a loading
 * dialog, builds an order with the device id and a zero price, and asks the view model for the
 * cards. Picking a category filters vipCardList into the adapter and selects the first match.
 * Selecting a card writes its id and prices into the order and the pay button. The pay dialog
 * sends the order back as a PayEvent, which is submitted through the view model. The user info and
 * the account are fetched again on each resume.
 */
package com.miveza.mh.ui.mine.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.google.gson.Gson;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.LvCallback;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.image.ImageLoader;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.DeviceIDUtils;
import com.lorretec.lv.base.utils.SpUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.miveza.mh.bean.RechargeBean;
import com.miveza.mh.bean.VipContainer;
import com.miveza.mh.databinding.FragmentVipMemberBinding;
import com.miveza.mh.dialog.LoadingDialog;
import com.miveza.mh.dialog.PayDialog;
import com.miveza.mh.ui.mine.adapter.VipCenterAdapter;
import com.miveza.mh.ui.mine.model.VipCenterViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.main.core.event.PayEvent;
import app.mine.callbacks.VipMemberCardsObserver;
import app.mine.callbacks.VipMemberCategory15Listener;
import app.mine.callbacks.VipMemberCategory3Listener;
import app.mine.callbacks.VipMemberCategory68Listener;
import app.mine.callbacks.VipMemberCategory7Listener;
import app.mine.callbacks.VipMemberPayObserver;
import app.mine.callbacks.VipMemberServiceClickListener;

/**
 * vip会员 by category: the cards of the chosen category (3, 7, 15 or 68), the chosen card's price
 * and the pay dialog; the user and the account are fetched on each resume.
 */
public class VipMemberFragment extends LazyFragment<FragmentVipMemberBinding> implements CommentActionListener {
    /**
     * Starts from the saved copy and is replaced by each good userInfo reply.
     */
    public UserInfo userInfo;
    /**
     * Null until the account request succeeds; it is passed as is to the pay dialog.
     */
    public UserAccount userAccount;
    public VipCenterAdapter adapter;
    /**
     * One order, reused and updated on each card selection; its money stays "0" until a card is
     * chosen.
     */
    public RechargeBean recharge;
    public VipCenterViewModel viewModel;
    public LoadingDialog loadingDialog;
    /** Every card the server offers. */
    public List<VipContainer.VipBean> vipCardList;
    /** The card the order is for. */
    public VipContainer.VipBean selectedCard;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_member;
    }

    @Override
    public void initViews() {
        // Registered here and unregistered in onDestroy, so pay events reach pushGoldNum only
        // while the fragment exists.
        EventBus.getDefault().register(this);
        userInfo = SpUtils.getInstance().getUserInfo();
        loadingDialog = LoadingDialog.newInstance();
        loadingDialog.show(getChildFragmentManager(), "loading");
        viewModel = new ViewModelProvider(this).get(VipCenterViewModel.class);

        recharge = new RechargeBean();
        recharge.setDeviceId(DeviceIDUtils.getUniqueId(getActivity()));
        recharge.setMoney("0");

        adapter = new VipCenterAdapter();
        binding.planList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.planList.setAdapter(adapter);
        adapter.onItemClickListener = this;

        binding.type3View.setOnClickListener(new VipMemberCategory3Listener(this));
        binding.type7View.setOnClickListener(new VipMemberCategory7Listener(this));
        binding.type15View.setOnClickListener(new VipMemberCategory15Listener(this));
        binding.type68View.setOnClickListener(new VipMemberCategory68Listener(this));
        binding.serviceText.setOnClickListener(new VipMemberServiceClickListener(this));
        binding.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens until a card has been selected, and repeat taps are ignored.
                if (isOnClick() || selectedCard == null) {
                    return;
                }
                new PayDialog(getActivity(), recharge, userAccount, selectedCard.getTypes()).show();
            }
        });

        viewModel.getVipCardsLiveData().observe(this, new VipMemberCardsObserver(this));
        viewModel.getPayLiveData().observe(this, new VipMemberPayObserver(this));
        viewModel.loadVipCards();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the account and user shown are fresh after returning from
        // elsewhere, for example from paying.
        loadUserAccount();
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The tags match the ones given to the two callbacks below, so pending replies are
        // dropped.
        LvCallback.Holder.INSTANCE.cancelTag("userAccList");
        LvCallback.Holder.INSTANCE.cancelTag("userInfo");
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position is taken from the list the adapter currently shows, which selectVip
        // indexes.
        selectVip(adapter.data, position);
    }

    /** Shows the cards of one category, the first of them chosen. */
    public void selectType(int type) {
        // Exactly one category view is marked; a type other than 3, 7, 15 or 68 leaves all four
        // unmarked.
        binding.type3View.setSelected(type == 3);
        binding.type7View.setSelected(type == 7);
        binding.type15View.setSelected(type == 15);
        binding.type68View.setSelected(type == 68);
        // Before the cards arrive only the category views change.
        if (vipCardList == null) {
            return;
        }
        List<VipContainer.VipBean> cards = new ArrayList<>();
        for (VipContainer.VipBean bean : vipCardList) {
            // E.g. cardTypes 7, 7 and 15 with type 7 give the first two cards, and the first of
            // them is selected.
            if (bean.getCardType() == type) {
                cards.add(bean);
            }
        }
        adapter.setData(cards);
        if (!cards.isEmpty()) {
            selectVip(cards, 0);
        }
    }

    /** Marks the card at position and makes it the order: a VIP card (purType 2) at its discounted price. */
    public void selectVip(List<VipContainer.VipBean> cards, int position) {
        // Clears the mark on every card of every category, so only one card is ever marked.
        for (VipContainer.VipBean bean : vipCardList) {
            bean.setSelected(false);
        }
        selectedCard = cards.get(position);
        selectedCard.setSelected(true);
        adapter.notifyDataSetChanged();
        // purType 2 is the VIP card purpose; pushGoldNum acts only on pay events carrying it.
        recharge.setPurType(2);
        recharge.setTargetId(selectedCard.getCardId());
        // The discounted price is what is charged and shown, and the list price is kept beside it;
        // e.g. a disPrice that prints as 30 shows "¥ 30 立即支付".
        recharge.setMoney(String.valueOf(selectedCard.getDisPrice()));
        recharge.setPrice(selectedCard.getPrice());
        binding.priceText.setText("¥ " + recharge.getMoney() + " 立即支付");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushGoldNum(PayEvent event) {
        // Pay events for other purposes are left to whoever handles them.
        if (event.data.getPurType() == 2) {
            loadingDialog.show(getChildFragmentManager(), "loading");
            // The whole order from the event is sent as JSON, and the loading dialog stays until
            // VipMemberPayObserver handles the result.
            viewModel.submitPay(new Gson().toJson(event.data));
        }
    }

    public void loadUserInfo() {
        HttpCallback<BaseRes<UserInfo>> callback = new HttpCallback<BaseRes<UserInfo>>("userInfo") {
            @Override
            public void onLvSuccess(BaseRes<UserInfo> res) {
                // A failed reply or a destroyed view leaves the current user info unchanged.
                if (binding == null || res.getCode() != 200 || res.getData() == null) {
                    return;
                }
                userInfo = res.getData();
                // Saves the new info for the next screen that reads it, then binds it to the
                // layout.
                SpUtils.getInstance().setUserInfo(userInfo);
                binding.setUserInfo(userInfo);
                // The avatar is loaded only when a logo address exists, so the layout's default
                // image stays otherwise.
                if (!TextUtils.isEmpty(userInfo.getLogo())) {
                    ImageLoader.loadImage(binding.avatar, userInfo.getLogo());
                }
            }
        };
        ApiConfigHolder.getInstance();
        // The tag comes from the callback, keeping it the same as the one onDestroy cancels; the
        // body is the shared baseParams.
        OkGo.<BaseRes<UserInfo>>post(ApiUrls.ApiHost.INSTANCE.getUserInfoUrl()).tag(callback.getTag())
                .upJson(ApiConfigHolder.baseParams).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    public void loadUserAccount() {
        HttpCallback<BaseRes<UserAccount>> callback = new HttpCallback<BaseRes<UserAccount>>("userAccList") {
            @Override
            public void onLvSuccess(BaseRes<UserAccount> res) {
                // A failed reply leaves userAccount as it was, possibly null.
                if (binding == null || res.getCode() != 200 || res.getData() == null) {
                    return;
                }
                userAccount = res.getData();
                binding.setAccount(userAccount);
            }
        };
        OkGo.<BaseRes<UserAccount>>get(ApiUrls.ApiHost.INSTANCE.getUserAccountUrl()).tag(callback.getTag())
                .cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
