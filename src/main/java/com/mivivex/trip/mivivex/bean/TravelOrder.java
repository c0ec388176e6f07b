/*
 * Maps the tour order list response: a status code and a data object whose list holds one entry
 * per order, each carrying the string fields below. Fields are private with getters only, so they
 * are filled reflectively and read as null when a key is absent.
 */
package com.mivivex.trip.mivivex.bean;

import java.util.List;

/**
 * 旅游订单列表（Order/get-line-order）；没有订单时 data.list 为空
 */
public class TravelOrder {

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
            /**
             * The leading underscore is part of the field name and has to match the response key
             * exactly; the getters keep it too, as in get_travel_name().
             */
            private String _travel_name;
            private String _boarding;
            private String _exit;
            private String _boarding_date_show;
            private String price;
            private String confirm_show;
            // 到账状态："0" 未到账，"1" 到账，"2" 已支付
            private String daozhang;

            public String getId() {
                return id;
            }

            public String get_travel_name() {
                return _travel_name;
            }

            public String get_boarding() {
                return _boarding;
            }

            public String get_exit() {
                return _exit;
            }

            public String get_boarding_date_show() {
                return _boarding_date_show;
            }

            public String getPrice() {
                return price;
            }

            public String getConfirm_show() {
                return confirm_show;
            }

            public String getDaozhang() {
                return daozhang;
            }
        }
    }
}
