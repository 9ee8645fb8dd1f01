/*
 * Declares the abstract binding for the blogger home screen. It holds typed references to the
 * attention, avatar, back, nickname and toolbar views, plus a userInfo variable. A generated
 * subclass resolves these views, and its setUserInfo schedules a refresh of the bound text.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.lorretec.lv.base.bean.UserInfo;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityDynamicBloggerHomeBinding extends ViewDataBinding {

	public final TextView attentionView;

	public final ShapeableImageView avatarView;

	public final TextView backView;

	/**
	 * Holds the last value passed to setUserInfo and may be null; the subclass reads it on each
	 * rebind.
	 */
	public UserInfo userInfo;

	public final TextView nickNameView;

	public final Toolbar toolbar;

	/**
	 * The subclass passes the views already resolved from its bindings array; _localFieldCount is
	 * the number of observable slots tracked by the superclass.
	 */
	public ActivityDynamicBloggerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView attentionView, ShapeableImageView avatarView, TextView backView, ShapeableImageView bgView, FrameLayout contentView, LinearLayout fansLayout, LinearLayout followersLayout, LinearLayout likesLayout, TextView nickNameView, LinearLayout postsLayout, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.attentionView = attentionView;
		this.avatarView = avatarView;
		this.backView = backView;
		this.nickNameView = nickNameView;
		this.toolbar = toolbar;
	}

	public abstract void setUserInfo(UserInfo bean);

}
