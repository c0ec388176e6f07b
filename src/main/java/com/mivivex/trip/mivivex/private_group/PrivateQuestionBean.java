/*
 * Parsed FAQ reply: a list of question and answer pairs, each shown as one row by
 * PrivateQuestionFragment. It extends RBResponse so the loader can hand it to that fragment's
 * listener.
 */
package com.mivivex.trip.mivivex.private_group;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

/**
 * 私家团常见问题
 */
public class PrivateQuestionBean extends RBResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
