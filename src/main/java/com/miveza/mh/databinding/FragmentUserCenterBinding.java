/*
 * Declares the typed view fields and two nullable data variables of a user-center layout, leaving
 * the actual binding to a subclass. The views arrive already resolved as constructor arguments
 * instead of being looked up here. The two abstract setters are where a subclass turns a UserInfo
 * or UserAccount into on-screen state. Because every view field is final, the set of views is
 * fixed once the constructor has run.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of fragment_user_center. The subclass binds balanceText, loginText and
 * nickNameTitleText.
 */
public abstract class FragmentUserCenterBinding extends ViewDataBinding {
    /**
     * Field types are written fully qualified rather than imported. The field order matches the
     * constructor parameter order exactly, which keeps the positional assignments easy to check.
     */
    public final android.widget.TextView balanceText;
    public final com.youth.banner.Banner banner;
    public final android.widget.LinearLayout fansLayout;
    public final android.widget.LinearLayout followersLayout;
    public final android.widget.LinearLayout goldLayout;
    public final com.lorretec.lv.base.view.CircleImageView imgCover;
    public final android.widget.ImageView imgMessage;
    public final android.widget.ImageView imgOpenVip;
    public final android.widget.ImageView imgStateVip;
    public final android.widget.LinearLayout layoutCenter;
    public final android.widget.LinearLayout likesLayout;
    public final android.widget.LinearLayout postsLayout;
    public final android.widget.TextView textAi;
    public final android.widget.TextView textBuy;
    public final android.widget.TextView textCenterApps;
    public final android.widget.TextView textContribute;
    public final android.widget.TextView textDownload;
    /**
     * loginText sits between textDownload and textMelon in both lists. Its position in the
     * argument list, not its name, decides which view ends up in this field.
     */
    public final android.widget.TextView loginText;
    public final android.widget.TextView textMelon;
    public final android.widget.TextView textOpen;
    public final android.widget.TextView textPoints;
    public final android.widget.TextView textUserCollect;
    public final android.widget.TextView textUserEvent;
    public final android.widget.TextView textUserForum;
    public final android.widget.TextView textUserGroup;
    public final android.widget.TextView textUserHot;
    public final android.widget.TextView textUserNovel;
    public final android.widget.TextView textUserOfficial;
    public final android.widget.TextView textUserOnline;
    public final android.widget.TextView textUserOrder;
    public final android.widget.TextView textUserSearch;
    public final android.widget.TextView textUserShare;
    public final android.widget.TextView textUserWebsite;
    public final android.widget.TextView textUserWelfare;
    public final android.widget.TextView textVipDate;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.LinearLayout vipLayout;
    public final android.widget.LinearLayout vipLayout01;
    /**
     * nickNameTitleText is the last parameter and the last assignment; a new view should be added
     * at a matching position in the fields, the parameters and the assignments.
     */
    public final android.widget.TextView nickNameTitleText;
    /**
     * Defaults to null until something sets it. Code reading it must check for null before use.
     */
    @Nullable
    public com.lorretec.lv.base.bean.UserInfo userInfo;
    /**
     * Same rule as userInfo: it is nullable and starts as null. Nothing in this class links the
     * account to the user info.
     */
    @Nullable
    public com.lorretec.lv.base.bean.UserAccount account;

    /**
     * Takes the binding component as Object and every view by position. Many parameters share the
     * TextView or LinearLayout type, so swapping two of them still compiles but attaches a field
     * to the wrong view. A null argument is stored as-is, and that field then stays null for the
     * life of the binding.
     */
    public FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView balanceText
        , com.youth.banner.Banner banner
        , android.widget.LinearLayout fansLayout
        , android.widget.LinearLayout followersLayout
        , android.widget.LinearLayout goldLayout
        , com.lorretec.lv.base.view.CircleImageView imgCover
        , android.widget.ImageView imgMessage
        , android.widget.ImageView imgOpenVip
        , android.widget.ImageView imgStateVip
        , android.widget.LinearLayout layoutCenter
        , android.widget.LinearLayout likesLayout
        , android.widget.LinearLayout postsLayout
        , android.widget.TextView textAi
        , android.widget.TextView textBuy
        , android.widget.TextView textCenterApps
        , android.widget.TextView textContribute
        , android.widget.TextView textDownload
        , android.widget.TextView loginText
        , android.widget.TextView textMelon
        , android.widget.TextView textOpen
        , android.widget.TextView textPoints
        , android.widget.TextView textUserCollect
        , android.widget.TextView textUserEvent
        , android.widget.TextView textUserForum
        , android.widget.TextView textUserGroup
        , android.widget.TextView textUserHot
        , android.widget.TextView textUserNovel
        , android.widget.TextView textUserOfficial
        , android.widget.TextView textUserOnline
        , android.widget.TextView textUserOrder
        , android.widget.TextView textUserSearch
        , android.widget.TextView textUserShare
        , android.widget.TextView textUserWebsite
        , android.widget.TextView textUserWelfare
        , android.widget.TextView textVipDate
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout vipLayout
        , android.widget.LinearLayout vipLayout01
        , android.widget.TextView nickNameTitleText
    ) {
        // localFieldCount is passed through unchanged; it tells ViewDataBinding how many
        // observable local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line copies one argument into its final field. Leaving out an assignment for a
        // final field is a compile error, so every added view needs a field, a parameter and a
        // line here.
        this.balanceText = balanceText;
        this.banner = banner;
        this.fansLayout = fansLayout;
        this.followersLayout = followersLayout;
        this.goldLayout = goldLayout;
        this.imgCover = imgCover;
        this.imgMessage = imgMessage;
        this.imgOpenVip = imgOpenVip;
        this.imgStateVip = imgStateVip;
        this.layoutCenter = layoutCenter;
        this.likesLayout = likesLayout;
        this.postsLayout = postsLayout;
        this.textAi = textAi;
        this.textBuy = textBuy;
        this.textCenterApps = textCenterApps;
        this.textContribute = textContribute;
        this.textDownload = textDownload;
        this.loginText = loginText;
        this.textMelon = textMelon;
        this.textOpen = textOpen;
        this.textPoints = textPoints;
        this.textUserCollect = textUserCollect;
        this.textUserEvent = textUserEvent;
        this.textUserForum = textUserForum;
        this.textUserGroup = textUserGroup;
        this.textUserHot = textUserHot;
        this.textUserNovel = textUserNovel;
        this.textUserOfficial = textUserOfficial;
        this.textUserOnline = textUserOnline;
        this.textUserOrder = textUserOrder;
        this.textUserSearch = textUserSearch;
        this.textUserShare = textUserShare;
        this.textUserWebsite = textUserWebsite;
        this.textUserWelfare = textUserWelfare;
        this.textVipDate = textVipDate;
        this.toolbar = toolbar;
        this.vipLayout = vipLayout;
        this.vipLayout01 = vipLayout01;
        this.nickNameTitleText = nickNameTitleText;
    }

    public abstract void setUserInfo(@Nullable com.lorretec.lv.base.bean.UserInfo UserInfo);

    /**
     * Hook for the account variable, also nullable. Nothing in this class orders the two setters,
     * so implementations cannot assume either has already been called.
     */
    public abstract void setAccount(@Nullable com.lorretec.lv.base.bean.UserAccount Account);
}
