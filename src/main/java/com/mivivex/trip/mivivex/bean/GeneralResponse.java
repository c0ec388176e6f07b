/*
 * Reads just status and msg, for calls whose body has nothing else the app needs.
 */
package com.mivivex.trip.mivivex.bean;

/**
 * 通用返回：只关心状态码和提示信息
 */
public class GeneralResponse {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
