/*
 * Reply holding a list of strings in data; status and msg have no getters, so callers can read
 * only the list.
 */
package com.mivivex.trip.mivivex.bean.shop;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * 商品分类名称，下标即分类 id（cate）
 */
public class GoogsCateBean extends RBResponse {

    private int status;
    private String msg;
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
