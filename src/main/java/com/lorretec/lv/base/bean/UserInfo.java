/*
 * Holds profile fields read from the server's answer; each field is private with a getter.
 * attentionHe is the only field with a setter, so follow state is the one value the app changes
 * locally. Although the class extends BaseObservable, nothing here calls notifyPropertyChanged, so
 * bound views see changes only when they bind again.
 */
package com.lorretec.lv.base.bean;

import androidx.databinding.BaseObservable;

/** The signed-in user's (or a blogger's) profile, as the server answers it; bindings watch it. */
public class UserInfo extends BaseObservable {
    private int userId;
    private String logo;
    private String nickName;
    private String account;
    private boolean vip;
    private int vipType;
    private int freeWatches;
    private boolean attentionHe;
    private int integral;
    private int dynNum;
    private int inviteUserNum;
    private double totalIncome;
    private int bu;
    private int ua;
    private int likedNum;

    public int getUserId() {
        return userId;
    }

    public String getLogo() {
        return logo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAccount() {
        return account;
    }

    /**
     * vip is a plain flag, while vipType is a separate int whose values are not interpreted here.
     */
    public boolean isVIP() {
        return vip;
    }

    public int getVipType() {
        return vipType;
    }

    /** -1 means unlimited. */
    public int getFreeWatches() {
        return freeWatches;
    }

    public boolean isAttentionHe() {
        return attentionHe;
    }

    /**
     * Stores the new follow state without a binding notification.
     */
    public void setAttentionHe(boolean attentionHe) {
        this.attentionHe = attentionHe;
    }

    public int getIntegral() {
        return integral;
    }

    public int getDynNum() {
        return dynNum;
    }

    public int getInviteUserNum() {
        return inviteUserNum;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public int getBu() {
        return bu;
    }

    public int getUa() {
        return ua;
    }

    public int getLikedNum() {
        return likedNum;
    }
}
