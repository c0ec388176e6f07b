/*
 * Plain data holder for a private-group order: product and package, start day, adult and child
 * counts with price strings, and the lists of chosen extra items and room types. It has getters
 * only, and no code here writes its fields. They keep Java defaults (null for objects and lists, 0
 * for ints) unless a reflection-based JSON parser fills them. Callers must check nested beans and
 * lists for null before use.
 */
package com.mivivex.trip.mivivex.ui.activity;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * 私家团订单页的数据（/v1/vip/order 的返回）：产品、套餐、人数、附加项目和房型
 */
public class PrivateOrderBean extends RBResponse {

    /**
     * Null when the response lacks it. getData returns it unchanged, so callers test it before
     * reading any order field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private VipProductInfoModelBean vipProductInfoModel;
        private VipProductPackageModelBean vipProductPackageModel;
        /**
         * Product and package ids. Both read 0 when absent, which looks the same as a real id of
         * 0.
         */
        private int vid;
        private int packid;
        /**
         * Kept as a raw string; no date parsing happens here.
         */
        private String startday;
        /**
         * Head counts are ints, while the matching totals below are strings, so any arithmetic on
         * prices needs parsing by the caller.
         */
        private int adult;
        private int child;
        private String additem;
        private String adult_all_price;
        private String child_all_price;
        private List<AdditemTitleArrayBean> additemTitleArray;
        private List<RoomtypeBean> roomtype;

        public VipProductInfoModelBean getVipProductInfoModel() {
            return vipProductInfoModel;
        }

        public VipProductPackageModelBean getVipProductPackageModel() {
            return vipProductPackageModel;
        }

        public int getVid() {
            return vid;
        }

        public int getPackid() {
            return packid;
        }

        public String getStartday() {
            return startday;
        }

        public int getAdult() {
            return adult;
        }

        public int getChild() {
            return child;
        }

        public String getAdditem() {
            return additem;
        }

        public String getAdult_all_price() {
            return adult_all_price;
        }

        public String getChild_all_price() {
            return child_all_price;
        }

        public List<AdditemTitleArrayBean> getAdditemTitleArray() {
            return additemTitleArray;
        }

        public List<RoomtypeBean> getRoomtype() {
            return roomtype;
        }

        public static class VipProductInfoModelBean {

            private String title;
            /**
             * May be null or empty, so index into it only after a size check.
             */
            private List<String> image;

            public String getTitle() {
                return title;
            }

            public List<String> getImage() {
                return image;
            }
        }

        /**
         * 所选套餐
         */
        public static class VipProductPackageModelBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        /**
         * 已选的附加项目：单价和数量
         */
        public static class AdditemTitleArrayBean {

            private String title;
            /**
             * Unit price is a string next to an int count. A line total means parsing price and
             * multiplying by num: "50" with num 2 gives 100.
             */
            private String price;
            private int num;

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }
        }

        /**
         * 可选房型
         */
        public static class RoomtypeBean {

            private String title;
            /**
             * Numeric value paired with the display title. It is not interpreted anywhere in this
             * class.
             */
            private int value;

            public String getTitle() {
                return title;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
