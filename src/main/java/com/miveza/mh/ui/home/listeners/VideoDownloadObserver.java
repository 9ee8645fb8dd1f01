/*
 * Handles the download quota reply on the video play fragment. With code 200 and data, it checks
 * the current video: a paid video that cannot be watched, a type 1 video with no downloads left,
 * or a zero count each stop with a toast. Otherwise it records an M3U8 task for playUrl at the
 * front of the download list, saves the list as JSON, starts the download and starts
 * DownloadVideoService.
 */
package com.miveza.mh.ui.home.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.bean.DownLoadVideoNumBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DownloadVideoBean;
import com.miveza.mh.service.DownloadVideoService;
import com.miveza.mh.ui.home.VideoPlayFragment;
import com.lv.downloadvideo.M3U8Downloader;
import com.lv.downloadvideo.bean.M3U8Task;
import com.lv.downloadvideo.utils.DataCacheUtils;

public class VideoDownloadObserver implements Observer<BaseRes<DownLoadVideoNumBean>> {
    public final VideoPlayFragment fragment;

    public VideoDownloadObserver(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(BaseRes<DownLoadVideoNumBean> res) {
        if (res.getCode() == 200 && res.getData() != null) {
            int downloadNum = res.getData().getDownloadNum();
            if (fragment.videoBean != null) {
                // The checks run in order, so a locked type 2 video gets the purchase message even
                // when downloads remain. For example, downloadNum 3 with canWatch false and type 2
                // shows that message.
                if (!fragment.videoBean.isCanWatch() && fragment.videoBean.getVideoType() == 2) {
                    ToastUtils.getInstance().showSigh("付费视频要购买才能下载哦");
                } else if (downloadNum == 0 && !fragment.videoBean.isCanWatch() && fragment.videoBean.getVideoType() == 1) {
                    ToastUtils.getInstance().showSigh("开通会员才能下载哦");
                } else if (downloadNum == 0) {
                    ToastUtils.getInstance().showSigh("下载次数已满");
                } else {
                    M3U8Task task = new M3U8Task(fragment.playUrl);
                    if (fragment.downloadList != null && fragment.downloadList.size() > 0) {
                        if (fragment.downloadList.size() > 0) {
                            // Only index 0 is compared. If the newest entry already has this URL,
                            // its task is replaced; otherwise a new entry is added in front.
                            if (!task.getUrl().equals(fragment.downloadList.get(0).getM3U8Task().getUrl())) {
                                fragment.downloadList.add(0, new DownloadVideoBean(fragment.videoBean, task));
                            } else {
                                fragment.downloadList.get(0).setM3U8Task(task);
                            }
                        }
                    } else {
                        fragment.downloadList.add(0, new DownloadVideoBean(fragment.videoBean, task));
                    }
                    ToastUtils.getInstance().showCorrect("下载开始");
                    DataCacheUtils.saveListCache(fragment.getActivity(), fragment.gson.toJson(fragment.downloadList));
                    M3U8Downloader.getInstance().download(fragment.playUrl);
                    Intent intent = new Intent(fragment.getActivity(), DownloadVideoService.class);
                    fragment.getActivity().startService(intent);
                }
            }
        }
    }
}
