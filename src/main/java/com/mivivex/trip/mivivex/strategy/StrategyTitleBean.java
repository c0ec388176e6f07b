/*
 * Filter data for the strategy list. Each entry pairs one area, using the home page's AreaBean
 * type, with that area's countries. Each country has a val and a name but no image, and the
 * countries are shown through StrategyTabViewAdapter.
 */
package com.mivivex.trip.mivivex.strategy;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * 攻略筛选（v1/raiders/filter）：每个地区（标签，与首页的地区同形）和它的国家
 */
public class StrategyTitleBean extends RBResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private StrategyHomeBean.DataBean.AreaBean area;
        private List<CountryBean> country;

        public StrategyHomeBean.DataBean.AreaBean getArea() {
            return area;
        }

        public List<CountryBean> getCountry() {
            return country;
        }

        public static class CountryBean {

            private String val;
            private String name;

            public String getVal() {
                return val;
            }

            public String getName() {
                return name;
            }
        }
    }
}
