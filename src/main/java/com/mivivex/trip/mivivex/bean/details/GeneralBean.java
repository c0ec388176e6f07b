/*
 * Decodes the same response layout as GaikuangBean with three differences: an extra city_count
 * string, Additem declared as a list of strings, and the notes array read as an object keyed "1"
 * to "4" instead of a list. Gson fills the tree by matching each JSON key to a field name or a
 * @SerializedName value, leaving absent keys null or false. Which of the two classes a caller
 * picks decides which payload shapes parse, since Gson fails when a JSON array meets a declared
 * object or the reverse.
 */
package com.mivivex.trip.mivivex.bean.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 行程概述
 */
public class GeneralBean {

    /**
     * As in GaikuangBean, a missing key reads as false.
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

        private GaikuangBean gaikuang;
        private String basePrice;

        public String getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(String basePrice) {
            this.basePrice = basePrice;
        }

        public GaikuangBean getGaikuang() {
            return gaikuang;
        }

        public void setGaikuang(GaikuangBean gaikuang) {
            this.gaikuang = gaikuang;
        }

        /**
         * Inside GeneralBean this nested GaikuangBean shadows the top-level GaikuangBean of the
         * same package; code elsewhere reaches it as GeneralBean.DataBean.GaikuangBean.
         */
        public static class GaikuangBean {
            private String caption;
            private String productCate;
            private String upcityInfo;
            private String downcityInfo;
            private String summary;
            private String childyouhui;
            private Object pminfo;
            /**
             * Kept as a string; a count sent as a JSON number is still accepted, because Gson
             * reads a number token into a String field as its text, e.g. 3 becomes "3".
             */
            private String city_count;

            private BeforebookShuomingBean beforebook_shuoming;
            private String infodouble;
            private BaotuanPriceBean baotuanPrice;
            /**
             * Each entry must be a JSON string or number; a nested object inside the list fails
             * the parse, while the GaikuangBean version accepts any element.
             */
            private List<String> Additem;
            private List<String> Addroom;

            public String getCity_count() {
                return city_count;
            }

            public void setCity_count(String city_count) {
                this.city_count = city_count;
            }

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

            public List<String> getAdditem() {
                return Additem;
            }

            public void setAdditem(List<String> Additem) {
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
                 * Read as a JSON object, not an array; a payload sending a list here fails the
                 * parse, the case GaikuangBean's List version handles instead.
                 */
                private ArrayBean array;

                public String getShuoming() {
                    return shuoming;
                }

                public void setShuoming(String shuoming) {
                    this.shuoming = shuoming;
                }

                public ArrayBean getArray() {
                    return array;
                }

                public void setArray(ArrayBean array) {
                    this.array = array;
                }

                /**
                 * Holds at most four entries under the keys "1" to "4"; a fifth key is ignored and
                 * missing keys leave their fields null, so code reading value1 to value4 in order
                 * must skip nulls.
                 */
                public static class ArrayBean {
                    /**
                     * The key is a bare digit string, which cannot be a Java field name, hence the
                     * annotation.
                     */
                    @SerializedName("1")
                    private String value1;
                    @SerializedName("2")
                    private String value2;
                    @SerializedName("3")
                    private String value3;
                    @SerializedName("4")
                    private String value4;

                    public String getValue1() {
                        return value1;
                    }

                    public void setValue1(String value1) {
                        this.value1 = value1;
                    }

                    public String getValue2() {
                        return value2;
                    }

                    public void setValue2(String value2) {
                        this.value2 = value2;
                    }

                    public String getValue3() {
                        return value3;
                    }

                    public void setValue3(String value3) {
                        this.value3 = value3;
                    }

                    public String getValue4() {
                        return value4;
                    }

                    public void setValue4(String value4) {
                        this.value4 = value4;
                    }
                }
            }

            /**
             * Same single-field price holder as in GaikuangBean; other keys under baotuanPrice are
             * not kept.
             */
            public static class BaotuanPriceBean {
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
