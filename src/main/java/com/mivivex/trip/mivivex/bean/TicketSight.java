/*
 * Maps the ticket order list response: a status code and a data object whose list holds one entry
 * per order with its id, name, start date, total and payment flag. All fields are private strings
 * with getters only, filled reflectively; absent keys read as null.
 */
package com.mivivex.trip.mivivex.bean;

import java.util.List;

/**
 * 门票订单列表（order/get-ticket-order）
 */
public class TicketSight {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String sname_cn;
            private String startdate;
            /**
             * total is kept as text, so summing or comparing order totals needs parsing and a
             * guard for null.
             */
            private String total;
            // "1" 已支付，"0" 未支付
            private String is_pay;

            public String getId() {
                return id;
            }

            public String getSname_cn() {
                return sname_cn;
            }

            public String getStartdate() {
                return startdate;
            }

            public String getTotal() {
                return total;
            }

            public String getIs_pay() {
                return is_pay;
            }
        }
    }
}
