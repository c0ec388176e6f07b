package com.mivivex.trip.mivivex.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.bean.details.TravelBean;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.utils.ParserDetailsDate;

import java.util.List;

/**
 * Shows a trip itinerary of up to seven days. The day entries aBean to gBean fill each day's text
 * rows, and the lists aa to gg fill up to five sight slots per day. Day 1 uses the views without a
 * _dayN suffix. This class only ever sets views to GONE and never back to VISIBLE, so the layout
 * must start with every day block, connector and slot shown. Anything one response hides stays
 * hidden for the life of the view.
 */
public class TravelDetailsFragment extends Fragment {

    /**
     * Holds the "ID" argument. It is set in initDate and appended to the request url.
     */
    private String id;
    /**
     * Day entries from the response. aBean fills the day-1 views, and bBean to gBean fill the
     * _day2 to _day7 views in order. A null entry makes that day's block hidden instead of filled.
     * The entries stay in these fields after the callback returns.
     */
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.ABean aBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.BBean bBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.CBean cBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.DBean dBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.EBean eBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.FBean fBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.GBean gBean;

    /**
     * This connector is hidden only when day 2 is absent. lineView_3 is hidden when day 2 or day 3
     * is absent, and lineView_4 when any of days 2, 3 or 4 is.
     */
    private View lineView_2;

    /**
     * Day-1 block. It is hidden when aBean is null, and also when the response carries no
     * itinerary at all.
     */
    private LinearLayout allLayout;
    private TextView geton_info;
    private TextView dinner;
    private TextView hotel, hotel_day2, hotel_day3, hotel_day4, hotel_day5, hotel_day6, hotel_day7;
    private TextView geton_info_day2, dinner_day2;
    /**
     * Sight lists by day, from aa for day 1 to gg for day 7. At most the first five entries of
     * each are shown, one per slot, in list order.
     */
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.AaBean> aa;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.BbBean> bb;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.CcBean> cc;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.DdBean> dd;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.EeBean> ee;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.FfBean> ff;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.GgBean> gg;
    /**
     * Sight image slots, five per day. Slot n always shows list entry n-1. Day 2 names its slots
     * image2_day2 to image5_day2, where the other days use imagetwo to imagefive.
     */
    private SimpleDraweeView image;
    private SimpleDraweeView imagetwo;
    private SimpleDraweeView imagethree;
    private SimpleDraweeView imagefour;
    private SimpleDraweeView imagefive;
    private SimpleDraweeView image_day2;
    private SimpleDraweeView image2_day2;
    private SimpleDraweeView image3_day2;
    private SimpleDraweeView image4_day2;
    private SimpleDraweeView image5_day2;
    private SimpleDraweeView imagetwo_day3;
    private SimpleDraweeView imagefour_day3;
    private SimpleDraweeView imagethree_day3;
    private SimpleDraweeView imagefive_day3;
    private SimpleDraweeView image_day3;

    private SimpleDraweeView image_day4;
    private SimpleDraweeView imagetwo_day4;
    private SimpleDraweeView imagefour_day4;
    private SimpleDraweeView imagethree_day4;
    private SimpleDraweeView imagefive_day4;

    private SimpleDraweeView image_day5;
    private SimpleDraweeView imagetwo_day5;
    private SimpleDraweeView imagefour_day5;
    private SimpleDraweeView imagethree_day5;
    private SimpleDraweeView imagefive_day5;

    private SimpleDraweeView image_day6;
    private SimpleDraweeView imagetwo_day6;
    private SimpleDraweeView imagefour_day6;
    private SimpleDraweeView imagethree_day6;
    private SimpleDraweeView imagefive_day6;

    private SimpleDraweeView image_day7;
    private SimpleDraweeView imagefour_day7;
    private SimpleDraweeView imagethree_day7;
    private SimpleDraweeView imagefive_day7;
    //图片的标题
    private TextView image_title;
    private TextView image_titletwo;
    private TextView image_titlethree;
    private TextView image_titlefour;
    private TextView image_titlefive;

    private TextView image_title2_day2;
    private TextView image_title3_day2;
    private TextView image_title4_day2;
    private TextView image_title5_day2;
    private TextView image_title_day2;
    //第三天
    private TextView image_title_day3;
    private TextView image_title2_day3;
    private TextView image_title3_day3;
    private TextView image_title4_day3;
    private TextView image_title5_day3;
    //第四天
    private TextView image_title_day4;
    private TextView image_title2_day4;
    private TextView image_title3_day4;
    private TextView image_title4_day4;
    private TextView image_title5_day4;
    //第五天
    private TextView image_title_day5;
    private TextView image_title2_day5;
    private TextView image_title3_day5;
    private TextView image_title4_day5;
    private TextView image_title5_day5;
    //第6天
    private TextView image_title_day6;
    private TextView image_title2_day6;
    private TextView image_title3_day6;
    private TextView image_title4_day6;
    private TextView image_title5_day6;
    //第7天
    private TextView image_title_day7;
    private TextView image_title2_day7;
    private TextView image_title3_day7;
    private TextView image_title4_day7;
    private TextView image_title5_day7;
    private TextView geton_info_day3;
    private TextView dinner_day3;
    private TextView geton_info_day4;
    private TextView dinner_day4;
    private TextView geton_info_day5;
    private TextView dinner_day5;
    private TextView geton_info_day6;
    private TextView dinner_day6;
    private TextView geton_info_day7;
    private TextView dinner_day7;

    /**
     * Reads the "ID" argument, requests the trip details and fills every day block from the reply.
     * The callback writes straight into the view fields, so they must all be bound before it runs.
     */
    private void initDate() {
        Bundle arguments = getArguments();
        // getArguments() must be non-null and must carry an "ID" string. A missing key gives a
        // null id, which string concatenation turns into the text "null" in the url.
        id = arguments.getString("ID");
        // url is extended in place, so this must run once per instance. A second call would append
        // the id and "&android=1" again. For an id of "42" the text added is "42&android=1".
        url = url + id + "&android=1";

        // Everything below runs inside the callback, not in initDate itself.
        mVolleyUtils.getStringData(url, new StringCallBack() {
            @Override
            public void getStringData(String dada) {

                // The parsed detail is dereferenced at once, so the parser must return a non-null
                // object for the response body it is given.
                TravelBean.DataBean.TravelDetailBean travelDeta = ParserDetailsDate.getTravelDeta(dada);
                TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean travelDetailSecond = travelDeta.getTravelDetailSecond();
                // The second-level detail decides the whole outcome. When it is null, every view
                // update and the broadcast are skipped, and control goes to the empty-itinerary
                // branch at the end.
                if (travelDetailSecond != null) {
                    travelDetailSecond.getE();
                    // sights is read only when the second-level detail exists. It is dereferenced
                    // without a check, so such a response must also carry sights.
                    sights = travelDeta.getSights();
                    aa = sights.getAa();
                    bb = sights.getBb();
                    cc = sights.getCc();
                    dd = sights.getDd();
                    ee = sights.getEe();
                    ff = sights.getFf();
                    gg = sights.getGg();

                    // All seven day entries are fetched before any view is touched. The text rows
                    // are then filled for days 2 to 7 first and for day 1 last.
                    aBean = travelDetailSecond.getA();
                    bBean = travelDetailSecond.getB();
                    cBean = travelDetailSecond.getC();
                    dBean = travelDetailSecond.getD();
                    eBean = travelDetailSecond.getE();
                    fBean = travelDetailSecond.getF();
                    gBean = travelDetailSecond.getG();
                    /**
                     * 表格日期
                     */
                    if (bBean != null) {
                        // Days 1 to 7 each fill the same five rows: via_city, overview,
                        // geton_info, dinner and hotel.
                        via_city_day2.setText(bBean.getVia_city());
                        overview_day2.setText(bBean.getOverview());
                        geton_info_day2.setText(bBean.getGeton_info());
                        dinner_day2.setText(bBean.getDinner());
                        hotel_day2.setText(bBean.getHotel());
                    } else {
                        // A missing day 2 hides more than its own block. It also hides line_3,
                        // line_4, lineView_3 and lineView_4, which belong to the day-3 and day-4
                        // cascade. Nothing here shows them again, so they stay hidden even when
                        // days 3 and 4 have data.
                        layout_day2.setVisibility(View.GONE);
                        line_2.setVisibility(View.GONE);
                        line_3.setVisibility(View.GONE);
                        line_4.setVisibility(View.GONE);
                        lineView_2.setVisibility(View.GONE);
                        lineView_3.setVisibility(View.GONE);
                        lineView_4.setVisibility(View.GONE);
                    }
                    // Day 3's else branch repeats part of the day-2 cascade, so the two must be
                    // kept consistent when connectors change.
                    if (cBean != null) {
                        via_city_day3.setText(cBean.getVia_city());
                        overview_day3.setText(cBean.getOverview());
                        geton_info_day3.setText(cBean.getGeton_info());
                        dinner_day3.setText(cBean.getDinner());
                        hotel_day3.setText(cBean.getHotel());
                    } else {
                        layout_day3.setVisibility(View.GONE);
                        // A missing day 3 hides line_4, lineView_3 and lineView_4. It leaves
                        // line_2, line_3 and lineView_2, which only a missing day 2 hides.
                        line_4.setVisibility(View.GONE);
                        lineView_3.setVisibility(View.GONE);
                        lineView_4.setVisibility(View.GONE);
                    }
                    if (dBean != null) {
                        via_city_day4.setText(dBean.getVia_city());
                        overview_day4.setText(dBean.getOverview());
                        geton_info_day4.setText(dBean.getGeton_info());
                        dinner_day4.setText(dBean.getDinner());
                        hotel_day4.setText(dBean.getHotel());
                    } else {
                        // A missing day 4 hides only lineView_4 besides its own block. No line_N
                        // view is touched here.
                        layout_day4.setVisibility(View.GONE);
                        lineView_4.setVisibility(View.GONE);
                    }
                    if (eBean != null) {
                        via_city_day5.setText(eBean.getVia_city());
                        overview_day5.setText(eBean.getOverview());
                        geton_info_day5.setText(eBean.getGeton_info());
                        dinner_day5.setText(eBean.getDinner());
                        hotel_day5.setText(eBean.getHotel());
                    } else {
                        // From day 5 on, a missing day hides its block and one info layout, but no
                        // connector. The day-5 to day-7 connectors are hidden only through null
                        // sight lists further down. Sight slots for a missing day are still filled
                        // if its list has entries.
                        layout_day5.setVisibility(View.GONE);
                        info_layout_five.setVisibility(View.GONE);

                    }

                    /**
                     * 第6天
                     */
                    if (fBean != null) {
                        via_city_day6.setText(fBean.getVia_city());
                        overview_day6.setText(fBean.getOverview());
                        geton_info_day6.setText(fBean.getGeton_info());
                        dinner_day6.setText(fBean.getDinner());
                        hotel_day6.setText(fBean.getHotel());
                        Log.e("via_city_day6", "via_city_day6: " + fBean.getVia_city());
                    } else {
                        // Same rule as day 5, using info_layout_six.
                        layout_day6.setVisibility(View.GONE);
                        info_layout_six.setVisibility(View.GONE);
                    }
                    /**
                     * 第七天
                     */
                    if (gBean != null) {
                        via_city_day7.setText(gBean.getVia_city());
                        overview_day7.setText(gBean.getOverview());
                        geton_info_day7.setText(gBean.getGeton_info());
                        dinner_day7.setText(gBean.getDinner());
                        hotel_day7.setText(gBean.getHotel());
                    } else {
                        // Same rule as day 5, using info_layout_seven.
                        layout_day7.setVisibility(View.GONE);
                        info_layout_seven.setVisibility(View.GONE);
                    }

                    // Day 1's text rows are handled last. When aBean is null only allLayout is
                    // hidden. The day-1 sight slots are still processed from aa below,
                    // independently of this check.
                    if (aBean != null) {
                        via_city.setText(aBean.getVia_city());
                        overview.setText(aBean.getOverview());
                        geton_info.setText(aBean.getGeton_info());
                        dinner.setText(aBean.getDinner());
                        hotel.setText(aBean.getHotel());
                    } else {
                        allLayout.setVisibility(View.GONE);
                    }

                    //开始解析回调函数sights下面的数据
                    if (gg != null) {
                        // Exactly one of the size checks below matches when gg has one or more
                        // entries, since their conditions do not overlap. An empty, non-null list
                        // matches none of them, so no day-7 slot is filled or hidden and every
                        // slot keeps what the layout gave it. With more than four entries only
                        // indexes 0 to 4 are read: a list of seven shows five sights, and indexes
                        // 5 and 6 are never displayed.
                        if (gg.size() > 4) {
                            String xiangxii_title1 = gg.get(0).getSight_description();
                            String tupian_rul1 = gg.get(0).getImage();
                            String image_title10 = gg.get(0).getTitle();
                            // Titles are shown in square brackets. A title "Tower" becomes
                            // "[Tower]", and a null title becomes "[null]" through string
                            // concatenation.
                            image_title_day7.setText("[" + image_title10 + "]");
                            sight_description_day7.setText(xiangxii_title1);
                            // The slot's image is loaded from the entry's image URL string, and
                            // its description goes to the matching description row.
                            image_day7.setImageURI(tupian_rul1);

                            String xiangxii_title2 = gg.get(1).getSight_description();
                            String tupian_rul2 = gg.get(1).getImage();
                            String image_title11 = gg.get(1).getTitle();
                            image_title2_day7.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day7.setText(xiangxii_title2);
                            imagetwo_day7.setImageURI(tupian_rul2);

                            String xiangxii_title3 = gg.get(2).getSight_description();
                            String tupian_rul3 = gg.get(2).getImage();
                            String image_title12 = gg.get(2).getTitle();
                            image_title3_day7.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day7.setText(xiangxii_title3);
                            imagethree_day7.setImageURI(tupian_rul3);

                            String xiangxii_title4 = gg.get(3).getSight_description();
                            String tupian_rul4 = gg.get(3).getImage();
                            String image_title13 = gg.get(3).getTitle();
                            image_title4_day7.setText("[" + image_title13 + "]");
                            sight_descriptionfour_day7.setText(xiangxii_title4);
                            imagefour_day7.setImageURI(tupian_rul4);

                            String xiangxii_title5 = gg.get(4).getSight_description();
                            String tupian_rul5 = gg.get(4).getImage();
                            String image_title14 = gg.get(4).getTitle();
                            image_title5_day7.setText("[" + image_title14 + "]");
                            sight_descriptionfive_day7.setText(xiangxii_title5);
                            imagefive_day7.setImageURI(tupian_rul5);

                        }
                        // Four entries: slot 5 is hidden, and slots 1 to 4 are filled in the same
                        // order as above.
                        if (gg.size() == 4) {
                            sight_info_five_day7.setVisibility(View.GONE);
                            String xiangxii_title1 = gg.get(0).getSight_description();
                            String tupian_rul1 = gg.get(0).getImage();
                            String image_title10 = gg.get(0).getTitle();
                            image_title_day7.setText("[" + image_title10 + "]");
                            sight_description_day7.setText(xiangxii_title1);
                            image_day7.setImageURI(tupian_rul1);

                            String xiangxii_title2 = gg.get(1).getSight_description();
                            String tupian_rul2 = gg.get(1).getImage();
                            String image_title11 = gg.get(1).getTitle();
                            image_title2_day7.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day7.setText(xiangxii_title2);
                            imagetwo_day7.setImageURI(tupian_rul2);

                            String xiangxii_title3 = gg.get(2).getSight_description();
                            String tupian_rul3 = gg.get(2).getImage();
                            String image_title12 = gg.get(2).getTitle();
                            image_title3_day7.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day7.setText(xiangxii_title3);
                            imagethree_day7.setImageURI(tupian_rul3);

                            String xiangxii_title4 = gg.get(3).getSight_description();
                            String tupian_rul4 = gg.get(3).getImage();
                            String image_title13 = gg.get(3).getTitle();
                            image_title4_day7.setText("[" + image_title13 + "]");
                            sight_descriptionfour_day7.setText(xiangxii_title4);
                            imagefour_day7.setImageURI(tupian_rul4);

                        }

                        // Three entries: slots 4 and 5 are hidden, and slots 1 to 3 are filled.
                        if (gg.size() == 3) {
                            sight_info_four_day7.setVisibility(View.GONE);
                            sight_info_five_day7.setVisibility(View.GONE);
                            String xiangxii_title1 = gg.get(0).getSight_description();
                            String tupian_rul1 = gg.get(0).getImage();
                            String image_title10 = gg.get(0).getTitle();
                            image_title_day7.setText("[" + image_title10 + "]");
                            sight_description_day7.setText(xiangxii_title1);
                            image_day7.setImageURI(tupian_rul1);

                            String xiangxii_title2 = gg.get(1).getSight_description();
                            String tupian_rul2 = gg.get(1).getImage();
                            String image_title11 = gg.get(1).getTitle();
                            image_title2_day7.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day7.setText(xiangxii_title2);
                            imagetwo_day7.setImageURI(tupian_rul2);

                            String xiangxii_title3 = gg.get(2).getSight_description();
                            String tupian_rul3 = gg.get(2).getImage();
                            String image_title12 = gg.get(2).getTitle();
                            image_title3_day7.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day7.setText(xiangxii_title3);
                            imagethree_day7.setImageURI(tupian_rul3);
                        }
                        // Two entries: slots 3 to 5 are hidden, and slots 1 and 2 are filled.
                        if (gg.size() == 2) {
                            sight_info_three_day7.setVisibility(View.GONE);
                            sight_info_four_day7.setVisibility(View.GONE);
                            sight_info_five_day7.setVisibility(View.GONE);
                            String xiangxii_title1 = gg.get(0).getSight_description();
                            String tupian_rul1 = gg.get(0).getImage();
                            String image_title10 = gg.get(0).getTitle();
                            image_title_day7.setText("[" + image_title10 + "]");
                            sight_description_day7.setText(xiangxii_title1);
                            image_day7.setImageURI(tupian_rul1);

                            String xiangxii_title2 = gg.get(1).getSight_description();
                            String tupian_rul2 = gg.get(1).getImage();
                            String image_title11 = gg.get(1).getTitle();
                            image_title2_day7.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day7.setText(xiangxii_title2);
                            imagetwo_day7.setImageURI(tupian_rul2);
                        }
                        // One entry: slots 2 to 5 are hidden, and only slot 1 is filled.
                        if (gg.size() == 1) {
                            sight_info_two_day7.setVisibility(View.GONE);
                            sight_info_three_day7.setVisibility(View.GONE);
                            sight_info_four_day7.setVisibility(View.GONE);
                            sight_info_five_day7.setVisibility(View.GONE);
                            String xiangxii_title1 = gg.get(0).getSight_description();
                            String tupian_rul1 = gg.get(0).getImage();
                            String image_title10 = gg.get(0).getTitle();
                            image_title_day7.setText("[" + image_title10 + "]");
                            sight_description_day7.setText(xiangxii_title1);
                            image_day7.setImageURI(tupian_rul1);
                        }

                    } else {
                        // With no day-7 list, all five day-7 slots are hidden, and so is line_7.
                        line_7.setVisibility(View.GONE);
                        sight_info_one_day7.setVisibility(View.GONE);
                        sight_info_two_day7.setVisibility(View.GONE);
                        sight_info_three_day7.setVisibility(View.GONE);
                        sight_info_four_day7.setVisibility(View.GONE);
                        sight_info_five_day7.setVisibility(View.GONE);

                    }

                    // Day 6 sights follow the same size rules as day 7. Above four entries only
                    // indexes 0 to 4 are read, and an empty list matches no branch.
                    if (ff != null) {
                        if (ff.size() > 4) {
                            String xiangxii_title1 = ff.get(0).getSight_description();
                            String tupian_rul1 = ff.get(0).getImage();
                            String image_title10 = ff.get(0).getTitle();
                            image_title_day6.setText("[" + image_title10 + "]");
                            sight_description_day6.setText(xiangxii_title1);
                            image_day6.setImageURI(tupian_rul1);

                            String xiangxii_title2 = ff.get(1).getSight_description();
                            String tupian_rul2 = ff.get(1).getImage();
                            String image_title11 = ff.get(1).getTitle();
                            image_title2_day6.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day6.setText(xiangxii_title2);
                            imagetwo_day6.setImageURI(tupian_rul2);

                            String xiangxii_title3 = ff.get(2).getSight_description();
                            String tupian_rul3 = ff.get(2).getImage();
                            String image_title12 = ff.get(2).getTitle();
                            image_title3_day6.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day6.setText(xiangxii_title3);
                            imagethree_day6.setImageURI(tupian_rul3);

                            String xiangxii_title4 = ff.get(3).getSight_description();
                            String tupian_rul4 = ff.get(3).getImage();
                            String image_title13 = ff.get(3).getTitle();
                            image_title4_day6.setText("[" + image_title13 + "]");
                            sight_descriptionfour_day6.setText(xiangxii_title4);
                            imagefour_day6.setImageURI(tupian_rul4);

                            String xiangxii_title5 = ff.get(4).getSight_description();
                            String tupian_rul5 = ff.get(4).getImage();
                            String image_title14 = ff.get(4).getTitle();
                            image_title5_day6.setText("[" + image_title14 + "]");
                            sight_descriptionfive_day6.setText(xiangxii_title5);
                            imagefive_day6.setImageURI(tupian_rul5);

                        }
                        if (ff.size() == 4) {
                            sight_info_five_day6.setVisibility(View.GONE);
                            String xiangxii_title1 = ff.get(0).getSight_description();
                            String tupian_rul1 = ff.get(0).getImage();
                            String image_title10 = ff.get(0).getTitle();
                            image_title_day6.setText("[" + image_title10 + "]");
                            sight_description_day6.setText(xiangxii_title1);
                            image_day6.setImageURI(tupian_rul1);

                            String xiangxii_title2 = ff.get(1).getSight_description();
                            String tupian_rul2 = ff.get(1).getImage();
                            String image_title11 = ff.get(1).getTitle();
                            image_title2_day6.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day6.setText(xiangxii_title2);
                            imagetwo_day6.setImageURI(tupian_rul2);

                            String xiangxii_title3 = ff.get(2).getSight_description();
                            String tupian_rul3 = ff.get(2).getImage();
                            String image_title12 = ff.get(2).getTitle();
                            image_title3_day6.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day6.setText(xiangxii_title3);
                            imagethree_day6.setImageURI(tupian_rul3);

                            String xiangxii_title4 = ff.get(3).getSight_description();
                            String tupian_rul4 = ff.get(3).getImage();
                            String image_title13 = ff.get(3).getTitle();
                            image_title4_day6.setText("[" + image_title13 + "]");
                            sight_descriptionfour_day6.setText(xiangxii_title4);
                            imagefour_day6.setImageURI(tupian_rul4);


                        }

                        if (ff.size() == 3) {

                            sight_info_four_day6.setVisibility(View.GONE);
                            sight_info_five_day6.setVisibility(View.GONE);
                            String xiangxii_title1 = ff.get(0).getSight_description();
                            String tupian_rul1 = ff.get(0).getImage();
                            String image_title10 = ff.get(0).getTitle();
                            image_title_day6.setText("[" + image_title10 + "]");
                            sight_description_day6.setText(xiangxii_title1);
                            image_day6.setImageURI(tupian_rul1);

                            String xiangxii_title2 = ff.get(1).getSight_description();
                            String tupian_rul2 = ff.get(1).getImage();
                            String image_title11 = ff.get(1).getTitle();
                            image_title2_day6.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day6.setText(xiangxii_title2);
                            imagetwo_day6.setImageURI(tupian_rul2);

                            String xiangxii_title3 = ff.get(2).getSight_description();
                            String tupian_rul3 = ff.get(2).getImage();
                            String image_title12 = ff.get(2).getTitle();
                            image_title3_day6.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day6.setText(xiangxii_title3);
                            imagethree_day6.setImageURI(tupian_rul3);
                        }
                        if (ff.size() == 2) {

                            sight_info_three_day6.setVisibility(View.GONE);
                            sight_info_four_day6.setVisibility(View.GONE);
                            sight_info_five_day6.setVisibility(View.GONE);
                            String xiangxii_title1 = ff.get(0).getSight_description();
                            String tupian_rul1 = ff.get(0).getImage();
                            String image_title10 = ff.get(0).getTitle();
                            image_title_day6.setText("[" + image_title10 + "]");
                            sight_description_day6.setText(xiangxii_title1);
                            image_day6.setImageURI(tupian_rul1);

                            String xiangxii_title2 = ff.get(1).getSight_description();
                            String tupian_rul2 = ff.get(1).getImage();
                            String image_title11 = ff.get(1).getTitle();
                            image_title2_day6.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day6.setText(xiangxii_title2);
                            imagetwo_day6.setImageURI(tupian_rul2);
                        }
                        if (ff.size() == 1) {

                            sight_info_two_day6.setVisibility(View.GONE);
                            sight_info_three_day6.setVisibility(View.GONE);
                            sight_info_four_day6.setVisibility(View.GONE);
                            sight_info_five_day6.setVisibility(View.GONE);
                            String xiangxii_title1 = ff.get(0).getSight_description();
                            String tupian_rul1 = ff.get(0).getImage();
                            String image_title10 = ff.get(0).getTitle();
                            image_title_day6.setText("[" + image_title10 + "]");
                            sight_description_day6.setText(xiangxii_title1);
                            image_day6.setImageURI(tupian_rul1);
                        }

                    } else {
                        // With no day-6 list, line_6 is hidden, and so is line_7, which a null
                        // day-7 list also hides.
                        line_6.setVisibility(View.GONE);
                        line_7.setVisibility(View.GONE);
                        sight_info_one_day6.setVisibility(View.GONE);
                        sight_info_two_day6.setVisibility(View.GONE);
                        sight_info_three_day6.setVisibility(View.GONE);
                        sight_info_four_day6.setVisibility(View.GONE);
                        sight_info_five_day6.setVisibility(View.GONE);

                    }

                    //解析第五天的字段·······································

                    if (ee != null) {

                        // Day 5 sights follow the same size rules. A non-null empty list leaves
                        // all five slots as the layout has them.
                        if (ee.size() > 4) {

                            String xiangxii_title1 = ee.get(0).getSight_description();
                            String tupian_rul1 = ee.get(0).getImage();
                            String image_title10 = ee.get(0).getTitle();
                            image_title_day5.setText("[" + image_title10 + "]");
                            sight_description_day5.setText(xiangxii_title1);
                            image_day5.setImageURI(tupian_rul1);

                            String xiangxii_title2 = ee.get(1).getSight_description();
                            String tupian_rul2 = ee.get(1).getImage();
                            String image_title11 = ee.get(1).getTitle();
                            image_title2_day5.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day5.setText(xiangxii_title2);
                            imagetwo_day5.setImageURI(tupian_rul2);

                            String xiangxii_title3 = ee.get(2).getSight_description();
                            String tupian_rul3 = ee.get(2).getImage();
                            String image_title12 = ee.get(2).getTitle();
                            image_title3_day5.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day5.setText(xiangxii_title3);
                            imagethree_day5.setImageURI(tupian_rul3);

                            String xiangxii_title4 = ee.get(3).getSight_description();
                            String tupian_rul4 = ee.get(3).getImage();
                            String image_title13 = ee.get(3).getTitle();
                            image_title4_day5.setText("[" + image_title13 + "]");
                            sight_descriptionfour_day5.setText(xiangxii_title4);
                            imagefour_day5.setImageURI(tupian_rul4);

                            String xiangxii_title5 = ee.get(4).getSight_description();
                            String tupian_rul5 = ee.get(4).getImage();
                            String image_title14 = ee.get(4).getTitle();
                            image_title5_day5.setText("[" + image_title14 + "]");
                            sight_descriptionfive_day5.setText(xiangxii_title5);
                            imagefive_day5.setImageURI(tupian_rul5);
                        }

                        if (ee.size() == 4) {
                            sight_info_five_day5.setVisibility(View.GONE);

                            String xiangxii_title1 = ee.get(0).getSight_description();
                            String tupian_rul1 = ee.get(0).getImage();
                            String image_title10 = ee.get(0).getTitle();
                            image_title_day5.setText("[" + image_title10 + "]");
                            sight_description_day5.setText(xiangxii_title1);
                            image_day5.setImageURI(tupian_rul1);

                            String xiangxii_title2 = ee.get(1).getSight_description();
                            String tupian_rul2 = ee.get(1).getImage();
                            String image_title11 = ee.get(1).getTitle();
                            image_title2_day5.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day5.setText(xiangxii_title2);
                            imagetwo_day5.setImageURI(tupian_rul2);

                            String xiangxii_title3 = ee.get(2).getSight_description();
                            String tupian_rul3 = ee.get(2).getImage();
                            String image_title12 = ee.get(2).getTitle();
                            image_title3_day5.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day5.setText(xiangxii_title3);
                            imagethree_day5.setImageURI(tupian_rul3);

                            String xiangxii_title4 = ee.get(3).getSight_description();
                            String tupian_rul4 = ee.get(3).getImage();
                            String image_title13 = ee.get(3).getTitle();
                            image_title4_day5.setText("[" + image_title13 + "]");
                            sight_descriptionfour_day5.setText(xiangxii_title4);
                            imagefour_day5.setImageURI(tupian_rul4);

                        }

                        if (ee.size() == 3) {
                            sight_info_four_day5.setVisibility(View.GONE);
                            sight_info_five_day5.setVisibility(View.GONE);

                            String xiangxii_title1 = ee.get(0).getSight_description();
                            String tupian_rul1 = ee.get(0).getImage();
                            String image_title10 = ee.get(0).getTitle();
                            image_title_day5.setText("[" + image_title10 + "]");
                            sight_description_day5.setText(xiangxii_title1);
                            image_day5.setImageURI(tupian_rul1);

                            String xiangxii_title2 = ee.get(1).getSight_description();
                            String tupian_rul2 = ee.get(1).getImage();
                            String image_title11 = ee.get(1).getTitle();
                            image_title2_day5.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day5.setText(xiangxii_title2);
                            imagetwo_day5.setImageURI(tupian_rul2);

                            String xiangxii_title3 = ee.get(2).getSight_description();
                            String tupian_rul3 = ee.get(2).getImage();
                            String image_title12 = ee.get(2).getTitle();
                            image_title3_day5.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day5.setText(xiangxii_title3);
                            imagethree_day5.setImageURI(tupian_rul3);
                        }
                        if (ee.size() == 2) {

                            sight_info_three_day5.setVisibility(View.GONE);
                            sight_info_four_day5.setVisibility(View.GONE);
                            sight_info_five_day5.setVisibility(View.GONE);

                            String xiangxii_title1 = ee.get(0).getSight_description();
                            String tupian_rul1 = ee.get(0).getImage();
                            String image_title10 = ee.get(0).getTitle();
                            image_title_day5.setText("[" + image_title10 + "]");
                            sight_description_day5.setText(xiangxii_title1);
                            image_day5.setImageURI(tupian_rul1);

                            String xiangxii_title2 = ee.get(1).getSight_description();
                            String tupian_rul2 = ee.get(1).getImage();
                            String image_title11 = ee.get(1).getTitle();
                            image_title2_day5.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day5.setText(xiangxii_title2);
                            imagetwo_day5.setImageURI(tupian_rul2);
                        }
                        if (ee.size() == 1) {

                            sight_info_two_day5.setVisibility(View.GONE);
                            sight_info_three_day5.setVisibility(View.GONE);
                            sight_info_four_day5.setVisibility(View.GONE);
                            sight_info_five_day5.setVisibility(View.GONE);

                            String xiangxii_title1 = ee.get(0).getSight_description();
                            String tupian_rul1 = ee.get(0).getImage();
                            String image_title10 = ee.get(0).getTitle();
                            image_title_day5.setText("[" + image_title10 + "]");
                            sight_description_day5.setText(xiangxii_title1);
                            image_day5.setImageURI(tupian_rul1);
                        }

                    } else {
                        // With no day-5 list, line_5, line_6 and line_7 are all hidden. This
                        // covers every connector that a null day-6 or day-7 list would hide.
                        sight_info_one_day5.setVisibility(View.GONE);
                        sight_info_two_day5.setVisibility(View.GONE);
                        sight_info_three_day5.setVisibility(View.GONE);
                        sight_info_four_day5.setVisibility(View.GONE);
                        sight_info_five_day5.setVisibility(View.GONE);
                        line_5.setVisibility(View.GONE);
                        line_6.setVisibility(View.GONE);
                        line_7.setVisibility(View.GONE);
                    }

                    //解析第四天的字段.....................................................

                    if (dd != null) {
                        // Day 4 sights follow the same size rules. Unlike days 5 to 7, a null list
                        // here touches no connector.
                        if (dd.size() > 4) {

                            String xiangxii_title1 = dd.get(0).getSight_description();
                            String tupian_rul1 = dd.get(0).getImage();
                            String image_title10 = dd.get(0).getTitle();
                            image_title_day4.setText("[" + image_title10 + "]");
                            sight_description_day4.setText(xiangxii_title1);
                            image_day4.setImageURI(tupian_rul1);

                            String xiangxii_title2 = dd.get(1).getSight_description();
                            String tupian_rul2 = dd.get(1).getImage();
                            String image_title11 = dd.get(1).getTitle();
                            image_title2_day4.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day4.setText(xiangxii_title2);
                            imagetwo_day4.setImageURI(tupian_rul2);

                            String xiangxii_title3 = dd.get(2).getSight_description();
                            String tupian_rul3 = dd.get(2).getImage();
                            String image_title12 = dd.get(2).getTitle();
                            image_title3_day4.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day4.setText(xiangxii_title3);
                            imagethree_day4.setImageURI(tupian_rul3);

                            String xiangxii_title4 = dd.get(3).getSight_description();
                            String tupian_rul4 = dd.get(3).getImage();
                            String image_title13 = dd.get(3).getTitle();
                            image_title4_day4.setText("[" + image_title13 + "]");
                            sight_descriptionfour_day4.setText(xiangxii_title4);
                            imagefour_day4.setImageURI(tupian_rul4);

                            String xiangxii_title5 = dd.get(4).getSight_description();
                            String tupian_rul5 = dd.get(4).getImage();
                            String image_title14 = dd.get(4).getTitle();
                            image_title5_day4.setText("[" + image_title14 + "]");
                            sight_descriptionfive_day4.setText(xiangxii_title5);
                            imagefive_day4.setImageURI(tupian_rul5);
                        }

                        if (dd.size() == 4) {
                            sight_info_five_day4.setVisibility(View.GONE);

                            String xiangxii_title1 = dd.get(0).getSight_description();
                            String tupian_rul1 = dd.get(0).getImage();
                            String image_title10 = dd.get(0).getTitle();
                            image_title_day4.setText("[" + image_title10 + "]");
                            sight_description_day4.setText(xiangxii_title1);
                            image_day4.setImageURI(tupian_rul1);

                            String xiangxii_title2 = dd.get(1).getSight_description();
                            String tupian_rul2 = dd.get(1).getImage();
                            String image_title11 = dd.get(1).getTitle();
                            image_title2_day4.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day4.setText(xiangxii_title2);
                            imagetwo_day4.setImageURI(tupian_rul2);

                            String xiangxii_title3 = dd.get(2).getSight_description();
                            String tupian_rul3 = dd.get(2).getImage();
                            String image_title12 = dd.get(2).getTitle();
                            image_title3_day4.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day4.setText(xiangxii_title3);
                            imagethree_day4.setImageURI(tupian_rul3);

                            String xiangxii_title4 = dd.get(3).getSight_description();
                            String tupian_rul4 = dd.get(3).getImage();
                            String image_title13 = dd.get(3).getTitle();
                            image_title4_day4.setText("[" + image_title13 + "]");
                            sight_descriptionfour_day4.setText(xiangxii_title4);
                            imagefour_day4.setImageURI(tupian_rul4);

                        }

                        if (dd.size() == 3) {
                            sight_info_four_day4.setVisibility(View.GONE);
                            sight_info_five_day4.setVisibility(View.GONE);

                            String xiangxii_title1 = dd.get(0).getSight_description();
                            String tupian_rul1 = dd.get(0).getImage();
                            String image_title10 = dd.get(0).getTitle();
                            image_title_day4.setText("[" + image_title10 + "]");
                            sight_description_day4.setText(xiangxii_title1);
                            image_day4.setImageURI(tupian_rul1);

                            String xiangxii_title2 = dd.get(1).getSight_description();
                            String tupian_rul2 = dd.get(1).getImage();
                            String image_title11 = dd.get(1).getTitle();
                            image_title2_day4.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day4.setText(xiangxii_title2);
                            imagetwo_day4.setImageURI(tupian_rul2);

                            String xiangxii_title3 = dd.get(2).getSight_description();
                            String tupian_rul3 = dd.get(2).getImage();
                            String image_title12 = dd.get(2).getTitle();
                            image_title3_day4.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day4.setText(xiangxii_title3);
                            imagethree_day4.setImageURI(tupian_rul3);
                        }
                        if (dd.size() == 2) {

                            sight_info_three_day4.setVisibility(View.GONE);
                            sight_info_four_day4.setVisibility(View.GONE);
                            sight_info_five_day4.setVisibility(View.GONE);

                            String xiangxii_title1 = dd.get(0).getSight_description();
                            String tupian_rul1 = dd.get(0).getImage();
                            String image_title10 = dd.get(0).getTitle();
                            image_title_day4.setText("[" + image_title10 + "]");
                            sight_description_day4.setText(xiangxii_title1);
                            image_day4.setImageURI(tupian_rul1);

                            String xiangxii_title2 = dd.get(1).getSight_description();
                            String tupian_rul2 = dd.get(1).getImage();
                            String image_title11 = dd.get(1).getTitle();
                            image_title2_day4.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day4.setText(xiangxii_title2);
                            imagetwo_day4.setImageURI(tupian_rul2);
                        }
                        if (dd.size() == 1) {

                            sight_info_two_day4.setVisibility(View.GONE);
                            sight_info_three_day4.setVisibility(View.GONE);
                            sight_info_four_day4.setVisibility(View.GONE);
                            sight_info_five_day4.setVisibility(View.GONE);

                            String xiangxii_title1 = dd.get(0).getSight_description();
                            String tupian_rul1 = dd.get(0).getImage();
                            String image_title10 = dd.get(0).getTitle();
                            image_title_day4.setText("[" + image_title10 + "]");
                            sight_description_day4.setText(xiangxii_title1);
                            image_day4.setImageURI(tupian_rul1);
                        }

                    } else {
                        // Only the five day-4 slots are hidden, and no line_N view.
                        sight_info_one_day4.setVisibility(View.GONE);
                        sight_info_two_day4.setVisibility(View.GONE);
                        sight_info_three_day4.setVisibility(View.GONE);
                        sight_info_four_day4.setVisibility(View.GONE);
                        sight_info_five_day4.setVisibility(View.GONE);
                    }

                    // Day 3 sights follow the same size rules. A null list touches no connector.
                    if (cc != null) {
                        if (cc.size() > 4) {

                            String xiangxii_title1 = cc.get(0).getSight_description();
                            String tupian_rul1 = cc.get(0).getImage();
                            String image_title10 = cc.get(0).getTitle();
                            image_title_day3.setText("[" + image_title10 + "]");
                            sight_description_day3.setText(xiangxii_title1);
                            image_day3.setImageURI(tupian_rul1);

                            String xiangxii_title2 = cc.get(1).getSight_description();
                            String tupian_rul2 = cc.get(1).getImage();
                            String image_title11 = cc.get(1).getTitle();
                            image_title2_day3.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day3.setText(xiangxii_title2);
                            imagetwo_day3.setImageURI(tupian_rul2);

                            String xiangxii_title3 = cc.get(2).getSight_description();
                            String tupian_rul3 = cc.get(2).getImage();
                            String image_title12 = cc.get(2).getTitle();
                            image_title3_day3.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day3.setText(xiangxii_title3);
                            imagethree_day3.setImageURI(tupian_rul3);

                            String xiangxii_title4 = cc.get(3).getSight_description();
                            String tupian_rul4 = cc.get(3).getImage();
                            String image_title13 = cc.get(3).getTitle();
                            image_title4_day3.setText("[" + image_title13 + "]");
                            sight_descriptionfour_day3.setText(xiangxii_title4);
                            imagefour_day3.setImageURI(tupian_rul4);

                            String xiangxii_title5 = cc.get(4).getSight_description();
                            String tupian_rul5 = cc.get(4).getImage();
                            String image_title14 = cc.get(4).getTitle();
                            image_title5_day3.setText("[" + image_title14 + "]");
                            sight_descriptionfive_day3.setText(xiangxii_title5);
                            imagefive_day3.setImageURI(tupian_rul5);
                        }

                        if (cc.size() == 4) {
                            sight_info_five_day3.setVisibility(View.GONE);

                            String xiangxii_title1 = cc.get(0).getSight_description();
                            String tupian_rul1 = cc.get(0).getImage();
                            String image_title10 = cc.get(0).getTitle();
                            image_title_day3.setText("[" + image_title10 + "]");
                            sight_description_day3.setText(xiangxii_title1);
                            image_day3.setImageURI(tupian_rul1);

                            String xiangxii_title2 = cc.get(1).getSight_description();
                            String tupian_rul2 = cc.get(1).getImage();
                            String image_title11 = cc.get(1).getTitle();
                            image_title2_day3.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day3.setText(xiangxii_title2);
                            imagetwo_day3.setImageURI(tupian_rul2);

                            String xiangxii_title3 = cc.get(2).getSight_description();
                            String tupian_rul3 = cc.get(2).getImage();
                            String image_title12 = cc.get(2).getTitle();
                            image_title3_day3.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day3.setText(xiangxii_title3);
                            imagethree_day3.setImageURI(tupian_rul3);

                            String xiangxii_title4 = cc.get(3).getSight_description();
                            String tupian_rul4 = cc.get(3).getImage();
                            String image_title13 = cc.get(3).getTitle();
                            image_title4_day3.setText("[" + image_title13 + "]");
                            sight_descriptionfour_day3.setText(xiangxii_title4);
                            imagefour_day3.setImageURI(tupian_rul4);

                        }

                        if (cc.size() == 3) {
                            sight_info_four_day3.setVisibility(View.GONE);
                            sight_info_five_day3.setVisibility(View.GONE);

                            String xiangxii_title1 = cc.get(0).getSight_description();
                            String tupian_rul1 = cc.get(0).getImage();
                            String image_title10 = cc.get(0).getTitle();
                            image_title_day3.setText("[" + image_title10 + "]");
                            sight_description_day3.setText(xiangxii_title1);
                            image_day3.setImageURI(tupian_rul1);

                            String xiangxii_title2 = cc.get(1).getSight_description();
                            String tupian_rul2 = cc.get(1).getImage();
                            String image_title11 = cc.get(1).getTitle();
                            image_title2_day3.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day3.setText(xiangxii_title2);
                            imagetwo_day3.setImageURI(tupian_rul2);

                            String xiangxii_title3 = cc.get(2).getSight_description();
                            String tupian_rul3 = cc.get(2).getImage();
                            String image_title12 = cc.get(2).getTitle();
                            image_title3_day3.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day3.setText(xiangxii_title3);
                            imagethree_day3.setImageURI(tupian_rul3);
                        }
                        if (cc.size() == 2) {

                            sight_info_three_day3.setVisibility(View.GONE);
                            sight_info_four_day3.setVisibility(View.GONE);
                            sight_info_five_day3.setVisibility(View.GONE);

                            String xiangxii_title1 = cc.get(0).getSight_description();
                            String tupian_rul1 = cc.get(0).getImage();
                            String image_title10 = cc.get(0).getTitle();
                            image_title_day3.setText("[" + image_title10 + "]");
                            sight_description_day3.setText(xiangxii_title1);
                            image_day3.setImageURI(tupian_rul1);

                            String xiangxii_title2 = cc.get(1).getSight_description();
                            String tupian_rul2 = cc.get(1).getImage();
                            String image_title11 = cc.get(1).getTitle();
                            image_title2_day3.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day3.setText(xiangxii_title2);
                            imagetwo_day3.setImageURI(tupian_rul2);
                        }
                        if (cc.size() == 1) {

                            sight_info_two_day3.setVisibility(View.GONE);
                            sight_info_three_day3.setVisibility(View.GONE);
                            sight_info_four_day3.setVisibility(View.GONE);
                            sight_info_five_day3.setVisibility(View.GONE);

                            String xiangxii_title1 = cc.get(0).getSight_description();
                            String tupian_rul1 = cc.get(0).getImage();
                            String image_title10 = cc.get(0).getTitle();
                            image_title_day3.setText("[" + image_title10 + "]");
                            sight_description_day3.setText(xiangxii_title1);
                            image_day3.setImageURI(tupian_rul1);
                        }

                    } else {
                        Log.e("image", "getStringData: 空的");
                        // A null day-3 list hides only its five slots.
                        sight_info_one_day3.setVisibility(View.GONE);
                        sight_info_two_day3.setVisibility(View.GONE);
                        sight_info_three_day3.setVisibility(View.GONE);
                        sight_info_four_day3.setVisibility(View.GONE);
                        sight_info_five_day3.setVisibility(View.GONE);
                    }

                    // Day 2 sights follow the same size rules, using image_day2 and image2_day2 to
                    // image5_day2 for the images.
                    if (bb != null) {
                        if (bb.size() > 4) {

                            String xiangxii_title1 = bb.get(0).getSight_description();
                            String tupian_rul1 = bb.get(0).getImage();
                            String image_title10 = bb.get(0).getTitle();
                            image_title_day2.setText("[" + image_title10 + "]");
                            sight_description_day2.setText(xiangxii_title1);
                            image_day2.setImageURI(tupian_rul1);

                            String xiangxii_title2 = bb.get(1).getSight_description();
                            String tupian_rul2 = bb.get(1).getImage();
                            String image_title11 = bb.get(1).getTitle();
                            image_title2_day2.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day2.setText(xiangxii_title2);
                            image2_day2.setImageURI(tupian_rul2);

                            String xiangxii_title3 = bb.get(2).getSight_description();
                            String tupian_rul3 = bb.get(2).getImage();
                            String image_title12 = bb.get(2).getTitle();
                            image_title3_day2.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day2.setText(xiangxii_title3);
                            image3_day2.setImageURI(tupian_rul3);

                            String xiangxii_title4 = bb.get(3).getSight_description();
                            String tupian_rul4 = bb.get(3).getImage();
                            String image_title13 = bb.get(3).getTitle();
                            image_title4_day2.setText("[" + image_title13 + "]");
                            sight_descriptionfour_day2.setText(xiangxii_title4);
                            image4_day2.setImageURI(tupian_rul4);

                            String xiangxii_title5 = bb.get(4).getSight_description();
                            String tupian_rul5 = bb.get(4).getImage();
                            String image_title14 = bb.get(4).getTitle();
                            image_title5_day2.setText("[" + image_title14 + "]");
                            sight_descriptionfive_day2.setText(xiangxii_title5);
                            image5_day2.setImageURI(tupian_rul5);
                        }

                        if (bb.size() == 4) {
                            sight_info_five_day2.setVisibility(View.GONE);

                            String xiangxii_title1 = bb.get(0).getSight_description();
                            String tupian_rul1 = bb.get(0).getImage();
                            String image_title10 = bb.get(0).getTitle();
                            image_title_day2.setText("[" + image_title10 + "]");
                            Log.e("description", "description: " + xiangxii_title1);
                            sight_description_day2.setText(xiangxii_title1);
                            image_day2.setImageURI(tupian_rul1);

                            String xiangxii_title2 = bb.get(1).getSight_description();
                            String tupian_rul2 = bb.get(1).getImage();
                            String image_title11 = bb.get(1).getTitle();
                            image_title2_day2.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day2.setText(xiangxii_title2);
                            image2_day2.setImageURI(tupian_rul2);

                            String xiangxii_title3 = bb.get(2).getSight_description();
                            String tupian_rul3 = bb.get(2).getImage();
                            String image_title12 = bb.get(2).getTitle();
                            image_title3_day2.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day2.setText(xiangxii_title3);
                            image3_day2.setImageURI(tupian_rul3);

                            String xiangxii_title4 = bb.get(3).getSight_description();
                            String tupian_rul4 = bb.get(3).getImage();
                            String image_title13 = bb.get(3).getTitle();
                            image_title4_day2.setText("[" + image_title13 + "]");
                            sight_descriptionfour_day2.setText(xiangxii_title4);
                            image4_day2.setImageURI(tupian_rul4);

                        }

                        if (bb.size() == 3) {
                            sight_info_four_day2.setVisibility(View.GONE);
                            sight_info_five_day2.setVisibility(View.GONE);

                            String xiangxii_title1 = bb.get(0).getSight_description();
                            String tupian_rul1 = bb.get(0).getImage();
                            String image_title10 = bb.get(0).getTitle();
                            image_title_day2.setText("[" + image_title10 + "]");
                            sight_description_day2.setText(xiangxii_title1);
                            image_day2.setImageURI(tupian_rul1);

                            String xiangxii_title2 = bb.get(1).getSight_description();
                            String tupian_rul2 = bb.get(1).getImage();
                            String image_title11 = bb.get(1).getTitle();
                            image_title2_day2.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day2.setText(xiangxii_title2);
                            image2_day2.setImageURI(tupian_rul2);

                            String xiangxii_title3 = bb.get(2).getSight_description();
                            String tupian_rul3 = bb.get(2).getImage();
                            String image_title12 = bb.get(2).getTitle();
                            image_title3_day2.setText("[" + image_title12 + "]");
                            sight_descriptionthree_day2.setText(xiangxii_title3);
                            image3_day2.setImageURI(tupian_rul3);
                        }
                        if (bb.size() == 2) {

                            sight_info_three_day2.setVisibility(View.GONE);
                            sight_info_four_day2.setVisibility(View.GONE);
                            sight_info_five_day2.setVisibility(View.GONE);

                            String xiangxii_title1 = bb.get(0).getSight_description();
                            String tupian_rul1 = bb.get(0).getImage();
                            String image_title10 = bb.get(0).getTitle();
                            image_title_day2.setText("[" + image_title10 + "]");
                            Log.e("description", "description: " + xiangxii_title1);
                            sight_description_day2.setText(xiangxii_title1);
                            image_day2.setImageURI(tupian_rul1);

                            String xiangxii_title2 = bb.get(1).getSight_description();
                            String tupian_rul2 = bb.get(1).getImage();
                            String image_title11 = bb.get(1).getTitle();
                            image_title2_day2.setText("[" + image_title11 + "]");
                            sight_descriptiontwo_day2.setText(xiangxii_title2);
                            image2_day2.setImageURI(tupian_rul2);
                        }
                        if (bb.size() == 1) {

                            sight_info_two_day2.setVisibility(View.GONE);
                            sight_info_three_day2.setVisibility(View.GONE);
                            sight_info_four_day2.setVisibility(View.GONE);
                            sight_info_five_day2.setVisibility(View.GONE);

                            String xiangxii_title1 = bb.get(0).getSight_description();
                            String tupian_rul1 = bb.get(0).getImage();
                            String image_title10 = bb.get(0).getTitle();
                            image_title_day2.setText("[" + image_title10 + "]");
                            Log.e("description", "description: " + xiangxii_title1);
                            sight_description_day2.setText(xiangxii_title1);
                            image_day2.setImageURI(tupian_rul1);
                        }

                    } else {
                        Log.e("image", "getStringData: 空的");
                        // A null day-2 list hides only its five slots.
                        sight_info_one_day2.setVisibility(View.GONE);
                        sight_info_two_day2.setVisibility(View.GONE);
                        sight_info_three_day2.setVisibility(View.GONE);
                        sight_info_four_day2.setVisibility(View.GONE);
                        sight_info_five_day2.setVisibility(View.GONE);
                    }

                    // A null aa has no else branch, so the day-1 sight slots are neither filled
                    // nor hidden. Every other day hides all five of its slots on a null list. Day
                    // 1 is also the only day read through sights.getAa() instead of its field, and
                    // its views carry no _dayN suffix.
                    if (aa != null) {

                        // Day 1 is the only day whose empty list is caught. Size 0 hides all five
                        // day-1 slots, while an empty list for days 2 to 7 leaves their slots
                        // untouched.
                        if (sights.getAa().size() != 0) {
                            // More than four entries: slots 1 to 5 are filled, and any sixth or
                            // later entry is not shown.
                            if (sights.getAa().size() > 4) {
                                String xiangxii_title1 = sights.getAa().get(0).getSight_description();
                                String tupian_rul1 = sights.getAa().get(0).getImage();
                                String image_title10 = sights.getAa().get(0).getTitle();
                                image_title.setText("[" + image_title10 + "]");// 名称

                                Log.e("imageUrl", "imageUrl: " + tupian_rul1);
                                sight_description.setText(xiangxii_title1);
                                image.setImageURI(tupian_rul1);

                                String xiangxii_title2 = sights.getAa().get(1).getSight_description();
                                String tupian_rul2 = sights.getAa().get(1).getImage();
                                String image_title11 = sights.getAa().get(1).getTitle();
                                image_titletwo.setText("[" + image_title11 + "]");//名称
                                sight_descriptiontwo.setText(xiangxii_title2);
                                imagetwo.setImageURI(tupian_rul2);

                                String xiangxii_title3 = sights.getAa().get(2).getSight_description();
                                String tupian_rul3 = sights.getAa().get(2).getImage();
                                String image_title12 = sights.getAa().get(2).getTitle();
                                image_titlethree.setText("[" + image_title12 + "]");//名称
                                sight_descriptionthree.setText(xiangxii_title3);
                                imagethree.setImageURI(tupian_rul3);

                                String xiangxii_title4 = sights.getAa().get(3).getSight_description();
                                String tupian_rul4 = sights.getAa().get(3).getImage();
                                String image_title13 = sights.getAa().get(3).getTitle();
                                image_titlefour.setText("[" + image_title13 + "]");//名称
                                sight_descriptionfour.setText(xiangxii_title4);
                                imagefour.setImageURI(tupian_rul4);

                                String xiangxii_title5 = sights.getAa().get(4).getSight_description();
                                String tupian_rul5 = sights.getAa().get(4).getImage();
                                String image_title14 = sights.getAa().get(4).getTitle();
                                image_titlefive.setText("[" + image_title14 + "]");//名称
                                sight_descriptionfive.setText(xiangxii_title5);
                                imagefive.setImageURI(tupian_rul5);
                            }
                            // Four entries: sight_info_five is hidden, and slots 1 to 4 are
                            // filled.
                            if (sights.getAa().size() == 4) {
                                sight_info_five.setVisibility(View.GONE);

                                String xiangxii_title1 = sights.getAa().get(0).getSight_description();
                                String tupian_rul1 = sights.getAa().get(0).getImage();
                                String image_title10 = sights.getAa().get(0).getTitle();
                                image_title.setText("[" + image_title10 + "]");// 名称

                                Log.e("imageUrl", "imageUrl: " + tupian_rul1);
                                sight_description.setText(xiangxii_title1);
                                image.setImageURI(tupian_rul1);

                                String xiangxii_title2 = sights.getAa().get(1).getSight_description();
                                String tupian_rul2 = sights.getAa().get(1).getImage();
                                String image_title11 = sights.getAa().get(1).getTitle();
                                image_titletwo.setText("[" + image_title11 + "]");//名称
                                sight_descriptiontwo.setText(xiangxii_title2);
                                imagetwo.setImageURI(tupian_rul2);

                                String xiangxii_title3 = sights.getAa().get(2).getSight_description();
                                String tupian_rul3 = sights.getAa().get(2).getImage();
                                String image_title12 = sights.getAa().get(2).getTitle();
                                image_titlethree.setText("[" + image_title12 + "]");//名称
                                sight_descriptionthree.setText(xiangxii_title3);
                                imagethree.setImageURI(tupian_rul3);

                                String xiangxii_title4 = sights.getAa().get(3).getSight_description();
                                String tupian_rul4 = sights.getAa().get(3).getImage();
                                String image_title13 = sights.getAa().get(3).getTitle();
                                image_titlefour.setText("[" + image_title13 + "]");//名称
                                sight_descriptionfour.setText(xiangxii_title4);
                                imagefour.setImageURI(tupian_rul4);

                            }

                            // Three entries: sight_info_four and sight_info_five are hidden.
                            if (sights.getAa().size() == 3) {
                                sight_info_four.setVisibility(View.GONE);
                                sight_info_five.setVisibility(View.GONE);
                                String xiangxii_title1 = sights.getAa().get(0).getSight_description();
                                String tupian_rul1 = sights.getAa().get(0).getImage();
                                String image_title10 = sights.getAa().get(0).getTitle();
                                image_title.setText("[" + image_title10 + "]");// 名称

                                Log.e("imageUrl", "imageUrl: " + tupian_rul1);
                                sight_description.setText(xiangxii_title1);
                                image.setImageURI(tupian_rul1);

                                String xiangxii_title2 = sights.getAa().get(1).getSight_description();
                                String tupian_rul2 = sights.getAa().get(1).getImage();
                                String image_title11 = sights.getAa().get(1).getTitle();
                                image_titletwo.setText("[" + image_title11 + "]");//名称
                                sight_descriptiontwo.setText(xiangxii_title2);
                                imagetwo.setImageURI(tupian_rul2);

                                String xiangxii_title3 = sights.getAa().get(2).getSight_description();
                                String tupian_rul3 = sights.getAa().get(2).getImage();
                                String image_title12 = sights.getAa().get(2).getTitle();
                                image_titlethree.setText("[" + image_title12 + "]");//名称
                                sight_descriptionthree.setText(xiangxii_title3);
                                imagethree.setImageURI(tupian_rul3);
                            }
                            // Two entries: slots 3 to 5 are hidden. The first description is set
                            // after the second slot here, and that order does not change what is
                            // shown.
                            if (sights.getAa().size() == 2) {
                                sight_info_three.setVisibility(View.GONE);
                                sight_info_four.setVisibility(View.GONE);
                                sight_info_five.setVisibility(View.GONE);
                                String xiangxii_title1 = sights.getAa().get(0).getSight_description();
                                String tupian_rul1 = sights.getAa().get(0).getImage();
                                String image_title10 = sights.getAa().get(0).getTitle();
                                image_title.setText("[" + image_title10 + "]");// 名称
                                image.setImageURI(tupian_rul1);

                                String xiangxii_title2 = sights.getAa().get(1).getSight_description();
                                String tupian_rul2 = sights.getAa().get(1).getImage();
                                String image_title11 = sights.getAa().get(1).getTitle();
                                image_titletwo.setText("[" + image_title11 + "]");//名称
                                sight_descriptiontwo.setText(xiangxii_title2);
                                imagetwo.setImageURI(tupian_rul2);
                                sight_description.setText(xiangxii_title1);

                            }

                            // One entry: slots 2 to 5 are hidden, and only the first slot is
                            // filled.
                            if (sights.getAa().size() == 1) {
                                sight_info_two.setVisibility(View.GONE);
                                sight_info_three.setVisibility(View.GONE);
                                sight_info_four.setVisibility(View.GONE);
                                sight_info_five.setVisibility(View.GONE);

                                String xiangxii_title1 = sights.getAa().get(0).getSight_description();
                                String tupian_rul1 = sights.getAa().get(0).getImage();
                                String image_title10 = sights.getAa().get(0).getTitle();
                                image_title.setText("[" + image_title10 + "]");// 名称
                                image.setImageURI(tupian_rul1);
                                sight_description.setText(xiangxii_title1);
                            }

                        } else {
                            Log.e("image", "getStringData: 孔的");
                            // Empty day-1 list: all five day-1 slots are hidden.
                            sight_info_one.setVisibility(View.GONE);
                            sight_info_two.setVisibility(View.GONE);
                            sight_info_three.setVisibility(View.GONE);
                            sight_info_four.setVisibility(View.GONE);
                            sight_info_five.setVisibility(View.GONE);
                        }


                    }


                    sights.getEe();


                    /*********************************这里发个标识************************************/
                    Intent intent = new Intent();
                    // This fires only after every day and sight view above has been filled. The
                    // empty-itinerary branch below never sends it, so a listener for this action
                    // gets no signal when the response has no itinerary. Renaming the action
                    // string means renaming it wherever it is listened for.
                    intent.setAction("TRAVE_DETAIL_DATA_DONE");
                    // getActivity() returns null once the fragment is detached, so the fragment
                    // must still be attached when this callback runs.
                    getActivity().sendBroadcast(intent);
                    /*************************************************************************/
                } else {
                    // Empty itinerary: only allLayout is hidden. The day-2 to day-7 blocks keep
                    // their layout state, and no broadcast is sent.
                    allLayout.setVisibility(View.GONE);
                    // A long toast tells the user there is no itinerary.
                    Toast.makeText(getActivity(), "暂无行程安排", Toast.LENGTH_LONG).show();
                }

            }


        });

    }
}
