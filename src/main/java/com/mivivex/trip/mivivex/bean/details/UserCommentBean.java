/*
 * Plain holder for a user-comment reply nested three levels deep: status, msg and a DataBean at
 * the top, the DataBean's list of ListBean entries below that, and a DataGuideBean holding a
 * single name inside each entry. Every method only reads or writes one field, so nothing is
 * checked or derived here, and any object field, list or nested bean stays null until something
 * sets it. The class does not extend RBResponse, so it cannot be the target class of
 * HttpLoader.get or post.
 */
package com.mivivex.trip.mivivex.bean.details;

import java.util.List;

/**
 * 用户点评：msg 不为空表示暂无点评
 */
public class UserCommentBean {

    private int status;
    private String msg;
    /**
     * Null until set; getData does no checking, so callers must test it before reading total or
     * list.
     */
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

        /**
         * total is kept as text while evgrade is a double and star an int, so a caller wanting a
         * numeric total has to parse it; the two numbers read 0 when never set.
         */
        private String total;
        private double evgrade;
        private int star;
        /**
         * Null until set; a caller iterating it must treat a null list and an empty list as
         * separate cases.
         */
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public double getEvgrade() {
            return evgrade;
        }

        public void setEvgrade(double evgrade) {
            this.evgrade = evgrade;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String surname;
            private String team;
            private String evgood;
            private String evtime_date;
            private String bookMan_num;
            private String drivername;
            /**
             * Null unless set, so getDataGuide().getName() needs a null check on the entry's
             * dataGuide first.
             */
            private DataGuideBean dataGuide;

            public String getSurname() {
                return surname;
            }

            public void setSurname(String surname) {
                this.surname = surname;
            }

            public String getTeam() {
                return team;
            }

            public void setTeam(String team) {
                this.team = team;
            }

            public String getEvgood() {
                return evgood;
            }

            public void setEvgood(String evgood) {
                this.evgood = evgood;
            }

            public String getEvtime_date() {
                return evtime_date;
            }

            public void setEvtime_date(String evtime_date) {
                this.evtime_date = evtime_date;
            }

            public String getBookMan_num() {
                return bookMan_num;
            }

            public void setBookMan_num(String bookMan_num) {
                this.bookMan_num = bookMan_num;
            }

            public String getDrivername() {
                return drivername;
            }

            public void setDrivername(String drivername) {
                this.drivername = drivername;
            }

            public DataGuideBean getDataGuide() {
                return dataGuide;
            }

            public void setDataGuide(DataGuideBean dataGuide) {
                this.dataGuide = dataGuide;
            }

            public static class DataGuideBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
