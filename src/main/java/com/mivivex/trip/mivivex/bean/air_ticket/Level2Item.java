/*
 * One detail row under a Level1Item in the expandable flight list, describing a single flight
 * segment. It holds the carrier, flight number, cabin and booking class, fare base, baggage
 * allowance, equipment, both airports, cities, terminals and times, plus a stop count and a
 * transfer flag. Item type 1 sets these rows apart from the type-0 parent rows. The capitalised
 * fields are spelled exactly as the keys in the sample response below, while the terminal, segment
 * duration and transfer fields use lower-case names. All values are stored as given, with no
 * conversion.
 */
package com.mivivex.trip.mivivex.bean.air_ticket;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 查询机票的飞行信息详情子布局
 */

public class Level2Item implements MultiItemEntity{


    /**
     * Returns 1 so the adapter can give segment rows their own layout; changing it to 0 would make
     * them indistinguishable by type from Level1Item rows.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Arrival: "7月8日 11:15",到达日期月+日+时间
     ArrivalCity: "维也纳",到达城市名中文
     ArrivalAirport: "Vienna Intl",到达机场名中文
     ArrivalDateTime: "2017-07-08T11:15:00",到达日期时间
     ArrivalTime: "5小时0分钟",飞行时长
     BookingClass: "G",仓位
     CabinClass: "2X",仓位类型2X经济
     CarrierCode: "OR",航空公司二字码
     CarrierCodeChinese: "荷兰皇家航空公司",航空公司
     CabinClassName: "经济舱(公务舱/头等舱转经济舱)",仓位名称
     Departure: "7月8日 08:45",出发时间日+月+时间
     DepartureCity: "阿姆斯特丹",出发城市名中文
     DepartureAirport: "Amsterdam Schiphol",出发机场名中文
     DepartureDateTime: "2017-07-08T08:45:00",出发日期时间
     DepartureTime: "5小时0分钟",飞行时长
     EquipmentCode: "AB6",飞机型号代码
     EquipmentName: null,机型名
     FareBase: "GL1LF8JR",
     FreeBaggageAllowance: "20kg",行礼托运
     FlightNumber: "698",航班号
     NumberOfStops: 0 经停，数字表示
     */
    private String Arrival;
    /**
     * Despite their names, ArrivalTime and DepartureTime carry a flight duration in the sample
     * (both "5小时0分钟"). Arrival and Departure carry the display date and clock time, such as "7月8日
     * 11:15".
     */
    private String ArrivalCity;
    private String ArrivalAirport;
    private String ArrivalDateTime;
    private String ArrivalTime;
    private String BookingClass;
    private String CabinClass;
    private String CarrierCode;
    private String CarrierCodeChinese;
    private String CabinClassName;
    /**
     * Declared as Object because the sample shows EquipmentName as null, so a caller must check
     * for null and cast before using it.
     */
    private Object EquipmentName;
    private String FareBase;
    private String FlightNumber;
    private String Departure;
    private String DepartureCity;
    private String DepartureAirport;
    private String DepartureDateTime;
    private String DepartureTime;
    private String EquipmentCode;
    /**
     * Baggage allowance is kept as text with its unit, such as "20kg", not as a number.
     */
    private String FreeBaggageAllowance;
    /**
     * It is 0 when never set, the same value the sample uses for a flight with no stops.
     */
    private int NumberOfStops;
    /**
     * DepartureDate and DepartureMonth do not appear in the sample and are filled only through
     * their setters.
     */
    private String DepartureDate;
    private String DepartureMonth;


    private String arrivalTerminal;//到达航站楼

    public String getArrivalTerminal() {
        return arrivalTerminal;
    }

    public void setArrivalTerminal(String arrivalTerminal) {
        this.arrivalTerminal = arrivalTerminal;
    }

    public String getDepartureTerminal() {
        return departureTerminal;
    }

    public void setDepartureTerminal(String departureTerminal) {
        this.departureTerminal = departureTerminal;
    }

    private String departureTerminal;//出发航站楼

    public String getSegmentTravelTimeShort() {
        return segmentTravelTimeShort;
    }

    public void setSegmentTravelTimeShort(String segmentTravelTimeShort) {
        this.segmentTravelTimeShort = segmentTravelTimeShort;
    }

    /**
     * Duration of this one segment as display text, such as "1小时30分钟" in the sample in Level1Item.
     */
    private String segmentTravelTimeShort;//每段飞行时长以小时单位

    public Boolean getTransfer() {
        return transfer;
    }

    public void setTransfer(Boolean transfer) {
        this.transfer = transfer;
    }

    /**
     * A boxed Boolean, so it stays null until set; unboxing it into a boolean, as in if
     * (getTransfer()), throws NullPointerException when it is unset.
     */
    private Boolean transfer;

    public String getArrival() {
        return Arrival;
    }

    public void setArrival(String Arrival) {
        this.Arrival = Arrival;
    }

    public String getArrivalCity() {
        return ArrivalCity;
    }

    public void setArrivalCity(String ArrivalCity) {
        this.ArrivalCity = ArrivalCity;
    }

    public String getArrivalAirport() {
        return ArrivalAirport;
    }

    public void setArrivalAirport(String ArrivalAirport) {
        this.ArrivalAirport = ArrivalAirport;
    }

    public String getArrivalDateTime() {
        return ArrivalDateTime;
    }

    public void setArrivalDateTime(String ArrivalDateTime) {
        this.ArrivalDateTime = ArrivalDateTime;
    }

    public String getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(String ArrivalTime) {
        this.ArrivalTime = ArrivalTime;
    }

    public String getBookingClass() {
        return BookingClass;
    }

    public void setBookingClass(String BookingClass) {
        this.BookingClass = BookingClass;
    }

    public String getCabinClass() {
        return CabinClass;
    }

    public void setCabinClass(String CabinClass) {
        this.CabinClass = CabinClass;
    }

    public String getCarrierCode() {
        return CarrierCode;
    }

    public void setCarrierCode(String CarrierCode) {
        this.CarrierCode = CarrierCode;
    }

    public String getCarrierCodeChinese() {
        return CarrierCodeChinese;
    }

    public void setCarrierCodeChinese(String CarrierCodeChinese) {
        this.CarrierCodeChinese = CarrierCodeChinese;
    }

    public String getCabinClassName() {
        return CabinClassName;
    }

    public void setCabinClassName(String CabinClassName) {
        this.CabinClassName = CabinClassName;
    }

    public String getDeparture() {
        return Departure;
    }

    public void setDeparture(String Departure) {
        this.Departure = Departure;
    }

    public String getDepartureCity() {
        return DepartureCity;
    }

    public void setDepartureCity(String DepartureCity) {
        this.DepartureCity = DepartureCity;
    }

    public String getDepartureAirport() {
        return DepartureAirport;
    }

    public void setDepartureAirport(String DepartureAirport) {
        this.DepartureAirport = DepartureAirport;
    }

    public String getDepartureDateTime() {
        return DepartureDateTime;
    }

    public void setDepartureDateTime(String DepartureDateTime) {
        this.DepartureDateTime = DepartureDateTime;
    }

    public String getDepartureTime() {
        return DepartureTime;
    }

    public void setDepartureTime(String DepartureTime) {
        this.DepartureTime = DepartureTime;
    }

    public String getDepartureMonth() {
        return DepartureMonth;
    }

    public void setDepartureMonth(String DepartureMonth) {
        this.DepartureMonth = DepartureMonth;
    }
    public String getDepartureDate() {
        return DepartureDate;
    }

    public void setDepartureDate(String DepartureDate) {
        this.DepartureDate = DepartureDate;
    }
    public String getEquipmentCode() {
        return EquipmentCode;
    }

    public void setEquipmentCode(String EquipmentCode) {
        this.EquipmentCode = EquipmentCode;
    }

    /**
     * Returns whatever object was set, possibly null; the declared type gives callers no guarantee
     * that it is a String.
     */
    public Object getEquipmentName() {
        return EquipmentName;
    }

    public void setEquipmentName(Object EquipmentName) {
        this.EquipmentName = EquipmentName;
    }

    public String getFareBase() {
        return FareBase;
    }

    public void setFareBase(String FareBase) {
        this.FareBase = FareBase;
    }

    public String getFreeBaggageAllowance() {
        return FreeBaggageAllowance;
    }

    public void setFreeBaggageAllowance(String FreeBaggageAllowance) {
        this.FreeBaggageAllowance = FreeBaggageAllowance;
    }

    public String getFlightNumber() {
        return FlightNumber;
    }

    public void setFlightNumber(String FlightNumber) {
        this.FlightNumber = FlightNumber;
    }

    public int getNumberOfStops() {
        return NumberOfStops;
    }

    public void setNumberOfStops(int NumberOfStops) {
        this.NumberOfStops = NumberOfStops;
    }
}
