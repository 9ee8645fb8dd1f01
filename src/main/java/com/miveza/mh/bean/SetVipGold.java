package com.miveza.mh.bean;

/**
 * A gold price for a paid post and who may set it: vipString lists the VIP types allowed ("0" a
 * member without a card, "2" week card up to "5" permanent card), vipType is the least of them.
 */
public class SetVipGold {
    private final int vipType;
    private final String hint;
    private final int price;
    private final String vipString;
    private boolean check;

    public SetVipGold(int vipType, String hint, int price, String vipString) {
        this.vipType = vipType;
        this.hint = hint;
        this.price = price;
        this.vipString = vipString;
    }

    public String getHint() {
        return hint;
    }

    public int getPrice() {
        return price;
    }

    public String getVipString() {
        return vipString;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
