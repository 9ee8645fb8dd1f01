package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of fragment_user_center. The user-centre tab reaches the views by the letter
 * fields, in the order the subclass passes them; the subclass binds balanceText, loginText and
 * nickNameTitleText by name (the same views as g, A and V). textVipDate has no letter field: an
 * inherited field named R would hide the R class from the subclass.
 */
public abstract class FragmentUserCenterBinding extends ViewDataBinding {
    public final android.widget.TextView g;
    public final com.youth.banner.Banner h;
    public final android.widget.LinearLayout l;
    public final android.widget.LinearLayout m;
    public final android.widget.LinearLayout n;
    public final com.lorretec.lv.base.view.CircleImageView o;
    public final android.widget.ImageView p;
    public final android.widget.ImageView q;
    public final android.widget.ImageView r;
    public final android.widget.LinearLayout s;
    public final android.widget.LinearLayout t;
    public final android.widget.LinearLayout u;
    public final android.widget.TextView v;
    public final android.widget.TextView w;
    public final android.widget.TextView x;
    public final android.widget.TextView y;
    public final android.widget.TextView z;
    public final android.widget.TextView A;
    public final android.widget.TextView B;
    public final android.widget.TextView C;
    public final android.widget.TextView D;
    public final android.widget.TextView E;
    public final android.widget.TextView F;
    public final android.widget.TextView G;
    public final android.widget.TextView H;
    public final android.widget.TextView I;
    public final android.widget.TextView J;
    public final android.widget.TextView K;
    public final android.widget.TextView L;
    public final android.widget.TextView M;
    public final android.widget.TextView N;
    public final android.widget.TextView O;
    public final android.widget.TextView P;
    public final android.widget.TextView Q;
    public final androidx.appcompat.widget.Toolbar S;
    public final android.widget.LinearLayout T;
    public final android.widget.LinearLayout U;
    public final android.widget.TextView V;
    public final android.widget.TextView balanceText;
    public final android.widget.TextView loginText;
    public final android.widget.TextView nickNameTitleText;
    @Nullable
    public com.lorretec.lv.base.bean.UserInfo userInfo;
    @Nullable
    public com.lorretec.lv.base.bean.UserAccount account;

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
        super(_bindingComponent, _root, _localFieldCount);
        this.g = balanceText;
        this.h = banner;
        this.l = fansLayout;
        this.m = followersLayout;
        this.n = goldLayout;
        this.o = imgCover;
        this.p = imgMessage;
        this.q = imgOpenVip;
        this.r = imgStateVip;
        this.s = layoutCenter;
        this.t = likesLayout;
        this.u = postsLayout;
        this.v = textAi;
        this.w = textBuy;
        this.x = textCenterApps;
        this.y = textContribute;
        this.z = textDownload;
        this.A = loginText;
        this.B = textMelon;
        this.C = textOpen;
        this.D = textPoints;
        this.E = textUserCollect;
        this.F = textUserEvent;
        this.G = textUserForum;
        this.H = textUserGroup;
        this.I = textUserHot;
        this.J = textUserNovel;
        this.K = textUserOfficial;
        this.L = textUserOnline;
        this.M = textUserOrder;
        this.N = textUserSearch;
        this.O = textUserShare;
        this.P = textUserWebsite;
        this.Q = textUserWelfare;
        this.S = toolbar;
        this.T = vipLayout;
        this.U = vipLayout01;
        this.V = nickNameTitleText;
        this.balanceText = balanceText;
        this.loginText = loginText;
        this.nickNameTitleText = nickNameTitleText;
    }

    public abstract void setUserInfo(@Nullable com.lorretec.lv.base.bean.UserInfo UserInfo);

    public abstract void setAccount(@Nullable com.lorretec.lv.base.bean.UserAccount Account);
}
