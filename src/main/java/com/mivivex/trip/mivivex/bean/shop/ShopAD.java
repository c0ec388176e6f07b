/*
 * Reply listing entries that pair an id with an image string; only data has a getter.
 */
package com.mivivex.trip.mivivex.bean.shop;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * 商城轮播广告：商品 id 和图片
 */
public class ShopAD extends RBResponse {

    private int status;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Both fields are strings, so an id needed as a number must be parsed by the caller.
     */
    public static class DataBean {

        private String id;
        private String image;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }
    }
}
