/*
 * Holds the round-trip itinerary response: status, then data with week (per departure day, a
 * day-by-day plan as nested string lists), ad (text and price) and msg (three text notes). Fields
 * have getters only and are null when their key is missing.
 */
package com.mivivex.trip.mivivex.bean;

import java.util.List;

/**
 * 环线行程介绍（/v1/round/travel）：每周七个出发日各自的逐日行程、广告语和价格、三条提示
 */
public class RouteIntroduce extends RBResponse {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private WeekBean week;
        private AdBean ad;
        /**
         * Inside DataBean this name resolves to the nested MsgBean below, not the login MsgBean in
         * this package.
         */
        private MsgBean msg;

        public WeekBean getWeek() {
            return week;
        }

        public AdBean getAd() {
            return ad;
        }

        public MsgBean getMsg() {
            return msg;
        }

        public static class WeekBean {
            /**
             * 出发日 → 逐日行程 → [第几天, 当天安排]
             */
            private List<List<List<String>>> list;

            /**
             * Index as list.get(d).get(i).get(1) for the plan of entry i on departure day d, with
             * get(0) its day label. For example, get(0).get(2).get(1) is the third day's plan for
             * the first departure day. A shorter inner list throws IndexOutOfBoundsException.
             */
            public List<List<List<String>>> getList() {
                return list;
            }
        }

        public static class AdBean {
            private String content;
            private String price;

            public String getContent() {
                return content;
            }

            public String getPrice() {
                return price;
            }
        }

        public static class MsgBean {
            private String tishi;
            private String zhu;
            private String wanfa;

            public String getTishi() {
                return tishi;
            }

            public String getZhu() {
                return zhu;
            }

            public String getWanfa() {
                return wanfa;
            }
        }
    }
}
