/*
 * Adapter list entry with no data that always reports item type 0.
 */
package com.mivivex.trip.mivivex.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level3Item implements MultiItemEntity {


    @Override
    public int getItemType() {
        return 0;
    }
}
