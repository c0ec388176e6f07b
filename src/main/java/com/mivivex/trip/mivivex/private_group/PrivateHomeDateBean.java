/*
 * Holds the product list that Gson builds from the raw get_product_list text. The nesting is data,
 * then list, then one ListBean per product with its id, title, thumbnail, star text and a nested
 * minimum-price object. It does not extend RBResponse, so it cannot be handed to a
 * ResponseListener, whose success callback takes RBResponse.
 */
package com.mivivex.trip.mivivex.private_group;

import java.util.List;

/**
 * 私家团产品列表（get_product_list 的返回，以 Gson 解析原始字符串）
 */
public class PrivateHomeDateBean {

    /**
     * Null when the reply has no data key, so getData().getList() needs a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String vid;
            private String title;
            private String thumbimg;
            /**
             * star is kept as text, not a number, so check that it parses before using it as a
             * rating.
             */
            private String star;
            private MinPriceModelBean minPriceModel;

            public String getVid() {
                return vid;
            }

            public String getTitle() {
                return title;
            }

            public String getThumbimg() {
                return thumbimg;
            }

            public String getStar() {
                return star;
            }

            public MinPriceModelBean getMinPriceModel() {
                return minPriceModel;
            }

            /**
             * 产品的最低价格
             */
            public static class MinPriceModelBean {

                /**
                 * Price and currency are both strings, so code that shows them joins or formats
                 * the two itself; a missing key leaves null.
                 */
                private String person_price;
                private String currency_code;

                public String getPerson_price() {
                    return person_price;
                }

                public String getCurrency_code() {
                    return currency_code;
                }
            }
        }
    }
}
