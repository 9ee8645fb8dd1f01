/*
 * Loads the user's account in initData and, on code 200 with data, stores it and lets
 * refreshBalance show the withdrawable amount for the current withdrawType. The two tabs switch
 * the type and redraw. Commit requires a loaded account and a non-empty amount, shows
 * loadingDialog, and posts the amount and type as JSON built in ApiConfigHolder.
 * WithdrawalCallback receives the result. getWithdrawData builds the confirmation text from the
 * same input field. Both requests carry tags that onDestroy cancels.
 */
package com.miveza.mh.ui.home;

import android.text.TextUtils;
import android.view.View;

import com.androidjks.hl.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.dialog.CancelableDialogLoading;
import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.miveza.mh.databinding.ActivityAgentWithdrawalBinding;
import com.miveza.mh.ui.home.listeners.WithdrawalCallback;

/**
 * Withdrawal of the balance (withdrawType 1, extra "withdrawType", the default) or of the dynamic
 * income (2): shows what may be withdrawn and sends the amount; WithdrawalCallback takes it off the
 * account and shows withDrawDialog.
 */
public class AgentWithDrawalActivity extends BaseActivity<ActivityAgentWithdrawalBinding> {
    /**
     * Read from the intent in initView, changed by the tabs, and sent with every withdraw request.
     */
    public int withdrawType = 1;
    /**
     * Null until the account request succeeds. While it is null, commit does nothing and no amount
     * is shown.
     */
    public UserAccount userAccount;
    /**
     * Created in initView and shown just before the withdraw request is sent.
     */
    public CancelableDialogLoading loadingDialog;
    public WithDrawDialog withDrawDialog = new WithDrawDialog();

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_withdrawal;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
    }

    @Override
    public void initView() {
        // Falls back to 1, the balance, when the extra is absent.
        withdrawType = getIntent().getIntExtra("withdrawType", 1);
        loadingDialog = new CancelableDialogLoading(this);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withdrawType = 1;
                refreshBalance();
            }
        });
        binding.tvDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withdrawType = 2;
                refreshBalance();
            }
        });
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops rapid repeat taps. A null account means the account request
                // has not succeeded.
                if (isFastClick() || userAccount == null) return;
                String money = binding.etMoney.getText().toString().trim();
                // Only emptiness is checked here. The trimmed text is sent as is, so " 50 " goes
                // out as "50", and nothing checks that it is a number or within the balance.
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.getInstance().showWeak("请输入提现金额");
                    return;
                }
                loadingDialog.show();
                // The request body is ApiConfigHolder's shared jsonObject, so these puts must
                // happen before upJson reads it. The amount goes as a string and the type as an
                // int.
                ApiConfigHolder.getInstance().put("money", money).put("withdrawType", withdrawType);
                // The "withdraw" tag lets onDestroy cancel this request, and NO_CACHE keeps a
                // cached reply from standing in for the real one.
                OkGo.<BaseRes<Object>>post(ApiUrls.ApiHost.INSTANCE.getWithdrawUrl()).tag("withdraw").cacheMode(CacheMode.NO_CACHE)
                        .upJson(ApiConfigHolder.jsonObject).execute(new WithdrawalCallback(AgentWithDrawalActivity.this, "withdraw", money));
            }
        });
    }

    @Override
    public void initData() {
        OkGo.<BaseRes<UserAccount>>get(ApiUrls.ApiHost.INSTANCE.getUserAccountUrl()).tag("userAccount").cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallback<BaseRes<UserAccount>>("userAccount") {
                    @Override
                    public void onLvSuccess(BaseRes<UserAccount> res) {
                        // A non-200 code or missing data leaves userAccount null, so commit stays
                        // inert and no amount is shown.
                        if (res.getCode() == 200 && res.getData() != null) {
                            userAccount = res.getData();
                            refreshBalance();
                        }
                    }
                });
    }

    /** Marks the chosen kind and shows what of it may be withdrawn. */
    public void refreshBalance() {
        // Exactly one tab is marked selected. Any type other than 1 counts as dynamic income.
        binding.tvBalance.setSelected(withdrawType == 1);
        binding.tvDynamic.setSelected(withdrawType != 1);
        if (userAccount != null) {
            // The amount is concatenated as returned. For example, type 2 with a dynamic income of
            // 12.5 shows "可提现 12.5元".
            binding.tvAmount.setText("可提现 " + (withdrawType == 1 ? userAccount.getBala() : userAccount.getDynamicIncome()) + "元");
        }
    }

    public String getWithdrawData() {
        // Reads the field again at call time, so input of "50" gives "提现 50元，将在24小时内到账".
        return "提现 " + binding.etMoney.getText().toString().trim() + "元，将在24小时内到账";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag keeps the callbacks from running against a destroyed activity.
        OkGo.getInstance().cancelTag("withdraw");
        OkGo.getInstance().cancelTag("userAccount");
    }
}
