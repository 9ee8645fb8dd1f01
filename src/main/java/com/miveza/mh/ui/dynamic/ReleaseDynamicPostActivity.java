/*
 * Builds the form for an image or video post and sends it as JSON. initData asks the server for
 * the remaining free-post count. initView sets up the topic dialog, the anonymity radio group, the
 * pay-type buttons, a gold-price grid and two media grids. onActivityResult fills those grids from
 * the picture picker and checks a chosen video before an upload token is requested. Many fields
 * are public so the app.dynamic.callbacks classes can read and change them; postBean gathers the
 * topic and price, and submitPost sends a finished bean.
 */
package com.miveza.mh.ui.dynamic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.LocalVideoBean;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.dialog.ProgressBarDialog;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.LogUtils;
import com.lorretec.lv.base.utils.ResourcesUtils;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.App;
import com.miveza.mh.adapter.AlbumAdapter;
import com.miveza.mh.bean.CoterieTopic;
import com.miveza.mh.bean.ReleaseDynamicBean;
import com.miveza.mh.bean.SetVipGold;
import com.miveza.mh.databinding.ActivityReleaseDynamicPostBinding;
import com.miveza.mh.dialog.TopicFlowDialog;
import com.miveza.mh.ui.dynamic.adapter.SetGoldAdapter;
import com.miveza.mh.utils.MediaUtils;
import com.miveza.mh.utils.UploadFileUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import app.dynamic.callbacks.AnonymityChangeListener;
import app.dynamic.callbacks.PostQuotaObserver;
import app.dynamic.callbacks.PublishClickListener;
import app.dynamic.callbacks.ReleaseDynamicPostClickListener;
import app.dynamic.callbacks.ReleaseDynamicPostCloseListener;
import app.dynamic.callbacks.VideoUploadTokenObserver;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.listener.CommentActionListener;
import com.google.gson.Gson;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态
 */
@SuppressLint("SetTextI18n")
public class ReleaseDynamicPostActivity extends BaseActivity<ActivityReleaseDynamicPostBinding> {

    public WeakReference<ReleaseDynamicPostActivity> activityRef = new WeakReference<>(this);
    public int releaseType = 1;      //动态类型：1->图文，2->视频
    public ProgressBarDialog progressDialog;
    public AlbumAdapter imageAdapter;            //图文适配器
    public List<LocalMedia> imageList;                     //图片列表
    public AlbumAdapter videoAdapter;            //视频适配器
    public List<LocalMedia> videoList;                     //视频列表
    /**
     * Passed to the video grid's adapter; it is set to 2 only when releaseType is 2 and otherwise
     * keeps its default of 0.
     */
    public int mediaType;
    public LocalVideoBean videoBean;
    public TopicFlowDialog topicDialog;      //话题弹窗
    public ReleaseDynamicBean postBean;         //发布内容

    public UserInfo userInfo;
    /**
     * Starts at 0, so until something sets it, a non-VIP user can neither choose the gold-post
     * button nor pick a gold price; VIP users skip this check.
     */
    public int freeTimesLeft;

    /**
     * onPayTypeClick sets 1 when btnPay01 is chosen and the price grid is shown, and 2 when
     * btnPay02 is chosen and the price is reset to 0.
     */
    public int payType;
    public Drawable checkedDrawable = null;
    public Drawable uncheckedDrawable = null;

    public SetGoldAdapter goldAdapter;
    public List<SetVipGold> goldOptions;
    public final static int DEFAULT_VALUE = 0;
    private final static int MINIMUM_VIDEO_SUPPORTED_LENGTH = 10000;//最小视频限制时长

    /**
     * The minimum length that MediaUtils.getVideoTime results are compared against; the rejection
     * message reports it as 10 seconds.
     */
    public int minVideoDuration = MINIMUM_VIDEO_SUPPORTED_LENGTH;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
    }

    @Override
    public void initData() {
        // 发帖剩余次数访问
        String url = ApiUrls.ApiHost.Companion.getBaseUrl() + "/api/dynamic/zone/getRemaininTimes";
        // The response goes to PostQuotaObserver, which receives this activity; the request
        // carries the callback's tag and is never served from cache.
        HttpCallback callback = new PostQuotaObserver(this, "getRemaininTimes");

        GetRequest request = new GetRequest<>(url);
        request.tag(callback.getTag());
        request.cacheKey(url);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(callback);

    }


    @Override
    public void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        userInfo = SpUtils.getInstance().getUserInfo();
        binding.backView.setOnClickListener(new ReleaseDynamicPostCloseListener(this));
        postBean = new ReleaseDynamicBean();
        // Defaults to 1, the image-and-text form, when the extra is absent; any value other than 1
        // or 2 leaves the title and video area untouched.
        releaseType = getIntent().getIntExtra("type", 1);
        progressDialog = new ProgressBarDialog(activityRef.get());
        topicDialog = new TopicFlowDialog(activityRef.get());
        topicDialog.setTopicClick(new TopicFlowDialog.OnTopicCallback() {
            @Override
            public void onTopicClick(CoterieTopic topic) {
                // A null topic is ignored; the label shows the name with a leading # while
                // postBean.topic stores the bare name.
                if (topic != null) {
                    binding.labelView.setText("#" + topic.name);
                    postBean.topic = topic.name;
                }
            }
        });
        binding.labelView.setOnClickListener(new ReleaseDynamicPostClickListener(this));
        if (releaseType == 1) {
            binding.titleView.setText("动态发布图文");
        } else if (releaseType == 2) {
            binding.titleView.setText("动态发布视频");
            binding.videoView.setVisibility(View.VISIBLE);
            mediaType = 2;
        }
        binding.radioGroup.setOnCheckedChangeListener(new AnonymityChangeListener(this));

        payType = 2;
        checkedDrawable = ResourcesUtils.getDrawable(R.drawable.bg_release_red_check);
        uncheckedDrawable = ResourcesUtils.getDrawable(R.drawable.bg_release_red_uncheck);


        binding.btnPay01.setOnClickListener(this::onPayTypeClick);
        binding.btnPay02.setOnClickListener(this::onPayTypeClick);


        // The last string of each option lists the VIP type digits allowed to choose it; the click
        // handler below searches that string for the user's VIP type.
        List<SetVipGold> goldOptionsTemp = new ArrayList<>();
        goldOptionsTemp.add(new SetVipGold(2, "周卡可选", 1, "02345"));
        goldOptionsTemp.add(new SetVipGold(3, "月卡可选", 3, "345"));
        goldOptionsTemp.add(new SetVipGold(4, "季卡可选", 4, "45"));
        goldOptionsTemp.add(new SetVipGold(5, "永久卡可选", 5, "5"));
        goldOptions = goldOptionsTemp;

        goldAdapter = new SetGoldAdapter();
        binding.rvGold.setLayoutManager(new GridLayoutManager(this, 3));
        BaseRecyclerAdapter listBaseAdapter = goldAdapter;
        listBaseAdapter.itemClickListener = new CommentActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<SetVipGold> goldOptionsCache = goldOptions;

                // userInfo 为空就不走下面的代码
                if (userInfo != null) {

                    // 非会员需有剩余免费次数
                    if (userInfo.isVIP() || freeTimesLeft > 0) {

                        // 当前用户的vip等级需在该选项允许的等级内
                        if (goldOptionsCache.get(position).getVipString().indexOf(String.valueOf(userInfo.getVipType())) != -1) {
                            // Example: a user whose getVipType() is 3 finds "3" in "02345" and
                            // "345", so the first two options can be chosen but not "45" or "5". A
                            // match clears every check flag before setting the tapped one, so only
                            // one option is ever selected.
                            for (int i = 0; i < goldOptionsCache.size(); i++) {
                                goldOptionsCache.get(i).setCheck(false);
                            }
                            goldOptionsCache.get(position).setCheck(true);

                            // 记录发帖金币
                            postBean.price = goldOptionsCache.get(position).getPrice();

                            if (null != goldAdapter) goldAdapter.notifyDataSetChanged();

                        } else {
                            ToastUtils.getInstance().showWeak("请开通或升级VIP获取权限");
                        }
                    } else {
                        ToastUtils.getInstance().showWeak("非会员每天免费发布金币贴的次数已用完");
                    }

                }

            }
        };
        binding.rvGold.setAdapter(listBaseAdapter);


        if (goldOptions != null && goldOptions.size() > 0) {
            goldAdapter.setData(goldOptions);
        }


        imageList = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new AlbumAdapter(activityRef.get(), imageList, 1);
        // A blank LocalMedia is appended as a trailing entry; onActivityResult removes it before
        // inserting picked items and appends a new one while fewer than nine are picked.
        imageAdapter.addData(new LocalMedia());
        binding.recyclerView.setAdapter(imageAdapter);


        //视频地址选择
        videoList = new ArrayList<>();
        binding.videoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        videoAdapter = new AlbumAdapter(activityRef.get(), videoList, mediaType);
        videoAdapter.addData(new LocalMedia());
        binding.videoRecyclerView.setAdapter(videoAdapter);

        // 点击发布
        binding.releaseView.setOnClickListener(new PublishClickListener(this));
    }

    /**
     * Serializes upBean with Gson and posts it; the same JSON string is both the request body and
     * part of the cache key.
     */
    public void submitPost(ReleaseDynamicBean upBean) {
        String url = ApiUrls.ApiHost.Companion.getBaseUrl() + "/api/dynamic/zone/release";
        String json = new Gson().toJson(upBean);
        // The log line serializes the bean a second time with App.gson; the posted body comes from
        // the new Gson instance above.
        LogUtils.e("uploadBean===", App.gson.toJson(upBean));

        // The progress dialog is dismissed on any response or failure. Only code 200 closes the
        // screen; any other code keeps the form open and shows the server message.
        HttpCallback callback = new HttpCallback("") {
            @Override
            public void onLvSuccess(Object response) {
                BaseRes remoteData = (BaseRes) response;
                progressDialog.dismiss();
                if (remoteData.getCode() == 200) {
                    ToastUtils.getInstance().showCorrect("发布成功");
                    finish();
                } else {
                    ToastUtils.getInstance().showWrong(remoteData.getMsg());
                }
            }

            @Override
            public void onError(Response response) {
                progressDialog.dismiss();
                ToastUtils.getInstance().showWrong("网络异常");
            }
        };
        PostRequest request = new PostRequest<>(url);
        request.tag(callback.getTag());
        request.cacheKey(url + "_" + json);
        request.cacheMode(CacheMode.NO_CACHE);
        request.upJson(json);
        request.execute(callback);
    }


    /**
     * The gold button does nothing when userInfo is null and works only for a VIP user or one with
     * free times left; it then shows the price grid. The free button is always allowed: it hides
     * the grid and resets postBean.price to 0, so a price picked earlier is not sent.
     */
    public final void onPayTypeClick(View v) {
        if (v.getId() == R.id.btnPay01) {
            if (userInfo == null) {
                return;
            }
            // 非会员需有剩余免费次数
            if (userInfo.isVIP() || freeTimesLeft > 0) {
                binding.btnPay01.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, checkedDrawable, null);
                binding.btnPay02.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, uncheckedDrawable, null);
                binding.rvGold.setVisibility(View.VISIBLE);
                // Choosing gold again leaves postBean.price unchanged; it holds whatever the grid
                // last set until an option is tapped.
                payType = 1;
            } else {
                ToastUtils.getInstance().showWeak("非会员每天只能发布一次金币贴");
            }

        } else if (v.getId() == R.id.btnPay02) {
            binding.btnPay01.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, uncheckedDrawable, null);
            binding.btnPay02.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, checkedDrawable, null);
            binding.rvGold.setVisibility(View.GONE);
            payType = 2;
            postBean.price = 0;

        }
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 together with RESULT_OK is handled; other codes and cancelled
        // picks are ignored.
        if (requestCode == 188 && resultCode == RESULT_OK) {

            //返回是一个集合，即使你只选择一个
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Only the first item's mime type picks the branch, so a mixed pick is treated
            // entirely as video or entirely as images.
            LocalMedia media = list.get(0);
            String mimeType = media.getMimeType();
            if (mimeType.equals("video/mp4")) {
                videoList.clear();
                videoList.addAll(list);
                //视频选择
                videoAdapter.removeAt(videoAdapter.getData().size() - 1);
                videoAdapter.setNewInstance(list);
                binding.releaseView.setText("发布");
                String pathUrl = videoList.get(0).getRealPath();
                File file = new File(pathUrl);
                long videoDuration = MediaUtils.getVideoTime(file);
                long fileSize = file.length();
                // These checks run after the grid and the button text have been updated, so a
                // rejected video stays on screen, but the progress dialog and the token request
                // below are skipped.
                if (!pathUrl.trim().toLowerCase().endsWith(".mp4")) {
                    ToastUtils.getInstance().showWrong("请选择MP4格式视频上传");
                    return;
                }
                if (videoDuration < minVideoDuration) {
                    ToastUtils.getInstance().showWrong("视频大小时长低于10S");
                    return;
                }
                // Integer division gives whole megabytes: a 300.9 MB file gives 300 and passes,
                // while a 301 MB file gives 301 and is rejected.
                if (fileSize / 1024 / 1024 > 300) {
                    ToastUtils.getInstance().showWrong("视频大小超过300M");
                    return;
                }
                progressDialog.show();
                // Observes the token with this activity as lifecycle owner;
                // VideoUploadTokenObserver receives this activity, and the progress dialog stays
                // showing for it.
                UploadFileUtil.getToken().observe(this, new VideoUploadTokenObserver(this));

            } else {
                imageList.clear();
                // imageList is filled before the blank entry is appended, so it holds only picked
                // media, while the list given to the adapter may carry one extra entry.
                imageList.addAll(list);
                imageAdapter.removeAt(imageAdapter.getData().size() - 1);
                // Caps the grid at nine picks: eight picks give nine entries including the blank
                // one, and nine picks get no blank entry.
                if (list.size() < 9) {
                    list.add(new LocalMedia());

                }
                imageAdapter.setNewInstance(list);
            }

        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_release_dynamic_post;
    }
}
