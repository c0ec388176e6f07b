/*
 * Reply model for the destination search: a status plus a DataBean with one list per region key.
 * The field names are the region keys themselves, so a parser that matches JSON keys to field
 * names puts each region's array into its list, and renaming a field stops that key from being
 * read. Each region type is an empty subclass of ItemBean, so entries from any region share the
 * same id, region and attribute.
 */
package com.mivivex.trip.mivivex.touris;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * 目的地搜索页的数据（/v1/product/search_new）：按区域分组的目的地，每项 id、所属区域、名称
 */
public class SearchNewBean extends RBResponse {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * No list is initialised here, so a region key missing from the reply leaves its getter
     * returning null.
     */
    public static class DataBean {
        private List<欧洲Bean> 欧洲;
        private List<新西兰Bean> 新西兰;
        private List<美国Bean> 美国;
        private List<中东非Bean> 中东非;
        private List<英国Bean> 英国;
        private List<澳大利亚Bean> 澳大利亚;
        private List<加拿大Bean> 加拿大;
        private List<地区Bean> 地区;

        public List<欧洲Bean> get欧洲() {
            return 欧洲;
        }

        public List<新西兰Bean> get新西兰() {
            return 新西兰;
        }

        public List<美国Bean> get美国() {
            return 美国;
        }

        public List<中东非Bean> get中东非() {
            return 中东非;
        }

        public List<英国Bean> get英国() {
            return 英国;
        }

        public List<澳大利亚Bean> get澳大利亚() {
            return 澳大利亚;
        }

        public List<加拿大Bean> get加拿大() {
            return 加拿大;
        }

        public List<地区Bean> get地区() {
            return 地区;
        }

        public static class 欧洲Bean extends ItemBean {
        }

        public static class 新西兰Bean extends ItemBean {
        }

        public static class 美国Bean extends ItemBean {
        }

        public static class 中东非Bean extends ItemBean {
        }

        public static class 英国Bean extends ItemBean {
        }

        public static class 澳大利亚Bean extends ItemBean {
        }

        public static class 加拿大Bean extends ItemBean {
        }

        public static class 地区Bean extends ItemBean {
        }

        /**
         * Shared shape of one destination entry; because the region subclasses add no fields, code
         * can handle any region's items as ItemBean.
         */
        public static class ItemBean {
            private String id;
            private String region;
            private String attribute;

            public String getId() {
                return id;
            }

            public String getRegion() {
                return region;
            }

            public String getAttribute() {
                return attribute;
            }
        }
    }
}
