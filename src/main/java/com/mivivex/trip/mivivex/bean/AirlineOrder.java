/*
 * Holds the flight order list response: status, then data.list with one ListBean per order giving
 * its id, flight info, join time, total price, seat count and payment text. Fields are private
 * with getters only and stay null when their key is absent.
 */
package com.mivivex.trip.mivivex.bean;

import java.util.List;

/**
 * 机票订单列表（Order/get-air-order）；没有订单时 data.list 为空
 */
public class AirlineOrder {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This list is null only when the list key itself is missing, so a null check still guards
         * callers.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String flyinfo;
            private String jointime;
            private String price_all;
            /**
             * Seat count as text; parse it before comparing or adding.
             */
            private String seatnum;
            // 支付状态的文字，直接显示
            private String daozhang;

            public String getId() {
                return id;
            }

            public String getFlyinfo() {
                return flyinfo;
            }

            public String getJointime() {
                return jointime;
            }

            public String getPrice_all() {
                return price_all;
            }

            public String getSeatnum() {
                return seatnum;
            }

            public String getDaozhang() {
                return daozhang;
            }
        }
    }
}
