/*
 * Finds the detail screen's title bar controls and wraps the two included layouts in their own
 * bindings. Callers reach the post content through layoutContent and the input bar through
 * layoutInput.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.d1752162315668234515.R;

/** Views of activity_make_money_detail: the title bar, the post and its comments (layoutContent), the input bar (layoutInput). */
public class ActivityMakeMoneyDetailBinding extends ViewDataBinding {
    public final View toolbar;
    public final View ivBack;
    public final TextView tvTitle;
    public final View ivShare;
    public final View ivMore;
    public final LayoutMakeMoneyContentBinding layoutContent;
    public final LayoutMakeMoneyInputBinding layoutInput;

    public ActivityMakeMoneyDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        ivBack = root.findViewById(R.id.iv_back);
        tvTitle = root.findViewById(R.id.tv_title);
        ivShare = root.findViewById(R.id.iv_share);
        ivMore = root.findViewById(R.id.iv_more);
        // The child bindings are built on the included roots found here, with the same binding
        // component. If either id is missing, that child binding gets a null root.
        layoutContent = new LayoutMakeMoneyContentBinding(bindingComponent, root.findViewById(R.id.layoutContent));
        layoutInput = new LayoutMakeMoneyInputBinding(bindingComponent, root.findViewById(R.id.layoutInput));
    }
}
