/*
 * Carries one searched flight result for display and passes it between Android components through
 * a Parcel. It holds the carrier, airports, times, durations, cabin, stop count, passenger counts,
 * per-passenger prices and two tokens. Every value is a plain String apart from the int stop
 * count, so nothing is parsed or calculated here. The Parcel constructor and writeToParcel handle
 * all 24 fields in one fixed order. That shared order is the only thing that ties a written Parcel
 * back to the object read from it.
 */
package com.mivivex.trip.mivivex.bean.air_ticket;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 展示搜索到的航班数据（单程，往返）的实体
 */

public class DeparturAndArrivalBean implements Parcelable{

    /**
     * 单程：
     * CarrierCode      carrierCode		航空公司
     * carrierimg		carrierCodeicon	航空公司图标
     * DepartureDateTime departureDateTime		出发时间
     * ArrivalDateTime	arrivalDateTime		到达时间
     * LegTravelHours	legTravelHours		飞行时长
     * CabinClassName	cabinClassName		仓位类型
     * SegmentsAmount:	segmentsAmount		经停数量（只有一个直飞航班就直接是 0 ）
     */
    private String carrierCode;//航空公司编码或者代码
    private String carrierCodeicon;//航空公司图标
    private String departureAirport;//出发机场名
    private String arrivalAirport;//到达机场名
    private String departureDateTime;//出发时间
    private String arrivalDateTime;//到达时间
    private String legTravelHours;//飞行时长
    private String cabinClassName;//仓位类型
    /**
     * Stop count as an int; it is 0 when never set, which reads the same as a direct flight.
     */
    private int segmentsAmount;//经停数量

    private String departureTime_back;//出发日期
    private String legtravelTime;//飞行日期（往返程用到）
    private String legtravelTimeMoreThanOneDay;//如果飞行时间跨一天或多天，则要显示日期是哪个，显示几号，飞行时长跟抵达时间要显示在日期那里（往返程用到）
    private String departureTime;

    public String getA_connectiontoken() {
        return a_connectiontoken;
    }

    public void setA_connectiontoken(String a_connectiontoken) {
        this.a_connectiontoken = a_connectiontoken;
    }

    private String a_connectiontoken;

    private String platingCarrierChinese;//航空公司中文简称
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
     * Passenger counts are kept as text, so an unset count stays null rather than 0, and any sum
     * over them needs parsing first.
     */
    private String adult;
    private String child;
    private String infant;


    public String getD_connectiontoken() {
        return d_connectiontoken;
    }

    public void setD_connectiontoken(String d_connectiontoken) {
        this.d_connectiontoken = d_connectiontoken;
    }

    private String d_connectiontoken;

    public String getDepartureTime_back() {
        return departureTime_back;
    }

    public void setDepartureTime_back(String departureTime_back) {
        this.departureTime_back = departureTime_back;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    /**
     * Rebuilds the bean by reading values in exactly the order writeToParcel wrote them: 23
     * strings, with the int stop count read 21st. Parcel reads are positional, so if one side
     * adds, drops or reorders a field, every later value lands in the wrong field. For example,
     * swapping childPrice and infantPrice on one side only would silently exchange the two prices.
     */
    protected DeparturAndArrivalBean(Parcel in) {
        carrierCode = in.readString();
        platingCarrierChinese = in.readString();
        departureAirport = in.readString();
        arrivalAirport = in.readString();
        adult = in.readString();
        child = in.readString();
        infant = in.readString();
        a_connectiontoken = in.readString();
        d_connectiontoken = in.readString();
        carrierCodeicon = in.readString();
        departureDateTime = in.readString();
        arrivalDateTime = in.readString();
        legTravelHours = in.readString();
        adultPrice = in.readString();
        legTravelMinutes = in.readString();
        cabinClassName = in.readString();
        departureTime_back = in.readString();
        legtravelTime = in.readString();
        legtravelTimeMoreThanOneDay = in.readString();
        departureTime = in.readString();
        // The single int sits between departureTime and childPrice. Reading it with readString, or
        // moving it on one side only, shifts every value that follows.
        segmentsAmount = in.readInt();
        childPrice = in.readString();
        infantPrice = in.readString();
        identify = in.readString();
    }


    /**
     * Lets the Parcelable machinery recreate beans, either one at a time through the Parcel
     * constructor or as an array of the requested size whose slots start null.
     */
    public static final Creator<DeparturAndArrivalBean> CREATOR = new Creator<DeparturAndArrivalBean>() {
        @Override
        public DeparturAndArrivalBean createFromParcel(Parcel in) {
            return new DeparturAndArrivalBean(in);
        }

        @Override
        public DeparturAndArrivalBean[] newArray(int size) {
            return new DeparturAndArrivalBean[size];
        }
    };

    /**
     * No-argument constructor for building a bean field by field through the setters; every String
     * starts null and the stop count starts at 0.
     */
    public DeparturAndArrivalBean() {

    }


    public String getLegtravelTime() {
        return legtravelTime;
    }

    public void setLegtravelTime(String legtravelTime) {
        this.legtravelTime = legtravelTime;
    }

    public String getLegtravelTimeMoreThanOneDay() {
        return legtravelTimeMoreThanOneDay;
    }

    public void setLegtravelTimeMoreThanOneDay(String legtravelTimeMoreThanOneDay) {
        this.legtravelTimeMoreThanOneDay = legtravelTimeMoreThanOneDay;
    }

    /**
     * Prices are held as text exactly as set. Nothing here converts or totals them, and a null
     * price stays null after a Parcel round trip.
     */
    private String adultPrice;
    private String infantPrice;
    private String childPrice;

    public String getAdultPrice() {
        return adultPrice;
    }

    public void setAdultPrice(String adultPrice) {
        this.adultPrice = adultPrice;
    }

    public String getInfantPrice() {
        return infantPrice;
    }

    public void setInfantPrice(String infantPrice) {
        this.infantPrice = infantPrice;
    }

    public String getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(String childPrice) {
        this.childPrice = childPrice;
    }
    /**
     * 单独飞行时长
     */
    private String legTravelMinutes;

    public String getLegTravelMinutes() {
        return legTravelMinutes;
    }

    public void setLegTravelMinutes(String legTravelMinutes) {
        this.legTravelMinutes = legTravelMinutes;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public String getCarrierCodeicon() {
        return carrierCodeicon;
    }

    public void setCarrierCodeicon(String carrierCodeicon) {
        this.carrierCodeicon = carrierCodeicon;
    }

    public String getDepartureDateTime() {
        return departureDateTime;
    }

    public void setDepartureDateTime(String departureDateTime) {
        this.departureDateTime = departureDateTime;
    }

    public String getArrivalDateTime() {
        return arrivalDateTime;
    }

    public void setArrivalDateTime(String arrivalDateTime) {
        this.arrivalDateTime = arrivalDateTime;
    }

    public String getLegTravelHours() {
        return legTravelHours;
    }

    public void setLegTravelHours(String legTravelHours) {
        this.legTravelHours = legTravelHours;
    }

    public String getCabinClassName() {
        return cabinClassName;
    }

    public void setCabinClassName(String cabinClassName) {
        this.cabinClassName = cabinClassName;
    }

    public int getSegmentsAmount() {
        return segmentsAmount;
    }

    public void setSegmentsAmount(int segmentsAmount) {
        this.segmentsAmount = segmentsAmount;
    }

    public void setArrivalAirport(String arrivalAirport) {
        this.arrivalAirport = arrivalAirport;
    }


    public String getDepartureAirport() {
        return departureAirport;
    }

    public void setDepartureAirport(String departureAirport) {
        this.departureAirport = departureAirport;
    }
    public String getPlatingCarrierChinese() {
        return platingCarrierChinese;
    }

    public void setPlatingCarrierChinese(String platingCarrierChinese) {
        this.platingCarrierChinese = platingCarrierChinese;
    }
    public String getArrivalAirport() {
        return arrivalAirport;
    }

    //标记 1:直接是往返程,2:多程，3：拼接的往返程 4、5标识多程
    private String identify;

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, the only special content this flag
        // reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the same order the Parcel constructor reads them; when a field is
        // added, keep both lists aligned entry for entry.
        dest.writeString(carrierCode);
        dest.writeString(platingCarrierChinese);
        dest.writeString(departureAirport);
        dest.writeString(arrivalAirport);
        dest.writeString(adult);
        dest.writeString(child);
        dest.writeString(infant);
        dest.writeString(a_connectiontoken);
        dest.writeString(d_connectiontoken);
        dest.writeString(carrierCodeicon);
        dest.writeString(departureDateTime);
        dest.writeString(arrivalDateTime);
        dest.writeString(legTravelHours);
        dest.writeString(adultPrice);
        dest.writeString(legTravelMinutes);
        dest.writeString(cabinClassName);
        dest.writeString(departureTime_back);
        dest.writeString(legtravelTime);
        dest.writeString(legtravelTimeMoreThanOneDay);
        dest.writeString(departureTime);
        dest.writeInt(segmentsAmount);
        dest.writeString(childPrice);
        dest.writeString(infantPrice);
        dest.writeString(identify);
    }
}
