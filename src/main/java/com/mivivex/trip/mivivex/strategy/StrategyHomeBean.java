/*
 * Strategy home page data: an area list for the horizontal strip and a country list for the grid,
 * each item with val, name and image. CountryBean adds nothing, so a country can be passed
 * wherever an AreaBean is expected.
 */
package com.mivivex.trip.mivivex.strategy;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * 攻略首页（v1/raiders/get_index）：地区横条和热门国家
 */
public class StrategyHomeBean extends RBResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AreaBean> area;
        private List<CountryBean> country;

        public List<AreaBean> getArea() {
            return area;
        }

        public List<CountryBean> getCountry() {
            return country;
        }

        public static class AreaBean {

            private String val;
            private String name;
            private String image;

            public String getVal() {
                return val;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }

        //国家与地区同形：val、name、image
        public static class CountryBean extends AreaBean {
        }
    }
}
