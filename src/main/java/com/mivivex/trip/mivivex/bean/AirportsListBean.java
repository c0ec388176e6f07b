package com.mivivex.trip.mivivex.bean;

/**
 * One airport of the picker: IATA code, English name, city and airport name (Chinese), and the
 * first letter of the English name, which groups the list.
 */
public class AirportsListBean {
    private String three_letter;
    private String en_name;
    private String city;
    private String airport;
    private String firstPinYin;

    public String getThree_letter() {
        return three_letter;
    }

    public void setThree_letter(String three_letter) {
        this.three_letter = three_letter;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAirport() {
        return airport;
    }

    public void setAirport(String airport) {
        this.airport = airport;
    }

    public String getFirstPinYin() {
        return firstPinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }
}
