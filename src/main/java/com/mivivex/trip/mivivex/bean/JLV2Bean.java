/*
 * Holds one sight shown under a day row: its title, image reference and description, with setters
 * so the list can be built in code.
 */
package com.mivivex.trip.mivivex.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Innermost row of an expandable list: one sight.
 */
public class JLV2Bean implements MultiItemEntity {

    private String title;
    private String image;
    private String sight_description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSight_description() {
        return sight_description;
    }

    public void setSight_description(String sight_description) {
        this.sight_description = sight_description;
    }

    @Override
    public int getItemType() {
        // Type 2 tells sight rows apart from day rows; this class does not extend
        // AbstractExpandableItem, so a sight never expands.
        return 2;
    }
}
