/*
 * Receives the storage permission's grant result for the held bitmap. It shows the toolbar and
 * save button again, then saves the bitmap to the gallery if the permission was granted. A toast
 * reports a refused permission, a saved picture or a failed save.
 */
package support.app.core.ui.mine.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.lorretec.lv.base.utils.ImageUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.activity.AccountCredentialsActivity;

import io.reactivex.functions.Consumer;

/** The storage permission's answer: shows the hidden controls again and saves the credential if granted. */
public class PermissionResultCallback implements Consumer<Boolean> {
    public final AccountCredentialsActivity activity;
    public final Bitmap bitmap;

    public PermissionResultCallback(AccountCredentialsActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void accept(Boolean granted) {
        // Both views are made visible whatever the result, so they come back even when saving is
        // refused or fails.
        activity.binding.toolbar.setVisibility(View.VISIBLE);
        activity.binding.tvSave.setVisibility(View.VISIBLE);
        if (!granted) {
            ToastUtils.getInstance().showWrong("请开启存储权限后再保存");
        } else if (ImageUtil.saveImageToGallery(activity, bitmap)) {
            ToastUtils.getInstance().showCorrect("已保存到相册");
        } else {
            ToastUtils.getInstance().showWrong("保存失败");
        }
    }
}
