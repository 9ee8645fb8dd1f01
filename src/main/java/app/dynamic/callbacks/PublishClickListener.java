/*
 * Publish-button handler that checks the post form in a fixed order and then starts the upload
 * chain. Each failed check shows a toast and returns, so later checks and uploads are skipped. A
 * passing form shows the progress dialog and requests an upload token, and the observer is chosen
 * by post type and whether images exist. From there the token observers upload the media and end
 * in submitPost.
 */
package app.dynamic.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.dynamic.ReleaseDynamicPostActivity;
import com.miveza.mh.utils.UploadFileUtil;

public final class PublishClickListener implements View.OnClickListener {
    public final ReleaseDynamicPostActivity releaseActivity;

    public PublishClickListener(ReleaseDynamicPostActivity releaseActivity) {
        this.releaseActivity = releaseActivity;
    }

    @Override
    public final void onClick(View v) {
        ReleaseDynamicPostActivity releaseActivity = this.releaseActivity;
        // The title from the binding is copied into postBean before it is checked, so postBean
        // holds it even when the check fails.
        String title = releaseActivity.binding.title;
        releaseActivity.postBean.title = title;
        if (TextUtils.isEmpty(releaseActivity.postBean.title)) {
            ToastUtils.getInstance().showWrong("请填写标题内容");
            return;
        }
        // A mediaType of 2 makes this a video dynamic (type 2); any other value makes it a picture
        // dynamic (type 1).
        if (releaseActivity.mediaType == 2) {
            releaseActivity.postBean.dynamicType = 2;
        } else {
            releaseActivity.postBean.dynamicType = 1;
        }
        if (TextUtils.isEmpty(releaseActivity.postBean.topic)) {
            ToastUtils.getInstance().showWrong("请选择话题");
            return;
        }
        // 判断收费状态
        if (releaseActivity.payType == 1) {
            if (!releaseActivity.userInfo.isVIP() && releaseActivity.freeTimesLeft <= 0) {
                ToastUtils.getInstance().showWeak("非会员每天免费发布金币贴的次数已用完");
                return;
            }
            if (releaseActivity.postBean.price <= 0) {
                ToastUtils.getInstance().showWrong("付费动态需要选择金额");
                return;
            } else if (releaseActivity.releaseType == 1 && (releaseActivity.imageList == null || releaseActivity.imageList.size() < 5)) {
                ToastUtils.getInstance().showWrong("金币图文贴,图片最少上传5张");
                return;
            }
        } else if (releaseActivity.payType != 2) {
            ToastUtils.getInstance().showWrong("请设置付费状态");
            return;
        }
        // Video posts need videoBean; with images they go through ImageUploadTokenObserver to
        // upload images first, and without images through CoverTokenObserver, which submits
        // directly.
        if (releaseActivity.postBean.dynamicType == 2) {
            if (releaseActivity.videoBean == null) {
                ToastUtils.getInstance().showWrong("请添加视频");
                return;
            } else if (!releaseActivity.imageList.isEmpty()) {
                releaseActivity.progressDialog.show();
                UploadFileUtil.getToken().observe(releaseActivity, new ImageUploadTokenObserver(releaseActivity));
            } else {
                releaseActivity.progressDialog.show();
                UploadFileUtil.getToken().observe(releaseActivity, new CoverTokenObserver(releaseActivity));
            }
        } else {
            // Picture posts need at least one image, and no progress dialog is shown when they
            // have none.
            if (!releaseActivity.imageList.isEmpty()) {
                releaseActivity.progressDialog.show();
                UploadFileUtil.getToken().observe(releaseActivity, new UploadTokenObserver(releaseActivity));
            } else {
                ToastUtils.getInstance().showWrong("请添加图片");
            }
        }
    }
}
