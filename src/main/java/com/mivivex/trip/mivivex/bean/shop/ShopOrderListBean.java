/*
 * Holds one page of the order list: status is readable so callers can check the reply, and data
 * carries total plus a list of ListBean rows, each with seven string fields and getters only. It
 * does not extend RBResponse, so it cannot be the target class of HttpLoader.get or post.
 */
package com.mivivex.trip.mivivex.bean.shop;

import java.util.List;

/**
 * 商城订单列表（新订单在前）；total 为订单总数，没有更多订单时 list 为 null
 */
public class ShopOrderListBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * total is a string, so comparing it with the number of rows already loaded needs a parse
         * first.
         */
        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * 订单号
             */
            private String bid;
            private String joindate;
            private String name;
            private String photo;
            private String value;
            private String number;
            /**
             * "1" 已支付
             */
            private String pay_state;

            public String getBid() {
                return bid;
            }

            public String getJoindate() {
                return joindate;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getValue() {
                return value;
            }

            public String getNumber() {
                return number;
            }

            /**
             * A string, not an int as in ShopOrderDetails; writing the test as
             * "1".equals(getPay_state()) also copes with a null value.
             */
            public String getPay_state() {
                return pay_state;
            }
        }
    }
}
