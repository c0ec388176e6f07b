/*
 * Reply whose only readable part is the string list in data, which stays null when never filled.
 */
package com.mivivex.trip.mivivex.bean.shop;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * 商城热门搜索词
 */
public class HotKeyWordBean extends RBResponse {

    private int status;
    private String msg;
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
