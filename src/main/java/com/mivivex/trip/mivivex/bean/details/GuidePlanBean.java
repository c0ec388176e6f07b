/*
 * Maps the guide arrangement response into two parallel collections under data: productGuide.list
 * with one row per guide, and evaluateGuide with the evaluation entries for each guide. A reader
 * takes the guide at index i from productGuide.list and its evaluations from evaluateGuide.get(i),
 * so the pairing rests entirely on the response keeping both in the same order and length. Every
 * level has getters and setters, and status and msg are exposed here, so callers can check the
 * response outcome before touching data.
 */
package com.mivivex.trip.mivivex.bean.details;

import com.mivivex.trip.mivivex.bean.RBResponse;
import java.util.List;

/**
 * 导游安排：每个导游一行，evaluateGuide 与 productGuide.list 按位置对应
 */
public class GuidePlanBean extends RBResponse {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ProductGuideBean productGuide;
        /**
         * Nested list: the outer index selects the guide and the inner list holds that guide's
         * entries. Nothing here checks that the outer size equals the size of productGuide.list,
         * so compare the sizes before indexing both.
         */
        private List<List<EvaluateGuideBean>> evaluateGuide;

        public ProductGuideBean getProductGuide() {
            return productGuide;
        }

        public void setProductGuide(ProductGuideBean productGuide) {
            this.productGuide = productGuide;
        }

        public List<List<EvaluateGuideBean>> getEvaluateGuide() {
            return evaluateGuide;
        }

        public void setEvaluateGuide(List<List<EvaluateGuideBean>> evaluateGuide) {
            this.evaluateGuide = evaluateGuide;
        }

        public static class ProductGuideBean {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * All fields are strings, evgrade and expnum included, so any arithmetic or sorting on
             * them needs parsing and handling of null or non-numeric text.
             */
            public static class ListBean {

                private String name;
                private String team;
                private String evgrade;
                private String expnum;
                private String startdate_show;
                private String enddate_show;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTeam() {
                    return team;
                }

                public void setTeam(String team) {
                    this.team = team;
                }

                public String getEvgrade() {
                    return evgrade;
                }

                public void setEvgrade(String evgrade) {
                    this.evgrade = evgrade;
                }

                public String getExpnum() {
                    return expnum;
                }

                public void setExpnum(String expnum) {
                    this.expnum = expnum;
                }

                public String getStartdate_show() {
                    return startdate_show;
                }

                public void setStartdate_show(String startdate_show) {
                    this.startdate_show = startdate_show;
                }

                public String getEnddate_show() {
                    return enddate_show;
                }

                public void setEnddate_show(String enddate_show) {
                    this.enddate_show = enddate_show;
                }
            }
        }

        /**
         * One entry inside an inner list of evaluateGuide; surname and evgood are the only fields
         * it holds.
         */
        public static class EvaluateGuideBean {

            private String surname;
            private String evgood;

            public String getSurname() {
                return surname;
            }

            public void setSurname(String surname) {
                this.surname = surname;
            }

            public String getEvgood() {
                return evgood;
            }

            public void setEvgood(String evgood) {
                this.evgood = evgood;
            }
        }
    }
}
