package com.miveza.mh.bean;

import androidx.databinding.BaseObservable;

import com.chad.library.BR;

/**
 * An order being put together: what is bought (purType 1 gold, 2 a VIP card; targetId), its price
 * and the money to pay, and how (rechType 0 the balance, others a payment page). Sent as JSON.
 */
public class RechargeBean extends BaseObservable {
    private String deviceId;
    private String money;
    private int rechType;
    private int purType;
    private int targetId;
    private int price;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }

    public int getRechType() {
        return rechType;
    }

    public void setRechType(int rechType) {
        this.rechType = rechType;
        notifyPropertyChanged(BR.rechType);
    }

    public int getPurType() {
        return purType;
    }

    public void setPurType(int purType) {
        this.purType = purType;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
