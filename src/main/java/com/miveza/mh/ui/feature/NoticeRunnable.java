package com.miveza.mh.ui.feature;

import android.view.View;

/** Fills the welfare page's notice line with the text and shows it. */
public class NoticeRunnable implements Runnable {
    public final WelfareSecondFragment fragment;
    public final String text;

    public NoticeRunnable(WelfareSecondFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        fragment.binding.adTextView.setSelected(true);
        fragment.binding.adTextView.setText(text);
        fragment.binding.noticeView.setVisibility(View.VISIBLE);
    }
}
