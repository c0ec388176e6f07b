/*
 * Reads only the "+86" entry of the dial-code map, and no field here holds any other code in data.
 */
package com.mivivex.trip.mivivex.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 国家区号：data 以区号为键（"+86": "中国"）
 */
public class CountryCode {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The "+86" key is not a legal Java identifier, so Gson needs this mapping.
         */
        @SerializedName("+86")
        private String value86;

        public String getValue86() {
            return value86;
        }
    }
}
