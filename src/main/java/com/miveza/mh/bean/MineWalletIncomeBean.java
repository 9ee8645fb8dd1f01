/*
 * Read-only page of income rows, each with its title, amount and time.
 */
package com.miveza.mh.bean;

import java.util.List;

/** One page of the user's income records. */
public class MineWalletIncomeBean {
    private List<IncomeData> data;
    private int total;

    public List<IncomeData> getData() {
        return data;
    }

    public static class IncomeData {
        private String title;
        /**
         * A double, so amounts such as 0.1 are held only approximately, and what is shown depends
         * on how the amount is formatted.
         */
        private double money;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public double getMoney() {
            return money;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
