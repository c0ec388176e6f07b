package com.mivivex.trip.mivivex.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the fare-detail sections: a header ("Section 1" outbound, "Section 2" return) with a
 * "more" flag, or one connection row.
 */
public class AirSection extends SectionEntity<MultiItemEntity> {
    private boolean isMore;

    public AirSection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    public AirSection(MultiItemEntity t) {
        super(t);
    }

    public boolean isMore() {
        return isMore;
    }
}
