/*
 * Binds a VIP membership screen. It takes user info, account, recharge bean, a pay-type selector
 * and a few plain values, and turns them into nickname, VIP status, balance, price texts,
 * pay-option icons, layout visibility and click handlers. Each setter or observed property change
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits and refreshes only the views whose inputs changed. Clicks on the four pay-option layouts
 * come back through onBindingClick, which passes a pay-type number to the current vipPlan.
 */
package com.miveza.mh.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.bean.UserInfo;
import com.google.android.material.imageview.ShapeableImageView;
import com.miveza.mh.bean.RechargeBean;
import com.miveza.mh.binding.callback.BindingClickListener;
import com.miveza.mh.ui.mine.fragment.VipMemberFragment1;

/**
 * Implements BindingClickListener.Listener so the four BindingClickListener instances built in the
 * constructor can route their clicks here, each with its own source id.
 */
public class FragmentVipMember1BindingImpl extends FragmentVipMember1Binding implements BindingClickListener.Listener {

    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array. They
     * take slots 14 to 16, after the tagged views in slots 0 to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The number given to each BindingClickListener becomes the sourceId that onBindingClick
     * switches on.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    /**
     * These layout views have no public field on the base class, so they are kept here for
     * executeBindings to set their text or image.
     */
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView12;
    public final TextView mboundView2;
    public final ImageView mboundView4;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_user_head, 14);
        sViewsWithIds.put(R.id.recycler, 15);
        sViewsWithIds.put(R.id.tv_service, 16);
    }

    /**
     * Starts as -1 so everything is dirty until the constructor's invalidateAll narrows it to
     * 0x10000, the full-rebind bit that every mask in executeBindings includes. Bits: 0x1 user
     * info, 0x2 account, 0x4 recharge bean, 0x10 selected count, 0x40 vip plan, 0x80 selected
     * position, 0x400 login text, 0x800 and 0x1000 user info properties, 0x2000 an account
     * property, 0x4000 and 0x8000 recharge bean properties.
     */
    public long mDirtyFlags = -1L;

    public FragmentVipMember1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the total slot count: 14 tagged views plus the three id-only views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentVipMember1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the observable slots 0, 1 and 2 used by updateRegistration for user
        // info, account and recharge bean.
        super(bindingComponent, root, 3
                , (ImageView) bindings[11]
                , (ShapeableImageView) bindings[14]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
        );
        // Clearing the tags removes the markers that mapBindings used to locate the bound views.
        this.vipIcon.setTag(null);
        this.topIcon.setTag(null);
        this.bottomIcon.setTag(null);
        this.leftLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback3 = new BindingClickListener(this, 3);
        // Schedules the first full bind; no view is filled until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending partial bits are replaced by the one bit
            // that makes every branch of executeBindings run.
            mDirtyFlags = 0x10000L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            Integer integer = (Integer) variable;
        } else if (184 == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (5 == variableId) {
            this.selectedCount = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else if (23 == variableId) {
            String string = (String) variable;
        } else if (28 == variableId) {
            setVipPlan((VipMemberFragment1.PayTypeSelector) variable);
        } else if (202 == variableId) {
            this.selectedPosition = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(202);
            super.requestRebind();
        } else if (185 == variableId) {
            setAccount((UserAccount) variable);
        } else if (208 == variableId) {
            Integer integer = (Integer) variable;
        } else if (32 == variableId) {
            Integer integer = (Integer) variable;
        } else if (198 == variableId) {
            this.loginText = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(198);
            super.requestRebind();
        } else if (11 == variableId) {
            setRechargeBean((RechargeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(UserInfo UserInfo) {
        // Registers on the new UserInfo in slot 0 and drops the registration on the previous one,
        // so property changes of the current object reach onFieldChange.
        updateRegistration(0, UserInfo);
        this.userInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void setVipPlan(VipMemberFragment1.PayTypeSelector VipPlan) {
        // There is no updateRegistration here, and no mask in executeBindings contains 0x40.
        // Replacing the plan therefore changes no view; click handlers read the field when a click
        // happens.
        this.vipPlan = VipPlan;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setSelectedPosition(Integer SelectedPosition) {
        // Id 202 in setVariable performs these same steps inline.
        this.selectedPosition = SelectedPosition;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setAccount(UserAccount Account) {
        // Slot 1; property changes arrive in onFieldChange as localFieldId 1.
        updateRegistration(1, Account);
        this.account = Account;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setRechargeBean(RechargeBean RechargeBean) {
        // Slot 2; property changes arrive in onFieldChange as localFieldId 2.
        updateRegistration(2, RechargeBean);
        this.rechargeBean = RechargeBean;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true means a bit was
        // marked, so a rebind follows; false ignores the change.
        switch (localFieldId) {
            case 0: {
                UserInfo info = (UserInfo) object;
                return onChangeUserInfo(fieldId);
            }
            case 1: {
                UserAccount userAccount = (UserAccount) object;
                return onChangeAccount(fieldId);
            }
            case 2: {
                RechargeBean bean = (RechargeBean) object;
                return onChangeRechargeBean(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeUserInfo(int fieldId) {
        // Field 0 marks the same bit as replacing the object, so every userInfo-dependent value is
        // redone. 123 marks only the nickname path (0x800), and 190 marks only the VIP path
        // (0x1000). Any other property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 190) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAccount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRechargeBean(int fieldId) {
        // Field 0 dirties both icons and prices through 0x4. 152 dirties only the icon branch
        // (0x4000), and 119 dirties only the price texts (0x8000).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 152) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 119) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change made while this pass runs
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        UserInfo userInfo = this.userInfo;
        Integer selectedCount = this.selectedCount;
        Integer selectedPosition = this.selectedPosition;
        UserAccount account = this.account;
        String loginText = this.loginText;
        RechargeBean rechargeBean = this.rechargeBean;

        boolean isVIP = false;
        boolean userInfoNickNameIsNull = false;
        String userInfoNickName = null;
        // The outer mask is the union of the VIP and nickname masks, and each inner block
        // recomputes only its own value. Bits ORed into the local dirtyFlags in this method are
        // never written back to mDirtyFlags.
        if ((dirtyFlags & 0x11c01L) != 0) {
            if ((dirtyFlags & 0x11401L) != 0) {
                // A null userInfo counts as not VIP.
                if (userInfo != null) {
                    isVIP = userInfo.isVIP();
                }
                if (isVIP) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x10801L) != 0) {
                if (userInfo != null) {
                    userInfoNickName = userInfo.getNickName();
                }
                // A null userInfo leaves the nickname null, so it takes the fallback name below.
                userInfoNickNameIsNull = userInfoNickName == null;
                if (userInfoNickNameIsNull) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }

        int centerLayoutVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x10010L) != 0) {
            // safeUnbox turns a null count into 0. A count of 1 shows the center layout; 2 or null
            // gives GONE.
            boolean selectedCountIsOne = ViewDataBinding.safeUnbox(selectedCount) == 1;
            if (selectedCountIsOne) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            centerLayoutVisibility = selectedCountIsOne ? View.VISIBLE : View.GONE;
        }

        int bottomLayoutVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x10080L) != 0) {
            // Same rule for the bottom layout: a position of 1 shows it, and any other value or
            // null hides it.
            boolean selectedPositionIsOne = ViewDataBinding.safeUnbox(selectedPosition) == 1;
            if (selectedPositionIsOne) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            bottomLayoutVisibility = selectedPositionIsOne ? View.VISIBLE : View.GONE;
        }

        String balanceText = null;
        if ((dirtyFlags & 0x12002L) != 0) {
            // With no account the balance reads 0.0 between the fixed prefix and suffix. The text
            // is redone when the account is replaced (0x2) or its property 10 changes (0x2000).
            String balancePrefix = "（余额：" + (account != null ? account.getBala() : 0.0);
            balanceText = String.valueOf(balancePrefix + "元）");
        }

        Drawable iconViewDrawable = null;
        Drawable vipIconDrawable = null;
        Drawable bottomIconDrawable = null;
        Drawable topIconDrawable = null;
        String priceViewText = null;
        String payButtonText = null;
        if ((dirtyFlags & 0x1c004L) != 0) {
            if ((dirtyFlags & 0x14004L) != 0) {
                // A null bean leaves rechType at 0, so vipIcon shows selected and the other three
                // show normal. At most one comparison is true, so at most one icon is selected;
                // for example, rechType 2 selects only topIcon. A type outside 0 to 3 leaves all
                // four normal.
                int rechType = 0;
                if (rechargeBean != null) {
                    rechType = rechargeBean.getRechType();
                }
                boolean rechargeBeanRechType1 = rechType == 1;
                boolean rechargeBeanRechType0 = rechType == 0;
                boolean rechargeBeanRechType3 = rechType == 3;
                boolean rechargeBeanRechType2 = rechType == 2;
                if (rechargeBeanRechType1) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
                if (rechargeBeanRechType0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                if (rechargeBeanRechType3) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
                if (rechargeBeanRechType2) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
                // each pay-type icon shows as selected when it matches the recharge type
                iconViewDrawable = rechargeBeanRechType1
                        ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_p_selected)
                        : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_p_select_normal);
                vipIconDrawable = rechargeBeanRechType0
                        ? AppCompatResources.getDrawable(vipIcon.getContext(), R.drawable.ic_p_selected)
                        : AppCompatResources.getDrawable(vipIcon.getContext(), R.drawable.ic_p_select_normal);
                bottomIconDrawable = rechargeBeanRechType3
                        ? AppCompatResources.getDrawable(bottomIcon.getContext(), R.drawable.ic_p_selected)
                        : AppCompatResources.getDrawable(bottomIcon.getContext(), R.drawable.ic_p_select_normal);
                topIconDrawable = rechargeBeanRechType2
                        ? AppCompatResources.getDrawable(topIcon.getContext(), R.drawable.ic_p_selected)
                        : AppCompatResources.getDrawable(topIcon.getContext(), R.drawable.ic_p_select_normal);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                // Both price texts use one string of the money. For example, money 30 gives " ¥30"
                // on one view and "¥ 30" plus the fixed suffix on the other. With no bean,
                // String.valueOf receives null and both texts contain the word null.
                String money = String.valueOf(rechargeBean != null ? rechargeBean.getMoney() : null);
                priceViewText = " ¥" + money;
                payButtonText = ("¥ " + money) + " 立即支付";
            }
        }

        String nickNameText = null;
        if ((dirtyFlags & 0x10801L) != 0) {
            // Uses the fixed placeholder name when the nickname is null, which includes a null
            // userInfo.
            nickNameText = userInfoNickNameIsNull ? "游客000000" : userInfoNickName;
        }

        String vipText = null;
        if ((dirtyFlags & 0x11401L) != 0) {
            // VIP users see loginText as passed in; others see a fixed message. Because loginText
            // sets 0x400, which is part of this mask, changing it alone refreshes this text.
            vipText = isVIP ? loginText : "您还未开通会员";
        }

        // Each write block uses the same mask as the branch that computed its value. No view
        // therefore receives a value that this pass left null by skipping its branch.
        if ((dirtyFlags & 0x14004L) != 0) {
            this.vipIcon.setImageDrawable(vipIconDrawable);
            this.topIcon.setImageDrawable(topIconDrawable);
            this.bottomIcon.setImageDrawable(bottomIconDrawable);
            this.mboundView4.setImageDrawable(iconViewDrawable);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // The listeners are attached only on a full rebind, because their targets are looked
            // up at click time, not bind time.
            this.leftLayout.setOnClickListener(mCallback4);
            this.centerLayout.setOnClickListener(mCallback1);
            this.rightLayout.setOnClickListener(mCallback2);
            this.bottomLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            this.centerLayout.setVisibility(centerLayoutVisibility);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, nickNameText);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, balanceText);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, priceViewText);
            TextViewBindingAdapter.setText(this.priceText, payButtonText);
        }
        if ((dirtyFlags & 0x11401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vipText);
        }
    }

    // listener callback
    @Override
    public final void onBindingClick(int sourceId, View callbackArg_0) {
        // Maps source ids to pay types: 1 (center layout) gives 1, 2 (right) gives 3, 3 (bottom)
        // gives 2, and 4 (left) gives 0. A null vipPlan turns the click into a no-op.
        switch (sourceId) {
            case 1: {
                VipMemberFragment1.PayTypeSelector vipPlan = this.vipPlan;
                if (vipPlan != null) {
                    vipPlan.onPayTypeChanged(1);
                }
                break;
            }
            case 2: {
                VipMemberFragment1.PayTypeSelector vipPlan = this.vipPlan;
                if (vipPlan != null) {
                    vipPlan.onPayTypeChanged(3);
                }
                break;
            }
            case 3: {
                VipMemberFragment1.PayTypeSelector vipPlan = this.vipPlan;
                if (vipPlan != null) {
                    vipPlan.onPayTypeChanged(2);
                }
                break;
            }
            case 4: {
                VipMemberFragment1.PayTypeSelector vipPlan = this.vipPlan;
                if (vipPlan != null) {
                    vipPlan.onPayTypeChanged(0);
                }
                break;
            }
        }
    }
}
