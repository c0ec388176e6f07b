/*
 * Response model with a status, a tenAfterDay string, a list of calendar entries and a list of
 * package entries, built on RBResponse. Every value besides status is kept as a String, so prices
 * and dates reach the UI as text with no parsing. CalendarBean entries are what
 * PrivateGroupAdapter displays, one card per entry.
 */
package com.mivivex.trip.mivivex.private_group;

import com.mivivex.trip.mivivex.bean.RBResponse;

import java.util.List;

public class PrivateGroupBean extends RBResponse {
    private int status;
    /**
     * Kept as raw text; no code here parses or formats it.
     */
    private String tenAfterDay;
    /**
     * List of per-date price entries. Its size sets how many date cards PrivateGroupAdapter shows,
     * before its extra trailing card.
     */
    private List<CalendarBean> calendar;
    private List<TaocanBean> taocan;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTenAfterDay() {
        return tenAfterDay;
    }

    public void setTenAfterDay(String tenAfterDay) {
        this.tenAfterDay = tenAfterDay;
    }

    public List<CalendarBean> getCalendar() {
        return calendar;
    }

    public void setCalendar(List<CalendarBean> calendar) {
        this.calendar = calendar;
    }

    public List<TaocanBean> getTaocan() {
        return taocan;
    }

    public void setTaocan(List<TaocanBean> taocan) {
        this.taocan = taocan;
    }

    /**
     * One dated price entry. PrivateGroupAdapter reads date and person_price from it.
     */
    public static class CalendarBean {
        /**
         * PrivateGroupAdapter shows only the part after the first '-', and skips both date and
         * price for values without '-'.
         */
        private String date;
        private String priceid;
        /**
         * Shown as-is in the adapter's price view, with no currency formatting applied here.
         */
        private String person_price;
        private String child_price;
        /**
         * The same field name also appears in TaocanBean.
         */
        private String packid;
        private String currency_code;
        private String coupon;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPriceid() {
            return priceid;
        }

        public void setPriceid(String priceid) {
            this.priceid = priceid;
        }

        public String getPerson_price() {
            return person_price;
        }

        public void setPerson_price(String person_price) {
            this.person_price = person_price;
        }

        public String getChild_price() {
            return child_price;
        }

        public void setChild_price(String child_price) {
            this.child_price = child_price;
        }

        public String getPackid() {
            return packid;
        }

        public void setPackid(String packid) {
            this.packid = packid;
        }

        public String getCurrency_code() {
            return currency_code;
        }

        public void setCurrency_code(String currency_code) {
            this.currency_code = currency_code;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }
    }

    /**
     * One package entry, holding packid, vid, person and title as strings.
     */
    public static class TaocanBean {

        private String packid;
        private String vid;
        private String person;
        private String title;

        public String getPackid() {
            return packid;
        }

        public void setPackid(String packid) {
            this.packid = packid;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
