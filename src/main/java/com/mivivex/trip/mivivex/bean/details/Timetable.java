/*
 * Maps the list of departure groups found under data.timetable in a product detail response. Each
 * TimetableBean is one departure with its tid, dates, prices and other values, all kept as
 * strings. Callers go through getData().getTimetable() and iterate; both steps can yield null when
 * the response lacks the key, so each needs a check.
 */
package com.mivivex.trip.mivivex.bean.details;

import java.util.List;

/**
 * 团期：产品详情 data.timetable 里的每一个出发团
 */
public class Timetable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<TimetableBean> timetable;

        public List<TimetableBean> getTimetable() {
            return timetable;
        }

        public void setTimetable(List<TimetableBean> timetable) {
            this.timetable = timetable;
        }

        /**
         * Only strings, so prices such as niceprice and pricea and fields such as signtotal and
         * amount need parsing before any arithmetic; a null or empty value must be handled because
         * the parse would fail on it.
         */
        public static class TimetableBean {

            private String tid;
            private String signtotal;
            private String team;
            /**
             * start, end and start_date are three separate keys; nothing here links or derives one
             * from another, and each is filled only from its own key.
             */
            private String start;
            private String end;
            private String niceprice;
            private String pricea;
            /**
             * ifcancel and ifwifi are held as text, so any test on them must compare strings,
             * since they are not booleans.
             */
            private String ifcancel;
            private String ifwifi;
            private String amount;
            private String signup;
            private String minge;
            private String start_date;

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public String getSigntotal() {
                return signtotal;
            }

            public void setSigntotal(String signtotal) {
                this.signtotal = signtotal;
            }

            public String getTeam() {
                return team;
            }

            public void setTeam(String team) {
                this.team = team;
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public String getNiceprice() {
                return niceprice;
            }

            public void setNiceprice(String niceprice) {
                this.niceprice = niceprice;
            }

            public String getPricea() {
                return pricea;
            }

            public void setPricea(String pricea) {
                this.pricea = pricea;
            }

            public String getIfcancel() {
                return ifcancel;
            }

            public void setIfcancel(String ifcancel) {
                this.ifcancel = ifcancel;
            }

            public String getIfwifi() {
                return ifwifi;
            }

            public void setIfwifi(String ifwifi) {
                this.ifwifi = ifwifi;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getSignup() {
                return signup;
            }

            public void setSignup(String signup) {
                this.signup = signup;
            }

            public String getMinge() {
                return minge;
            }

            public void setMinge(String minge) {
                this.minge = minge;
            }

            public String getStart_date() {
                return start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }
        }
    }
}
