/*
 * Declares the abstract binding for a post details screen. It exposes its header, media, comment
 * and action views, plus the binding of an included community post layout. A generated subclass
 * resolves these views and passes them in. cbLike is instead looked up by id directly from the
 * root at construction.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

public abstract class ActivityDynamicDetailsBinding extends ViewDataBinding {

	public final TextView attentionView;

	public final ShapeableImageView avatarView;

	public final ShapeableImageView avatarViewTop;

	public final TextView backView;

	public final Banner bannerView;

	public final CheckBox collectView;

	/**
	 * This field is a binding, not a View; the subclass registers it as a contained binding so
	 * rebinds and lifecycle changes reach it.
	 */
	public final LayoutCommunityPostBinding layoutCommunityPost;

	public final TextView commentNumView;

	public final RelativeLayout editContent;

	public final TextView nameView;

	public final RecyclerView rvImage;

	public final TextView timeView;

	public final TextView titleView;

	public final Toolbar toolbar;

	public final TextView topicView;

	public final ShapeableImageView videoCoverView;

	public final ConstraintLayout videoView;

	public final TextView watchView;

	public final CheckBox cbLike;

	/**
	 * Views are matched by position, so the subclass must pass them in exactly this order.
	 */
	public ActivityDynamicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView attentionView, ShapeableImageView avatarView, ShapeableImageView avatarViewTop, TextView backView, Banner bannerView, CheckBox collectView, LayoutCommunityPostBinding layoutCommunityPost, TextView commentNumView, RelativeLayout editContent, TextView nameView, RecyclerView rvImage, ImageView sendView, View spaceView02, TextView timeView, TextView titleView, Toolbar toolbar, TextView topicView, ShapeableImageView videoCoverView, ConstraintLayout videoView, TextView watchView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.attentionView = attentionView;
		this.avatarView = avatarView;
		this.avatarViewTop = avatarViewTop;
		this.backView = backView;
		this.bannerView = bannerView;
		this.collectView = collectView;
		this.layoutCommunityPost = layoutCommunityPost;
		this.commentNumView = commentNumView;
		this.editContent = editContent;
		this.nameView = nameView;
		this.rvImage = rvImage;
		this.timeView = timeView;
		this.titleView = titleView;
		this.toolbar = toolbar;
		this.topicView = topicView;
		this.videoCoverView = videoCoverView;
		this.videoView = videoView;
		this.watchView = watchView;
		// findViewById returns null when no view under the root has this id, so cbLike can be
		// null.
		this.cbLike = _root.findViewById(com.androidjks.hl.d1752162315668234515.R.id.cbLike);
	}

}
