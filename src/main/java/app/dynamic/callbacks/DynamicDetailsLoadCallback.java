/*
 * Success handler that loads one dynamic into DynamicDetailsActivity. It dismisses loading, then
 * on code 200 with data it stores the DynamicDetailsBean as dynamicBean and fills the avatar,
 * name, title, view count, topic and time views, the favorite button, the comment count, the like
 * box, the images and the video area. Other listeners share the fields it sets: dynamicBean drives
 * the favorite, author and video clicks, CommentPostObserver increments commentNum, and imageList
 * mirrors the images shown. activity.userInfo must be set before this runs, because the viewer
 * avatar reads it.
 */
package app.dynamic.callbacks;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.LogUtils;
import com.lorretec.lv.base.utils.ResourcesUtils;
import com.lorretec.lv.base.utils.TimeUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.App;
import com.miveza.mh.bean.BaseData;
import com.miveza.mh.bean.DynamicDetailsBean;
import com.miveza.mh.ui.dynamic.DynamicDetailsActivity;

import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.image.ImageLoader;
import app.common.util.text.StringHelper;

public class DynamicDetailsLoadCallback extends HttpCallback {
    public final DynamicDetailsActivity activity;

    public DynamicDetailsLoadCallback(DynamicDetailsActivity activity, String tag) {
        super(tag);

        this.activity = activity;
    }

    @Override
    public void onLvSuccess(Object o) {
        BaseRes lvRes = (BaseRes) o;
        // Loading is dismissed first so that it closes even when the response is null or not 200.
        DynamicDetailsActivity.dismissLoading(this.activity);
        if (lvRes != null && lvRes.getCode() == 200) {
            // The payload is a BaseData wrapper, and its own data is the DynamicDetailsBean.
            DynamicDetailsBean data = (DynamicDetailsBean) ((BaseData) lvRes.getData()).getData();
            if (data != null) {
                activity.dynamicBean = data;
                LogUtils.e("contents===postBean", App.gson.toJson(data));
                ImageLoader.loadAvatarWithContext(activity.contextRef.get(),
                        activity.binding.avatarViewTop, activity.dynamicBean.getLogo());
                ImageLoader.loadAvatarWithContext(activity.contextRef.get(),
                        activity.binding.avatarView, activity.userInfo.getLogo());
                activity.binding.nameView
                        .setText(TextUtils.isEmpty(data.getNickName()) ? "" : data.getNickName());
                activity.binding.titleView.setText(activity.dynamicBean.getTitle());
                activity.binding.watchView
                        .setText(UiUtils.num2str(data.getFakeWatchTimes()) + "+\u6d4f\u89c8");
                // A topic "news" is shown as "#news#", and an empty or null topic clears the view.
                activity.binding.topicView
                        .setText(TextUtils.isEmpty(data.getTopic()) ? ""
                        : StringHelper.newBuilder("#").append(data.getTopic()).append("#").toString());
                // With no check time the view is cleared so that stale text is not left behind;
                // otherwise utc2Common converts the time and a fixed prefix is added.
                if (!TextUtils.isEmpty(data.getCheckAt())) {
                    activity.binding.timeView
                            .setText(StringHelper.newBuilder("\u53d1\u5e03\u65f6\u95f4: ")
                            .append(TimeUtils.utc2Common(data.getCheckAt())).toString());
                } else {
                    activity.binding.timeView.setText("");
                }
                // These are the same drawables and labels that DynamicFavoriteClickListener uses,
                // so the button matches isFavorite.
                if (data.isFavorite()) {
                    Drawable drawable = ResourcesUtils.getDrawable(R.drawable.ic_dynamic_attention_ok);
                    activity.binding.collectView
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                    activity.binding.collectView.setText("\u5df2\u6536\u85cf");
                } else {
                    Drawable drawable = ResourcesUtils.getDrawable(R.drawable.ic_dynamic_attention_no);
                    activity.binding.collectView
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                    activity.binding.collectView.setText("\u6536\u85cf");
                }
                // commentNum is reset here from the server count, and CommentPostObserver
                // increments it after each post.
                activity.commentNum = activity.dynamicBean.getCommentNum();
                TextView tvCommentTitle = activity.binding.commentNumView;
                StringBuilder builder = StringHelper.newBuilder("\u8bc4\u8bba\u7559\u8a00\uff08");
                StringHelper.appendAndSetText(activity.commentNum, builder, "\uff09", tvCommentTitle);
                activity.binding.cbLike.setChecked(data.isLike());
                // imageList is cleared before it is refilled so that repeated loads do not
                // duplicate images; with no images it stays empty and the grid is hidden.
                activity.imageList.clear();
                if (data.getImages() != null && data.getImages().size() > 0) {
                    activity.binding.rvImage.setVisibility(View.VISIBLE);
                    activity.imageAdapter.setData(data.getImages());
                    activity.imageList.addAll(data.getImages());
                } else {
                    activity.binding.rvImage.setVisibility(View.GONE);
                }
                if (data.getVideo() != null) {
                    activity.binding.videoView.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(activity.binding.videoCoverView,
                            data.getVideo().getCoverImg());
                    // The video listener is attached only when a video exists, which
                    // DynamicVideoClickListener relies on when it reads getVideo.
                    activity.binding.videoView
                            .setOnClickListener(new DynamicVideoClickListener(activity));
                } else {
                    activity.binding.videoView.setVisibility(View.GONE);
                }
            }
        }
    }
}
