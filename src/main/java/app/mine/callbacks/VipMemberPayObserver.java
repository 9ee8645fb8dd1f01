/*
 * Reacts to the payment response on the VIP member screen. After the loading dialog closes, a
 * code-200 response with recharge type 0 shows a success toast and reloads the user info and then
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
import com.miveza.mh.ui.mine.fragment.VipMemberFragment;

public class VipMemberPayObserver implements Observer {

    public final VipMemberFragment fragment;

    public VipMemberPayObserver(VipMemberFragment fragment) {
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
            // Only type 0 counts as finished here, unlike the version-1 observer, which also
            // accepts type 4.
            if (fragment.recharge.getRechType() == 0) {
                ToastUtils.getInstance().showCorrect("购买成功");
                fragment.loadUserInfo();
                fragment.loadUserAccount();
            } else {
                PayBean payInfo = response.getData();
                Intent intent = new Intent(fragment.getActivity(), RechargeHintActivity.class);
                fragment.startActivity(intent);
                // If parsing the url or starting the VIEW intent throws, the stack trace is
                // printed and a payment-failed toast appears, while the hint screen stays started.
                try {
                    Intent payIntent = new Intent();
                    payIntent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(payInfo.getUrl());
                    payIntent.setData(content_url);
                    fragment.startActivity(payIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showWeak("支付失败");
                }
            }
        } else if (fragment.recharge.getRechType() == 0) {
            ToastUtils.getInstance().showWeak("购买失败");
        }
    }
}
