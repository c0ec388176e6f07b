/*
 * Holds a response made of a boolean status and a data object, decoded by Gson from JSON whose
 * keys match the field names exactly. The data object holds a price string and a nested summary
 * object, which in turn holds a notes object and a price object. Values pass through as strings,
 * lists or raw Object; nothing here validates or converts them, or ties the status flag to whether
 * data is present.
 */
package com.mivivex.trip.mivivex.bean.details;

import java.util.List;

/**
 * 行程概述
 * Gaikuang
 */
public class GaikuangBean {

    /**
     * Primitive, so a response with no "status" key reads as false, the same as an explicit false.
     */
    private boolean status;

    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private GaikuangBean2 gaikuang;
        private String basePrice;

        public String getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(String basePrice) {
            this.basePrice = basePrice;
        }

        public GaikuangBean2 getGaikuang() {
            return gaikuang;
        }

        public void setGaikuang(GaikuangBean2 gaikuang) {
            this.gaikuang = gaikuang;
        }

        /**
         * Named GaikuangBean2 because Java forbids a nested class from sharing the name of an
         * enclosing class; Gson still fills it from the key "gaikuang", since the field name, not
         * the type name, sets the key.
         */
        public static class GaikuangBean2 {
            private String caption;
            private String productCate;
            private String upcityInfo;
            private String downcityInfo;
            private String summary;
            private String childyouhui;
            /**
             * Typed Object, so Gson keeps whatever JSON sits here in its generic form, such as a
             * map for an object or a Double for a number; callers must check the runtime type
             * before casting.
             */
            private Object pminfo;

            private BeforebookShuomingBean beforebook_shuoming;
            private String infodouble;

            private BaotuanPriceBean baotuanPrice;
            /**
             * The capital A is part of the key Gson matches, so the payload must say "Additem"
             * exactly; the wildcard element type lets each entry arrive in Gson's generic form,
             * unlike the String list GeneralBean declares for the same key.
             */
            private List<?> Additem;
            private List<String> Addroom;

            public Object getPminfo() {
                return pminfo;
            }

            public void setPminfo(Object pminfo) {
                this.pminfo = pminfo;
            }

            public String getCaption() {
                return caption;
            }

            public void setCaption(String caption) {
                this.caption = caption;
            }

            public String getProductCate() {
                return productCate;
            }

            public void setProductCate(String productCate) {
                this.productCate = productCate;
            }

            public String getUpcityInfo() {
                return upcityInfo;
            }

            public void setUpcityInfo(String upcityInfo) {
                this.upcityInfo = upcityInfo;
            }

            public String getDowncityInfo() {
                return downcityInfo;
            }

            public void setDowncityInfo(String downcityInfo) {
                this.downcityInfo = downcityInfo;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getChildyouhui() {
                return childyouhui;
            }

            public void setChildyouhui(String childyouhui) {
                this.childyouhui = childyouhui;
            }

            public BeforebookShuomingBean getBeforebook_shuoming() {
                return beforebook_shuoming;
            }

            public void setBeforebook_shuoming(BeforebookShuomingBean beforebook_shuoming) {
                this.beforebook_shuoming = beforebook_shuoming;
            }

            public String getInfodouble() {
                return infodouble;
            }

            public void setInfodouble(String infodouble) {
                this.infodouble = infodouble;
            }

            public BaotuanPriceBean getBaotuanPrice() {
                return baotuanPrice;
            }

            public void setBaotuanPrice(BaotuanPriceBean baotuanPrice) {
                this.baotuanPrice = baotuanPrice;
            }

            public List<?> getAdditem() {
                return Additem;
            }

            public void setAdditem(List<?> Additem) {
                this.Additem = Additem;
            }

            public List<String> getAddroom() {
                return Addroom;
            }

            public void setAddroom(List<String> Addroom) {
                this.Addroom = Addroom;
            }

            public static class BeforebookShuomingBean {
                private String shuoming;
                /**
                 * Expects a JSON array of strings, whereas GeneralBean reads this key as an object
                 * with numbered keys; a payload of the other shape makes this class fail the
                 * parse.
                 */
                private List<String> array;

                public String getShuoming() {
                    return shuoming;
                }

                public void setShuoming(String shuoming) {
                    this.shuoming = shuoming;
                }

                public List<String> getArray() {
                    return array;
                }

                public void setArray(List<String> array) {
                    this.array = array;
                }
            }

            public static class BaotuanPriceBean {
                /**
                 * Only the "single" key of the price object is kept; any other key in it is
                 * dropped.
                 */
                private String single;

                public String getSingle() {
                    return single;
                }

                public void setSingle(String single) {
                    this.single = single;
                }
            }
        }
    }
}
