/*
 * Fills a set of text views from a UserInfo and a UserAccount held in the superclass fields
 * userInfo and account: nickname, id, counts, a login label and a balance. setUserInfo and
 * setAccount store an object, register it for change events and set a dirty bit, and onFieldChange
 * turns later property events into per-property bits. executeBindings takes and clears the bits
 * under the object lock, computes only the strings whose masks match, then writes those strings to
 * their views. Every mask includes bit 0x100, so invalidateAll, which the constructor calls,
 * rewrites every bound view.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.androidjks.hl.app.R;

/**
 * Bits of mDirtyFlags choose which views a pass rewrites. Each userInfo view mask combines 0x1
 * (whole object), 0x100 (full refresh) and, for all but integral, dynNum and the login label, one
 * property bit.
 */
public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding {

    /**
     * Maps each id-located view to its slot, 12 through 47, in the array that mapBindings fills;
     * slots 0 to 11 are not in this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.dsq.library.R.id.toolbar, 12);
        sViewsWithIds.put(R.id.img_message, 13);
        sViewsWithIds.put(R.id.img_cover, 14);
        sViewsWithIds.put(R.id.imgStateVip, 15);
        sViewsWithIds.put(R.id.likesLayout, 16);
        sViewsWithIds.put(R.id.postsLayout, 17);
        sViewsWithIds.put(R.id.followersLayout, 18);
        sViewsWithIds.put(R.id.fansLayout, 19);
        sViewsWithIds.put(R.id.vipLayout01, 20);
        sViewsWithIds.put(R.id.imgOpenVip, 21);
        sViewsWithIds.put(R.id.textVipDate, 22);
        sViewsWithIds.put(R.id.textOpen, 23);
        sViewsWithIds.put(R.id.vipLayout, 24);
        sViewsWithIds.put(R.id.goldLayout, 25);
        sViewsWithIds.put(R.id.text_contribute, 26);
        sViewsWithIds.put(R.id.text_points, 27);
        sViewsWithIds.put(R.id.text_ai, 28);
        sViewsWithIds.put(R.id.layout_center, 29);
        sViewsWithIds.put(R.id.text_user_search, 30);
        sViewsWithIds.put(R.id.text_user_event, 31);
        sViewsWithIds.put(R.id.text_user_hot, 32);
        sViewsWithIds.put(R.id.text_melon, 33);
        sViewsWithIds.put(R.id.banner, 34);
        sViewsWithIds.put(R.id.text_user_collect, 35);
        sViewsWithIds.put(R.id.text_buy, 36);
        sViewsWithIds.put(R.id.text_user_group, 37);
        sViewsWithIds.put(R.id.text_user_share, 38);
        sViewsWithIds.put(R.id.text_user_official, 39);
        sViewsWithIds.put(R.id.text_user_online, 40);
        sViewsWithIds.put(R.id.text_user_website, 41);
        sViewsWithIds.put(R.id.text_user_novel, 42);
        sViewsWithIds.put(R.id.text_user_forum, 43);
        sViewsWithIds.put(R.id.text_center_apps, 44);
        sViewsWithIds.put(R.id.text_user_welfare, 45);
        sViewsWithIds.put(R.id.text_download, 46);
        sViewsWithIds.put(R.id.text_user_order, 47);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Slot 1. It shows the same nickname string as the superclass view nickNameTitleText, and both
     * are written under mask 0x105.
     */
    @NonNull
    public final android.widget.TextView nickNameText;
    @NonNull
    public final android.widget.TextView integralText;
    @NonNull
    public final android.widget.TextView goldText;
    @NonNull
    public final android.widget.TextView userIdText;
    @NonNull
    public final android.widget.TextView likesText;
    @NonNull
    public final android.widget.TextView dynNumText;
    @NonNull
    public final android.widget.TextView uaText;
    @NonNull
    public final android.widget.TextView buText;

    public FragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 48 slots, indexes 0 to 47, and lets mapBindings fill them before the private
        // constructor casts each one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    private FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for userInfo and slot 1 for
        // account, matching the ids passed to updateRegistration. A slot whose view has another
        // type throws ClassCastException at its cast.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (com.youth.banner.Banner) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (com.lorretec.lv.base.view.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared once the view sits in its slot. balanceText, loginText
        // and nickNameTitleText are superclass fields assigned by the super call.
        this.balanceText.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[1];
        this.nickNameText.setTag(null);
        this.integralText = (android.widget.TextView) bindings[10];
        this.integralText.setTag(null);
        this.goldText = (android.widget.TextView) bindings[11];
        this.goldText.setTag(null);
        this.userIdText = (android.widget.TextView) bindings[2];
        this.userIdText.setTag(null);
        this.likesText = (android.widget.TextView) bindings[4];
        this.likesText.setTag(null);
        this.dynNumText = (android.widget.TextView) bindings[5];
        this.dynNumText.setTag(null);
        this.uaText = (android.widget.TextView) bindings[6];
        this.uaText.setTag(null);
        this.buText = (android.widget.TextView) bindings[7];
        this.buText.setTag(null);
        this.loginText.setTag(null);
        this.nickNameTitleText.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll then sets bit 0x100 so
        // that the first pass fills every text view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR loses nothing, because 0x100 is part of every
                // view mask and so covers any bit it overwrites.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set only by an invalidation, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 184 and 1 select userInfo and account. Any other id returns false and stores
        // nothing, and a value of the wrong class throws ClassCastException at the cast.
        if (184 == variableId) {
            setUserInfo((com.lorretec.lv.base.bean.UserInfo) variable);
        }
        else if (1 == variableId) {
            setAccount((com.lorretec.lv.base.bean.UserAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.lorretec.lv.base.bean.UserInfo UserInfo) {
        // Registering under local field 0 replaces any earlier object in that slot, so only the
        // current UserInfo's change events reach onFieldChange.
        updateRegistration(0, UserInfo);
        this.userInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 lies in every userInfo mask, so a new object, or null, rewrites every view
            // driven by userInfo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.lorretec.lv.base.bean.UserAccount Account) {
        updateRegistration(1, Account);
        this.account = Account;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x182, so a new account rewrites just balanceText and
            // goldText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the cast locals are not read.
        // Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                com.lorretec.lv.base.bean.UserInfo info = (com.lorretec.lv.base.bean.UserInfo) object;
                return onChangeUserInfo(fieldId);
            case 1 :
                com.lorretec.lv.base.bean.UserAccount userAccount = (com.lorretec.lv.base.bean.UserAccount) object;
                return onChangeAccount(fieldId);
        }
        return false;
    }
    public final boolean onChangeUserInfo(int fieldId) {
        // fieldId 0 means any property may have changed, so it sets the whole-object bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // nickName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 186) {
            // userId
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // likedNum
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 181) {
            // ua
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // bu
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Ids other than these six set no bit. integral, dynNum and account have no bit of their
        // own and refresh only through 0x1 or 0x100.
        return false;
    }
    public final boolean onChangeAccount(int fieldId) {
        // As with UserInfo, fieldId 0 marks the whole account. fieldId 73 sets the gold bit 0x80,
        // which lies only in mask 0x182.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 73) {
            // gold
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside one lock, so a change arriving during this pass
        // sets a fresh bit that the next pass sees instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one userInfo and one
        // account even if a setter runs meanwhile.
        com.lorretec.lv.base.bean.UserInfo userInfo = this.userInfo;
        com.lorretec.lv.base.bean.UserAccount account = this.account;
        java.lang.String userInfoBuString = null;
        java.lang.String loginButtonText = null;
        java.lang.String userInfoUaString = null;
        java.lang.String userInfoUserIdString = null;
        java.lang.String userInfoNickName = null;
        java.lang.String userInfoLikedNumString = null;
        java.lang.String userInfoIntegralString = null;
        java.lang.String userInfoDynNumString = null;
        java.lang.String accountGoldString = null;
        java.lang.String balanceString = null;

        // 0x17d is the union of all userInfo masks. For example, a likedNum event leaves the flags
        // at 0x10, which passes this test and 0x111 but no other mask, so only likesText is
        // rewritten.
        if ((dirtyFlags & 0x17dL) != 0) {
            // When userInfo is null, each numeric read here and below falls back to 0, so the view
            // shows 0.
            if ((dirtyFlags & 0x141L) != 0) {
                // read String.valueOf(userInfo.bu)
                userInfoBuString = java.lang.String.valueOf(userInfo != null ? userInfo.getBu() : 0);
            }
            // integral, dynNum and the login label share mask 0x101 because none of them has its
            // own property bit.
            if ((dirtyFlags & 0x101L) != 0) {
                java.lang.String userInfoAccount = null;
                int userInfoIntegral = 0;
                int userInfoDynNum = 0;
                if (userInfo != null) {
                    userInfoAccount = userInfo.getAccount();
                    userInfoIntegral = userInfo.getIntegral();
                    userInfoDynNum = userInfo.getDynNum();
                }
                // read TextUtils.isEmpty(userInfo.account)
                boolean userInfoAccountEmpty = android.text.TextUtils.isEmpty(userInfoAccount);
                userInfoIntegralString = java.lang.String.valueOf(userInfoIntegral);
                userInfoDynNumString = java.lang.String.valueOf(userInfoDynNum);
                // These two bits record, in the local copy only, which branch of the condition was
                // taken; mDirtyFlags is not changed.
                if(userInfoAccountEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // TextUtils.isEmpty is true for both null and an empty string, so a null userInfo
                // or a blank account selects the first of the two constant labels.
                loginButtonText = userInfoAccountEmpty ? "\u767b\u5f55" : "\u9000\u51fa";
            }
            if ((dirtyFlags & 0x121L) != 0) {
                // read String.valueOf(userInfo.ua)
                userInfoUaString = java.lang.String.valueOf(userInfo != null ? userInfo.getUa() : 0);
            }
            // The constant prefix is joined with the user id, or with 0 when userInfo is null.
            if ((dirtyFlags & 0x109L) != 0) {
                // read ("ID：") + (userInfo.userId)
                userInfoUserIdString = "ID\uff1a" + (userInfo != null ? userInfo.getUserId() : 0);
            }
            // With userInfo null, the nickname stays null and setText receives null for both
            // nickname views.
            if ((dirtyFlags & 0x105L) != 0 && userInfo != null) {
                // read userInfo.nickName
                userInfoNickName = userInfo.getNickName();
            }
            if ((dirtyFlags & 0x111L) != 0) {
                // read String.valueOf(userInfo.likedNum)
                userInfoLikedNumString = java.lang.String.valueOf(userInfo != null ? userInfo.getLikedNum() : 0);
            }
        }
        // A null account falls back to 0.0. balanceString is the constant prefix followed by this
        // same gold string, so balanceText and goldText always agree.
        if ((dirtyFlags & 0x182L) != 0) {
                // read String.valueOf(account.gold)
                accountGoldString = java.lang.String.valueOf(account != null ? account.getGold() : 0.0);
                // read ("余额 ")+(String.valueOf(account.gold))
                balanceString = "\u4f59\u989d " + accountGoldString;
        }
        // Each write below uses the same mask as the computation above it, so a view is written
        // only in a pass that freshly computed its string.
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameText, userInfoNickName);
            TextViewBindingAdapter.setText(this.nickNameTitleText, userInfoNickName);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.integralText, userInfoIntegralString);
            TextViewBindingAdapter.setText(this.dynNumText, userInfoDynNumString);
            TextViewBindingAdapter.setText(this.loginText, loginButtonText);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.userIdText, userInfoUserIdString);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.likesText, userInfoLikedNumString);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.uaText, userInfoUaString);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.buText, userInfoBuString);
        }
        // goldText and balanceText are written together whenever bit 0x2, 0x80 or 0x100 is set.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, balanceString);
            TextViewBindingAdapter.setText(this.goldText, accountGoldString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo._all
        flag 1 (0x2L): account._all
        flag 2 (0x4L): userInfo.nickName
        flag 3 (0x8L): userInfo.userId
        flag 4 (0x10L): userInfo.likedNum
        flag 5 (0x20L): userInfo.ua
        flag 6 (0x40L): userInfo.bu
        flag 7 (0x80L): account.gold
        flag 8 (0x100L): null
        flag 9 (0x200L): TextUtils.isEmpty(userInfo.account) is false
        flag 10 (0x400L): TextUtils.isEmpty(userInfo.account) is true
    flag mapping end*/
}
