/*
 * Keeps final references to the views of a search screen so screen code can use them directly.
 * These are a search box, two tag flow layouts, two lists, a banner, a toolbar and several text
 * views. A subclass finds the views and passes them to the constructor, which forwards the first
 * three arguments to ViewDataBinding and assigns the rest once. No variable is bound here; the
 * class only carries views.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchVideoBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final TagFlowLayout historyFlowLayout;

  @NonNull
  public final TagFlowLayout hotWordFlowLayout;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final RecyclerView hotNewsRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments must follow the subclass's fixed order. Swapping two of the same type, such as the
   * two TagFlowLayout or RecyclerView parameters, still compiles but wires the wrong view to a
   * field.
   */
  public ActivitySearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner bannerView, CoordinatorLayout coordinator, EditText edSearch,
      TagFlowLayout historyFlowLayout, TextView hotText, TextView hotTextRed,
      TagFlowLayout hotWordFlowLayout, TextView ivDelete, TextView moreView,
      RecyclerView historyRecycler, LinearLayout rlHistory, RecyclerView hotNewsRecycler,
      Toolbar toolbar, TextView tvBack, TextView tvHistory, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.edSearch = edSearch;
    this.historyFlowLayout = historyFlowLayout;
    this.hotWordFlowLayout = hotWordFlowLayout;
    this.ivDelete = ivDelete;
    this.moreView = moreView;
    this.historyRecycler = historyRecycler;
    this.hotNewsRecycler = hotNewsRecycler;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvHistory = tvHistory;
    this.tvSearch = tvSearch;
  }
}
