/*
 * Finds the ten views of a form layout by id, four of them EditText fields, and gives them to the
 * parent; no data is bound. Construction maps the layout into an 11-slot array, clears the root's
 * tag and calls invalidateAll. The only state is the one-bit dirty mask in mDirtyFlags, which
 * executeBindings simply clears.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import org.dsq.library.R;

public class ActivityShopAddressBindingImpl extends ActivityShopAddressBinding {

  /**
   * Slots 1 to 10 come from these ids; slot 0 is the root NestedScrollView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.backView, 2);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.titleView, 3);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.view_line, 4);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.layout_edit, 5);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.edit_shop_name, 6);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.edit_shop_phone, 7);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.edit_shop_city, 8);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.edit_shop_address, 9);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.commit_shop, 10);
  }

  // views
  @NonNull
  public final NestedScrollView mboundView0;

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 0x1, the only bit used here.
   */
  public long mDirtyFlags = -1L;

  public ActivityShopAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root at index 0 and the ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivityShopAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The four EditText slots are passed as 9, 8, 6, 7, in the order the parent constructor
    // expects. Reordering them would change which field each reference points to.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so the first pass is scheduled only after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the mask instead of OR-ing into it, since 0x1 is the only possible bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending only between invalidateAll and the next executeBindings.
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
    // No observables are registered (local field count 0), so nothing can report a change.
    return false;
  }

  @Override
  public void executeBindings() {
    // No variable feeds a view, so the pass just empties the mask.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
