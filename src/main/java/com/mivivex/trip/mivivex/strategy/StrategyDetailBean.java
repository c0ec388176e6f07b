/*
 * Strategy detail as Gson builds it: a single data object whose fields are all strings, read
 * straight into text views and image loaders. A key missing from the reply leaves its field null,
 * and setText(null) on a TextView shows empty text.
 */
package com.mivivex.trip.mivivex.strategy;

import com.mivivex.trip.mivivex.bean.RBResponse;

/**
 * 攻略详情（v1/raiders/detail）：数字也按字符串给出，直接 setText
 */
public class StrategyDetailBean extends RBResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String banner;
        private String author;
        private String thumb_image;
        private String published_date;
        private String like_count;
        private String view_count;
        private String country;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getBanner() {
            return banner;
        }

        public String getAuthor() {
            return author;
        }

        public String getThumb_image() {
            return thumb_image;
        }

        public String getPublished_date() {
            return published_date;
        }

        public String getLike_count() {
            return like_count;
        }

        public String getView_count() {
            return view_count;
        }

        public String getCountry() {
            return country;
        }

        public String getContent() {
            return content;
        }
    }
}
