/*
 * Observes the upload token. Once a token arrives, it uploads selectedMedia with UploadFileUtil
 * and observes the returned list of addresses. The first address is stored as qrCodePath, which
 * AccountSubmitClickListener later hands back. progressDialog is dismissed on each ending: a null
 * token, a negative progress value, or a delivered address list.
 */
package support.app.core.ui.mine.activity;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.UploadTokenBean;
import com.miveza.mh.ui.mine.activity.BindZFBActivity;
import com.miveza.mh.utils.UploadFileUtil;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * With the upload token, uploads the picked QR code; its address becomes qrCodePath. No token or a
 * failed upload closes the progress and says so.
 */
public class TokenUploadCallback implements Observer<UploadTokenBean> {
    public final BindZFBActivity activity;

    public TokenUploadCallback(BindZFBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UploadTokenBean token) {
        // A null token means none was obtained, so nothing is uploaded.
        if (token == null) {
            activity.progressDialog.dismiss();
            ToastUtils.getInstance().showWrong("上传失败，请重新上传");
            return;
        }
        UploadFileUtil.uploadImg(token, activity.selectedMedia, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer progress) {
                // A negative progress value counts as a failed upload; any other value has no
                // effect here.
                if (progress < 0) {
                    activity.progressDialog.dismiss();
                    ToastUtils.getInstance().showWrong("上传失败，请重新上传");
                }
                return Unit.INSTANCE;
            }
        }).observe(activity, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> urls) {
                activity.progressDialog.dismiss();
                // Only the first address is kept.
                activity.qrCodePath = urls.get(0);
                ToastUtils.getInstance().showCorrect("上传成功");
            }
        });
    }
}
