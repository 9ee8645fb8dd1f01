/*
 * Finds the six views of the tabbed search result layout, plus its root, and gives them to the
 * parent; no variables are bound. Construction maps the layout into a 7-slot array, clears the
 * root's tag and calls invalidateAll. Each binding pass only clears the one dirty bit.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.dsq.library.R;

public class ActivitySearchVideoResultOtherBindingImpl extends ActivitySearchVideoResultOtherBinding {

  /**
   * Slots 1 to 6 are filled from these view ids; slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.tv_back, 2);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.ed_search, 3);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.tv_search, 4);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.tab_layout, 5);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.view_pager, 6);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivitySearchVideoResultOtherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root at index 0 plus the six ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivitySearchVideoResultOtherBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Views are passed in the parent's parameter order, so bindings[3], the EditText, comes first
    // and bindings[1], the Toolbar, comes third.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 stands for a full rebind and is the only bit this class ever sets.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply, so clearing the mask is the whole pass. After it,
    // hasPendingBindings returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
