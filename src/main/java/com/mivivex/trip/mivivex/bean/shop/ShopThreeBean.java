/*
 * Reply listing id and photo pairs; only data has a getter, and every DataBean field is a string.
 */
package com.mivivex.trip.mivivex.bean.shop;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * 商城热卖商品（横向列表）
 */
public class ShopThreeBean extends RBResponse {

    private int status;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Both fields are strings with getters only.
     */
    public static class DataBean {

        private String id;
        private String photo;

        public String getId() {
            return id;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
