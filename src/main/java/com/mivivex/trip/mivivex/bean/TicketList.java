/*
 * Holds the ticket search result: data.list with one ListBean per ticket, giving id, Chinese name,
 * thumbnail, country, city and base price as text.
 */
package com.mivivex.trip.mivivex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 门票列表；没有结果时 data 为 null
 */
public class TicketList extends RBResponse {

    /**
     * status and msg are parsed but have no getters, so code outside cannot read them.
     */
    private int status;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Reach this only after checking getData(), since data is null when there are no results
         * and getData().getList() would throw NullPointerException.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一张门票，作为 "ticketBean" 传给详情页
         */
        public static class ListBean implements Serializable {

            private String id;
            private String name_cn;
            private String thumb;
            private String country_cn;
            private String city_cn;
            /**
             * Base price as text; parse it before comparing or adding.
             */
            private String price_base;

            public String getId() {
                return id;
            }

            public String getName_cn() {
                return name_cn;
            }

            public String getThumb() {
                return thumb;
            }

            public String getCountry_cn() {
                return country_cn;
            }

            public String getCity_cn() {
                return city_cn;
            }

            public String getPrice_base() {
                return price_base;
            }
        }
    }
}
