/*
 * Top-level row for the adapter library's expandable list. It holds two strings and keeps JLV1Bean
 * children through AbstractExpandableItem, which supplies the expand state and the child list.
 */
package com.mivivex.trip.mivivex.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class JLV0Bean extends AbstractExpandableItem<JLV1Bean> implements MultiItemEntity {

    private String day_n;
    private String via_city;

    public String getDay_n() {
        return day_n;
    }

    public void setDay_n(String day_n) {
        this.day_n = day_n;
    }

    public String getVia_city() {
        return via_city;
    }

    public void setVia_city(String via_city) {
        this.via_city = via_city;
    }
    @Override
    public int getLevel() {
        // Reports nesting level 0, which places it above its JLV1Bean children.
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
