/*
 * More button of the gallery: it offers a single favourite action labelled from the picture set's
 * current state. Choosing it posts the set's id to the favourite endpoint and takes the new state
 * from the answer.
 */
package app.main.core.ui.community;

import android.app.AlertDialog;
import android.view.View;

import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.bean.PhotoBean;
import com.miveza.mh.ui.community.GalleryPhotoActivity;

/** The more button of the gallery: keep the picture set in favourites or not. */
public class GalleryMoreListener implements View.OnClickListener {
    public final GalleryPhotoActivity activity;

    public GalleryMoreListener(GalleryPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The menu cannot be built before the picture set has loaded.
        if (activity.photo == null) {
            return;
        }
        // The label is chosen when the dialog opens, so it offers removal for a set already in
        // favourites and adding otherwise.
        String[] items = {activity.photo.isFavorite() ? "取消收藏" : "收藏图集"};
        new AlertDialog.Builder(activity).setItems(items, (dialog, which) -> {
            // The id goes into the shared ApiConfigHolder before the request, because its
            // jsonObject is the body sent below.
            ApiConfigHolder.getInstance().put("portrayPicId", activity.pictureId);
            HttpCallback<BaseRes<PhotoBean>> callback = new HttpCallback<BaseRes<PhotoBean>>("portrayFavorite") {
                @Override
                public void onLvSuccess(BaseRes<PhotoBean> res) {
                    // On a refusal or missing data the local state is left as it was and the
                    // server's message is shown.
                    if (res.getCode() != 200 || res.getData() == null) {
                        ToastUtils.getInstance().showWeak(res.getMsg());
                        return;
                    }
                    // The state is taken from the server's answer, not flipped locally, so the
                    // toast matches what the server holds.
                    activity.photo.setFavorite(res.getData().isFavorite());
                    ToastUtils.getInstance().showWeak(activity.photo.isFavorite() ? "收藏成功" : "已取消收藏");
                }
            };
            // The request is tagged with the callback's tag and sent with NO_CACHE, so every tap
            // reaches the server.
            new PostRequest<BaseRes<PhotoBean>>(ApiUrls.ApiHost.baseUrl + "/api/portray/favorite").tag(callback.getTag())
                    .upJson(ApiConfigHolder.jsonObject).cacheMode(CacheMode.NO_CACHE).execute(callback);
        }).show();
    }
}
