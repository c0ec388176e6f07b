/*
 * Represents one day of an itinerary in a BaseRecyclerViewAdapter expandable list: getters and
 * setters for the day's text fields, plus the level and item type the adapter reads. Its JLV2Bean
 * sub-items come from AbstractExpandableItem, so expanding this row shows that day's sights under
 * it.
 */
package com.mivivex.trip.mivivex.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Second row of an expandable list: one day's details; its JLV2Bean children are the sights.
 */
public class JLV1Bean extends AbstractExpandableItem<JLV2Bean> implements MultiItemEntity {

    private String overview;
    private String activity;
    private String geton_info;
    private String dinner;
    private String hotel;

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getGeton_info() {
        return geton_info;
    }

    public void setGeton_info(String geton_info) {
        this.geton_info = geton_info;
    }

    public String getDinner() {
        return dinner;
    }

    public void setDinner(String dinner) {
        this.dinner = dinner;
    }

    public String getHotel() {
        return hotel;
    }

    public void setHotel(String hotel) {
        this.hotel = hotel;
    }

    @Override
    public int getLevel() {
        // Nesting depth in the expandable tree; the adapter uses it when expanding and collapsing
        // rows.
        return 1;
    }

    @Override
    public int getItemType() {
        // Type 1 selects the layout the adapter registers for day rows and must stay different
        // from JLV2Bean's type 2.
        return 1;
    }
}
