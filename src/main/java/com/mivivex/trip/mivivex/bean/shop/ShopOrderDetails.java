/*
 * Holds one order's detail for reading only: data is the sole getter, and DataBean exposes
 * thirteen fields, all strings except pay_state. It does not extend RBResponse, so it cannot be
 * the target class of HttpLoader.get or post.
 */
package com.mivivex.trip.mivivex.bean.shop;

/**
 * 一个商城订单的详情
 */
public class ShopOrderDetails {

    private int status;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String joindate;
        private String photo;
        private String name;
        private String number;
        /**
         * 单价、总价
         */
        private String value;
        private String price;
        private String payway;
        private String address;
        private String firstname;
        private String surname;
        private String phonenum;
        /**
         * 1 已支付，0 未支付
         */
        private int pay_state;

        public String getId() {
            return id;
        }

        public String getJoindate() {
            return joindate;
        }

        public String getPhoto() {
            return photo;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getValue() {
            return value;
        }

        public String getPrice() {
            return price;
        }

        public String getPayway() {
            return payway;
        }

        public String getAddress() {
            return address;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getSurname() {
            return surname;
        }

        public String getPhonenum() {
            return phonenum;
        }

        /**
         * Returns the raw int, so callers compare it with 1; this differs from ShopOrderListBean,
         * where the same flag is the string "1". A field never filled reads 0, the same as unpaid.
         */
        public int getPay_state() {
            return pay_state;
        }
    }
}
