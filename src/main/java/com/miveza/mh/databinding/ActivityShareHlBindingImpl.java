/*
 * Finds the five views of this layout by id, passes them to the parent and marks the binding
 * dirty. Three string variables are accepted, but none is shown in a view. Construction maps the
 * layout into a 6-slot array and calls invalidateAll, which sets bit 0x8; executeBindings only
 * clears the mask.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.dsq.library.R;

public class ActivityShareHlBindingImpl extends ActivityShareHlBinding {

  /**
   * Slots 1 to 5 come from these ids; slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.backView, 2);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.titleView, 3);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.txtView, 4);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.copyView, 5);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityShareHlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root at index 0 plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityShareHlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-rebind bit here, and this class never sets any other bit.
      mDirtyFlags = 0x8L;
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
    // these variables are accepted, but not bound to any view
    if (33 == variableId) {
      String value = (String) variable;
    }
    else if (174 == variableId) {
      String value = (String) variable;
    }
    else if (142 == variableId) {
      String value = (String) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @SuppressWarnings("unused")
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the mask is the whole pass, because no accepted variable feeds a view.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
