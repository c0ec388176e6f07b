package com.mivivex.trip.mivivex.bean;

/**
 * One entry of the bundled "nationality" asset: the country code sent with a booking and the
 * country name shown in the picker.
 */
public class NationalityBean {
    private String code;
    private String country;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
