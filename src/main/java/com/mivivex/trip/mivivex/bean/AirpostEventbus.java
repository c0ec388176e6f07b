package com.mivivex.trip.mivivex.bean;

/**
 * EventBus message of the airport picker: the pick as "city&IATA" and the TAG the picker was
 * opened with, which tells AirTicketActivity which field it fills.
 */
public class AirpostEventbus {
    private String airpost;
    private int tag;

    public AirpostEventbus(String airpost, int tag) {
        this.airpost = airpost;
        this.tag = tag;
    }

    public String getAirpost() {
        return airpost;
    }

    public int getTag() {
        return tag;
    }
}
