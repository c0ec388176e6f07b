/*
 * Models a JSON payload that Gson fills by reflection, matching each key to a field of the same
 * name or to a @SerializedName value; the getters and setters only serve other code. Data nests
 * three levels: the root holds a price string and an info object, info holds scalar values and a
 * beforebook object, and beforebook holds four values under numeric keys. Absent keys leave
 * reference fields null and the int field zero, and nothing here checks or converts any value.
 */
package com.mivivex.trip.mivivex.bean.details;

import com.google.gson.annotations.SerializedName;

public class DetaBean {

    /**
     * Null when the payload has no "info" key, so callers must check it before reading any nested
     * field.
     */
    private InfoBean info;
    /**
     * Stored as text, not a number; any arithmetic needs an explicit parse, which fails on empty
     * or non-numeric text.
     */
    private String basePrice;

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static, so it can be created without a DetaBean instance. It has the same fields as the
     * top-level InfoBean in this package except that star is an int here, and the two types are
     * not interchangeable.
     */
    public static class InfoBean {

        private String id;
        private String caption;
        private String captionpy;
        private String summary;
        private String travelpeople;
        private String evpeople;
        private String ifround;
        /**
         * No annotation renames this field, so its snake_case name must equal the JSON key;
         * renaming it in Java leaves it null after every parse.
         */
        private String currency_code;
        private String uid;
        private String ssid;
        private String thumbimg;
        /**
         * Must arrive as a JSON object or null; a string or array under this key makes Gson fail
         * the whole parse, not just this field.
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
         * Primitive, so a missing key gives 0, which cannot be told apart from a real zero; Gson
         * also accepts a quoted number such as "4" here but fails on non-numeric text.
         */
        private int star;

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

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public static class BeforebookBean {

            /**
             * The annotation, not the field name, picks the JSON key; editing the string still
             * compiles but stops this field from receiving data.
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
}
