/*
 * Holds the order total as an int under data.all_price, read through getData().getAll_price() once
 * the response has been parsed.
 */
package com.mivivex.trip.mivivex.private_group;

import com.mivivex.trip.mivivex.bean.RBResponse;

/**
 * 订单总价（count_all_price 的返回）
 */
public class AllPriceBean extends RBResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int all_price;

        public int getAll_price() {
            return all_price;
        }
    }
}
