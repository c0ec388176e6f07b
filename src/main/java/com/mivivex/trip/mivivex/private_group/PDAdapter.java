/*
 * Binds a three-level list of journey rows, each with its own layout: day headers, the details
 * under a day, and picture entries. convert picks a branch from the row's view type, and that type
 * must match the bean class cast in the branch. Tapping a day header expands or collapses its
 * children through the base adapter. When the header is rebound, its arrow and bottom line reflect
 * the new expanded state.
 */
package com.mivivex.trip.mivivex.private_group;

import android.graphics.Color;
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

public class PDAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type codes. The constructor ties each one to a layout, and convert ties each one to a
     * bean class: JLV0Bean, JLV1Bean or JLV2Bean.
     */
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;

    public PDAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_0, R.layout.journey_lv0_item);
        addItemType(LEVEL_1, R.layout.journey_lv1_item);
        addItemType(LEVEL_2, R.layout.journey_lv2_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case LEVEL_0:
                final JLV0Bean lv0 = (JLV0Bean) item;
                helper.setTextColor(R.id.day, Color.parseColor("#85bb6d"));
                // Builds the day label from the day number string, so a day_n of "3" yields 第3天.
                helper.setText(R.id.day, "第" + lv0.getDay_n() + "天");
                helper.setText(R.id.via_city, lv0.getVia_city());
                View line1 = helper.getView(R.id.line_1);
                // Only a day whose number string is exactly "1" hides the top connector line and
                // gets the start icon. Every other day shows the line and the second icon.
                line1.setVisibility(lv0.getDay_n().equals("1") ? View.INVISIBLE : View.VISIBLE);
                // The bottom line shows only while the day is collapsed. The arrow points up when
                // the day is expanded and right when it is collapsed.
                helper.setVisible(R.id.bottom_line, !lv0.isExpanded());
                helper.setImageResource(R.id.image_top_1, lv0.isExpanded() ? R.drawable.cy_arrow_top :
                        R.drawable.cy_arrow_right);
                helper.setImageResource(R.id.image_plan, lv0.getDay_n().equals("1") ? R.drawable.cy_trip_start_g :
                        R.drawable.cy_trip_two_g);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not captured at bind time, because
                        // expanding or collapsing earlier rows shifts the positions of later ones.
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
                final JLV1Bean lv1 = (JLV1Bean) item;
                //设置标题
                helper.setText(R.id.local_des, "目的地简介");
                //展现东西
                helper.setVisible(R.id.ll_activity, !TextUtils.isEmpty(lv1.getActivity()));
                // Like the activity block above, each section is hidden when its text is null or
                // empty.
                helper.setVisible(R.id.ll_overview, !TextUtils.isEmpty(lv1.getOverview()));
                helper.setVisible(R.id.ll_geton_info, !TextUtils.isEmpty(lv1.getGeton_info()));
                helper.setVisible(R.id.ll_dinner, !TextUtils.isEmpty(lv1.getDinner()));
                helper.setVisible(R.id.ll_hotel, !TextUtils.isEmpty(lv1.getHotel()));
                //设置内容
                WebView webView = helper.getView(R.id.activity);
                // The activity text is loaded as HTML into a WebView. The overview mode and font
                // size settings are applied after this load call.
                webView.loadDataWithBaseURL("file://", lv1.getActivity(), "text/html", "UTF-8",
                        "about:blank");
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setDefaultFontSize(13);

                helper.setText(R.id.overview, lv1.getOverview());
                helper.setText(R.id.geton_info, lv1.getGeton_info());
                helper.setText(R.id.dinner, lv1.getDinner());
                helper.setText(R.id.hotel, lv1.getHotel());
                break;

            case LEVEL_2:
                final JLV2Bean lv2 = (JLV2Bean) item;
                final ImageView image = helper.getView(R.id.image);
                // The image is resized to a 250dp square converted to pixels and then
                // centre-cropped, so Picasso decodes it at display size whatever its source size.
                Picasso.with(App.getContext())
                        .load(lv2.getImage())
                        .resize(DensityUtil.dp2px(250), DensityUtil.dp2px(250))
                        .centerCrop()
                        .into(image);
                helper.setText(R.id.image_title, lv2.getTitle());
                helper.setText(R.id.sight_description, lv2.getSight_description());
                break;
        }
    }
}
