package com.mivivex.trip.mivivex.bean.air_ticket;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a list with pinned section headers: its data, its view type (1 header, 2 item, as
 * BaseHeaderAdapter counts them) and the name of the section it belongs to.
 */
public class PinnedHeaderEntity<T> implements MultiItemEntity {
    private final T data;
    private final int itemType;
    private final String pinnedHeaderName;

    public PinnedHeaderEntity(T data, int itemType, String pinnedHeaderName) {
        this.data = data;
        this.itemType = itemType;
        this.pinnedHeaderName = pinnedHeaderName;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }
}
