/*
 * Keeps final references to five views of a screen: a toolbar, a back image, a title, a text view
 * and a copy area. The constructor first forwards the binding component, root and local field
 * count to ViewDataBinding, then assigns each view once. The subclass supplies the views in
 * parameter order.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareHlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout copyView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtView;

  public ActivityShareHlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, LinearLayout copyView, TextView titleView, Toolbar toolbar,
      TextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.copyView = copyView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.txtView = txtView;
  }
}
