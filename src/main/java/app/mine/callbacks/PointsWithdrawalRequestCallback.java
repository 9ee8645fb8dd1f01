/*
 * Handles the response to a points-withdrawal request. It closes the fragment's loading dialog if
 * one exists and returns early on a null response. On code 200 it reloads the account through the
 * view model, empties the amount field and shows a hint dialog saying the withdrawal was
 * requested. Any other code shows the server's message as a toast.
 */
package app.mine.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.dialog.LoadingDialog;
import com.miveza.mh.ui.mine.fragment.PointsWithdrawalFragment;
import com.miveza.mh.utils.FastDialogUtils;

import com.lorretec.lv.base.http.callback.HttpCallback;

/**
 * 积分提现网络请求回调
 */
public class PointsWithdrawalRequestCallback extends HttpCallback {

    public final PointsWithdrawalFragment fragment;

    public PointsWithdrawalRequestCallback(PointsWithdrawalFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(Object obj) {
        BaseRes<String> response = (BaseRes<String>) obj;
        LoadingDialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (response == null) {
            return;
        }
        if (response.getCode() == 200) {
            fragment.viewModel.loadAccount();
            // The amount input is emptied, so the field is blank for the next withdrawal.
            fragment.binding.amountInput.setText("");
            FastDialogUtils.getInstance().createCommonHintDialog01(fragment.getActivity(), "提现已申请", "金额将会在24小时内到达您的账户请注意查收", null);
        } else {
            ToastUtils.getInstance().showWeak(response.getMsg());
        }
    }
}
