/*
 * Plays one video and offers its download. The id comes from the arguments; lazyLoad fetches the
 * details and hands each reply to VideoPlayObserver through videoData. If loadStatus is 1 after
 * that hand-off, playback starts from playUrl. The download button asks for the number of
 * downloads left, and that reply goes to VideoDownloadObserver through downloadNumData. Both
 * observers get the fragment itself and share its fields. Playback pauses and resumes with the
 * page and is released with the view.
 */
package com.miveza.mh.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.androidjks.hl.app.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorretec.lv.base.bean.DownLoadVideoNumBean;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.miveza.mh.bean.DownloadVideoBean;
import com.miveza.mh.databinding.FragmentVideoPlayerBinding;
import com.miveza.mh.ui.home.listeners.VideoDownloadObserver;
import com.miveza.mh.ui.home.listeners.VideoPlayObserver;
import com.lv.downloadvideo.utils.DataCacheUtils;

import java.util.List;

/**
 * The player page of one video (argument "videoId"): its detail (VideoPlayObserver), played from
 * playUrl once shown, and its download (VideoDownloadObserver) after the server gives the count of
 * downloads left; downloadList starts from the saved downloads.
 */
public class VideoPlayFragment extends LazyFragment<FragmentVideoPlayerBinding> {
    public int videoId;
    /**
     * Not set anywhere in this class; the detail title used at playback is read from it.
     */
    public VideoBean videoBean;
    /**
     * Address handed to the player once the detail is shown; not set in this class.
     */
    public String playUrl;
    /** 1 once the video's detail is shown. */
    public int loadStatus;
    /**
     * Saved downloads read from the cache as JSON; Gson gives null when the cached string is null
     * or empty.
     */
    public List<DownloadVideoBean> downloadList;
    public Gson gson = new Gson();
    /**
     * Carries the whole reply, code included, so the observer decides how to treat failures.
     */
    public final MutableLiveData<BaseRes<VideoBean>> videoData = new MutableLiveData<>();
    public final MutableLiveData<BaseRes<DownLoadVideoNumBean>> downloadNumData = new MutableLiveData<>();

    public static VideoPlayFragment newInstance(int videoId) {
        VideoPlayFragment fragment = new VideoPlayFragment();
        Bundle args = new Bundle();
        args.putInt("videoId", videoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_player;
    }

    @Override
    public void initView() {
        videoId = getArguments().getInt("videoId");
        // Parses the cached JSON into a typed list; the anonymous TypeToken subclass keeps the
        // element type, which plain List.class would lose.
        downloadList = gson.fromJson(DataCacheUtils.getListCache(getActivity()), new TypeToken<List<DownloadVideoBean>>() {
        }.getType());
        // Bound to the view's lifecycle, so the observers stop when the view is destroyed even if
        // the fragment lives on.
        videoData.observe(getViewLifecycleOwner(), new VideoPlayObserver(this));
        downloadNumData.observe(getViewLifecycleOwner(), new VideoDownloadObserver(this));
        binding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Downloads are offered only after the detail has been shown (loadStatus 1), and
                // repeat taps are ignored.
                if (!isOnClick() && loadStatus == 1) {
                    loadDownloadNum();
                }
            }
        });
        binding.player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        binding.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two true flags ask the library to hide the action bar and the status bar in
                // full screen.
                binding.player.startWindowFullscreen(getActivity(), true, true);
            }
        });
    }

    @Override
    public void lazyLoad() {
        OkGo.<BaseRes<VideoBean>>get(ApiUrls.ApiHost.INSTANCE.getVideoDetailUrl(videoId)).tag("videoDetail").cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallback<BaseRes<VideoBean>>("videoDetail") {
                    @Override
                    public void onLvSuccess(BaseRes<VideoBean> res) {
                        // The reply may come after the view is gone; without this check the player
                        // below would be touched with no view.
                        if (binding == null) return;
                        // On the main thread setValue calls an active observer at once, so
                        // loadStatus and playUrl are already updated when checked next.
                        videoData.setValue(res);
                        if (loadStatus == 1) {
                            binding.player.setUp(playUrl, true, videoBean.getTitle());
                            binding.player.startPlayLogic();
                        }
                    }
                });
    }

    public void loadDownloadNum() {
        OkGo.<BaseRes<DownLoadVideoNumBean>>get(ApiUrls.ApiHost.INSTANCE.getDownloadNumUrl(videoId)).tag("downloadNum").cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallback<BaseRes<DownLoadVideoNumBean>>("downloadNum") {
                    @Override
                    public void onLvSuccess(BaseRes<DownLoadVideoNumBean> res) {
                        if (binding != null) downloadNumData.setValue(res);
                    }
                });
    }

    @Override
    public void reload() {
        // Resumes the paused player when the page becomes visible again.
        binding.player.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.player.onVideoPause();
    }

    @Override
    public void onDestroyView() {
        // The player is released and both requests are cancelled before super.onDestroyView, while
        // binding is still in place.
        binding.player.release();
        OkGo.getInstance().cancelTag("videoDetail");
        OkGo.getInstance().cancelTag("downloadNum");
        super.onDestroyView();
    }
}
