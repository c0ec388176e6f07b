/*
 * Parsed search-filter reply: a list of countries, each with its list of regions, so a screen can
 * build one group of region cells per country. Because title and value are separate, the label
 * shown and the code sent can differ.
 */
package com.mivivex.trip.mivivex.private_group;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * 私家团筛选条件：每个国家一项（countrytype），info 为该国家下的区域
 */
public class PrivateSearchBean extends RBResponse {

    /**
     * Null when the reply has no data key and empty when the server sends no countries, so iterate
     * only after a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String countrytype;
        private List<InfoBean> info;

        public String getCountrytype() {
            return countrytype;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        /**
         * 区域：title 显示在区域格子里，value 作为 europe_part 发送
         */
        public static class InfoBean {

            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
