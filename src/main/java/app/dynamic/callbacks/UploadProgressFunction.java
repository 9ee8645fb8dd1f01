/*
 * Progress callback for the video upload, built by VideoUploadTokenObserver. It turns each
 * progress value into text in the release activity's progress dialog, or ends the dialog on
 * failure.
 */
package app.dynamic.callbacks;

import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.dynamic.ReleaseDynamicPostActivity;

import kotlin.jvm.functions.Function1;

public final class UploadProgressFunction implements Function1 {
    public final ReleaseDynamicPostActivity releaseActivity;

    public UploadProgressFunction(ReleaseDynamicPostActivity releaseActivity) {
        this.releaseActivity = releaseActivity;
    }

    @Override
    public final Object invoke(Object o) {
        int percent = (Integer) o;
        // Non-negative values are the upload percent; negative means the upload failed.
        if (percent == 100) {
            releaseActivity.progressDialog.setHint("正在上传，请稍后...");
        } else if (percent >= 0) {
            releaseActivity.progressDialog.setHint("上传中：" + percent + "%");
        } else {
            releaseActivity.progressDialog.dismiss();
            ToastUtils.getInstance().showWeak("上传失败");
        }
        return null;
    }
}
