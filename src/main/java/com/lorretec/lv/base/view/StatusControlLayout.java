/*
 * A frame layout that lays one full-size status text over its inflated children and switches it
 * between loading, empty, error and no-network states. The status view is added in
 * onFinishInflate, after the XML children. Each show also brings it to the front, so it covers
 * them. Taps reach the retry listener except while the loading text is shown.
 */
package com.lorretec.lv.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds a list's content and shows its state over it: loading, empty, error or no network; the
 * error and no-network states retry on a tap.
 */
public class StatusControlLayout extends FrameLayout {
    public final TextView statusView;
    private View.OnClickListener retryListener;

    public StatusControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        statusView = new TextView(context);
        statusView.setGravity(Gravity.CENTER);
        statusView.setBackgroundColor(0xFF1E1E28);
        statusView.setTextColor(0xFFFFFFFF);
        statusView.setVisibility(GONE);
        statusView.setOnClickListener(v -> {
            // Compares against the loading text itself, so a tap during loading never retries,
            // while the empty, error and no-network texts all pass the tap to the listener.
            if (retryListener != null && !"加载中...".contentEquals(statusView.getText())) retryListener.onClick(v);
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void show(String text) {
        statusView.setText(text);
        statusView.setVisibility(VISIBLE);
        statusView.bringToFront();
    }

    public void showLoading() {
        show("加载中...");
    }

    public void showEmpty() {
        show("暂无数据");
    }

    public void showError() {
        show("加载失败，点击重试");
    }

    public void showNoNet() {
        show("网络异常，点击重试");
    }

    public void hideLoading() {
        statusView.setVisibility(GONE);
    }

    public void setOnRetryListener(View.OnClickListener listener) {
        retryListener = listener;
    }
}
