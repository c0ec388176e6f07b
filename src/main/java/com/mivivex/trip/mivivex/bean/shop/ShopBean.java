/*
 * Reply for one page of items: data wraps a list of ListBean entries, each with four string fields
 * and getters only.
 */
package com.mivivex.trip.mivivex.bean.shop;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * 商品列表（分页）；没有更多商品时 list 为 null
 */
public class ShopBean extends RBResponse {

    private int status;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * value is a string like the other fields, so code that sums or compares it must parse it
         * first; none of the fields has a setter.
         */
        public static class ListBean {

            private String id;
            private String name;
            private String photo;
            private String value;

            public String getId() {
                return id;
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
        }
    }
}
