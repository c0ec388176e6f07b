/*
 * Mutable holder for one custom-trip request, filled step by step through setters and read back by
 * later steps. Every field is a String and starts as null until set, including day, person_num and
 * fee. No number or format checks happen in this class, so any parsing or validation of those
 * values must be done by whoever reads them.
 */
package com.mivivex.trip.mivivex.private_group;

/**
 * 定制游填写的需求，在各步弹窗之间保存已填的内容
 */
public class CustomizationInfo {

    private String from;
    private String from_to;
    private String day;
    private String start_date;
    /**
     * This is the only field with no getter. Its value can be set but not read back through this
     * class.
     */
    private String isadjust;    // 是否微调行程
    private String travel;
    private String person_num;
    private String fee;
    private String other;
    private String name;
    private String phone;
    private String email;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom_to() {
        return from_to;
    }

    public void setFrom_to(String from_to) {
        this.from_to = from_to;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    /**
     * Stores the flag as given. Since there is no matching getter, code that needs it later must
     * keep its own copy.
     */
    public void setIsadjust(String isadjust) {
        this.isadjust = isadjust;
    }

    public String getTravel() {
        return travel;
    }

    public void setTravel(String travel) {
        this.travel = travel;
    }

    public String getPerson_num() {
        return person_num;
    }

    public void setPerson_num(String person_num) {
        this.person_num = person_num;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
