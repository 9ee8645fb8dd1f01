package com.lorretec.lv.base.listener;

import android.view.View;

/** A tap on the row at a position of a list. */
public interface CommentActionListener {
    void onItemClick(View view, int position);
}
