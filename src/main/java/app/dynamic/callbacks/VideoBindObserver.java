/*
 * Receives the uploaded video's details after the video upload and attaches them to the post being
 * composed. It closes the progress dialog and keeps the LocalVideoBean in videoBean, which
 * PublishClickListener requires for video posts.
 */
package app.dynamic.callbacks;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.bean.LocalVideoBean;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DynamicZoneBindVideo;
import com.miveza.mh.ui.dynamic.ReleaseDynamicPostActivity;

public final class VideoBindObserver implements Observer {
    public final ReleaseDynamicPostActivity releaseActivity;

    public VideoBindObserver(ReleaseDynamicPostActivity releaseActivity) {
        this.releaseActivity = releaseActivity;
    }

    @Override
    public final void onChanged(Object o) {
        LocalVideoBean videoResp = (LocalVideoBean) o;
        releaseActivity.progressDialog.dismiss();
        releaseActivity.videoBean = videoResp;
        // Seven fields (authKey, height, id, playTime, title, videoUrl and width) are copied into
        // a new DynamicZoneBindVideo, which becomes postBean.video.
        DynamicZoneBindVideo video = new DynamicZoneBindVideo();
        video.setAuthKey(videoResp.getAuthKey());
        video.setHeight(videoResp.getHeight());
        video.setId(videoResp.getId());
        video.setPlayTime(videoResp.getPlayTime());
        video.setTitle(videoResp.getTitle());
        video.setVideoUrl(videoResp.getVideoUrl());
        video.setWidth(videoResp.getWidth());
        releaseActivity.postBean.video = video;
        // The first entry of videoList is marked checked, which assumes the list holds at least
        // one item, and the adapter is refreshed so the selection is shown.
        releaseActivity.videoList.get(0).setChecked(true);
        releaseActivity.videoAdapter.notifyDataSetChanged();
        ToastUtils.getInstance().showCorrect("视频上传成功");
    }
}
