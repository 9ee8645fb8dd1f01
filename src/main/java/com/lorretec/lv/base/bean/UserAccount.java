/*
 * Holds the user's account figures as a data-binding observable. setBala is the only setter that
 * notifies a property, so bound views follow balance changes. setDynamicIncome only stores its
 * value.
 */
package com.lorretec.lv.base.bean;

import androidx.databinding.BaseObservable;

import com.chad.library.BR;

/** The user's money: balance, gold, income and what may be exchanged or withdrawn. */
public class UserAccount extends BaseObservable {
    private double bala;
    private int gold;
    private double dynamicIncome;
    private int applyGoldNum;
    private int exchangeGoldNum;

    public double getBala() {
        return bala;
    }

    public void setBala(double bala) {
        this.bala = bala;
        // BR.bala is the binding id for getBala, so views bound to it read the new balance.
        notifyPropertyChanged(BR.bala);
    }

    public int getGold() {
        return gold;
    }

    public double getDynamicIncome() {
        return dynamicIncome;
    }

    public void setDynamicIncome(double dynamicIncome) {
        this.dynamicIncome = dynamicIncome;
    }

    public int getApplyGoldNum() {
        return applyGoldNum;
    }

    public int getExchangeGoldNum() {
        return exchangeGoldNum;
    }
}
