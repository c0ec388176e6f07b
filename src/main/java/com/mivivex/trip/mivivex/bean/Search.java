/*
 * Models a response that adds an int status and a data object to RBResponse. The data object has
 * two parts: one object whose fields come from numeric JSON keys, and a list of name/val pairs.
 * Gson's SerializedName annotations bind those numeric keys to ordinary Java field names. Every
 * class is a mutable holder with no logic.
 */
package com.mivivex.trip.mivivex.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Search  extends RBResponse {

    /**
     * Starts at 0 and stays 0 if never set, so a real 0 looks the same as a missing status.
     */
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Separate from TicketSightDetails.DataBean despite the same simple name, so code using both
     * must qualify them with the outer class.
     */
    public static class DataBean {

        private TssidBean tssid;
        private List<SsidBean> ssid;

        public TssidBean getTssid() {
            return tssid;
        }

        public void setTssid(TssidBean tssid) {
            this.tssid = tssid;
        }

        public List<SsidBean> getSsid() {
            return ssid;
        }

        public void setSsid(List<SsidBean> ssid) {
            this.ssid = ssid;
        }

        /**
         * Binds exactly five fixed keys. When Gson fills it, JSON keys outside these five are
         * dropped, and any of the five that are absent leave their field null.
         */
        public static class TssidBean {

            /**
             * The annotation is required because "141" cannot be a Java identifier. Renaming the
             * field is harmless, but editing the quoted key changes which JSON entry it receives.
             */
            @SerializedName("141")
            private String value141;
            @SerializedName("195")
            private String value195;
            @SerializedName("198")
            private String value198;
            @SerializedName("201")
            private String value201;
            @SerializedName("202")
            private String value202;

            public String getValue141() {
                return value141;
            }

            public void setValue141(String value141) {
                this.value141 = value141;
            }

            public String getValue195() {
                return value195;
            }

            public void setValue195(String value195) {
                this.value195 = value195;
            }

            public String getValue198() {
                return value198;
            }

            public void setValue198(String value198) {
                this.value198 = value198;
            }

            public String getValue201() {
                return value201;
            }

            public void setValue201(String value201) {
                this.value201 = value201;
            }

            public String getValue202() {
                return value202;
            }

            public void setValue202(String value202) {
                this.value202 = value202;
            }
        }

        /**
         * One name/val entry. The ssid list keeps entries in the order they were added, so the
         * list index, not the name, identifies a position.
         */
        public static class SsidBean {

            private String name;
            private String val;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }
        }
    }
}
