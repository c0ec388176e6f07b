/*
 * One page of the strategy list as Gson builds it. data carries the total and the list of
 * articles, and each article has its texts, images, counts and a liked flag. The counts and the
 * total arrive as strings and must be parsed before any arithmetic.
 */
package com.mivivex.trip.mivivex.strategy;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * 攻略列表（v1/raiders/get_list）：一页攻略和总数
 */
public class StratagyViewBean extends RBResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * total is text, so parse it before comparing it with a count; Integer.parseInt throws
         * NumberFormatException on null or non-digit text.
         */
        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String title;
            private String content;
            private String author;
            private String thumb_image;
            private String banner;
            private String published_date;
            private String like_count;
            private String view_count;
            //是否已点赞
            private boolean praise;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getAuthor() {
                return author;
            }

            public String getThumb_image() {
                return thumb_image;
            }

            public String getBanner() {
                return banner;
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

            /**
             * praise has a setter but no getter in this class. Gson fills it if the JSON carries a
             * praise key; otherwise it starts as false.
             */
            public void setPraise(boolean praise) {
                this.praise = praise;
            }
        }
    }
}
