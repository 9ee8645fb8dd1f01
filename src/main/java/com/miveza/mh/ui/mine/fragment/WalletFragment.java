package com.miveza.mh.ui.mine.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.app.R;
import com.google.gson.Gson;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.DeviceIDUtils;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.miveza.mh.bean.RechargeBean;
import com.miveza.mh.bean.VipContainer;
import com.miveza.mh.databinding.ActivityVipGoldBinding;
import com.miveza.mh.databinding.ActivityVipGoldBindingImpl;
import com.miveza.mh.dialog.LoadingDialog;
import com.miveza.mh.ui.home.IncomeDetailNewActivity;
import com.miveza.mh.ui.mine.adapter.VipCenterAdapter;
import com.miveza.mh.ui.mine.model.VipCenterViewModel;

import java.util.List;

import app.mine.callbacks.WalletAccountObserver;
import app.mine.callbacks.WalletGoldVipObserver;
import app.mine.callbacks.WalletPayObserver;
import app.mine.callbacks.WalletServiceClickListener;

/**
 * 钱包: the balance, the gold packages and how to pay for one (rechType 0 the balance, the others
 * a payment page). The account is fetched each time the page is shown; the balance block opens
 * the income details (IncomeDetailNewActivity).
 */
public class WalletFragment extends LazyFragment<ActivityVipGoldBinding> {
    public LoadingDialog loadingDialog;
    public UserAccount userAccount;
    public List<VipContainer.VipBean> goldVipList;
    public RechargeBean recharge;
    public VipCenterViewModel viewModel;
    public VipCenterAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_gold;
    }

    @Override
    public void initViews() {
        loadingDialog = LoadingDialog.newInstance();
        loadingDialog.show(getChildFragmentManager(), "loading");
        viewModel = new ViewModelProvider(this).get(VipCenterViewModel.class);

        recharge = new RechargeBean();
        recharge.setDeviceId(DeviceIDUtils.getUniqueId(getActivity()));
        recharge.setMoney("0");
        binding.setRecharge(recharge);

        adapter = new VipCenterAdapter();
        binding.rvGoldList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvGoldList.setAdapter(adapter);
        adapter.onItemClickListener = new CommentActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectGoldVip(goldVipList, position);
            }
        };

        binding.llBalancePay.setOnClickListener(new PayTypeClick(0));
        ((ActivityVipGoldBindingImpl) binding).ivRechargeType1.setOnClickListener(new PayTypeClick(1));
        binding.ivRechargeType2.setOnClickListener(new PayTypeClick(2));
        binding.ivRechargeType3.setOnClickListener(new PayTypeClick(3));
        binding.tvBuyHistory.setOnClickListener(new WalletServiceClickListener(this));
        binding.setGoldNumVisibility(1);
        binding.llGoldNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), IncomeDetailNewActivity.class));
            }
        });
        binding.llBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnClick() || goldVipList == null) {
                    return;
                }
                loadingDialog.show(getChildFragmentManager(), "loading");
                viewModel.submitPay(new Gson().toJson(recharge));
            }
        });

        viewModel.getAccountLiveData().observe(this, new WalletAccountObserver(this));
        viewModel.getVipCardsLiveData().observe(this, new WalletGoldVipObserver(this));
        viewModel.getPayLiveData().observe(this, new WalletPayObserver(this));
        viewModel.loadVipCards();
    }

    @Override
    public void lazyLoad() {
        viewModel.loadAccount();
    }

    @Override
    public void reload() {
        viewModel.loadAccount();
    }

    /** Marks the package at position and makes it the order: gold (purType 1) at its discounted price. */
    public void selectGoldVip(List<VipContainer.VipBean> list, int position) {
        for (VipContainer.VipBean bean : list) {
            bean.setSelected(false);
        }
        VipContainer.VipBean bean = list.get(position);
        bean.setSelected(true);
        adapter.setData(list);
        recharge.setPurType(1);
        recharge.setTargetId(bean.getCardId());
        recharge.setMoney(String.valueOf(bean.getDisPrice()));
        recharge.setPrice(bean.getPrice());
    }

    /** Chooses how the order is paid. */
    public class PayTypeClick implements View.OnClickListener {
        public final int type;

        public PayTypeClick(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            recharge.setRechType(type);
        }
    }
}
