/*
 * Binds one-way flight search results for a RecyclerView. Each row shows the carrier logo, times,
 * carrier and cabin names, duration, transfer count and up to three fare lines. Every optional
 * view is set both ways, shown or hidden, because rows are recycled and would otherwise keep a
 * previous item's state.
 */
package com.mivivex.trip.mivivex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.air_ticket.DeparturAndArrivalBean;
import com.mivivex.trip.mivivex.global.App;
import com.squareup.picasso.Picasso;

public class DepartureAndArrivalAdapter extends BaseQuickAdapter<DeparturAndArrivalBean, BaseViewHolder> {
    public DepartureAndArrivalAdapter() {
        super(R.layout.air_list_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeparturAndArrivalBean item) {


        ImageView icon = helper.getView(R.id.loge);
        Picasso.with(App.getContext()).load(item.getCarrierCodeicon()).into(icon);

        helper.setText(R.id.departureDateTime, item.getDepartureDateTime());
        helper.setText(R.id.arrivalDateTime, item.getArrivalDateTime());
        helper.setText(R.id.platingCarrier,item.getPlatingCarrierChinese() );
        helper.setText(R.id.cabinClassName, item.getCabinClassName());
        helper.setText(R.id.hour, item.getLegTravelHours());



        TextView segmentsAmounView  =helper.getView(R.id.segmentsAmoun);
        TextView add_day  =helper.getView(R.id.add_day);
        // One segment is a direct flight, so both transfer labels are hidden. Otherwise the count
        // shown is segments minus one: 3 segments gives a transfer count of 2 and a day offset of
        // +2.
        if (item.getSegmentsAmount()==1) {
            segmentsAmounView.setVisibility(View.GONE);
            add_day.setVisibility(View.GONE);
            helper.setText(R.id.segmentsAmoun, "中转+" + (item.getSegmentsAmount() - 1));
            helper.setText(R.id.add_day, "+" + (item.getSegmentsAmount() - 1) + "天");

        } else{
            segmentsAmounView.setVisibility(View.VISIBLE);
            add_day.setVisibility(View.VISIBLE);
            helper.setText(R.id.segmentsAmoun, "中转+" + (item.getSegmentsAmount() - 1));
            helper.setText(R.id.add_day, "+" + (item.getSegmentsAmount() - 1) + "天");
        }
        // An empty or null adult price shows a placeholder text instead of the price.
        if (!TextUtils.isEmpty(item.getAdultPrice())) {
            helper.setText(R.id.adult_price,item.getAdultPrice());
        } else {
            helper.setText(R.id.adult_price, "暂无");
        }

        // Child and infant fares get a label and euro sign when present. When absent, the text is
        // blanked and the view is removed from layout with GONE.
        if (!TextUtils.isEmpty(item.getChildPrice())) {
            helper.setText(R.id.child_price, "儿童€" + item.getChildPrice());
            helper.getView(R.id.child_price).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.child_price, "");
            helper.getView(R.id.child_price).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getInfantPrice())) {
            helper.setText(R.id.infant_price, "婴儿€" + item.getInfantPrice());
            helper.getView(R.id.infant_price).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.infant_price,"");
            helper.getView(R.id.infant_price).setVisibility(View.GONE);
        }

    }
}
