/*
 * Binds flight options as expandable groups: each Level1Item is a parent row with a summary, a
 * selection mark and an expand arrow, and each Level2Item is a segment row shown beneath it when
 * expanded. Tapping a parent sends its connection token to the registered CallBackToken, records
 * that parent as selected in map2 and redraws every row, so only one parent shows the selected
 * mark. The arrow expands or collapses the group through the base adapter without touching the
 * selection.
 */
package com.mivivex.trip.mivivex.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.air_ticket.Level1Item;
import com.mivivex.trip.mivivex.bean.air_ticket.Level2Item;
import com.mivivex.trip.mivivex.global.App;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    private Map<Integer, Boolean> map = new HashMap<>();
    // "pos" 记录当前选中的父项位置
    private Map<String, Integer> map2 = new HashMap<>();
    private int totle = 0;

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.air_lv1_item);
        addItemType(TYPE_LEVEL_1, R.layout.air_l2_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level1Item lv0 = (Level1Item) item;

                final int parentPosition = lv0.getPosition();

                // Selection defaults to parent position 0, so before any tap the parent whose
                // getPosition is 0 shows as selected.
                if (map2.get("pos") == null) {
                    map2.put("pos", 0);
                }


                String legtravelTime = lv0.getLegtravelTime();
                helper.setText(R.id.hour, legtravelTime);


                lv0.getSegmentsAmount();


                // The arrow image and the lower divider follow the expanded state: expanded hides
                // the divider and collapsed shows it.
                helper.setImageResource(R.id.closs, lv0.isExpanded() ? R.drawable.gouwu_down : R.drawable.jg_zhifu_jt);
                helper.getView(R.id.line_down).setVisibility(lv0.isExpanded() ? View.GONE : View.VISIBLE);


                helper.setText(R.id.departureDateTime, lv0.getDepartureDateTime());
                helper.setText(R.id.arrivalDateTime, lv0.getArrivalDateTime());
                helper.setText(R.id.carrierCode, lv0.getCarrierCode());
                ImageView img = helper.getView(R.id.platingCarrier);
                Picasso.with(App.getContext()).load(lv0.getCarrierCodeicon()).into(img);

                helper.setText(R.id.cabinClassName, lv0.getCabinClassName());
                // Zero segments hides the transfer and day labels. Otherwise the transfer label
                // shows the count as is, so 2 gives a transfer count of 2.
                if (lv0.getSegmentsAmount() == 0) {
                    helper.setVisible(R.id.add_day, false);
                    helper.getView(R.id.segmentsAmoun).setVisibility(View.GONE);
                    helper.setText(R.id.segmentsAmoun, "");
                } else {
                    helper.setVisible(R.id.add_day, true);
                    helper.getView(R.id.segmentsAmoun).setVisibility(View.VISIBLE);
                    helper.setText(R.id.segmentsAmoun, "中转+" + lv0.getSegmentsAmount());
                }

                final String connectiontoken = lv0.getConnectiontoken();


                // The listener is rebound on every bind so the closure captures this row's token
                // and position. setCallBackToken must be called before any row is tapped, as
                // mCallBackToken is used without a null check.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("ExpandableItemAdapter", "connectiontoken: " + connectiontoken);
                        mCallBackToken.getToken(connectiontoken);
                        map2.put("pos", parentPosition);
                        // A full refresh is needed because the previously selected parent,
                        // wherever it is, must lose its mark.
                        notifyDataSetChanged();
                    }
                });

                // Compares the boxed stored position with the int by unboxing it; the null check
                // above keeps that from throwing.
                if (map2.get("pos") == parentPosition) {
                    helper.setImageResource(R.id.loge, R.drawable.jp_danxuan_3);
                } else {
                    helper.setImageResource(R.id.loge, R.drawable.jp_danxuan_1);
                }

                ImageView img_close = helper.getView(R.id.closs);

                img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Uses the holder's current adapter position because expanding or
                        // collapsing groups above shifts rows.
                        int pos = helper.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                            helper.getView(R.id.line_down).setVisibility(View.VISIBLE);

                        } else {

                            expand(pos);
                            helper.getView(R.id.line_down).setVisibility(View.GONE);

                        }
                    }
                });


                break;


            case TYPE_LEVEL_1:
                final Level2Item lv1 = (Level2Item) item;


                // Segment rows reuse the parent's view ids for airports and carrier name within
                // their own layout.
                helper.setText(R.id.departureDateTime, lv1.getDepartureAirport());
                helper.setText(R.id.arrivalDateTime, lv1.getArrivalAirport());
                helper.setText(R.id.platingCarrier, lv1.getCarrierCodeChinese());
                helper.setText(R.id.cabinClassName, lv1.getCabinClassName());
                helper.setText(R.id.month, lv1.getDepartureDateTime());

                helper.setText(R.id.time, lv1.getDepartureTime() + "--" + lv1.getArrivalTime());

                break;
        }
    }

    public void setCallBackToken(CallBackToken callBackToken) {
        mCallBackToken = callBackToken;
    }

    private CallBackToken mCallBackToken;

    public interface CallBackToken {
        void getToken(String token);
    }

}
