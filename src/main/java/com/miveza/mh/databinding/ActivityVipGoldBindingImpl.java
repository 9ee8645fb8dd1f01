/*
 * Binds the VIP gold purchase screen: five variables drive three rows' visibility, the selected
 * recharge-type icon, a balance line and a price line. Each setter stores its value, sets its
 * dirty bit and asks for a rebind. The user account and recharge bean are also registered, so
 * onFieldChange can set bits for changes to the whole object or to one tracked field.
 * executeBindings takes and clears the bits under the lock, recomputes only the values whose bits
 * or the invalidate bit 0x100 are set, and then writes just those views.
 */
package com.miveza.mh.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

import org.dsq.library.R;

public class ActivityVipGoldBindingImpl extends ActivityVipGoldBinding  {

    /**
     * Ids in this table get slots 10 to 19; slots 0 to 9 of the twenty-slot array are filled by
     * mapBindings without an entry here, and they are exactly the views whose tags the constructor
     * clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.tv_back, 11);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.tv_buy_history, 12);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.ll_gold_num, 13);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.tv_balance, 14);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.tv_total_spend, 15);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.tv_ai_num, 16);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.recycler, 17);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.ll_balance_pay, 18);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.ll_btn_commit, 19);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * ivRechargeType1, tvBalanceInfo and tvPrice are held here rather than in
     * ActivityVipGoldBinding; executeBindings writes the type-1 icon, the balance text and the
     * price text to them.
     */
    @NonNull
    public final android.widget.ImageView ivRechargeType1;
    @NonNull
    public final android.widget.TextView tvBalanceInfo;
    @NonNull
    public final android.widget.TextView tvPrice;

    public ActivityVipGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityVipGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching superclass parameter, so the argument
        // order must stay aligned with that constructor; for example slot 13 goes to goldNumLayout
        // while slot 1 goes to llGoldNum.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.ivRechargeType0.setTag(null);
        this.ivRechargeType2.setTag(null);
        this.ivRechargeType3.setTag(null);
        this.llGoldNum.setTag(null);
        this.llCouponTip.setTag(null);
        this.llNewbieTip.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivRechargeType1 = (android.widget.ImageView) bindings[2];
        this.ivRechargeType1.setTag(null);
        this.tvBalanceInfo = (android.widget.TextView) bindings[7];
        this.tvBalanceInfo.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[9];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set start value with the single invalidate bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so this one bit makes the next
                // pass recompute each value and write each view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, or after any setter or tracked field change, until
        // executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id goes to its typed setter, so a value of the wrong class fails with
        // ClassCastException; unknown ids return false and leave the state untouched.
        boolean variableSet = true;
            if (5 == variableId) {
                setGoldNumVisibility((java.lang.Integer) variable);
            }
            else if (202 == variableId) {
                setNewbieVisibility((java.lang.Integer) variable);
            }
            else if (185 == variableId) {
                setUserAccount((com.lorretec.lv.base.bean.UserAccount) variable);
            }
            else if (208 == variableId) {
                setBonusVisibility((java.lang.Integer) variable);
            }
            else if (11 == variableId) {
                setRecharge((com.miveza.mh.bean.RechargeBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setGoldNumVisibility(@Nullable java.lang.Integer GoldNumVisibility) {
        // The Integer visibility setters share one pattern: store the value, set their own bit
        // (0x4 here, 0x8 and 0x10 below), notify the id and request a rebind; nothing is
        // registered for these plain Integer values.
        this.mGoldNumVisibility = GoldNumVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setNewbieVisibility(@Nullable java.lang.Integer NewbieVisibility) {
        this.mNewbieVisibility = NewbieVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setUserAccount(@Nullable com.lorretec.lv.base.bean.UserAccount UserAccount) {
        // Registers the account as observed object 0, replacing any earlier one, so its property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, UserAccount);
        this.mUserAccount = UserAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setBonusVisibility(@Nullable java.lang.Integer BonusVisibility) {
        this.mBonusVisibility = BonusVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setRecharge(@Nullable com.miveza.mh.bean.RechargeBean Recharge) {
        // Same for the recharge bean as observed object 1, which onFieldChange routes to
        // onChangeRecharge.
        updateRegistration(1, Recharge);
        this.mRecharge = Recharge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the ids given to updateRegistration in setUserAccount and
        // setRecharge.
        switch (localFieldId) {
            case 0 :
                com.lorretec.lv.base.bean.UserAccount userAccount = (com.lorretec.lv.base.bean.UserAccount) object;
                return onChangeUserAccount(fieldId);
            case 1 :
                com.miveza.mh.bean.RechargeBean recharge = (com.miveza.mh.bean.RechargeBean) object;
                return onChangeRecharge(fieldId);
        }
        return false;
    }
    public final boolean onChangeUserAccount(int fieldId) {
        // Field id 0 means the whole account changed and sets the same bit as setUserAccount;
        // field id 10 sets bit 0x20, which only the balance text mask 0x121 includes, so a balance
        // change refreshes that text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecharge(int fieldId) {
        // Field id 152 sets 0x40, read by the icon mask 0x142, and field id 119 sets 0x80, read by
        // the price mask 0x182; a money change therefore recomputes the price but leaves the four
        // icons alone, while id 0 refreshes both.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits that the next pass picks up rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every view in this pass is built from the
        // same values even if a setter replaces a field meanwhile.
        java.lang.Integer goldNumVisibility = mGoldNumVisibility;
        java.lang.Integer newbieVisibility = mNewbieVisibility;
        com.lorretec.lv.base.bean.UserAccount userAccount = mUserAccount;
        java.lang.Integer bonusVisibility = mBonusVisibility;
        com.miveza.mh.bean.RechargeBean recharge = mRecharge;
        int llGoldNumVisibility = 0;
        int llNewbieTipVisibility = 0;
        int llCouponTipVisibility = 0;
        java.lang.String balanceInfoText = null;
        java.lang.String priceText = null;
        Drawable ivRechargeType0Drawable = null;
        Drawable ivRechargeType1Drawable = null;
        Drawable ivRechargeType2Drawable = null;
        Drawable ivRechargeType3Drawable = null;

        // Mask 0x104 is the gold-number visibility bit plus the invalidate bit; safeUnbox turns
        // null into 0, so 1 gives VISIBLE and 0, null or any other number gives GONE.
        if ((dirtyFlags & 0x104L) != 0L) {
            // read ViewDataBinding.safeUnbox(goldNumVisibility) == 1
            boolean goldNumVisible = ViewDataBinding.safeUnbox(goldNumVisibility) == 1;
            if ((dirtyFlags & 0x104L) != 0L) {
                if (goldNumVisible) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            llGoldNumVisibility = goldNumVisible ? View.VISIBLE : View.GONE;
        }
        // Same rule for the newbie tip row, on mask 0x108.
        if ((dirtyFlags & 0x108L) != 0L) {
            // read ViewDataBinding.safeUnbox(newbieVisibility) == 1
            boolean newbieVisible = ViewDataBinding.safeUnbox(newbieVisibility) == 1;
            if ((dirtyFlags & 0x108L) != 0L) {
                if (newbieVisible) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            llNewbieTipVisibility = newbieVisible ? View.VISIBLE : View.GONE;
        }
        // Mask 0x121 covers a new account, a change to its balance field and the invalidate bit;
        // the balance goes between a fixed prefix and suffix, and with no account 0.0 is used,
        // giving the prefix, 0.0 and the suffix.
        if ((dirtyFlags & 0x121L) != 0L) {
            // read ("（餘額：" + userAccount.bala + "元）")
            balanceInfoText = "（餘額：" + ((userAccount != null) ? userAccount.getBala() : 0.0);
            balanceInfoText = String.valueOf(balanceInfoText + "元）");
        }
        // Same rule for the coupon tip row, driven by bonusVisibility on mask 0x110.
        if ((dirtyFlags & 0x110L) != 0L) {
            // read ViewDataBinding.safeUnbox(bonusVisibility) == 1
            boolean bonusVisible = ViewDataBinding.safeUnbox(bonusVisibility) == 1;
            if ((dirtyFlags & 0x110L) != 0L) {
                if (bonusVisible) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            llCouponTipVisibility = bonusVisible ? View.VISIBLE : View.GONE;
        }
        // The outer mask 0x1C2 is entered when the bean, its type or its money changed, or on
        // invalidate; inside, the type part (0x142) and the money part (0x182) are checked
        // separately, so only the affected views are rebuilt.
        if ((dirtyFlags & 0x1C2L) != 0L) {
            if ((dirtyFlags & 0x142L) != 0L) {
                // read recharge.rechType
                int rechType = (recharge != null) ? recharge.getRechType() : 0;
                // A missing bean counts as type 0; for types 0 to 3 exactly one of the four flags
                // is true, and any other type leaves all four false so every icon shows the normal
                // image; for example type 2 selects ivRechargeType2 only.
                boolean isRechType1 = rechType == 1;
                boolean isRechType0 = rechType == 0;
                boolean isRechType3 = rechType == 3;
                boolean isRechType2 = rechType == 2;
                if ((dirtyFlags & 0x142L) != 0) {
                        if (isRechType1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                if ((dirtyFlags & 0x142L) != 0) {
                        if (isRechType0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                if ((dirtyFlags & 0x142L) != 0) {
                        if (isRechType3) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                }
                if ((dirtyFlags & 0x142L) != 0) {
                        if (isRechType2) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }

                // the icon of the selected recharge type is shown as selected, the others as normal
                Context ivRechargeType1Context = ivRechargeType1.getContext();
                ivRechargeType1Drawable = isRechType1
                        ? AppCompatResources.getDrawable(ivRechargeType1Context, com.androidjks.hl.app.R.drawable.ic_p_selected)
                        : AppCompatResources.getDrawable(ivRechargeType1Context, com.androidjks.hl.app.R.drawable.ic_p_select_normal);
                Context ivRechargeType0Context = ivRechargeType0.getContext();
                ivRechargeType0Drawable = isRechType0
                        ? AppCompatResources.getDrawable(ivRechargeType0Context, com.androidjks.hl.app.R.drawable.ic_p_selected)
                        : AppCompatResources.getDrawable(ivRechargeType0Context, com.androidjks.hl.app.R.drawable.ic_p_select_normal);
                Context ivRechargeType3Context = ivRechargeType3.getContext();
                ivRechargeType3Drawable = isRechType3
                        ? AppCompatResources.getDrawable(ivRechargeType3Context, com.androidjks.hl.app.R.drawable.ic_p_selected)
                        : AppCompatResources.getDrawable(ivRechargeType3Context, com.androidjks.hl.app.R.drawable.ic_p_select_normal);
                Context ivRechargeType2Context = ivRechargeType2.getContext();
                ivRechargeType2Drawable = isRechType2
                        ? AppCompatResources.getDrawable(ivRechargeType2Context, com.androidjks.hl.app.R.drawable.ic_p_selected)
                        : AppCompatResources.getDrawable(ivRechargeType2Context, com.androidjks.hl.app.R.drawable.ic_p_select_normal);
            }
            // The price text is "¥", then the money string, then a fixed suffix; for example money
            // "30" gives "¥30" followed by the suffix.
            if ((dirtyFlags & 0x182L) != 0L) {



                        // read recharge.money
                        java.lang.String rechargeMoney = (recharge != null) ? recharge.getMoney() : null;
                    // read String.valueOf(recharge.money)
                    priceText = String.valueOf(rechargeMoney);
                    // read ("¥" + String.valueOf(recharge.money))
                    priceText = ("¥" + priceText);
                    // read ("¥" + String.valueOf(recharge.money) + "购买")
                    priceText = (priceText + "购买");
            }
        }
        // Views are written only after all values are computed, and each only when its mask is
        // hit, so a change to one variable leaves the other views untouched.
        if ((dirtyFlags & 0x142L) != 0) {
            // The four icons are always written together, because one type change can move the
            // selection between any two of them.
            this.ivRechargeType0.setImageDrawable(ivRechargeType0Drawable);
            this.ivRechargeType2.setImageDrawable(ivRechargeType2Drawable);
            this.ivRechargeType3.setImageDrawable(ivRechargeType3Drawable);
            this.ivRechargeType1.setImageDrawable(ivRechargeType1Drawable);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.llGoldNum.setVisibility(llGoldNumVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.llCouponTip.setVisibility(llCouponTipVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.llNewbieTip.setVisibility(llNewbieTipVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.tvBalanceInfo, balanceInfoText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAccount
        flag 1 (0x2L): recharge
        flag 2 (0x4L): goldNumVisibility
        flag 3 (0x8L): newbieVisibility
        flag 4 (0x10L): bonusVisibility
        flag 5 (0x20L): userAccount.bala
        flag 6 (0x40L): recharge.rechType
        flag 7 (0x80L): recharge.money
        flag 8 (0x100L): null
    flag mapping end*/
}
