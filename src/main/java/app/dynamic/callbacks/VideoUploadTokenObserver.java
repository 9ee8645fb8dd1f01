/*
 * Starts the video upload once a token arrives. A null token closes the progress dialog and shows
 * an error toast. Otherwise videoList is uploaded with UploadProgressFunction updating the dialog,
 * and the result goes to VideoBindObserver, which attaches the video to the post.
 */
package app.dynamic.callbacks;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.UploadTokenBean;
import com.miveza.mh.ui.dynamic.ReleaseDynamicPostActivity;
import com.miveza.mh.utils.UploadFileUtil;

public final class VideoUploadTokenObserver implements Observer {
    public final ReleaseDynamicPostActivity releaseActivity;

    public VideoUploadTokenObserver(ReleaseDynamicPostActivity releaseActivity) {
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
        // The result is observed with the activity as lifecycle owner, so VideoBindObserver gets
        // updates only while the activity is active.
        UploadFileUtil.uploadVideo(tokenBean, releaseActivity.videoList, new UploadProgressFunction(releaseActivity))
                .observe(releaseActivity, new VideoBindObserver(releaseActivity));
    }
}
