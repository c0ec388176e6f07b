/*
 * An empty list entry whose only behaviour is reporting item type 0 to a multi-type adapter.
 */
package com.mivivex.trip.mivivex.bean.air_ticket;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 订单界面
 */

public class AirOrderLv1 implements MultiItemEntity{

    @Override
    public int getItemType() {
        return 0;
    }
}
