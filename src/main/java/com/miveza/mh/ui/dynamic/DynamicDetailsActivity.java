/*
 * Shows one post's detail and its comment thread. initView wires the buttons to callback objects
 * that are given this activity, and sets up an image grid and the comment list. initData builds
 * CommentDynamicModel, attaches its four LiveData observers, then starts the post-detail request
 * and the first comment page together. Comment pages follow the page field: pull-to-refresh and
 * retry reset it to 1, and load-more steps it.
 */
package com.miveza.mh.ui.dynamic;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.hl.d1752162315668234515.R;
import com.gyf.immersionbar.ImmersionBar;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.dialog.CancelableDialogLoading;
import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.SpUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.bean.DynamicDetailsBean;
import com.miveza.mh.databinding.ActivityDynamicDetailsBinding;
import com.miveza.mh.ui.comment.CommentDynamicModel;
import com.miveza.mh.ui.comment.InputTextDialog;
import com.miveza.mh.ui.dynamic.adapter.DynamicCommentAdapter;
import com.miveza.mh.ui.dynamic.adapter.DynamicImageAdapter;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.dynamic.callbacks.CommentAddObserver;
import app.dynamic.callbacks.CommentInputListener;
import app.dynamic.callbacks.CommentListObserver;
import app.dynamic.callbacks.CommentPostObserver;
import app.dynamic.callbacks.CommentSubmitClickListener;
import app.dynamic.callbacks.DynamicAuthorClickListener;
import app.dynamic.callbacks.DynamicDetailsCloseListener;
import app.dynamic.callbacks.DynamicDetailsLoadCallback;
import app.dynamic.callbacks.DynamicDetailsUserInfoCallback;
import app.dynamic.callbacks.DynamicFavoriteClickListener;
import app.dynamic.callbacks.DynamicUnlockCallback;
import app.dynamic.callbacks.ReplyListObserver;

/**
 * 动态详情: the post of the "dynamicId" extra with its pictures or video, favourite, author and
 * comments. A tap on a comment shows its replies, or once shown (or when it has none) replies to it.
 */
public class DynamicDetailsActivity extends BaseActivity<ActivityDynamicDetailsBinding> {
    /**
     * Weak references to this activity; they do not keep it from being collected.
     */
    public WeakReference<DynamicDetailsActivity> activityRef = new WeakReference<>(this);
    public WeakReference<Context> contextRef = new WeakReference<>(this);
    public int dynamicId;
    /**
     * The comment page to load next; example: after a refresh and two load-mores it is 3.
     */
    public int page = 1;
    /**
     * Set to the tapped comment's adapter position before its replies load or the input opens; the
     * observers receive this activity and can read it.
     */
    public int commentPosition;
    public int commentNum;
    public UserInfo userInfo;
    public DynamicDetailsBean dynamicBean;
    public CommentDynamicModel commentModel;
    public DynamicCommentAdapter commentAdapter;
    public DynamicImageAdapter imageAdapter;
    public List<String> imageList = new ArrayList<>();
    public CancelableDialogLoading loadingDialog;
    public InputTextDialog inputDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public void initView() {
        // Defaults to 0 when the extra is missing, and every request below uses it.
        dynamicId = getIntent().getIntExtra("dynamicId", 0);
        userInfo = SpUtils.getInstance().getUserInfo();
        loadingDialog = new CancelableDialogLoading(this);
        binding.backView.setOnClickListener(new DynamicDetailsCloseListener(this));
        binding.avatarViewTop.setOnClickListener(new DynamicAuthorClickListener(this));
        binding.collectView.setOnClickListener(new DynamicFavoriteClickListener(this));
        binding.editContent.setOnClickListener(new CommentSubmitClickListener(this));

        imageAdapter = new DynamicImageAdapter();
        // Pictures are shown three to a row.
        binding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImage.setAdapter(imageAdapter);

        commentAdapter = new DynamicCommentAdapter();
        commentAdapter.itemClickListener = (view, position) -> {
            // Repeated fast taps are dropped before any state changes.
            if (isFastClick()) return;
            commentPosition = position;
            CommentData comment = commentAdapter.getItem(position);
            // Example: a comment with 3 replies not yet shown loads reply page 1 under the list's
            // loading view; a comment with 0 replies, or one already expanded, opens the input
            // instead.
            if (!comment.isShowSecond() && comment.getReplyNum() > 0) {
                binding.layoutCommunityPost.statusLayout.showLoading();
                commentModel.loadReplies(dynamicId, comment.getCommentId(), 1);
            } else {
                // The comment's id is passed both as the parent and as the top of the thread.
                showCommentInput(comment.getCommentId(), comment.getNickName(), comment.getCommentId());
            }
        };
        binding.layoutCommunityPost.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutCommunityPost.recyclerView.setAdapter(commentAdapter);
        binding.layoutCommunityPost.refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            // These handlers use commentModel, which is assigned in initData.
            commentModel.loadComments(dynamicId, page);
        });
        binding.layoutCommunityPost.refreshLayout.setOnLoadMoreListener(layout -> {
            // Stepped before the request, so the model is asked for the next page.
            page++;
            commentModel.loadComments(dynamicId, page);
        });
        binding.layoutCommunityPost.statusLayout.setOnRetryListener(v -> {
            page = 1;
            commentModel.loadComments(dynamicId, page);
        });
    }

    @Override
    public void initData() {
        // The observers are attached before the first load starts, so they are in place for its
        // result.
        commentModel = new ViewModelProvider(this).get(CommentDynamicModel.class);
        commentModel.commentListData.observe(this, new CommentListObserver(this));
        commentModel.replyListData.observe(this, new ReplyListObserver(this));
        commentModel.commentPostData.observe(this, new CommentPostObserver(this));
        commentModel.commentAddData.observe(this, new CommentAddObserver(this));

        // Two requests run at once: the dialog covers the post detail, and the status layout
        // covers the comments.
        loadingDialog.show();
        String url = ApiUrls.ApiHost.INSTANCE.getBaseUrl() + "/api/dynamic/zone/findById?dynamicId=" + dynamicId;
        HttpCallback callback = new DynamicDetailsLoadCallback(this, "dynamicZoneFindById");
        OkGo.get(url).tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);

        binding.layoutCommunityPost.statusLayout.showLoading();
        commentModel.loadComments(dynamicId, page);
    }

    @Override
    public void onResume() {
        super.onResume();
        HttpCallback callback = new DynamicDetailsUserInfoCallback(this, "userGetUserInfo");
        // Runs on every return to the foreground, refreshing the user info with an empty JSON
        // body.
        OkGo.post(ApiUrls.ApiHost.INSTANCE.getUserInfoUrl()).tag(callback.getTag()).upJson(new JSONObject())
                .cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    /** Opens the comment input; what is sent answers parentId (0 for a new comment) under topId. */
    public void showCommentInput(int parentId, String name, int topId) {
        // A new dialog is built each time, so the hint matches the comment being answered; the
        // listener gets the ids to use when sending.
        inputDialog = new InputTextDialog(this, R.style.dialogCenter, name);
        inputDialog.onTextSendListener = new CommentInputListener(this, parentId, topId);
        inputDialog.show();
    }

    public void hideLoading() {
        // Ends every comment-list indicator at once, whichever of first load, refresh or load-more
        // was running.
        binding.layoutCommunityPost.statusLayout.hideLoading();
        binding.layoutCommunityPost.refreshLayout.finishRefresh();
        binding.layoutCommunityPost.refreshLayout.finishLoadMore();
    }

    public static void dismissLoading(DynamicDetailsActivity activity) {
        // Dismisses only when the dialog is showing, so it can be called when the dialog is
        // already closed.
        if (activity.loadingDialog.isShowing()) activity.loadingDialog.dismiss();
    }

    public static void dismissProgress(DynamicDetailsActivity activity) {
        // Only delegates; both names close the same dialog.
        dismissLoading(activity);
    }

    /** Spends the post's price in gold to unlock its video. */
    public static void unlockDynamic(DynamicDetailsActivity activity, int dynamicId) {
        activity.loadingDialog.show();
        // The id goes into the holder's shared jsonObject first, since that object is sent as the
        // request body.
        ApiConfigHolder.getInstance().put("dynamicId", dynamicId);
        HttpCallback callback = new DynamicUnlockCallback(activity, "dynamicUnlock");
        OkGo.post(ApiUrls.ApiHost.INSTANCE.getBaseUrl() + "/api/dynamic/zone/unlock").tag(callback.getTag())
                .upJson(ApiConfigHolder.jsonObject).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
