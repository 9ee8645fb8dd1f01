/*
 * Reacts to the payment response on the first VIP member screen. After the loading dialog closes,
 * a code-200 response with recharge type 0 or 4 shows a success toast and reloads the account and
 * user info. Any other type opens the recharge hint screen and then hands the returned pay url to
 * a VIEW intent.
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
import com.miveza.mh.ui.mine.fragment.VipMemberFragment1;

public class VipMember1PayObserver implements Observer {

    public final VipMemberFragment1 fragment;

    public VipMember1PayObserver(VipMemberFragment1 fragment) {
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
            // Recharge types 0 and 4 finish here with no pay url; for example, type 2 goes to the
            // else branch.
            if (fragment.recharge.getRechType() == 0 || fragment.recharge.getRechType() == 4) {
                ToastUtils.getInstance().showCorrect("购买成功");
                fragment.loadUserAccount();
                fragment.loadUserInfo();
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
