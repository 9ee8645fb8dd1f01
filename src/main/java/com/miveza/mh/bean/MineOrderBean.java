/*
 * Read-only page of orders; each OrderData names the item, the station and when it was ordered.
 */
package com.miveza.mh.bean;

import java.util.List;

/** One page of the user's welfare orders. */
public class MineOrderBean {
    private List<OrderData> data;
    /**
     * Read with the page but has no getter, so from outside only the list is reachable.
     */
    private int total;

    public List<OrderData> getData() {
        return data;
    }

    public static class OrderData {
        private String title;
        private String stationName;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getStationName() {
            return stationName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
