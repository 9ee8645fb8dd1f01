/*
 * Network callback for the user's profile: on success it stores the profile on the gallery and in
 * the settings, and for a VIP it hides the three views that cover the locked photos.
 */
package app.main.core.ui.community;

import android.view.View;

import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.community.GalleryPhotoActivity;

/** The user's profile, fresh for the gallery and kept in the settings; a VIP sees every photo. */
public class GalleryUserInfoCallback extends HttpCallback<BaseRes<UserInfo>> {
    public final GalleryPhotoActivity activity;

    public GalleryUserInfoCallback(GalleryPhotoActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<UserInfo> res) {
        // A refusal or missing data keeps the profile already on the screen and the stored one.
        if (res.getCode() != 200 || res.getData() == null) {
            return;
        }
        activity.userInfo = res.getData();
        SpUtils.getInstance().setUserInfo(res.getData());
        // For a non-VIP the covering views stay as they are; nothing here shows them again.
        if (activity.userInfo.isVIP()) {
            activity.binding.vipMask.setVisibility(View.GONE);
            activity.binding.vipLayout.setVisibility(View.GONE);
            activity.binding.vipBackground.setVisibility(View.GONE);
        }
    }
}
