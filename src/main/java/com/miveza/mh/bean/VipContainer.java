package com.miveza.mh.bean;

import java.util.List;

/** What can be bought: the VIP cards and the gold packages (the wallet's gold VIP options). */
public class VipContainer {
    private List<VipBean> vipCardList;
    private List<VipBean> goldVipList;

    public List<VipBean> getVipCardList() {
        return vipCardList;
    }

    public List<VipBean> getGoldVipList() {
        return goldVipList;
    }

    /** One card or package: its category (cardType), list and discounted price, allowed pay types. */
    public static class VipBean {
        private int cardId;
        private String cardName;
        private int cardType;
        private int price;
        private int disPrice;
        private List<Integer> types;
        private boolean selected;

        public int getCardId() {
            return cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public int getCardType() {
            return cardType;
        }

        public int getPrice() {
            return price;
        }

        public int getDisPrice() {
            return disPrice;
        }

        public List<Integer> getTypes() {
            return types;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
