/*
 * Carries a set of event search criteria as nine nullable strings and makes them Parcelable so
 * they can pass between Android components. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. The two
 * sequences must stay aligned, or values land in the wrong fields.
 */
package com.mivivex.trip.mivivex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EventSearchBean implements Parcelable {

    private String region_get;
    private String category_get;
    private String day_get;
    private String from_city_get;
    private String country_get;
    private String price_get;
    private String star_get;
    private String order_get;
    private String keyword;

    /**
     * Leaves every field null; Parcel's writeString and readString carry null through, so an unset
     * field comes back null after a round trip.
     */
    public EventSearchBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a new field must be added at
     * the same position in both methods.
     */
    protected EventSearchBean(Parcel in) {
        region_get = in.readString();
        category_get = in.readString();
        day_get = in.readString();
        from_city_get = in.readString();
        country_get = in.readString();
        price_get = in.readString();
        star_get = in.readString();
        order_get = in.readString();
        keyword = in.readString();
    }

    /**
     * Android finds this public static CREATOR field to rebuild instances; newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<EventSearchBean> CREATOR = new Creator<EventSearchBean>() {
        @Override
        public EventSearchBean createFromParcel(Parcel in) {
            return new EventSearchBean(in);
        }

        @Override
        public EventSearchBean[] newArray(int size) {
            return new EventSearchBean[size];
        }
    };

    public String getRegion_get() {
        return region_get;
    }

    public void setRegion_get(String region_get) {
        this.region_get = region_get;
    }

    public String getCategory_get() {
        return category_get;
    }

    public void setCategory_get(String category_get) {
        this.category_get = category_get;
    }

    public String getDay_get() {
        return day_get;
    }

    public void setDay_get(String day_get) {
        this.day_get = day_get;
    }

    public String getFrom_city_get() {
        return from_city_get;
    }

    public void setFrom_city_get(String from_city_get) {
        this.from_city_get = from_city_get;
    }

    public String getCountry_get() {
        return country_get;
    }

    public void setCountry_get(String country_get) {
        this.country_get = country_get;
    }

    public String getPrice_get() {
        return price_get;
    }

    public void setPrice_get(String price_get) {
        this.price_get = price_get;
    }

    public String getStar_get() {
        return star_get;
    }

    public void setStar_get(String star_get) {
        this.star_get = star_get;
    }

    public String getOrder_get() {
        return order_get;
    }

    public void setOrder_get(String order_get) {
        this.order_get = order_get;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings, and no file descriptors, are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.region_get);
        dest.writeString(this.category_get);
        dest.writeString(this.day_get);
        dest.writeString(this.from_city_get);
        dest.writeString(this.country_get);
        dest.writeString(this.price_get);
        dest.writeString(this.star_get);
        dest.writeString(this.order_get);
        dest.writeString(this.keyword);
    }
}
