/*
 * Declares the abstract binding for a topic screen, holding typed references to its back, title
 * and toolbar views, which a generated subclass finds and passes to the constructor.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDynamicTopicBinding extends ViewDataBinding {

	public final TextView backView;

	public final TextView titleView;

	public final Toolbar toolbar;

	public ActivityDynamicTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backView, FrameLayout contentView, TextView titleView, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backView = backView;
		this.titleView = titleView;
		this.toolbar = toolbar;
	}

}
