/*
 * Shows one post with its comment thread. initData starts the post detail fetch through
 * CommunityViewModel and the first comment page through CommentModel, whose four LiveData streams
 * are watched by observers that receive this activity. pageNum is the paging cursor shared by
 * pull-to-refresh, which resets it to 1, and load-more, which increments it. finishLoading ends
 * the loading overlay and both refresh indicators in one call. Taps on comment rows and nested
 * replies reach onItemClick and onCommentClick, which load replies, open a reply dialog or follow
 * an official comment's link. On back the post's follow state and comment count are handed to the
 * caller, and every resume requests account and user info again.
 */
package com.miveza.mh.ui.community;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.databinding.ActivityMakeMoneyDetailBinding;
import com.miveza.mh.ui.comment.CommentAdapter;
import com.miveza.mh.ui.comment.CommentModel;
import com.miveza.mh.ui.comment.CommentVerticalLayout;
import com.miveza.mh.ui.comment.InputTextDialog;
import com.miveza.mh.ui.community.adapter.CommunityInfoAdapter;
import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.utils.KeyBoardChangeListener;
import com.miveza.mh.view.GridItemDecoration;
import com.miveza.mh.viewmodel.CommunityViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import com.lorretec.lv.base.listener.CommentActionListener;
import com.lorretec.lv.base.http.ApiConfigHolder;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.JumpHelper;
import app.main.core.ui.community.MakeMoneyAccountCallback;
import app.main.core.ui.community.MakeMoneyBackListener;
import app.main.core.ui.community.MakeMoneyCommentListener;
import app.main.core.ui.community.MakeMoneyCommentObserver;
import app.main.core.ui.community.MakeMoneyDetailCallback;
import app.main.core.ui.community.MakeMoneyInputCallback;
import app.main.core.ui.community.MakeMoneyListObserver;
import app.main.core.ui.community.MakeMoneyMoreListener;
import app.main.core.ui.community.MakeMoneyRefreshObserver;
import app.main.core.ui.community.MakeMoneyReplyListener;
import app.main.core.ui.community.MakeMoneyShareListener;
import app.main.core.ui.community.MakeMoneyStateObserver;
import app.main.core.ui.community.MakeMoneyUserInfoCallback;
import app.common.util.text.StringHelper;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.json.JSONObject;

public class MakeMoneyDetailActivity extends BaseActivity<ActivityMakeMoneyDetailBinding> implements CommentVerticalLayout.OnCommentClickListener, CommentActionListener, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, KeyBoardChangeListener.KeyBoardListener {

    /**
     * The last comment page requested, 1-based.
     */
    public int pageNum = 1, replyIndex;

    /**
     * dynamicId is the post id from the intent, -1 when absent. clickedPosition is the adapter row
     * of the last tap that passed the fast-click guard.
     */
    public int dynamicId = 0, clickedPosition;

    public CommentModel commentModel;
    /**
     * Read by onBackPressed, which returns a result only when this is non-null.
     */
    public PostBean postBean;

    public CommunityViewModel communityViewModel;
    public CommunityInfoAdapter infoAdapter;
    public CommentAdapter commentAdapter;
    public UserInfo userInfo;
    public UserAccount userAccount;

    /**
     * inputDialog is built once in initData and dismissed whenever the keyboard hides. replyDialog
     * is rebuilt on every showReplyDialog call.
     */
    public InputTextDialog inputDialog, replyDialog;
    public KeyBoardChangeListener keyBoardChangeListener;
    /**
     * Created on the first in-app jump from an official comment and reused after that.
     */
    public JumpHelper jumpHelper;

    public WeakReference<MakeMoneyDetailActivity> activityRef = new WeakReference<>(this);
    public Gson gson = new Gson();

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_money_detail;
    }

    @Override
    public void initData() {
        // Created directly, unlike commentModel below, which comes from ViewModelProvider and is
        // scoped to this activity.
        communityViewModel = new CommunityViewModel();

        userInfo = SpUtils.getInstance().getUserInfo();
        userAccount = SpUtils.getInstance().getUserAccount();

        commentAdapter = new CommentAdapter();
        commentAdapter.itemClickListener = this;
        commentAdapter.commentClickListener = this;
        commentAdapter.selectedPosition = -1;
        binding.layoutContent.recyclerView.setAdapter(commentAdapter);

        // With no extra this is -1: the detail request is skipped, but the comment list below is
        // still loaded with -1.
        dynamicId = getIntent().getIntExtra("dynamicId", -1);

        //自定义弹窗
        inputDialog = new InputTextDialog(activityRef.get(), R.style.dialogCenter, null);
        // Text sent from the bottom input goes to MakeMoneyInputCallback; replies to a particular
        // comment use replyDialog instead.
        inputDialog.onTextSendListener = new MakeMoneyInputCallback(this);

        if (dynamicId != -1) {
            // The loading overlay is shown only when a detail request is made.
            binding.layoutContent.statusLayout.showLoading();
            communityViewModel.getPostDetail(dynamicId).observe(this, new MakeMoneyDetailCallback(this));
        }

        //获取列表数据
        commentModel = new ViewModelProvider(this).get(CommentModel.class);

        // All four observers are registered before the first loadCommentList call. Being bound to
        // this activity's lifecycle, they get updates only while it is at least started.
        commentModel.commentListLiveData().observe(this, new MakeMoneyListObserver(this));
        commentModel.commentLiveData().observe(this, new MakeMoneyCommentObserver(this));

        commentModel.refreshLiveData().observe(this, new MakeMoneyRefreshObserver(this));
        commentModel.stateLiveData().observe(this, new MakeMoneyStateObserver(this));

        // Starts the sequence that onLoadMore advances.
        pageNum = 1;
        //评论列表接口
        commentModel.loadCommentList(dynamicId, pageNum);
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new MakeMoneyBackListener(this));

        binding.tvTitle.setText("帖子详情");

        keyBoardChangeListener = new KeyBoardChangeListener(this);
        keyBoardChangeListener.setKeyBoardListener(this);

        binding.layoutContent.refreshLayout.setOnRefreshLoadMoreListener(this);

        // The guard keeps the divider from being added a second time if initView runs again on the
        // same RecyclerView.
        if (binding.layoutContent.recyclerView.getItemDecorationCount() == 0) {
            //添加分割线
            binding.layoutContent.recyclerView.addItemDecoration(new GridItemDecoration());
        }

        //评论弹窗
        binding.layoutInput.commentView.setOnClickListener(new MakeMoneyCommentListener(this));
        // Both the comment box and the reply view open input through listeners that hold this
        // activity.
        binding.layoutInput.replyView.setOnClickListener(new MakeMoneyReplyListener(this));

        //分享
        binding.ivShare.setOnClickListener(new MakeMoneyShareListener(this));

        //更多
        binding.ivMore.setOnClickListener(new MakeMoneyMoreListener(this));
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // A refresh restarts paging, so the next load-more asks for page 2.
        pageNum = 1;
        commentModel.loadCommentList(dynamicId, pageNum);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Incremented before the request: starting from page 1, successive load-mores ask for 2, 3
        // and so on.
        pageNum++;
        commentModel.loadCommentList(dynamicId, pageNum);
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        //隐藏自定义输入框
        if (!isShow) {
            // Only hiding is handled: opening the keyboard does nothing, and closing it also
            // closes the bottom input dialog.
            inputDialog.dismiss();
        }
    }

    // 弹出输入框
    public final void showReplyDialog(int id, String name, int parentId) {
        // Any earlier reply dialog is dismissed, cancelled and dropped first. Each call therefore
        // builds a fresh dialog given the new name, with the new id and parentId captured in its
        // listener.
        if (null != replyDialog) {
            if (replyDialog.isShowing())
                replyDialog.dismiss();
            replyDialog.cancel();
            replyDialog = null;
        }
        // Input opens only when the stored free-watch count is exactly -1; any other value shows
        // the VIP dialog instead. The value is read fresh from SpUtils, not from the cached
        // userInfo field.
        if (-1 == SpUtils.getInstance().getUserInfo().getFreeWatches()) {
            // Always true at this point, because replyDialog was just cleared above.
            if (null == replyDialog) {
                replyDialog = new InputTextDialog(this, R.style.dialogCenter, name);
                replyDialog.onTextSendListener = new InputTextDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String content) {
                        // id 0 sends a top-level comment on the post; any other id sends a reply
                        // that carries both id and parentId.
                        if (0 != id)
                            commentModel.sendReply(dynamicId, content, id, parentId);
                        else
                            commentModel.sendComment(dynamicId, content, id);
                        binding.layoutContent.statusLayout.showLoading();
                    }
                };
            }
            replyDialog.show();
        } else {
            FastDialogUtils.getInstance().createCommentVipDialog(this);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        //防止快速多次点击出现BUG
        if (this.isFastClick()) {
            return;
        }

        // Set only after the fast-click guard above, which drops taps that arrive too close
        // together.
        clickedPosition = position;
        CommentData data = commentAdapter.getItem(clickedPosition);
        // Reply button: if the row's replies are already expanded, open the reply dialog.
        // Otherwise load reply page 1 when the row has reply data or a non-zero replyNum, and open
        // the dialog only when it has neither.
        if (view.getId() == R.id.tv_reply) {   //回复框
            if (commentAdapter.getItem(clickedPosition).isShowSecond()) {
                //如果评论已经展开则弹出回复框
                showReplyDialog(data.getCommentId(), data.getNickName(), data.getCommentId());
            } else {
                if (commentAdapter.getItem(clickedPosition).getReplyData() != null
                        && commentAdapter.getItem(clickedPosition).getReplyData().size() > 0) {
                    commentModel.loadReplyList(dynamicId, data.getCommentId(), 1);
                    binding.layoutContent.statusLayout.showLoading();
                } else {
                    // For example, a comment with no reply data but replyNum 3 still loads
                    // replies, while replyNum 0 opens the dialog.
                    if (commentAdapter.getItem(clickedPosition).getReplyNum() != 0) {
                        commentModel.loadReplyList(dynamicId, data.getCommentId(), 1);
                        binding.layoutContent.statusLayout.showLoading();
                    } else {
                        // For a top-level comment, the reply target and the parent are both that
                        // comment's own id.
                        showReplyDialog(data.getCommentId(), data.getNickName(), data.getCommentId());
                    }
                }
            }
        } else if (view.getId() == R.id.ll_parent_root) {    //评论的跳转
            // Only official comments flagged for jumping react to a tap. jumpType 2 opens the URL
            // in another app through ACTION_VIEW, and any other type goes through JumpHelper.
            if (data.isOfficialComment() && data.isJump()) {
                if (data.getJumpType() == 2) {
                    //打开浏览器
                    try {
                        // A bad or null URL, or no app able to handle it, makes parsing or
                        // startActivity throw; the exception is caught and printed.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(data.getJumpUrl()));
                        view.getContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {    //跳转App页面
                    if (null == jumpHelper)
                        jumpHelper = new JumpHelper(view.getContext());
                    jumpHelper.openUrl(data.getJumpUrl());
                }
            }
        }
    }
    //回复评论或关闭二级评论
    @Override
    public void onCommentClick(int viewId, CommentData comment, int parentId, int position) {
        // Two separate checks. A tap on a reply's root opens a reply to that reply under the given
        // parentId, and the hide link collapses the second-level list of the row at position.
        if (viewId == R.id.ll_root)
            showReplyDialog(comment.getCommentId(), comment.getNickName(), parentId);
        if (viewId == R.id.tv_hide_comment && null != commentAdapter.getItem(position)) {
            commentAdapter.getItem(position).setShowSecond(false);
            // notifyDataSetChanged redraws every row, so the collapsed state shows at once.
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // With no loaded post no result is set, and the caller gets the default canceled result.
        if (null != postBean) {
            Intent intent = new Intent();
            intent.putExtra("isAttention", postBean.isAttention());
            intent.putExtra("commentNum", postBean.getCommentNum());
            // This must come before super.onBackPressed, which finishes the activity, so that the
            // caller receives these extras.
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    /**
     * Ends the overlay, load-more and refresh indicators together, whichever load has just
     * finished.
     */
    public void finishLoading() {
        binding.layoutContent.statusLayout.hideLoading();
        binding.layoutContent.refreshLayout.finishLoadMore();
        binding.layoutContent.refreshLayout.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        //账户信息
        String url = ApiUrls.ApiHost.instance.getUserAccountUrl();
        // Two requests run on each resume: a GET for the account and a POST for user info, each
        // tagged by its own callback.
        HttpCallback callback = new MakeMoneyAccountCallback(this, "userAccount");
        Request request = new GetRequest<>(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE);
        // request is typed as the base Request so the same variable can be reused for the POST
        // below.
        request.execute(callback);

        //vip状态
        url = ApiUrls.ApiHost.instance.getUserInfoUrl();
        // getInstance is called before the static baseParams is read; a null instance throws here,
        // before either request object for user info is built.
        Objects.requireNonNull(ApiConfigHolder.getInstance());
        JSONObject headers = ApiConfigHolder.baseParams;
        callback = new MakeMoneyUserInfoCallback(this, "userInfo");
        PostRequest postRequest = new PostRequest<>(url).tag(callback.getTag());
        // setCacheKey gets the base params, a builder started from the URL with "_", and the POST,
        // and returns the request that then gets the JSON body and NO_CACHE.
        request = StringHelper.setCacheKey(headers, StringHelper.builderWithSuffix(url, "_"), postRequest)
                .upJson(headers)
                .cacheMode(CacheMode.NO_CACHE);
        request.execute(callback);
    }

}
