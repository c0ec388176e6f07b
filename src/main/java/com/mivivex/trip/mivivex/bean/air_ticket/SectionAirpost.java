/*
 * Wraps either a section header or one AirportsListBean row for a sectioned airport list; header
 * rows also carry an isMore flag, which item rows leave false by default.
 */
package com.mivivex.trip.mivivex.bean.air_ticket;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.mivivex.trip.mivivex.bean.AirportsListBean;

public class SectionAirpost extends SectionEntity<AirportsListBean> {

    /**
     * 自定义写的 是否显示更多内容
     */
    private boolean isMore;

    public boolean isMore() {
        return isMore;
    }

    public void setIsMore(boolean more) {
        isMore = more;
    }

    public SectionAirpost(boolean isHeader, String header, boolean isMroe) {
        super(isHeader, header);
        this.isMore = isMroe;
    }

    public SectionAirpost(AirportsListBean listBean) {
        super(listBean);
    }
}
