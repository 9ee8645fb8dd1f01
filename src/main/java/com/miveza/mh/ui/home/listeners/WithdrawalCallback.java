/*
 * Handles the withdrawal reply on the agent withdrawal screen and always dismisses the loading
 * dialog first. On code 200 it subtracts the requested amount from the balance when withdrawType
 * is 1, or from dynamic income otherwise. It then saves the account, refreshes the shown balance
 * and shows the withdraw dialog. Any other code shows the server's message.
 */
package com.miveza.mh.ui.home.listeners;

import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.home.AgentWithDrawalActivity;

public class WithdrawalCallback extends HttpCallback<BaseRes<Object>> {
    public final AgentWithDrawalActivity activity;
    public final String money;

    public WithdrawalCallback(AgentWithDrawalActivity activity, String tag, String money) {
        super(tag);
        this.activity = activity;
        this.money = money;
    }

    @Override
    public void onLvSuccess(BaseRes<Object> objectBaseRes) {
        this.activity.loadingDialog.dismiss();
        if (objectBaseRes.getCode() == 200) {
            if (this.activity.withdrawType == 1) {
                UserAccount userAccount = activity.userAccount;
                // The local figure is reduced without fetching the account again. For example, a
                // balance of 100.0 with money "30" leaves 70.0.
                userAccount.setBala(userAccount.getBala() - Double.valueOf(money));
            } else {
                UserAccount userAccount = activity.userAccount;
                userAccount.setDynamicIncome(userAccount.getDynamicIncome() - Double.valueOf(money));
            }
            SpUtils.getInstance().setUserAccount(activity.userAccount);
            this.activity.refreshBalance();
            this.activity.withDrawDialog.setData(activity.getWithdrawData());
            this.activity.withDrawDialog.show(this.activity.getSupportFragmentManager(), "withDrawDialog");
        } else {
            ToastUtils.getInstance().showSigh(objectBaseRes.getMsg());
        }
    }
}
