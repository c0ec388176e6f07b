/*
 * Binds a sectioned airport list for a RecyclerView: header items show their header text in the
 * first-character slot, and ordinary items show the city of the wrapped entry t.
 */
package com.mivivex.trip.mivivex.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.air_ticket.SectionAirpost;

import java.util.List;

public class AirpostSectionAdapter extends BaseSectionQuickAdapter<SectionAirpost,BaseViewHolder> {

    public AirpostSectionAdapter(int layoutResId, int sectionHeadResId, List<SectionAirpost> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionAirpost item) {
        helper.setText(R.id.first_char,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionAirpost item) {
          // Header items are routed to convertHead instead, so t is only read for ordinary items.
          helper.setText(R.id.city_name, item.t.getCity() );
    }
}
