/*
 * Declares the abstract binding for a list screen with a back button. It exposes the toolbar, a
 * refresh layout, an auto-loading recycler and a status layout. A generated subclass resolves all
 * of them and passes them in.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.lorretec.lv.base.view.AutoLoadRecyclerView;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDynamincomeDetailBinding extends ViewDataBinding {

	public final AutoLoadRecyclerView recycler;

	public final SmartRefreshLayout refresh;

	public final StatusControlLayout statusLayout;

	public final Toolbar toolbar;

	public final TextView tvBack;

	/**
	 * Views are assigned by parameter position, and the subclass passes them from matching slot
	 * indices.
	 */
	public ActivityDynamincomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoLoadRecyclerView recycler, SmartRefreshLayout refresh, StatusControlLayout statusLayout, Toolbar toolbar, TextView tvBack) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recycler = recycler;
		this.refresh = refresh;
		this.statusLayout = statusLayout;
		this.toolbar = toolbar;
		this.tvBack = tvBack;
	}

}
