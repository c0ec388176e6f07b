/*
 * Read-only holder of payment parameters: DataBean has five string fields with getters and no
 * setters, so its values can only be written by something that sets fields directly. It does not
 * extend RBResponse, so it cannot be the target class of HttpLoader.get or post.
 */
package com.mivivex.trip.mivivex.bean.shop;

/**
 * 微信统一下单返回的支付参数
 */
public class PayOrderInfoBean {

    private int status;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String prepay_id;
        private String mch_id;
        private String nonce_str;
        private String timeStamp;
        private String sign;

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
