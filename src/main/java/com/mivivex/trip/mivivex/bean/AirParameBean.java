/*
 * Carries the flight search form between activities as a Parcelable of fifteen strings: the first
 * route with its departure and return dates, passenger counts, cabin class, trip type, and two
 * further numbered sets of departure, arrival and date. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, since a parcel stores values by position only. Counts
 * are text, for example "2", and callers convert them as needed.
 */
package com.mivivex.trip.mivivex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Flight search form values, passed to SearchAirActivity as "Parame_Bean". Cities are
 * "name&code" strings, dates yyyy-MM-dd, passenger counts single digits.
 */
public class AirParameBean implements Parcelable {
    private String departure;
    private String arrival;
    private String departure_date;
    private String arrival_date;
    private String adult;
    private String child;
    private String infant;
    private String cabinclass;
    /**
     * Trip type as text; it tells the receiver which of the route fields are filled.
     */
    private String type;
    /**
     * Second set of departure, arrival and date, used next to the first route fields.
     */
    private String departure1;
    private String arrival1;
    private String departure_date1;
    /**
     * Third set of departure, arrival and date, read the same way as the second.
     */
    private String departure2;
    private String arrival2;
    private String departure_date2;

    /**
     * Lets the form build an empty bean and fill it through the setters.
     */
    public AirParameBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding a field to one method but not the
     * other shifts every later value into the wrong field.
     */
    protected AirParameBean(Parcel in) {
        departure = in.readString();
        arrival = in.readString();
        departure_date = in.readString();
        arrival_date = in.readString();
        adult = in.readString();
        child = in.readString();
        infant = in.readString();
        cabinclass = in.readString();
        type = in.readString();
        departure1 = in.readString();
        arrival1 = in.readString();
        departure_date1 = in.readString();
        departure2 = in.readString();
        arrival2 = in.readString();
        departure_date2 = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR; it must stay public static final.
     */
    public static final Creator<AirParameBean> CREATOR = new Creator<AirParameBean>() {
        @Override
        public AirParameBean createFromParcel(Parcel in) {
            return new AirParameBean(in);
        }

        @Override
        public AirParameBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework then fills.
            return new AirParameBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives back null, so unset fields stay null after
        // the trip.
        dest.writeString(departure);
        dest.writeString(arrival);
        dest.writeString(departure_date);
        dest.writeString(arrival_date);
        dest.writeString(adult);
        dest.writeString(child);
        dest.writeString(infant);
        dest.writeString(cabinclass);
        dest.writeString(type);
        dest.writeString(departure1);
        dest.writeString(arrival1);
        dest.writeString(departure_date1);
        dest.writeString(departure2);
        dest.writeString(arrival2);
        dest.writeString(departure_date2);
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getArrival() {
        return arrival;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public String getDeparture_date() {
        return departure_date;
    }

    public void setDeparture_date(String departure_date) {
        this.departure_date = departure_date;
    }

    public String getArrival_date() {
        return arrival_date;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public String getAdult() {
        return adult;
    }

    public void setAdult(String adult) {
        this.adult = adult;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public String getInfant() {
        return infant;
    }

    public void setInfant(String infant) {
        this.infant = infant;
    }

    /**
     * The cabin class is stored as the form set it and is not checked against a list of values.
     */
    public String getCabinclass() {
        return cabinclass;
    }

    public void setCabinclass(String cabinclass) {
        this.cabinclass = cabinclass;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeparture1() {
        return departure1;
    }

    public void setDeparture1(String departure1) {
        this.departure1 = departure1;
    }

    public String getArrival1() {
        return arrival1;
    }

    public void setArrival1(String arrival1) {
        this.arrival1 = arrival1;
    }

    public String getDeparture_date1() {
        return departure_date1;
    }

    public void setDeparture_date1(String departure_date1) {
        this.departure_date1 = departure_date1;
    }

    public String getDeparture2() {
        return departure2;
    }

    public void setDeparture2(String departure2) {
        this.departure2 = departure2;
    }

    public String getArrival2() {
        return arrival2;
    }

    public void setArrival2(String arrival2) {
        this.arrival2 = arrival2;
    }

    public String getDeparture_date2() {
        return departure_date2;
    }

    /**
     * Like every setter here, it stores the value without checking the date format.
     */
    public void setDeparture_date2(String departure_date2) {
        this.departure_date2 = departure_date2;
    }
}
