/*
 * Room type with a display title and a code value. It is Serializable so that it can be put into
 * an Intent or Bundle as an extra.
 */
package com.mivivex.trip.mivivex.private_group;

import java.io.Serializable;

/**
 * 房型：title 供出行人页面选择，value 为房型代码
 */
public class RootTypeBean implements Serializable {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
