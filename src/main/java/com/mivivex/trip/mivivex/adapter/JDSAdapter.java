/*
 * Shows a three-level trip itinerary in one RecyclerView list: day headers, each day's detail
 * block, and picture cards for sights. The constructor maps each item type to its own layout.
 * convert switches on the row's view type, casts the item to the matching bean and fills that
 * layout. A day header toggles on click by calling the library's expand or collapse at its row,
 * which inserts or removes its child rows below it; its arrow and bottom line follow the bean's
 * expanded flag.
 */
package com.mivivex.trip.mivivex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.JLV0Bean;
import com.mivivex.trip.mivivex.bean.JLV1Bean;
import com.mivivex.trip.mivivex.bean.JLV2Bean;
import com.mivivex.trip.mivivex.global.App;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class JDSAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {




    /**
     * Item type codes. Each bean's getItemType must return one of these, since the constructor
     * registers a layout only for these three values and convert casts by them.
     */
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2  = 2;

    public JDSAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_0, R.layout.journey_lv0_item);
        addItemType(LEVEL_1, R.layout.journey_lv1_item);
        addItemType(LEVEL_2, R.layout.journey_lv2_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper,MultiItemEntity item) {


        // 0 代表一级, 1 代表二级, 2代表三级
        switch (helper.getItemViewType()) {
            case LEVEL_0:

                // The cast relies on rows of type LEVEL_0 holding a JLV0Bean; any other object
                // here throws ClassCastException.
                final JLV0Bean lv0 = (JLV0Bean) item;

                helper.setText(R.id.day,"第" +lv0.getDay_n() + "天");
                helper.setText(R.id.via_city,lv0.getVia_city());

                View line_top = helper.getView(R.id.line_1);  //获取item顶部线条
                line_top.setVisibility(lv0.getDay_n().equals("1") ? View.INVISIBLE : View.VISIBLE); //控制第一个item 顶部没有线条

                helper.setVisible(R.id.bottom_line,!lv0.isExpanded()); //控制word之间item底部没有线条

                helper.setImageResource(R.id.image_top_1,lv0.isExpanded() ? R.drawable.cy_arrow_top : R.drawable.cy_arrow_right);

                // Day "1" gets the start icon and every other day gets the end icon, matched on
                // the string, so a day value of "01" counts as a later day.
                helper.setImageResource(R.id.image_plan, lv0.getDay_n().equals("1") ? R.drawable.cy_trip_start : R.drawable.cy_trip_end);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind, because
                        // expanding or collapsing an earlier day shifts the rows below it.
                        int pos = helper.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });

                break;
        case LEVEL_1:

            JLV1Bean lv1 = (JLV1Bean) item;

                // TextUtils.isEmpty is true for null as well as for "", so a section with no text
                // from the bean is hidden entirely.
                helper.setVisible(R.id.ll_activity,!TextUtils.isEmpty(lv1.getActivity()));
                helper.setVisible(R.id.ll_overview,!TextUtils.isEmpty(lv1.getOverview()));
                helper.setVisible(R.id.ll_geton_info,!TextUtils.isEmpty(lv1.getGeton_info()));
                helper.setVisible(R.id.ll_dinner,!TextUtils.isEmpty(lv1.getDinner()));
                helper.setVisible(R.id.ll_hotel,!TextUtils.isEmpty(lv1.getHotel()));


                WebView webView = helper.getView(R.id.activity);
                // The activity field is HTML rendered in the WebView, so its markup is kept, while
                // the other sections are set as plain text.
                webView.loadDataWithBaseURL("file://", lv1.getActivity(), "text/html", "UTF-8", "about:blank");
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setDefaultFontSize(13);


                helper.setText(R.id.overview,lv1.getOverview());
                helper.setText(R.id.geton_info,lv1.getGeton_info());
                helper.setText(R.id.dinner,lv1.getDinner());
                helper.setText(R.id.hotel,lv1.getHotel());

            break;
        case LEVEL_2:

            JLV2Bean lv2 = (JLV2Bean) item;

                ImageView image = helper.getView(R.id.image);
                // The picture is loaded from the bean's image value, resized to a 250dp square
                // converted to pixels, and center-cropped so it fills the ImageView without
                // stretching.
                Picasso.with(App.getContext())
                .load(lv2.getImage())
                .resize(DensityUtil.dp2px(250), DensityUtil.dp2px(250))
                .centerCrop()
                .into(image);

                helper.setText(R.id.image_title,lv2.getTitle());
                helper.setText(R.id.sight_description,lv2.getSight_description());

            break;
    }
    }
}
