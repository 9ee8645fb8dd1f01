package support.app.core.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.activity.BindZFBActivity;

/**
 * Hands the bound Alipay account back to the caller (zfb_account, zfb_name, zfb_img: the uploaded
 * QR code's address) once the account, the name and the QR code are all there.
 */
public class AccountSubmitClickListener implements View.OnClickListener {
    public final BindZFBActivity activity;

    public AccountSubmitClickListener(BindZFBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String account = activity.binding.etZfbAccount.getText().toString().trim();
        String name = activity.binding.etZfbName.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.getInstance().showWeak("请输入支付宝账户");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.getInstance().showWeak("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(activity.qrCodePath)) {
            ToastUtils.getInstance().showWrong("请上传支付宝收款二维码");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("zfb_account", account);
        intent.putExtra("zfb_name", name);
        intent.putExtra("zfb_img", activity.qrCodePath);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
