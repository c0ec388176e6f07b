package com.mivivex.trip.mivivex.bean;

/**
 * One ad in the cycle banners: the ad id and its image url.
 */
public class ADInfo {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
