/*
 * Holds the four views of the VIP-center screen as final fields. A subclass constructor finds them
 * in the inflated layout and passes them in once, along with the binding component, root view and
 * local field count for ViewDataBinding.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipCenterBinding extends ViewDataBinding {

    public ActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvBack
        , android.widget.TextView tvBuyHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvBuyHistory = tvBuyHistory;
    }

    /**
     * Slot 4 in the subclass: the container the VIP page is placed in.
     */
    public final android.widget.FrameLayout contentView;

    public final androidx.appcompat.widget.Toolbar toolbar;
    
    public final android.widget.TextView tvBack;
    
    public final android.widget.TextView tvBuyHistory;

    
}
