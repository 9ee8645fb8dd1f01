/*
 * Reacts to the payment response on the wallet screen. After the loading dialog closes, a code-200
 * response with recharge type 0 shows a centred white success toast and has the view model reload
 * the account. Any other type opens the recharge hint screen and then hands the returned pay url
 * to a VIEW intent.
 */
package app.mine.callbacks;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.PayBean;
import com.miveza.mh.dialog.LoadingDialog;
import com.miveza.mh.ui.mine.activity.RechargeHintActivity;
import com.miveza.mh.ui.mine.fragment.WalletFragment;

public class WalletPayObserver implements Observer {

    public final WalletFragment fragment;

    public WalletPayObserver(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onChanged(Object obj) {
        BaseRes<PayBean> response = (BaseRes<PayBean>) obj;
        LoadingDialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (response.getCode() == 200) {
            // Only type 0 finishes here; only the account reloads, not the user info.
            if (fragment.recharge.getRechType() == 0) {
                ToastUtils.getInstance().show_centers_white("恭喜购买成功");
                fragment.viewModel.loadAccount();
            } else {
                PayBean payInfo = response.getData();
                Intent intent = new Intent(fragment.getActivity(), RechargeHintActivity.class);
                fragment.startActivity(intent);
                // If parsing the url or starting the VIEW intent throws, the stack trace is
                // printed and a centred white failure toast appears, while the hint screen stays
                // started.
                try {
                    Intent payIntent = new Intent();
                    payIntent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(payInfo.getUrl());
                    payIntent.setData(content_url);
                    fragment.startActivity(payIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().show_centers_white("支付失败");
                }
            }
        } else if (fragment.recharge.getRechType() == 0) {
            ToastUtils.getInstance().show_centers_white("購買失敗");
        }
    }
}
