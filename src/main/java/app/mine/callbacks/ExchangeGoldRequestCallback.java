/*
 * Handles the response to a gold-exchange request. It closes the fragment's loading dialog if one
 * exists. On code 200 it has the view model reload the account and shows a success toast; any
 * other code shows the server's message.
 */
package app.mine.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.dialog.LoadingDialog;
import com.miveza.mh.ui.mine.fragment.ExchangeGoldFragment;

import com.lorretec.lv.base.http.callback.HttpCallback;

/**
 * 兑换金币网络请求回调
 */
public class ExchangeGoldRequestCallback extends HttpCallback {

    public final ExchangeGoldFragment fragment;

    public ExchangeGoldRequestCallback(ExchangeGoldFragment fragment, String tag) {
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
        // The dialog is closed before this check, so a null response still clears the spinner but
        // shows no toast.
        if (response == null) {
            return;
        }
        // Code 200 is the only value treated as success; for example, a 500 shows the response's
        // message text as a weak toast.
        if (response.getCode() == 200) {
            fragment.viewModel.loadAccount();
            ToastUtils.getInstance().showCorrect("兑换成功");
        } else {
            ToastUtils.getInstance().showWeak(response.getMsg());
        }
    }
}
