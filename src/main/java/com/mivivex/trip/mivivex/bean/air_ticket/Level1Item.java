/*
 * Top row of an expandable flight list, holding one flight's summary: cities, airports, terminals,
 * times, durations, carrier, cabin, stop count, prices and a booking token. Through its expandable
 * base it also holds the Level2Item children shown beneath it. It reports level 0 and item type 0,
 * while Level2Item reports type 1, so an adapter can tell the parent row from its detail rows by
 * type. The position field records which list entry was chosen. Every value is a plain String
 * apart from the int stop and position fields, nothing is derived or checked here, and unlike
 * DeparturAndArrivalBean it is not Parcelable.
 */
package com.mivivex.trip.mivivex.bean.air_ticket;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 机票展开布局
 */

public class Level1Item extends AbstractExpandableItem<Level2Item> implements MultiItemEntity{

    /**
     * Level 0 marks this as the outermost layer of the expandable tree, with its Level2Item
     * children one layer below.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * It is 0 until setPosition is called, which cannot be told apart from the first entry being
     * chosen.
     */
    private int position;//选中item的position
    /**
     * Type 0 must stay different from Level2Item's type 1; if both returned the same type, parent
     * and child rows could not be told apart by type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * "DepartureAirport": "Rome Fiumicino",
     "ArrivalCity": "BGY",
     "LegTravelHours": "0小时12分钟",
     "SegmentTravelTimeShort": "1小时30分钟",
     "SegmentTravelTime": "1小时30分钟",
     "Transfer": true,
     "NumberOfStops": 1,
     "TranserDepartureDate": "06月15",
     "Duration": 450,
     "FlightNumber": "FR3033"
     */
    private String arrivalCity;//抵达城市名
    private String equipmentCode;//飞机型号

    public String getArrivalCity() {
        return arrivalCity;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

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

    /**
     * Per-segment duration as display text; in the sample above it reads "1小时30分钟", that is one
     * hour thirty minutes written out, not a number.
     */
    private String segmentTravelTimeShort;//每段飞行时长以小时单位

    public String getSegmentTravelTimeShort() {
        return segmentTravelTimeShort;
    }

    public void setSegmentTravelTimeShort(String segmentTravelTimeShort) {
        this.segmentTravelTimeShort = segmentTravelTimeShort;
    }

    public String getDepartureCity() {
        return departureCity;
    }

    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    private String departureCity;//出发城市

    private String arrivalAirport;//抵达机场名
    private String departureAirport;//出发机场名
    private String departureTime;//出发时间
    private String legtravelTime;//飞行日期
    private String legtravelTimeMoreThanOneDay;//如果飞行时间跨一天或多天，则要显示日期是哪个，显示几号，飞行时长跟抵达时间要显示在日期那里（往返程用到）

    public String getArrivalAirport() {
        return arrivalAirport;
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

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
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



    private String connectiontoken;//用作预定的单程首次查询码
    /**
     * Uses the same marks as the identify field of DeparturAndArrivalBean and is stored as text;
     * nothing here checks the value against the listed marks.
     */
    private String identify;//标记 1:直接是往返程,2:多程，3：拼接的往返程 4、5标识多程

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getConnectiontoken() {
        return connectiontoken;
    }

    public void setConnectiontoken(String connectiontoken) {
        this.connectiontoken = connectiontoken;
    }

    /**
     * Prices stay as text exactly as set; nothing here parses, validates or totals them.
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
    /**
     * 单程：
     * CarrierCode      carrierCode		航空公司
     * carrierimg		carrierCodeicon	航空公司图标
     * DepartureDateTime departureDateTime		出发时间
     * ArrivalDateTime	arrivalDateTime		到达时间
     * LegTravelHours	legTravelHours		飞行时长
     * CabinClassName	cabinClassName		仓位类型
     * SegmentsAmount:	segmentsAmount		经停数量
     */
    private String carrierCode;//航空公司编码或者代码
    /**
     * These summary fields repeat those of DeparturAndArrivalBean under the same names and types,
     * so values can be copied across one setter at a time.
     */
    private String carrierCodeicon;
    private String departureDateTime;
    private String arrivalDateTime;
    private String legTravelHours;
    private String cabinClassName;
    /**
     * It is 0 when never set, which reads the same as a flight with no stops.
     */
    private int segmentsAmount;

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
}
