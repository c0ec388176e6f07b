/*
 * Wraps a response whose data.fee carries HTML text; unlike the order list beans it has setters,
 * so it can also be built or changed in code.
 */
package com.mivivex.trip.mivivex.bean.details;

/**
 * 费用说明：data.fee 为 HTML
 */
public class FeeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String fee;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }
    }
}
