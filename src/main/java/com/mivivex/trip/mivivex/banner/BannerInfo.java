package com.mivivex.trip.mivivex.banner;

/**
 * One banner entry: the image url, and a content string (link or title) kept with it.
 */
public class BannerInfo {

    private String url;
    private String content;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
