/*
 * Holds every filter option for the route search page: seven lists in data, one per filter kind.
 * Each option is an id plus attribute inherited from ItemBean, and regions additionally nest their
 * countries. Lists are null when their key is absent, so check each one before building its filter
 * row.
 */
package com.mivivex.trip.mivivex.bean;

import java.util.List;

/**
 * 线路筛选页的全部条件（/v1/product/search_all）：区域及其国家、出发城市、类型、天数、价格、排序、星级
 */
public class SearchTourisBean extends RBResponse {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RegionListBean> region_list;
        private List<FromCityListBean> from_city_list;
        private List<CategoryListBean> category_list;
        private List<DayListBean> day_list;
        private List<PriceListBean> price_list;
        private List<OrderListBean> order_list;
        private List<StarListBean> star_list;

        public List<RegionListBean> getRegion_list() {
            return region_list;
        }

        public List<FromCityListBean> getFrom_city_list() {
            return from_city_list;
        }

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public List<DayListBean> getDay_list() {
            return day_list;
        }

        public List<PriceListBean> getPrice_list() {
            return price_list;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public List<StarListBean> getStar_list() {
            return star_list;
        }

        /**
         * A region is itself an option, with id and attribute from ItemBean, and also carries the
         * countries under it.
         */
        public static class RegionListBean extends ItemBean {
            private List<CountryListBean> country_list;

            public List<CountryListBean> getCountry_list() {
                return country_list;
            }

            /**
             * Declares its own id and attribute instead of extending ItemBean and, unlike
             * ItemBean, has setters, so country entries can be built or edited in code.
             */
            public static class CountryListBean {
                private String id;
                private String attribute;
                private String region_get;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getAttribute() {
                    return attribute;
                }

                public void setAttribute(String attribute) {
                    this.attribute = attribute;
                }

                public void setRegion_get(String region_get) {
                    this.region_get = region_get;
                }
            }
        }

        /**
         * This and the five empty classes after it add nothing to ItemBean; they exist only so
         * each list keeps its own element type.
         */
        public static class FromCityListBean extends ItemBean {
        }

        public static class CategoryListBean extends ItemBean {
        }

        public static class DayListBean extends ItemBean {
        }

        public static class PriceListBean extends ItemBean {
        }

        public static class OrderListBean extends ItemBean {
        }

        public static class StarListBean extends ItemBean {
        }

        /**
         * Shared id and attribute pair for every option type, read-only after parsing because it
         * has no setters.
         */
        public static class ItemBean {
            private String id;
            private String attribute;

            public String getId() {
                return id;
            }

            public String getAttribute() {
                return attribute;
            }
        }
    }
}
