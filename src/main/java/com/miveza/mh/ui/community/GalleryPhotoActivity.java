/*
 * Shows a set of pictures as a horizontal list that snaps one item at a time. The picture id from
 * the intent drives a detail request to PictureDetailCallback, with a loading dialog shown first.
 * Each time scrolling stops, the page counter is rewritten from the first visible position and
 * photoCount, and pictures past the third are masked for users whose stored info is not VIP.
 * onResume re-posts the user-info request to GalleryUserInfoCallback each time the screen comes
 * back. Back, share, more and open-VIP clicks go to listeners that receive this activity.
 */
package com.miveza.mh.ui.community;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.dialog.DialogLoading;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.LogUtils;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.bean.PhotoBean;
import com.miveza.mh.databinding.ActivityGalleryViewBinding;
import com.miveza.mh.ui.community.adapter.GalleryAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.main.core.ui.community.GalleryBackListener;
import app.main.core.ui.community.GalleryMoreListener;
import app.main.core.ui.community.GalleryShareListener;
import app.main.core.ui.community.GalleryUserInfoCallback;
import app.main.core.ui.community.GalleryVipListener;
import app.main.core.ui.community.PictureDetailCallback;
import app.common.util.text.StringHelper;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class GalleryPhotoActivity extends BaseActivity<ActivityGalleryViewBinding> {

    public GalleryAdapter galleryAdapter;
    public UserInfo userInfo;
    public PhotoBean photo;
    /**
     * pictureId is -1 when the intent has no "id". photoCount is not assigned in this class, so
     * the counter shows whatever value it holds, 0 by default.
     */
    public int pictureId, photoCount;
    public DialogLoading loadingDialog;

    /**
     * Created with the instance, so get() returns this activity. It serves as the context for the
     * dialog and the layout manager.
     */
    public WeakReference<GalleryPhotoActivity> activityRef = new WeakReference<>(this);

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public void initView() {

        // Read once here; the scroll listener checks this snapshot's VIP flag, so a later change
        // only counts if userInfo is reassigned.
        userInfo = SpUtils.getInstance().getUserInfo();

        binding.ivBack.setOnClickListener(new GalleryBackListener(this));

        loadingDialog = new DialogLoading(activityRef.get());
        pictureId = getIntent().getIntExtra("id", -1);
        if (-1 != pictureId) {
            // The dialog is shown only when a detail request is actually sent.
            loadingDialog.show();
            //获取图片详情
            HttpParams params = new HttpParams();
            params.put("portrayPicId", pictureId);
            String url = StringHelper.buildUrl(ApiUrls.ApiHost.instance, new StringBuilder(), "/api/portray/getPictureDetailById");
            HttpCallback callback = new PictureDetailCallback(this, "getPictureDetailById");
            // GET with the id sent as portrayPicId. NO_CACHE bypasses OkGo's cache even though a
            // URL cache key is set.
            new GetRequest<>(url)
                    .tag(callback.getTag())
                    .cacheKey(url)
                    .params(params)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(callback);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(activityRef.get(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        galleryAdapter = new GalleryAdapter();
        binding.recyclerView.setAdapter(galleryAdapter);
        // Each fling settles with one item snapped in place, which is why the first visible
        // position is taken as the current page.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once scrolling settles, so the mask and the "position+1/photoCount"
                // counter follow the snapped page rather than each frame of the scroll.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){//判断当RecyclerView停止的时候
                    //获取屏幕上第一个可见的Item的位置
                    int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    LogUtils.e("findFirstVisibleItemPosition===", "findFirstVisibleItemPosition===" + findFirstVisibleItemPosition);

                    //判断是否是VIP
                    if (findFirstVisibleItemPosition + 1 > 3) {
                        // The enclosing check is true from 0-based position 3: position 2 gives 3
                        // > 3, false, and position 3 gives 4 > 3, true. Only non-VIP users then
                        // get the mask and tip, and VIP users see no change.
                        if (!userInfo.isVIP()) {
                            binding.vipMask.setVisibility(View.VISIBLE);
                            binding.vipLayout.setVisibility(View.VISIBLE);
                            binding.vipBackground.setVisibility(View.VISIBLE);
                            binding.tvVipTip.setText("开通会员观看完所有图片哦，邀请好友得会员");
                        }
                    } else {
                        // Going back to any of the first three pictures hides the mask for every
                        // user.
                        binding.vipMask.setVisibility(View.GONE);
                        binding.vipLayout.setVisibility(View.GONE);
                        binding.vipBackground.setVisibility(View.GONE);
                    }
                    //显示当前页码
                    binding.tvPageNum.setText((findFirstVisibleItemPosition + 1) + "/" + photoCount);
                }
            }
        });

        //分享
        binding.ivShare.setOnClickListener(new GalleryShareListener(this));

        //更多
        binding.ivMore.setOnClickListener(new GalleryMoreListener(this));

        //开通VIP
        binding.tvOpenVip.setOnClickListener(new GalleryVipListener(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //vip状态
        String url = ApiUrls.ApiHost.instance.getUserInfoUrl();
        // getInstance is called before the static baseParams is read; a null instance throws
        // NullPointerException here and no request is posted.
        Objects.requireNonNull(ApiConfigHolder.getInstance());
        JSONObject headers = ApiConfigHolder.baseParams;
        // Runs on each resume, not only once as the detail request in initView does.
        HttpCallback callback = new GalleryUserInfoCallback(this, "userInfo");
        // A POST whose JSON body is the shared base params. setCacheKey receives them, a builder
        // started from the URL with "_", and the request, and it returns the request that is then
        // given the body and cache mode.
        PostRequest request = new PostRequest<>(url).tag(callback.getTag());
        StringHelper.setCacheKey(headers, StringHelper.builderWithSuffix(url, "_"), request)
                .upJson(headers)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

}
