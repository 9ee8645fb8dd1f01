/*
 * Finds the comment box and the reply button of the make-money input bar by id, typed only as View
 * so that callers attach clicks without depending on the widget class.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.d1752162315668234515.R;

/** Views of layout_make_money_input: the comment box and the reply-to-author button. */
public class LayoutMakeMoneyInputBinding extends ViewDataBinding {
    public final View commentView;
    public final View replyView;

    public LayoutMakeMoneyInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        commentView = root.findViewById(R.id.commentView);
        replyView = root.findViewById(R.id.replyView);
    }
}
