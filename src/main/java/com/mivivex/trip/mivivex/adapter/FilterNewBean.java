/*
 * Holds the answer of the route filter query: a status code and one data object that carries seven
 * option lists. Every list element has the same shape, an id and a display string, so the seven
 * element types extend ItemBean and add no members of their own. Code that only needs id and text
 * can treat any of the lists as ItemBean entries. The class offers getters only, so callers cannot
 * change a value once the object is filled.
 */
package com.mivivex.trip.mivivex.adapter;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * 线路筛选条件（/v1/product/filter_new）：类型、目的地、出发城市、天数、价格、星级、区域，每项 id + 名称
 */
public class FilterNewBean extends RBResponse {

    private int status;
    /**
     * Stays null until it is filled. getData() returns it as is, so callers must check for null
     * before reading the lists.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A list that was never filled stays null, and its getter returns null, not an empty list.
         */
        private List<CategoryListBean> category_list;
        private List<CountryListBean> country_list;
        private List<FromCityListBean> from_city_list;
        private List<DayListBean> day_list;
        private List<PriceListBean> price_list;
        private List<StarListBean> star_list;
        private List<RegionListBean> region_list;

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public List<CountryListBean> getCountry_list() {
            return country_list;
        }

        public List<FromCityListBean> getFrom_city_list() {
            return from_city_list;
        }

        public List<DayListBean> getDay_list() {
            return day_list;
        }

        public List<PriceListBean> getPrice_list() {
            return price_list;
        }

        public List<StarListBean> getStar_list() {
            return star_list;
        }

        public List<RegionListBean> getRegion_list() {
            return region_list;
        }

        /**
         * Empty subclasses keep the lists apart by type while ItemBean carries the shared fields.
         */
        public static class CategoryListBean extends ItemBean {
        }

        public static class CountryListBean extends ItemBean {
        }

        public static class FromCityListBean extends ItemBean {
        }

        public static class DayListBean extends ItemBean {
        }

        public static class PriceListBean extends ItemBean {
        }

        public static class StarListBean extends ItemBean {
        }

        public static class RegionListBean extends ItemBean {
        }

        public static class ItemBean {
            /**
             * The id is kept as text, not as a number, so it is passed on exactly as received.
             */
            private String id;
            /**
             * Holds the option name that is shown to the user, paired with the id above.
             */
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
