/*
 * Locates the search screen's views and supplies them to its parent, with no data bound to any of
 * them. The constructor maps the layout into an 18-slot array, hands the views over by slot,
 * clears the root's tag and calls invalidateAll. Because nothing is bound, a binding pass only
 * clears the single dirty bit in mDirtyFlags.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.dsq.library.R;

public class ActivitySearchVideoBindingImpl extends ActivitySearchVideoBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 17 come from this table, and
   * slot 0 is the root layout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.tv_back, 2);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.ed_search, 3);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.tv_search, 4);
    sViewsWithIds.put(R.id.coordinator, 5);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.app_bar, 6);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.bannerView, 7);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.rl_history, 8);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.iv_delete, 9);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.history, 10);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.recycler_history, 11);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.tv_history, 12);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.hotText, 13);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.hotTextRed, 14);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.moreView, 15);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.rvHotNews, 16);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.hot_word, 17);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Pending-work mask in which only bit 0x1, a full rebind, is used. The starting -1 is replaced
   * by 0x1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ActivitySearchVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots: index 0 for the root plus the 17 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ActivitySearchVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type in that slot, or construction throws ClassCastException.
    // Views are passed in the parent's parameter order, not slot order; for example, slot 6 comes
    // first and slot 1 near the end.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (com.youth.banner.Banner) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, after every field is set, so the scheduled pass runs against a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings clears the 0x1 bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @SuppressWarnings("unused")
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered, so there is never a field change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to apply, the pass only clears the mask under the lock, which makes
    // hasPendingBindings return false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
