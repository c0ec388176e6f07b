/*
 * Models one JSON object that Gson fills by matching each key to the field of the same name. It
 * matches DetaBean.InfoBean except that star is a String here, so a missing star reads as null
 * rather than 0 and a numeric star is kept as its text. The nested beforebook object uses
 * @SerializedName to map numeric keys to fields. Nothing is parsed or validated; every value
 * reaches callers as received.
 */
package com.mivivex.trip.mivivex.bean.details;

import com.google.gson.annotations.SerializedName;

public class InfoBean {

    private String id;
    private String caption;
    private String captionpy;
    private String summary;
    private String travelpeople;
    private String evpeople;
    private String ifround;
    /**
     * Snake_case names must stay as they are to keep matching the JSON keys, since no annotation
     * maps them.
     */
    private String currency_code;
    private String uid;
    private String ssid;
    private String thumbimg;
    /**
     * Null when the payload lacks this key; otherwise it must be a JSON object, or Gson fails the
     * whole parse.
     */
    private BeforebookBean beforebook;
    private String morebook;
    private String childage;
    private String childdiscount;
    private String linecode;
    private String product_manager_id;
    private String design_concept;
    private String evgrade;
    /**
     * A String, unlike the int in DetaBean.InfoBean: a JSON number 4 arrives as "4" and absence
     * gives null, so comparisons need a null check and a parse.
     */
    private String star;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getCaptionpy() {
        return captionpy;
    }

    public void setCaptionpy(String captionpy) {
        this.captionpy = captionpy;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTravelpeople() {
        return travelpeople;
    }

    public void setTravelpeople(String travelpeople) {
        this.travelpeople = travelpeople;
    }

    public String getEvpeople() {
        return evpeople;
    }

    public void setEvpeople(String evpeople) {
        this.evpeople = evpeople;
    }

    public String getIfround() {
        return ifround;
    }

    public void setIfround(String ifround) {
        this.ifround = ifround;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getThumbimg() {
        return thumbimg;
    }

    public void setThumbimg(String thumbimg) {
        this.thumbimg = thumbimg;
    }

    public BeforebookBean getBeforebook() {
        return beforebook;
    }

    public void setBeforebook(BeforebookBean beforebook) {
        this.beforebook = beforebook;
    }

    public String getMorebook() {
        return morebook;
    }

    public void setMorebook(String morebook) {
        this.morebook = morebook;
    }

    public String getChildage() {
        return childage;
    }

    public void setChildage(String childage) {
        this.childage = childage;
    }

    public String getChilddiscount() {
        return childdiscount;
    }

    public void setChilddiscount(String childdiscount) {
        this.childdiscount = childdiscount;
    }

    public String getLinecode() {
        return linecode;
    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public String getProduct_manager_id() {
        return product_manager_id;
    }

    public void setProduct_manager_id(String product_manager_id) {
        this.product_manager_id = product_manager_id;
    }

    public String getDesign_concept() {
        return design_concept;
    }

    public void setDesign_concept(String design_concept) {
        this.design_concept = design_concept;
    }

    public String getEvgrade() {
        return evgrade;
    }

    public void setEvgrade(String evgrade) {
        this.evgrade = evgrade;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public static class BeforebookBean {

        /**
         * Changing this string changes which JSON key fills value20, with no compile error if it
         * no longer matches the payload.
         */
        @SerializedName("20")
        private String value20;
        @SerializedName("30")
        private String value30;
        @SerializedName("40")
        private String value40;
        @SerializedName("50")
        private String value50;

        public String getValue20() {
            return value20;
        }

        public void setValue20(String value20) {
            this.value20 = value20;
        }

        public String getValue30() {
            return value30;
        }

        public void setValue30(String value30) {
            this.value30 = value30;
        }

        public String getValue40() {
            return value40;
        }

        public void setValue40(String value40) {
            this.value40 = value40;
        }

        public String getValue50() {
            return value50;
        }

        public void setValue50(String value50) {
            this.value50 = value50;
        }
    }
}
