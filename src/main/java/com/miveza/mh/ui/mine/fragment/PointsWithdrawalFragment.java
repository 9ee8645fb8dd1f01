/*
 * Lets the user withdraw points through one of two payout methods, a USDT wallet or an Alipay
 * account. Each method is bound in its own activity, started for a result. onActivityResult stores
 * the returned details, clears the other method's fields and toggles the matching info layouts.
 * The commit tap checks the chosen method, the amount and the stored details, then posts a JSON
 * apply request under a loading dialog. The account data comes from VipCenterViewModel through an
 * observer that receives this fragment.
 */
package com.miveza.mh.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.databinding.FragmentPointsWithdrawalBinding;
import com.miveza.mh.dialog.LoadingDialog;
import com.miveza.mh.ui.mine.activity.BindUSDTActivity;
import com.miveza.mh.ui.mine.activity.BindZFBActivity;
import com.miveza.mh.ui.mine.model.VipCenterViewModel;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.mine.callbacks.PointsWithdrawalAccountObserver;
import app.mine.callbacks.PointsWithdrawalRequestCallback;
import app.common.util.text.StringHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PointsWithdrawalFragment extends LazyFragment<FragmentPointsWithdrawalBinding>
        implements View.OnClickListener {

    /**
     * Fragment-manager tag shared by both places that show the loading dialog.
     */
    private static final String tag = "loadingDialog";

    public UserAccount userAccount;
    public LoadingDialog loadingDialog;
    public VipCenterViewModel viewModel;

    /**
     * 0 means no payout method has been chosen yet, 1 means USDT and 2 means Alipay; it is only
     * set from onActivityResult.
     */
    public int payType;

    /**
     * Details of the bound method; only the set matching payType is filled, the other is reset to
     * empty strings.
     */
    public String usdtAddr;
    public String zfbImg, zfbAccount, zfbName;

    @Override
    public void initViews() {
        binding.usdtBindView.setOnClickListener(this);
        binding.commitButton.setOnClickListener(this);
        binding.exchangeView.setOnClickListener(this);
        binding.zfbBindView.setOnClickListener(this);
        // Underlining the Alipay bind text marks it as a tappable link.
        binding.zfbBindView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        loadingDialog = LoadingDialog.newInstance();
        viewModel = new ViewModelProvider(this).get(VipCenterViewModel.class);
        // The observer is given this fragment so it can update the fragment's state when account
        // data arrives; it is registered before any load is issued.
        viewModel.getAccountLiveData().observe(this, new PointsWithdrawalAccountObserver(this));
    }

    @Override
    public void lazyLoad() {
        // The first lazy load shows the loading dialog, while reload only refetches the account
        // without the dialog.
        loadingDialog.show(getChildFragmentManager(), tag);
        viewModel.loadAccount();
    }

    @Override
    public void reload() {
        viewModel.loadAccount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes here must match those passed to startActivityForResult in onClick; a
        // result without RESULT_OK changes nothing.
        if (requestCode == 0x1389 && resultCode == Activity.RESULT_OK) {
            // usdt
            if (data != null && data.hasExtra("usdtAddr")) {
                payType = 1;
                usdtAddr = data.getStringExtra("usdtAddr");

                // Clearing the Alipay fields means a later commit can only use the USDT address.
                zfbAccount = "";
                zfbName = "";
                zfbImg = "";

                binding.usdtInfoLayout.setVisibility(View.VISIBLE);
                binding.usdtBindView.setVisibility(View.GONE);

                binding.zfbInfoLayout.setVisibility(View.GONE);

                binding.commitButton.setVisibility(View.VISIBLE);
            }

        } else if (requestCode == 0x138A && resultCode == Activity.RESULT_OK) {
            // 支付宝
            if (data != null ) {

                // A result without "zfb_account" is ignored, so payType keeps its earlier value.
                if (data.hasExtra("zfb_account")) {
                    payType = 2;

                    zfbAccount = data.getStringExtra("zfb_account");
                    zfbName = data.getStringExtra("zfb_name");
                    zfbImg = data.getStringExtra("zfb_img");

                    usdtAddr = "";

                    // The USDT bind entry is shown again here, so the user can switch back to USDT
                    // after choosing Alipay.
                    binding.usdtInfoLayout.setVisibility(View.GONE);
                    binding.usdtBindView.setVisibility(View.VISIBLE);

                    binding.zfbInfoLayout.setVisibility(View.VISIBLE);

                    binding.commitButton.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_points_withdrawal;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (R.id.exchangeView == v.getId()) {
            if (userAccount != null) {
                // Fills the input with the full withdrawable amount; nothing happens until account
                // data has been stored.
                binding.amountInput.setText(String.valueOf(userAccount.getApplyGoldNum()));
            }
        } else if (R.id.usdtBindView == v.getId()) {
            if (isOnClick()) {
                return;
            }
            startActivityForResult(new Intent(getActivity(),
                    BindUSDTActivity.class), 0x1389);
        } else if (R.id.zfbBindView == v.getId()) {
            if (isOnClick()) {
                return;
            }
            startActivityForResult(new Intent(getActivity(),
                    BindZFBActivity.class), 0x138A);
        } else if (R.id.tv_commit == v.getId()) {
            // The checks run in order: method chosen, amount present, amount parsable, amount
            // within the withdrawable sum, then the method's own details. The first check that
            // fails shows a toast and stops the submit.
            if (payType == 0) {
                ToastUtils.getInstance().showWeak("请选择提现方式");
                return;
            }

            String amountStr = binding.amountInput.getText().toString();
            if (TextUtils.isEmpty(amountStr)) {
                ToastUtils.getInstance().showWeak("请输入提现金额!");
                return;
            }

            int amount;
            try {
                amount = Integer.valueOf(amountStr);
            } catch (NumberFormatException e) {
                // More digits than an int holds: more than can ever be withdrawn.
                ToastUtils.getInstance().showWeak("您输入的金额不能大于可提现的金额!");
                return;
            }
            // Example: with getApplyGoldNum() of 100, typing 150 is rejected and typing 100
            // passes; if no account is stored, this comparison is not made.
            if (this.userAccount != null) {
                if (amount > this.userAccount.getApplyGoldNum()) {
                    ToastUtils.getInstance().showWeak("您输入的金额不能大于可提现的金额!");
                    return;
                }
            }

            // 提交提现申请.
            JSONObject params = null;
            // The USDT request sends the address with the fixed main net "Tron(TRC20)", server
            // payType 4 and purType 3.
            if (payType == 1) {
                // usdt
                if (TextUtils.isEmpty(usdtAddr)) {
                    ToastUtils.getInstance().showWrong("USDT钱包地址为空,请重新绑定");
                    return;
                }

                try {
                    params = new JSONObject();
                    params.put("accountNo", usdtAddr);
                    params.put("mainNet", "Tron(TRC20)");
                    params.put("money", amount);
                    params.put("payType", 4);
                    params.put("purType", 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (payType == 2) {
                // The account number, then the real name, then the QR image must all be non-empty;
                // the request then goes out with server payType 1 and the same purType 3.
                if (TextUtils.isEmpty(zfbAccount)) {
                    ToastUtils.getInstance().showWrong("支付宝账户为空,请重新绑定");
                    return;
                }

                if (TextUtils.isEmpty(zfbName)) {
                    ToastUtils.getInstance().showWrong("支付宝真实姓名为空,请重新绑定");
                    return;
                }

                if (TextUtils.isEmpty(zfbImg)) {
                    ToastUtils.getInstance().showWeak("支付宝收款二维码为空,请重新上传");
                    return;
                }

                try {
                    params = new JSONObject();
                    params.put("accountNo", zfbAccount);
                    params.put("receiptName", zfbName);
                    params.put("qrCodeImg", zfbImg);
                    params.put("money", amount);
                    params.put("payType", 1);
                    params.put("purType", 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Nothing is sent when params is null, which happens if JSONObject creation threw in
            // either branch.
            if (params != null) {
                loadingDialog.show(getChildFragmentManager(), tag);
                // The request targets the /api/wd/apply path under the shared API host, and the
                // callback gets the fragment to handle the reply.
                String url = StringHelper.buildUrl(ApiUrls.ApiHost.instance, new StringBuilder(), "/api/wd/apply");
                HttpCallback callback = new PointsWithdrawalRequestCallback(this, "exchangeGold");
                PostRequest request = (PostRequest) new PostRequest(url).tag(callback.getTag());
                StringHelper.setCacheKey(params,
                        StringHelper.builderWithSuffix(url, "_"), request)
                        .upJson(params).cacheMode(CacheMode.NO_CACHE).execute(callback);
            }
        }
    }


}
