/*
 * Holds the flight-ticket order detail response: a status code and a DataBean with flight, price,
 * airline, luggage and contact fields, plus one ManInfoBean per passenger. Every field is private
 * with a getter only and no class declares a setter or constructor, so values are only ever set by
 * whatever deserializer builds the object. A key missing from the response leaves its field null,
 * or 0 for status.
 */
package com.mivivex.trip.mivivex.bean;

import java.util.List;

/**
 * 机票订单详情（order/ticket）：航班、价格、乘客和联系人
 */
public class AirlineDetailsTwo {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * The total price is kept as the received text, so convert it before doing any arithmetic.
         */
        private String price_all;
        private String flyinfo;
        private String aircom;
        private String luggage;
        /**
         * One entry per passenger; this is null rather than empty when the key is missing, so
         * check it before iterating.
         */
        private List<ManInfoBean> man_info;
        private String name;
        private String mobilenum;
        private String email;
        private String jointime;

        public String getId() {
            return id;
        }

        public String getPrice_all() {
            return price_all;
        }

        public String getFlyinfo() {
            return flyinfo;
        }

        public String getAircom() {
            return aircom;
        }

        public String getLuggage() {
            return luggage;
        }

        public List<ManInfoBean> getMan_info() {
            return man_info;
        }

        public String getName() {
            return name;
        }

        public String getMobilenum() {
            return mobilenum;
        }

        public String getEmail() {
            return email;
        }

        public String getJointime() {
            return jointime;
        }

        /**
         * One passenger: name, gender flag, luggage, passport and e-ticket, all as text.
         */
        public static class ManInfoBean {
            private String name;
            // "1" 男，其他 女
            private String gender;
            private String luggage;
            private String passport;
            private String eticket;

            public String getName() {
                return name;
            }

            public String getGender() {
                return gender;
            }

            public String getLuggage() {
                return luggage;
            }

            public String getPassport() {
                return passport;
            }

            public String getEticket() {
                return eticket;
            }
        }
    }
}
