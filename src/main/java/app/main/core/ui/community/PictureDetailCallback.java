/*
 * Handles the answer for one picture set. It first dismisses the gallery's loading dialog, then
 * either shows a message or stores the set and its image count and hands the images to the
 * adapter.
 */
package app.main.core.ui.community;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.model.Response;
import com.miveza.mh.bean.PhotoBean;
import com.miveza.mh.ui.community.GalleryPhotoActivity;

/** The picture set: its photos go to the gallery and the counter starts at the first; a refusal or failure is told. */
public class PictureDetailCallback extends HttpCallback<BaseRes<PhotoBean>> {
    public final GalleryPhotoActivity activity;

    public PictureDetailCallback(GalleryPhotoActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<PhotoBean> res) {
        // Dismissed before the code check, so the dialog also closes on a refusal.
        activity.loadingDialog.dismiss();
        if (res.getCode() != 200 || res.getData() == null) {
            ToastUtils.getInstance().showWeak(res.getMsg());
            return;
        }
        activity.photo = res.getData();
        activity.photoCount = activity.photo.getImgList().size();
        activity.galleryAdapter.setData(activity.photo.getImgList());
        // min(1, count) makes an empty set read 0/0 instead of 1/0; a set of 12 reads 1/12.
        activity.binding.tvPageNum.setText(Math.min(1, activity.photoCount) + "/" + activity.photoCount);
    }

    @Override
    public void onError(Response<BaseRes<PhotoBean>> response) {
        activity.loadingDialog.dismiss();
        // A network failure shows a fixed message, since there is no server message to show.
        ToastUtils.getInstance().showWeak("网络异常，请检查网络");
    }
}
