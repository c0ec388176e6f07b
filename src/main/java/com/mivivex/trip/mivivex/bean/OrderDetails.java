/*
 * Holds the tour order detail response. Data combines the feedback flag and URL, an OrderInfoBean
 * with price, boarding and exit points and dates and contact details, a HotelInfoBean with one
 * HotelBean per city stay, and the participants' names as plain strings. All fields are private
 * with getters only, so nothing here can change after parsing. Nested beans and lists are null
 * whenever their key is missing.
 */
package com.mivivex.trip.mivivex.bean;

import java.util.List;

/**
 * 旅游订单详情（order/info）：订单信息、酒店、参团人员和评价入口
 */
public class OrderDetails {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        // 1 可以评价（feedback_url 为评价页），0 订单未支付
        private int if_feedback;
        /**
         * Read this only when if_feedback is 1, since that flag is what marks it as a feedback
         * page.
         */
        private String feedback_url;
        private OrderInfoBean order_info;
        private HotelInfoBean hotel_info;
        /**
         * One string per participant; no other traveller details come with this response.
         */
        private List<String> order_man_names;

        public int getIf_feedback() {
            return if_feedback;
        }

        public String getFeedback_url() {
            return feedback_url;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public HotelInfoBean getHotel_info() {
            return hotel_info;
        }

        public List<String> getOrder_man_names() {
            return order_man_names;
        }

        public static class OrderInfoBean {
            private String id;
            private String _boarding_confirm;
            /**
             * Price, CNY price and rate are all kept as received text, and nothing here checks
             * that they agree, so parse each before doing any arithmetic with them.
             */
            private String price;
            private String cny_price;
            private String rate;
            private String _travel_name;
            /**
             * Boarding and exit dates are text in whatever format the server sends; no parsing
             * happens here.
             */
            private String _boarding_date;
            private String _boarding;
            private String _exit_date;
            private String _exit;
            private String _mobile;
            private String _mail;
            private String joinDate;

            public String getId() {
                return id;
            }

            public String get_boarding_confirm() {
                return _boarding_confirm;
            }

            public String getPrice() {
                return price;
            }

            public String getCny_price() {
                return cny_price;
            }

            public String getRate() {
                return rate;
            }

            public String get_travel_name() {
                return _travel_name;
            }

            public String get_boarding_date() {
                return _boarding_date;
            }

            public String get_boarding() {
                return _boarding;
            }

            public String get_exit_date() {
                return _exit_date;
            }

            public String get_exit() {
                return _exit;
            }

            public String get_mobile() {
                return _mobile;
            }

            public String get_mail() {
                return _mail;
            }

            public String getJoinDate() {
                return joinDate;
            }
        }

        public static class HotelInfoBean {
            /**
             * Wrapped in its own object, so the path is hotel_info.hotel, and either level can be
             * null.
             */
            private List<HotelBean> hotel;

            public List<HotelBean> getHotel() {
                return hotel;
            }

            /**
             * One city stay: two city names and the day the stay starts.
             */
            public static class HotelBean {
                private String city_cn;
                private String city_name;
                private String startday;

                public String getCity_cn() {
                    return city_cn;
                }

                public String getCity_name() {
                    return city_name;
                }

                public String getStartday() {
                    return startday;
                }
            }
        }
    }
}
