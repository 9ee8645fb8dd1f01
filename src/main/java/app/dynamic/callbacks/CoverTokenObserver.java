/*
 * Handles the upload token for a video post without extra images. PublishClickListener registers
 * it when a video is chosen but imageList is empty. A null token closes the progress dialog and
 * shows an error toast. Otherwise postBean is submitted unchanged, with no image upload step.
 */
package app.dynamic.callbacks;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.UploadTokenBean;
import com.miveza.mh.ui.dynamic.ReleaseDynamicPostActivity;

public final class CoverTokenObserver implements Observer {
    public final ReleaseDynamicPostActivity releaseActivity;

    public CoverTokenObserver(ReleaseDynamicPostActivity releaseActivity) {
        this.releaseActivity = releaseActivity;
    }

    @Override
    public final void onChanged(Object o) {
        UploadTokenBean tokenBean = (UploadTokenBean) o;
        if (tokenBean == null) {
            releaseActivity.progressDialog.dismiss();
            ToastUtils.getInstance().showWeak("发布失败！token错误");
            return;
        }
        releaseActivity.submitPost(releaseActivity.postBean);
    }
}
