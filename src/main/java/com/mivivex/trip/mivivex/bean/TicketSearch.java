/*
 * Holds the ticket filter options decoded from a JSON response: a data object with two id-to-label
 * maps keyed by numeric strings, plus a list of countries, each with its own city list. Gson's
 * SerializedName ties the digit keys to Java fields, since a Java identifier cannot begin with a
 * digit. Every field is private with getters only and no setters, so values arrive only through
 * reflective deserialization, and a key missing from the response leaves its field null (or 0 for
 * status). Callers go through getData(), then getType_ids(), getProduct_ids() or
 * getHasSightCountryAndCity(), and must null-check each step.
 */
package com.mivivex.trip.mivivex.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 门票筛选项：类型（id 10~26）、产品（id 10~15）、有门票的国家及其城市
 */
public class TicketSearch extends RBResponse {

    /**
     * status and msg have no getters here, so outside code sees them only through toString.
     */
    private int status;
    private String msg;
    /**
     * The only part of the response that callers can reach; it is null when the response has no
     * data key, so getData() may return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Prints status and msg only and leaves data out, so a logged response shows the call outcome
     * but not the filter contents; for example status 1 and msg ok give TicketSearch{status=1,
     * msg=ok}.
     */
    @Override
    public String toString() {
        return "TicketSearch{status=" + status + ", msg=" + msg + "}";
    }

    public static class DataBean {

        private TypeIdsBean type_ids;
        private ProductIdsBean product_ids;
        private List<HasSightCountryAndCityBean> hasSightCountryAndCity;

        public TypeIdsBean getType_ids() {
            return type_ids;
        }

        public ProductIdsBean getProduct_ids() {
            return product_ids;
        }

        public List<HasSightCountryAndCityBean> getHasSightCountryAndCity() {
            return hasSightCountryAndCity;
        }

        /**
         * A fixed set of seventeen keys, 10 through 26 inclusive, each bound to one field; a key
         * outside that range has no field to land in, and a key in range that is absent makes its
         * getter return null.
         */
        public static class TypeIdsBean {

            @SerializedName("10")
            private String value10;
            @SerializedName("11")
            private String value11;
            @SerializedName("12")
            private String value12;
            @SerializedName("13")
            private String value13;
            @SerializedName("14")
            private String value14;
            @SerializedName("15")
            private String value15;
            @SerializedName("16")
            private String value16;
            @SerializedName("17")
            private String value17;
            @SerializedName("18")
            private String value18;
            @SerializedName("19")
            private String value19;
            @SerializedName("20")
            private String value20;
            @SerializedName("21")
            private String value21;
            @SerializedName("22")
            private String value22;
            @SerializedName("23")
            private String value23;
            @SerializedName("24")
            private String value24;
            @SerializedName("25")
            private String value25;
            @SerializedName("26")
            private String value26;

            public String getValue10() {
                return value10;
            }

            public String getValue11() {
                return value11;
            }

            public String getValue12() {
                return value12;
            }

            public String getValue13() {
                return value13;
            }

            public String getValue14() {
                return value14;
            }

            public String getValue15() {
                return value15;
            }

            public String getValue16() {
                return value16;
            }

            public String getValue17() {
                return value17;
            }

            public String getValue18() {
                return value18;
            }

            public String getValue19() {
                return value19;
            }

            public String getValue20() {
                return value20;
            }

            public String getValue21() {
                return value21;
            }

            public String getValue22() {
                return value22;
            }

            public String getValue23() {
                return value23;
            }

            public String getValue24() {
                return value24;
            }

            public String getValue25() {
                return value25;
            }

            public String getValue26() {
                return value26;
            }
        }

        /**
         * Same pattern as TypeIdsBean but only for keys 10 through 15, six fields in all; absent
         * keys read as null.
         */
        public static class ProductIdsBean {

            @SerializedName("10")
            private String value10;
            @SerializedName("11")
            private String value11;
            @SerializedName("12")
            private String value12;
            @SerializedName("13")
            private String value13;
            @SerializedName("14")
            private String value14;
            @SerializedName("15")
            private String value15;

            public String getValue10() {
                return value10;
            }

            public String getValue11() {
                return value11;
            }

            public String getValue12() {
                return value12;
            }

            public String getValue13() {
                return value13;
            }

            public String getValue14() {
                return value14;
            }

            public String getValue15() {
                return value15;
            }
        }

        /**
         * One country entry with its id, name and cities.
         */
        public static class HasSightCountryAndCityBean {

            private String country_id;
            private String country_cn;
            /**
             * May be null when the response omits the key, so check it before iterating.
             */
            private List<CitylistBean> citylist;

            public String getCountry_id() {
                return country_id;
            }

            public String getCountry_cn() {
                return country_cn;
            }

            public List<CitylistBean> getCitylist() {
                return citylist;
            }

            public static class CitylistBean {

                private String city_id;
                private String city_cn;

                public String getCity_id() {
                    return city_id;
                }

                public String getCity_cn() {
                    return city_cn;
                }
            }
        }
    }
}
