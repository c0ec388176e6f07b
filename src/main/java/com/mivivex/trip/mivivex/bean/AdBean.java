package com.mivivex.trip.mivivex.bean;

import java.util.List;

/**
 * Home banner (v1/Carousel): each data entry is an image url and the link it opens.
 */
public class AdBean extends RBResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String url;
        private String link;

        public String getUrl() {
            return url;
        }

        public String getLink() {
            return link;
        }
    }
}
