/*
 * Holds final references to the six views of a search result screen: search box, tab strip, paged
 * view, toolbar and two text views. A subclass finds them and passes them to the constructor. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each view.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySearchVideoResultOtherBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The two TextView parameters are told apart only by position, so the subclass call must keep
   * this order.
   */
  public ActivitySearchVideoResultOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edSearch, TabLayout tabLayout, Toolbar toolbar, TextView tvBack,
      TextView tvSearch, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }
}
