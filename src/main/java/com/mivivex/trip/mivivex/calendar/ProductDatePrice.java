/*
 * Pairs a date string with a price; CalendarView matches priceDate by exact string equality
 * against the zero-padded year-month-day built in bindDay.
 */
package com.mivivex.trip.mivivex.calendar;

/**
 * 日历中一天的价格：priceDate 为 yyyy-MM-dd，price 为 0 表示当天不可选
 */
public class ProductDatePrice {

    private String priceDate;
    private double price;

    public String getPriceDate() {
        return priceDate;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * 以日期开头、空格分隔，调用处用 split(" ")[0] 取日期
     */
    @Override
    public String toString() {
        // A price of 120 prints as "120.0" after the date and a space.
        return priceDate + " " + price;
    }
}
