/*
 * Reads the login response: status, plus data with user_verify and member_id as text. Data is null
 * when the response has no data key, so check it before reading them.
 */
package com.mivivex.trip.mivivex.bean;

/**
 * 登录返回：状态码和登录凭证（user_verify、member_id）
 */
public class MsgBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_verify;
        private String member_id;

        public String getUser_verify() {
            return user_verify;
        }

        public String getMember_id() {
            return member_id;
        }
    }
}
