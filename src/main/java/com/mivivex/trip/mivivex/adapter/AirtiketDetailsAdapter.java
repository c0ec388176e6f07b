/*
 * Binds an air order detail list of two item kinds: leg summaries (Level1Item) and flight segments
 * (Level2Item). The constructor maps each kind to its own layout. convert switches on the holder's
 * view type and casts the item to the matching class, so an item's reported type must agree with
 * its class.
 */
package com.mivivex.trip.mivivex.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.air_ticket.Level1Item;
import com.mivivex.trip.mivivex.bean.air_ticket.Level2Item;
import com.mivivex.trip.mivivex.global.App;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AirtiketDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public AirtiketDetailsAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.air_order_detail_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.air_order_detail_lv2);

    }
    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level1Item lv0 = (Level1Item) item;

                // Identify "0" and "1" pick the two direction icons; any other value leaves the
                // icon as the layout or a recycled row last set it.
                switch (lv0.getIdentify()){
                    case "0":
                        helper.setImageResource(R.id.img_identify,R.drawable.icon_qu_big);
                        break;
                    case "1":
                        helper.setImageResource(R.id.img_identify,R.drawable.icon_hui_big);
                        break;
                }
                helper.setText(R.id.departure_city,lv0.getDepartureCity()+"-");
                helper.setText(R.id.arrival_city, lv0.getArrivalCity());
                helper.setText(R.id.day_time, lv0.getArrivalDateTime());

                helper.setText(R.id.totle_time, "总时长:" + lv0.getLegtravelTime());

                // The over-a-day flag is a string compared with "true", so the getter must not
                // return null; any other text hides the marker.
                helper.setVisible(R.id.overday, lv0.getLegtravelTimeMoreThanOneDay().equals("true") ? true : false);
                break;
            case TYPE_LEVEL_1:
                final Level2Item lv1 = (Level2Item) item;

                helper.setText(R.id.ArrivaTime, lv1.getArrivalTime());

                // Terminal details are appended only when a terminal exists: airport "X" with
                // terminal "2" shows "XT2" plus the terminal suffix, while an empty terminal shows
                // just "X".
                helper.setText(R.id.DepartureAirport, TextUtils.isEmpty(lv1.getDepartureTerminal()) ?
                        lv1.getDepartureAirport() :
                        (lv1.getDepartureAirport() + "T" + lv1.getDepartureTerminal() + "航站楼"));

                // The aircraft code follows the same pattern: carrier name and code joined by a
                // space, or the name alone.
                helper.setText(R.id.Carrier_company, TextUtils.isEmpty(lv1.getEquipmentCode()) ?
                        lv1.getCarrierCodeChinese() :
                        (lv1.getCarrierCodeChinese() + " " + lv1.getEquipmentCode()));

                helper.setText(R.id.DepartureTime, lv1.getDepartureTime());

                helper.setText(R.id.ArrivaAirport, lv1.getArrivalAirport());

                helper.setText(R.id.segmentTravelTimeShort, "飞行时间:" + lv1.getSegmentTravelTimeShort());

                // A transfer segment shows the transfer block and bottom line and hides the top
                // line, and a non-transfer segment does the reverse, so recycled rows always get
                // all three set. The carrier code value below is the path Picasso loads into the
                // icon.
                helper.setVisible(R.id.transfer_view,lv1.getTransfer());
                helper.setVisible(R.id.bottom_line,lv1.getTransfer());
                helper.setVisible(R.id.top_line,!lv1.getTransfer());

                ImageView img  = helper.getView(R.id.CarrierCode_icon);
                Picasso.with(App.getContext()).load( lv1.getCarrierCode()).into(img);

                break;
        }
    }

}
