/*
 * Content for the why-choose popup: data holds a list of entries, each a title and a text. It
 * extends RBResponse so it arrives through the loader's listener, and data or why is null when its
 * key is absent.
 */
package com.mivivex.trip.mivivex.private_group;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * “为什么选择我们”弹窗的内容
 */
public class WhyChooseBean extends RBResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<WhyBean> why;

        public List<WhyBean> getWhy() {
            return why;
        }

        public static class WhyBean {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
