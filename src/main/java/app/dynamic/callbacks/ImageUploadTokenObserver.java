/*
 * Starts the image upload for a video post that also has images, once an upload token arrives.
 * PublishClickListener registers it only when imageList is non-empty, which is what makes
 * imageList.get(0) valid. A null token closes the progress dialog and shows an error. The uploaded
 * list goes to UploadedImagesObserver, which submits the post.
 */
package app.dynamic.callbacks;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.UploadTokenBean;
import com.miveza.mh.ui.dynamic.ReleaseDynamicPostActivity;
import com.miveza.mh.utils.UploadFileUtil;

public final class ImageUploadTokenObserver implements Observer {
    public final ReleaseDynamicPostActivity releaseActivity;

    public ImageUploadTokenObserver(ReleaseDynamicPostActivity releaseActivity) {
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
        // The upload runs only when the first item is not video/mp4; if it is, this observer
        // starts nothing.
        if (!releaseActivity.imageList.get(0).getMimeType().equals("video/mp4")) {
            // Progress is ignored through IgnoreProgressFunction, and the result is observed with
            // the activity as lifecycle owner.
            UploadFileUtil.uploadImg(tokenBean, releaseActivity.imageList, IgnoreProgressFunction.instance)
                    .observe(releaseActivity, new UploadedImagesObserver(releaseActivity));
        }
    }
}
