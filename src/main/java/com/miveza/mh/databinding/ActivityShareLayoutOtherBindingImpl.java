/*
 * Shows two numbers from a UserInfo object as text, the values of getInviteUserNum and
 * getTotalIncome, and keeps them current while the object reports changes. setVariable with id 187
 * stores the object, registers it as observable slot 0 and raises bit 0x1. Change callbacks from
 * the object arrive in onFieldChange and onChangeUserInfo, which raise 0x1 or 0x2. executeBindings
 * snapshots and clears the mask, then refreshes only the text views whose bits are set. Bit 0x4,
 * set by invalidateAll during construction, forces both views to refresh.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.lorretec.lv.base.bean.UserInfo;

import org.dsq.library.R;

public class ActivityShareLayoutOtherBindingImpl extends ActivityShareLayoutOtherBinding {

  /**
   * Ids mapped to slots 3 to 7. Slots 1 and 2 are the two bound text views, and slot 0 is the root
   * scroll view.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.iv_back, 4);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.tv_my_share, 5);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.v_line, 6);
    sViewsWithIds.put(com.androidjks.hl.app.R.id.tv_go_share, 7);
  }

  // views
  @NonNull
  public final NestedScrollView mboundView0;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView2;

  /**
   * Bits: 0x1 means the UserInfo reference or the whole object changed, 0x2 means property id 96
   * changed, and 0x4 means a full rebind.
   */
  public long mDirtyFlags = -1L;

  public ActivityShareLayoutOtherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots, indexes 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityShareLayoutOtherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observable slot, index 0, which setVariable later uses
    // for userInfo.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (187 == variableId) {
      UserInfo userInfo = (UserInfo) variable;
      // Moves the observer to the new object, so changes on an object set earlier no longer reach
      // onFieldChange. Passing null just stops observing.
      updateRegistration(0, userInfo);
      this.userInfo = userInfo;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(187);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @SuppressWarnings("unused")
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        UserInfo userInfo = (UserInfo) object;
        return onChangeUserInfo(fieldId);
    }
    return false;
  }

  /**
   * Returns true when the property id affects a shown value, which makes ViewDataBinding request a
   * rebind; other ids return false.
   */
  public final boolean onChangeUserInfo(int fieldId) {
    // 0: the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 96) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults used when userInfo is null, so the views then show "0" and "0.0".
    double userInfoTotalIncome = 0.0;
    int userInfoInviteUserNum = 0;
    java.lang.String userInfoTotalIncomeString = null;
    java.lang.String userInfoInviteUserNumString = null;
    UserInfo userInfo = this.userInfo;

    // 0x7 covers every bit, so this block is skipped only when the mask is zero.
    if ((dirtyFlags & 0x7L) != 0) {



            if (userInfo != null) {
                // The total income is reread only for bits 0x1 or 0x4 (mask 0x5), not for a change
                // that sets only 0x2.
                if ((dirtyFlags & 0x5L) != 0) {
                    userInfoTotalIncome = userInfo.getTotalIncome();
                }

                // The invite count is reread for any pending bit.
                userInfoInviteUserNum = userInfo.getInviteUserNum();
            }


            if ((dirtyFlags & 0x5L) != 0) {
                userInfoTotalIncomeString = java.lang.String.valueOf(userInfoTotalIncome);
            }

            userInfoInviteUserNumString = java.lang.String.valueOf(userInfoInviteUserNum);
    }

        // Example: a change to property 96 leaves the mask at 0x2. 0x2 & 0x7 is nonzero, so this
        // view updates; 0x2 & 0x5 is 0, so the next view keeps its text.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userInfoInviteUserNumString);
        }
        // Written only after a new object or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoTotalIncomeString);
        }
  }
}
