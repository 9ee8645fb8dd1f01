/*
 * Lets the user exchange gold coins. Account data is loaded through VipCenterViewModel and
 * observed by ExchangeGoldAccountObserver, while the userAccount field supplies the exchangeable
 * amount. Tapping the underlined link fills the input with that amount. Tapping commit checks the
 * number and posts it to the exchange endpoint, with ExchangeGoldRequestCallback handling the
 * reply.
 */
package com.miveza.mh.ui.mine.fragment;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.databinding.FragmentExchangeGoldBinding;
import com.miveza.mh.dialog.LoadingDialog;
import com.miveza.mh.ui.mine.model.VipCenterViewModel;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;

import app.mine.callbacks.ExchangeGoldAccountObserver;
import app.mine.callbacks.ExchangeGoldRequestCallback;

public class ExchangeGoldFragment extends LazyFragment<FragmentExchangeGoldBinding> implements View.OnClickListener {
    /**
     * One dialog instance, shown at start and again before each exchange request.
     */
    public LoadingDialog loadingDialog;

    public VipCenterViewModel viewModel;
    /**
     * While this is null, the link fills nothing and the upper-limit check on commit is skipped.
     */
    public UserAccount userAccount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exchange_gold;
    }

    @Override
    public void initViews() {
        binding.tvCommit.setOnClickListener(this);
        binding.exchangeView.setOnClickListener(this);
        binding.exchangeView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 添加下划线
        loadingDialog = LoadingDialog.newInstance();
        loadingDialog.show(getChildFragmentManager(), "loadingDialog");
        viewModel = new ViewModelProvider(this).get(VipCenterViewModel.class);
        viewModel.accountData().observe(this, new ExchangeGoldAccountObserver(this));
        // Loads the account once at start. refreshData asks for it again.
        viewModel.refreshAccount();
    }

    @Override
    public void refreshData() {
        viewModel.refreshAccount();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (R.id.exchangeView == v.getId()) {
            if (userAccount != null)
                binding.goldInput.setText(userAccount.getExchangeGoldNum() + "");
        }
        // 点击兑换
        else if (R.id.tv_commit == v.getId()) {
            String goldStr = binding.goldInput.getText().toString();
            // Empty input stops here with a prompt, and no request is sent.
            if (TextUtils.isEmpty(goldStr)) {
                ToastUtils.getInstance().showWeak("请输入需要兑换的金币数量!");
                return;
            }
            int goldNum;
            try {
                goldNum = Integer.valueOf(goldStr);
            } catch (NumberFormatException e) {
                // More digits than an int holds: more than can ever be exchanged.
                ToastUtils.getInstance().showWeak("您输入的金币数不能大于可兑换金币数!");
                return;
            }
            if (userAccount != null) {
                // With 500 exchangeable, an input of 600 stops here with the toast, while 500 goes
                // through.
                if (goldNum > userAccount.getExchangeGoldNum()) {
                    ToastUtils.getInstance().showWeak("您输入的金币数不能大于可兑换金币数!");
                    return;
                }
            }
            loadingDialog.show(getChildFragmentManager(), "loadingDialog");
            String url = ApiUrls.ApiHost.INSTANCE.baseUrl() + "/api/tran/exchangeGold";
            // goldNum is put into the shared ApiConfigHolder parameters, and the body that is sent
            // is ApiConfigHolder.json.
            ApiConfigHolder.params().put("goldNum", goldNum);
            JSONObject json = ApiConfigHolder.json;
            // The callback is tagged "exchangeGold" and gets this fragment so it can act on the
            // result.
            HttpCallback callback = new ExchangeGoldRequestCallback(this, "exchangeGold");
            PostRequest request = new PostRequest<>(url).tag(callback.getTag());
            ((PostRequest) request.cacheKey(url + "_" + json)).upJson(json)
                    .cacheMode(CacheMode.NO_CACHE).execute(callback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
