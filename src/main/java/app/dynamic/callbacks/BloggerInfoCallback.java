/*
 * Success handler that loads a blogger's profile into DynamicBloggerHomeActivity. It closes the
 * loading dialog, and on code 200 it stores the returned UserInfo as the activity's bloggerInfo,
 * binds it, loads the avatar and sets the follow label. It also hides the follow button when the
 * profile is the viewer's own. The bloggerInfo stored here is the object that
 * BloggerAttentionClickListener later toggles.
 */
package app.dynamic.callbacks;

import android.app.Dialog;
import android.view.View;

import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.ui.dynamic.DynamicBloggerHomeActivity;

import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.image.ImageLoader;

public class BloggerInfoCallback extends HttpCallback {
    public final DynamicBloggerHomeActivity activity;

    public BloggerInfoCallback(DynamicBloggerHomeActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(Object o) {
        BaseRes lvRes = (BaseRes) o;
        // Dismissal is wrapped in a try block so that an exception from the dialog cannot stop the
        // profile from being shown.
        try {
            Dialog progressDialog = activity.loadingDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (lvRes.getCode() == 200) {
            activity.bloggerInfo = (UserInfo) lvRes.getData();
            UserInfo bloggerInfo = activity.bloggerInfo;
            if (bloggerInfo != null) {
                activity.binding.setUserInfo(bloggerInfo);
                ImageLoader.loadAvatar(activity.binding.avatarView,
                        activity.bloggerInfo.getLogo());
                // These are the same two labels that BloggerAttentionClickListener uses, so the
                // button always matches the isAttentionHe flag.
                if (activity.bloggerInfo.isAttentionHe()) {
                    activity.binding.attentionView.setText("\u5df2\u5173\u6ce8");
                } else {
                    activity.binding.attentionView.setText("+\u5173\u6ce8");
                }
                UserInfo userInfo = activity.userInfo;
                // Visibility is changed only when the viewer's own userInfo is known.
                if (userInfo != null && activity.bloggerInfo != null) {
                    // 自己的主页不显示关注按钮
                    if (userInfo.getUserId() == activity.bloggerInfo.getUserId()) {
                        // Matching user ids hide the button and differing ids show it; if userInfo
                        // is null, whatever visibility was set earlier stays.
                        activity.binding.attentionView.setVisibility(View.GONE);
                    } else {
                        activity.binding.attentionView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
