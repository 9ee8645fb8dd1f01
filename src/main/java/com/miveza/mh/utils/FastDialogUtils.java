package com.miveza.mh.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.miveza.mh.ui.mine.activity.CoinRechargeActivity;

/** The app's small dialogs: hints, confirmations, the release choice and the VIP prompt. */
public class FastDialogUtils {
    private static final FastDialogUtils INSTANCE = new FastDialogUtils();

    public static FastDialogUtils getInstance() {
        return INSTANCE;
    }

    public interface OnReleaseCallback {
        void OnReleasePic();

        void OnReleaseVideo();
    }

    public interface OnCommonCallback {
        void onConfirmClick();
    }

    /** Asks which kind of post to publish: pictures or a video. */
    public AlertDialog createReleaseDialog(Activity activity, OnReleaseCallback callback) {
        return new AlertDialog.Builder(activity)
                .setTitle("发布动态")
                .setItems(new String[]{"发布图片", "发布视频"}, (d, which) -> {
                    if (which == 0) callback.OnReleasePic();
                    else callback.OnReleaseVideo();
                })
                .show();
    }

    /** A message with cancel and confirm; confirm calls back. */
    public AlertDialog createCommonHintDialog(Context context, String message, OnCommonCallback callback) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> callback.onConfirmClick())
                .show();
    }

    /** A titled hint with one button; the callback, when given, hears the button. */
    public AlertDialog createCommonHintDialog01(Activity activity, String title, String message, OnCommonCallback callback) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (d, w) -> {
                    if (callback != null) callback.onConfirmClick();
                })
                .show();
    }

    /** A failed payment: the message and one button, which opens the wallet to recharge. */
    public AlertDialog createPayFailDialog(Activity activity, String title, String message, String button) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, (d, w) -> activity.startActivity(new Intent(activity, CoinRechargeActivity.class)))
                .show();
    }

    /** Tells a user who may not comment that VIP members can. */
    public AlertDialog createCommentVipDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setMessage("开通VIP会员即可评论")
                .setPositiveButton("确定", null)
                .show();
    }
}
