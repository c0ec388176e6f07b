/*
 * Shows a trip product's itinerary of up to seven days. It inflates one fixed layout and binds
 * every per-day view into a field. It then requests the product detail by id and fills those views
 * from the parsed response. Each day has a header, a block of route text (via_city, overview,
 * geton_info, dinner, hotel) and up to five sight rows; days or rows without data are set to GONE
 * rather than removed. Header clicks collapse and expand a day's block with a rotating arrow, and
 * one click counter per day tracks the state. When the response carries detail data a broadcast
 * announces that filling is done; otherwise the itinerary is hidden and a toast is shown.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.details.TravelBean;
import com.mivivex.trip.mivivex.global.App;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.utils.ParserDetailsDate;

import java.util.List;

/**
 * Holds one field per view because the layout has a fixed set of slots: seven days, each with five
 * route text views and five sight rows of image, bracketed title and description. Adding a day or
 * a sixth sight needs new layout ids, new fields, new lookups in initView and new branches in
 * initDate, since nothing here loops over days or slots.
 */
public class TravelDetailsFragment extends Fragment {

    /**
     * Root of the inflated layout. initView looks up every view through it, so it must be set
     * before initView runs. After each onCreateView it refers to the newest inflated tree.
     */
    private View mView;
    /**
     * Base request address that ends with the id query parameter name, so the product id text has
     * to come directly after it.
     */
    private String url = "https://api.tours.example/v1/product/detail/?id=";
    /**
     * Product id read from the arguments in initDate under the key "ID". If the key is absent,
     * Bundle.getString returns null and string concatenation turns it into the text "null" inside
     * the request address.
     */
    private String id;
    /**
     * Created in onCreateView from the hosting activity and used once per view creation to send
     * the detail request. The response it delivers to the callback is what starts all view
     * filling.
     */
    private VolleyUtils mVolleyUtils;
    /**
     * Route text views for each day: the names without a suffix belong to day one and the _dayN
     * names to day N. via_city and its day variants also get the gray color change from the header
     * clicks.
     */
    private TextView image_title, hotel, dinner, geton_info, overview, sight_description, via_city,

    image_title_day2, hotel_day2, dinner_day2, geton_info_day2, overview_day2, sight_description_day2, via_city_day2,

    image_title_day3, hotel_day3, dinner_day3, geton_info_day3, overview_day3, sight_description_day3, via_city_day3,

    image_title_day4, hotel_day4, dinner_day4, geton_info_day4, overview_day4, sight_description_day4, via_city_day4,

    image_title_day5, hotel_day5, dinner_day5, geton_info_day5, overview_day5, sight_description_day5, via_city_day5,

    image_title_day6, hotel_day6, dinner_day6, geton_info_day6, overview_day6, sight_description_day6, via_city_day6,

            image_title_day7, hotel_day7, dinner_day7, geton_info_day7, overview_day7, sight_description_day7, via_city_day7,

    htmlTeXT;
    /**
     * Day headers one to seven. initLitener gives each a click listener that toggles the matching
     * info_layout block. No code here changes their visibility.
     */
    private LinearLayout oneDayLayout, twoDayLayout, threeDayLayout, fourDayLayout, fiveDayLayout, sixDayLayout, sevenDayLayout;
    /**
     * Per-day click counters, each starting at 1. An odd value means the next click collapses that
     * day and an even value means it expands, so the first click on any day collapses it. They are
     * fields of the fragment, so they keep their count if the view is inflated again.
     */
    private int time = 1, time2 = 1, time3 = 1, time4 = 1, time5 = 1, time6 = 1, time7 = 1;
    /**
     * info_layout_one to info_layout_seven are the collapsible detail blocks that header clicks
     * toggle. layout_day2 to layout_day7 are per-day containers that initDate hides when that
     * day's route bean is null. There is no layout_day1; when aBean is missing the code hides
     * allLayout instead.
     */
    private LinearLayout info_layout_one, info_layout_two, info_layout_three, info_layout_four, info_layout_five, info_layout_six, info_layout_seven,
            layout_day2, layout_day3, layout_day4, layout_day5, layout_day6, layout_day7;
    /**
     * First sight image of each day, filled from entry 0 of that day's sight list through
     * setImageURI with the entry's image string.
     */
    private SimpleDraweeView image, image_day2, image_day3, image_day4, image_day5, image_day6, image_day7;

    /**
     * Arrow icons beside each day header. setRotationDown turns them when the day collapses and
     * setRotationUp turns them when it expands.
     */
    private ImageView   image_top_one, image_top_two, image_top_three, image_top_four, image_top_five, image_top_six, image_top_seven;


    /**
     * Row containers for the first sight of each day. For days two to seven the code hides them
     * only when that day's sight list is null; for day one it hides them only when aa is present
     * but empty.
     */
    private LinearLayout sight_info_one,  sight_info_one_day2, sight_info_one_day3, sight_info_one_day4, sight_info_one_day5, sight_info_one_day6, sight_info_one_day7;
    /**
     * Title views for sight slot two of each day; day one's is named image_titletwo. Every title
     * is written inside square brackets, so the title "Lake" shows as "[Lake]" and a null title
     * shows as "[null]" through string concatenation.
     */
    private TextView image_titletwo, image_title2_day2, image_title2_day3, image_title2_day4, image_title2_day5,   image_title2_day6,image_title2_day7;
    private TextView image_titlethree, image_title3_day2, image_title3_day3, image_title3_day4, image_title3_day5,   image_title3_day6, image_title3_day7;
    private TextView image_titlefour, image_title4_day2, image_title4_day3, image_title4_day4, image_title4_day5,   image_title4_day6, image_title4_day7;
    /**
     * Title views for sight slot five. They are written only when a day's list has five or more
     * entries; with fewer entries their row is hidden.
     */
    private TextView image_titlefive, image_title5_day2, image_title5_day3, image_title5_day4, image_title5_day5,   image_title5_day6, image_title5_day7;

    private App app;

    /**
     * Route data per day, aBean for day one through gBean for day seven, as the setText calls in
     * initDate pair them. A null bean hides that day's container and, for some days, neighbouring
     * blocks.
     */
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.ABean aBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.BBean  bBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.CBean  cBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.DBean  dBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.EBean  eBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.FBean  fBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.GBean  gBean;
    /**
     * Sight lists container from the parsed detail. It must be non-null whenever the second-level
     * detail bean is present, because initDate reads its lists right away without checking it.
     */
    private TravelBean.DataBean.TravelDetailBean.SightsBean sights;
    /**
     * Sight lists per day, aa for day one through gg for day seven. A null list and an empty list
     * take different paths in initDate, and day one treats them differently from the other days.
     */
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.AaBean> aa;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.BbBean> bb;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.CcBean> cc;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.DdBean> dd;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.EeBean> ee;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.FfBean> ff;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.GgBean> gg;
    /**
     * initDate hides allLayout when the response has no second-level detail or day one's route
     * bean is null. The sight_info_two fields are the second sight row of each day.
     */
    private LinearLayout allLayout, sight_info_two,  sight_info_two_day2, sight_info_two_day3, sight_info_two_day4, sight_info_two_day5, sight_info_two_day6, sight_info_two_day7;
    /**
     * Images for sight slots two to five of day one. They are filled by URI string from entries 1
     * to 4 of the day one sight list.
     */
    private SimpleDraweeView imagetwo, imagethree, imagefour, imagefive;
    /**
     * Images for sight slots two to five of days two to seven. Day two uses the image2_day2
     * naming, while days three to seven use imagetwo_dayN, so search for both patterns when
     * changing them.
     */
    private SimpleDraweeView image2_day2, image3_day2, image4_day2, image5_day2,
            imagetwo_day3, imagetwo_day4, imagetwo_day5, imagetwo_day6, imagetwo_day7,
            imagethree_day3, imagethree_day4, imagethree_day5, imagethree_day6, imagethree_day7,
            imagefour_day3, imagefour_day4, imagefour_day5, imagefour_day6, imagefour_day7,
            imagefive_day3, imagefive_day4, imagefive_day5, imagefive_day6, imagefive_day7;
    /**
     * Descriptions for sight slots two to five of day one. Slot one uses the sight_description
     * field declared with the route views.
     */
    private TextView sight_descriptiontwo, sight_descriptionthree, sight_descriptionfour, sight_descriptionfive;
    /**
     * Row containers for sight slots three to five of each day. The size branches in initDate hide
     * the trailing rows that a short list cannot fill.
     */
    private LinearLayout sight_info_three, sight_info_four, sight_info_five,
            sight_info_three_day2, sight_info_four_day2, sight_info_five_day2,
            sight_info_three_day3, sight_info_four_day3, sight_info_five_day3,
            sight_info_three_day4, sight_info_four_day4, sight_info_five_day4,
            sight_info_three_day5, sight_info_four_day5, sight_info_five_day5,
            sight_info_three_day6, sight_info_four_day6, sight_info_five_day6,
            sight_info_three_day7, sight_info_four_day7, sight_info_five_day7;
  /**
   * Descriptions for sight slots two to five, one declaration per day, from day two here down to
   * day seven.
   */
  private TextView sight_descriptiontwo_day2, sight_descriptionthree_day2, sight_descriptionfour_day2, sight_descriptionfive_day2;
    private TextView sight_descriptiontwo_day3, sight_descriptionthree_day3, sight_descriptionfour_day3, sight_descriptionfive_day3;
    private TextView sight_descriptiontwo_day4, sight_descriptionthree_day4, sight_descriptionfour_day4, sight_descriptionfive_day4;
    private TextView sight_descriptiontwo_day5, sight_descriptionthree_day5, sight_descriptionfour_day5, sight_descriptionfive_day5;
    private TextView sight_descriptiontwo_day6, sight_descriptionthree_day6, sight_descriptionfour_day6, sight_descriptionfive_day6;
    private TextView sight_descriptiontwo_day7, sight_descriptionthree_day7, sight_descriptionfour_day7, sight_descriptionfive_day7;
    /**
     * Bound in initView to the views with ids line_2 to line_4. initDate hides them when day two,
     * three or four lacks a route bean.
     */
    private View lineView_2, lineView_3, lineView_4;
    /**
     * line_2 to line_4 are bound to the ids info_layout_2 to info_layout_4, so they are the same
     * views as info_layout_two to info_layout_four. line_5 to line_7 are bound to the ids line_5
     * to line_7. Hiding line_3 therefore hides day three's detail block.
     */
    private View line_2, line_3, line_4, line_5, line_6, line_7;

    /**
     *  初始化id
     */
    public static TravelDetailsFragment newInstance(String id) {
        // Packs the product id under the key "ID", which initDate reads back. The two keys must
        // stay equal, or the request is sent with a null id.
        Bundle args = new Bundle();
        args.putString("ID", id);
        TravelDetailsFragment fragment = new TravelDetailsFragment();
        // The framework keeps the arguments set here and restores them when it recreates the
        // fragment, so the id is still there after a configuration change without any extra state
        // saving.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the whole screen each time the view is created: inflate, bind views, start the
     * request, attach listeners. Each call sends a fresh network request, so showing this
     * fragment's view again fetches and refills the detail.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        mView = inflater.inflate(R.layout.fragment_travel_details, container, false);
        // Must exist before initDate runs, because initDate uses it at once to send the request.
        mVolleyUtils = new VolleyUtils(getActivity());
        // initView has to run first: initDate's callback and the click listeners both use the
        // fields it fills, and a field that is still null would throw on first use.
        initView();
        initDate();
        initLitener();

        return mView;
    }


    /**
     * Light gray, rgb 235, 235, 235, set on a day's via_city text when that day is collapsed.
     */
    private void textColor(TextView tv) {
        tv.setTextColor(Color.rgb(235, 235, 235));
    }

    /**
     * Darker gray, rgb 112, 112, 112, set on via_city again when the day is expanded.
     */
    private void textColorNormal(TextView tv) {
        tv.setTextColor(Color.rgb(112, 112, 112));
    }

    /**
     * Attaches one toggle listener per day header. All seven use the same pattern with their own
     * counter, block, arrow and via_city view. Days six and seven also force line_6 or line_7
     * visible on every click.
     */
    private void initLitener() {
        oneDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace for day one: time starts at 1, so the first click takes this branch
                // because 1 % 2 == 1. It hides the block, turns the arrow down and sets time to 2.
                // The second click sees 2 % 2 == 0, shows the block, turns the arrow up and sets
                // time to 3.
                if (time % 2 == 1) {
                    textColor(via_city);
                    info_layout_one.setVisibility(View.GONE);
                    //图标向下
                    setRotationDown(image_top_one);
                    // Both branches increment the counter, so its parity flips on every click
                    // whichever branch ran.
                    time++;
                } else {
                   // Color, visibility and arrow change together in each branch, so they stay in
                   // step. Changing one without the others leaves the header showing the wrong
                   // state.
                   textColorNormal(via_city);
                    info_layout_one.setVisibility(View.VISIBLE);
                    //图标向上
                    setRotationUp(image_top_one);
                    time++;
                }
            }
        });


        // Same toggle for day two, driven by time2. Its block info_layout_two is the same view as
        // line_2, which initDate hides when bBean is null; an expanding click here sets it visible
        // again.
        twoDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (time2 % 2 == 1) {
                   textColor(via_city_day2);
                    info_layout_two.setVisibility(View.GONE);
                    //图标向下
                    setRotationDown(image_top_two);
                    time2++;
                } else {
                  textColorNormal(via_city_day2);
                    info_layout_two.setVisibility(View.VISIBLE);
                    //图标向上
                    setRotationUp(image_top_two);
                    time2++;
                }
            }
        });



        // Day three toggle. info_layout_three is the view that line_3 also holds, so both this
        // listener and initDate's bBean branch change its visibility.
        threeDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (time3 % 2 == 1) {
                    textColor(via_city_day3);
                    info_layout_three.setVisibility(View.GONE);
                    //图标向下
                    setRotationDown(image_top_three);
                    time3++;
                } else {
                   textColorNormal(via_city_day3);
                    info_layout_three.setVisibility(View.VISIBLE);
                    //图标向上
                    setRotationUp(image_top_three);
                    time3++;
                }
            }
        });

        // Day four toggle. info_layout_four is the same view as line_4, which initDate hides when
        // either bBean or cBean is null; an even counter value here shows it again.
        fourDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (time4 % 2 == 1) {
                    textColor(via_city_day4);
                    info_layout_four.setVisibility(View.GONE);
                    //图标向下
                    setRotationDown(image_top_four);
                    time4++;
                } else {
                   textColorNormal(via_city_day4);
                    info_layout_four.setVisibility(View.VISIBLE);
                    //图标向上
                    setRotationUp(image_top_four);
                    time4++;
                }
            }
        });

        // Day five toggle. initDate also hides info_layout_five when eBean is null, and this
        // listener's expanding branch can show it again.
        fiveDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (time5 % 2 == 1) {
                   textColor(via_city_day5);
                    info_layout_five.setVisibility(View.GONE);
                    //图标向下
                    setRotationDown(image_top_five);
                    time5++;
                } else {
                   textColorNormal(via_city_day5);
                    info_layout_five.setVisibility(View.VISIBLE);
                    //图标向上
                    setRotationUp(image_top_five);
                    time5++;
                }
            }
        });

        // Day six toggle, driven by time6, with the extra line_6 step before the parity check.
        sixDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the parity check, so line_6 is visible after every click, whether
                // the day collapses or expands. That includes the case where initDate hid it
                // because ff or ee was null.
                line_6.setVisibility(View.VISIBLE);
                if (time6 % 2 == 1) {
                    textColor(via_city_day6);
                    info_layout_six.setVisibility(View.GONE);
                    //图标向下
                    setRotationDown(image_top_six);
                    time6++;
                } else {
                    textColorNormal(via_city_day6);
                    info_layout_six.setVisibility(View.VISIBLE);
                    //图标向上
                    setRotationUp(image_top_six);
                    time6++;
                }
            }
        });

        // Day seven toggle, driven by time7. It mirrors day six but with line_7.
        sevenDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // line_7 becomes visible on every click, even after initDate hid it because gg, ff
                // or ee was null.
                line_7.setVisibility(View.VISIBLE);
                if (time7 % 2 == 1) {
                   textColor(via_city_day7);
                    info_layout_seven.setVisibility(View.GONE);
                    //图标向下
                    setRotationDown(image_top_seven);
                    time7++;
                } else {
                   textColorNormal(via_city_day7);
                    info_layout_seven.setVisibility(View.VISIBLE);
                    //图标向上
                    setRotationUp(image_top_seven);
                    time7++;
                }
            }
        });

    }

    /**
     * Animates the view's rotation property from 180 to 0 degrees over 500 ms. The start value is
     * fixed, so the arrow snaps to 180 before turning even if it was elsewhere.
     */
    private void setRotationUp(View view){
        ObjectAnimator anim = ObjectAnimator.ofFloat(view,
                "rotation",180,0);
        anim.setDuration(500);
        anim.start();
    }

    /**
     * Mirror of setRotationUp, turning from 0 to 180 degrees over 500 ms. Collapse and expand
     * alternate through the counters, so each animation starts where the previous one ended.
     */
    private void setRotationDown(View view){
        ObjectAnimator anim = ObjectAnimator.ofFloat(view,
                "rotation",0,180);
        anim.setDuration(500);
        anim.start();

    }

    /**
     * Binds every view field from mView. Each cast assumes the layout declares that id with the
     * matching widget type; a mismatch throws ClassCastException here. An id missing from the
     * layout makes findViewById return null, and the failure shows up only when initDate or a
     * listener uses that field.
     */
    private void initView() {

        // line_5 to line_7 are plain Views looked up by their own ids. initDate hides them when
        // day five to seven have no sight list, and the day six and seven headers show line_6 and
        // line_7 again.
        line_5 = mView.findViewById(R.id.line_5);
        line_6 = mView.findViewById(R.id.line_6);
        line_7 = mView.findViewById(R.id.line_7);

        allLayout = (LinearLayout)mView.findViewById(R.id.all_travel_layout);
        // These three lookups use the ids info_layout_2 to info_layout_4. So line_2 to line_4 are
        // the same views that are bound again below as info_layout_two to info_layout_four.
        line_2 = mView.findViewById(R.id.info_layout_2);
        line_3 = mView.findViewById(R.id.info_layout_3);
        line_4 = mView.findViewById(R.id.info_layout_4);
        // lineView_2 to lineView_4 take the ids line_2 to line_4.
        lineView_2 = mView.findViewById(R.id.line_2);
        lineView_3 = mView.findViewById(R.id.line_3);
        lineView_4 = mView.findViewById(R.id.line_4);

        // Route text views follow one id pattern: the base id for day one and base_dayN for days
        // two to seven. Each route field has its own group of seven lookups.
        via_city = (TextView)mView.findViewById(R.id.via_city);
        via_city_day2 = (TextView)mView.findViewById(R.id.via_city_day2);
        via_city_day3 = (TextView)mView.findViewById(R.id.via_city_day3);
        via_city_day4 = (TextView)mView.findViewById(R.id.via_city_day4);
        via_city_day5 = (TextView)mView.findViewById(R.id.via_city_day5);
        via_city_day6 = (TextView)mView.findViewById(R.id.via_city_day6);
        via_city_day7 = (TextView)mView.findViewById(R.id.via_city_day7);

        overview = (TextView)mView.findViewById(R.id.overview);
        overview_day2 = (TextView)mView.findViewById(R.id.overview_day2);
        overview_day3 = (TextView)mView.findViewById(R.id.overview_day3);
        overview_day4 = (TextView)mView.findViewById(R.id.overview_day4);
        overview_day5 = (TextView)mView.findViewById(R.id.overview_day5);
        overview_day6 = (TextView)mView.findViewById(R.id.overview_day6);
        overview_day7 = (TextView)mView.findViewById(R.id.overview_day7);

        geton_info = (TextView)mView.findViewById(R.id.geton_info);
        geton_info_day2 = (TextView)mView.findViewById(R.id.geton_info_day2);
        geton_info_day3 = (TextView)mView.findViewById(R.id.geton_info_day3);
        geton_info_day4 = (TextView)mView.findViewById(R.id.geton_info_day4);
        geton_info_day5 = (TextView)mView.findViewById(R.id.geton_info_day5);
        geton_info_day6 = (TextView)mView.findViewById(R.id.geton_info_day6);
        geton_info_day7 = (TextView)mView.findViewById(R.id.geton_info_day7);

        dinner = (TextView)mView.findViewById(R.id.dinner);
        dinner_day2 = (TextView)mView.findViewById(R.id.dinner_day2);
        dinner_day3 = (TextView)mView.findViewById(R.id.dinner_day3);
        dinner_day4 = (TextView)mView.findViewById(R.id.dinner_day4);
        dinner_day5 = (TextView)mView.findViewById(R.id.dinner_day5);
        dinner_day6 = (TextView)mView.findViewById(R.id.dinner_day6);
        dinner_day7 = (TextView)mView.findViewById(R.id.dinner_day7);

        hotel = (TextView)mView.findViewById(R.id.hotel);
        hotel_day2 = (TextView)mView.findViewById(R.id.hotel_day2);
        hotel_day3 = (TextView)mView.findViewById(R.id.hotel_day3);
        hotel_day4 = (TextView)mView.findViewById(R.id.hotel_day4);
        hotel_day5 = (TextView)mView.findViewById(R.id.hotel_day5);
        hotel_day6 = (TextView)mView.findViewById(R.id.hotel_day6);
        hotel_day7 = (TextView)mView.findViewById(R.id.hotel_day7);

        // Day one's sight views use a number suffix (image2, image_title2, sight_info_2,
        // sight_description2) instead of a day suffix.
        image = (SimpleDraweeView) mView.findViewById(R.id.image);
        imagetwo = (SimpleDraweeView) mView.findViewById(R.id.image2);
        imagethree = (SimpleDraweeView) mView.findViewById(R.id.image3);
        imagefour = (SimpleDraweeView) mView.findViewById(R.id.image4);
        imagefive = (SimpleDraweeView) mView.findViewById(R.id.image5);

        image_title = (TextView) mView.findViewById(R.id.image_title);
        image_titletwo = (TextView) mView.findViewById(R.id.image_title2);
        image_titlethree = (TextView) mView.findViewById(R.id.image_title3);
        image_titlefour = (TextView) mView.findViewById(R.id.image_title4);
        image_titlefive = (TextView) mView.findViewById(R.id.image_title5);


        sight_info_one = (LinearLayout) mView.findViewById(R.id.sight_info_1);
        sight_info_two = (LinearLayout) mView.findViewById(R.id.sight_info_2);
        sight_info_three = (LinearLayout) mView.findViewById(R.id.sight_info_3);
        sight_info_four = (LinearLayout) mView.findViewById(R.id.sight_info_4);
        sight_info_five = (LinearLayout) mView.findViewById(R.id.sight_info_5);
        sight_description = (TextView) mView.findViewById(R.id.sight_description);
        sight_descriptiontwo = (TextView) mView.findViewById(R.id.sight_description2);
        sight_descriptionthree = (TextView)mView. findViewById(R.id.sight_description3);
        sight_descriptionfour = (TextView) mView.findViewById(R.id.sight_description4);
        sight_descriptionfive = (TextView)mView.findViewById(R.id.sight_description5);

        // Sight view groups are bound in the order seven, six, four, five, three, two. The order
        // has no effect, because each lookup is independent and runs before any data arrives.
        image_day7 = (SimpleDraweeView) mView.findViewById(R.id.image_day7);
        imagetwo_day7 = (SimpleDraweeView) mView.findViewById(R.id.image2_day7);
        imagethree_day7 = (SimpleDraweeView) mView.findViewById(R.id.image3_day7);
        imagefour_day7 = (SimpleDraweeView) mView.findViewById(R.id.image4_day7);
        imagefive_day7 = (SimpleDraweeView) mView.findViewById(R.id.image5_day7);
        image_title5_day7 = (TextView)mView.findViewById(R.id.image_title5_day7);
        image_title4_day7 = (TextView)mView.findViewById(R.id.image_title4_day7);
        image_title3_day7 = (TextView)mView.findViewById(R.id.image_title3_day7);
        image_title2_day7 = (TextView)mView.findViewById(R.id.image_title2_day7);
        image_title_day7 = (TextView)mView.findViewById(R.id.image_title_day7);

        sight_info_one_day7 = (LinearLayout) mView.findViewById(R.id.sight_info_1_day7);
        sight_info_two_day7 = (LinearLayout)mView.findViewById(R.id.sight_info_2_day7);
        sight_info_three_day7 = (LinearLayout) mView.findViewById(R.id.sight_info_3_day7);
        sight_info_four_day7 = (LinearLayout) mView.findViewById(R.id.sight_info_4_day7);
        sight_info_five_day7 = (LinearLayout) mView.findViewById(R.id.sight_info_5_day7);
        sight_description_day7 = (TextView)mView.findViewById(R.id.sight_description_day7);
        sight_descriptiontwo_day7 = (TextView)mView.findViewById(R.id.sight_description2_day7);
        sight_descriptionthree_day7 = (TextView)mView.findViewById(R.id.sight_description3_day7);
        sight_descriptionfour_day7 = (TextView)mView.findViewById(R.id.sight_description4_day7);
        sight_descriptionfive_day7 = (TextView)mView.findViewById(R.id.sight_description5_day7);

        // Day six sight views: five images, five titles, five row containers and five
        // descriptions, matching the day seven group above. initDate fills them in its ff branch.
        image_day6 = (SimpleDraweeView) mView.findViewById(R.id.image_day6);
        imagetwo_day6 = (SimpleDraweeView) mView.findViewById(R.id.image2_day6);
        imagethree_day6 = (SimpleDraweeView) mView.findViewById(R.id.image3_day6);
        imagefour_day6 = (SimpleDraweeView) mView.findViewById(R.id.image4_day6);
        imagefive_day6 = (SimpleDraweeView) mView.findViewById(R.id.image5_day6);
        image_title5_day6 = (TextView)mView.findViewById(R.id.image_title5_day6);
        image_title4_day6 = (TextView)mView.findViewById(R.id.image_title4_day6);
        image_title3_day6 = (TextView)mView.findViewById(R.id.image_title3_day6);
        image_title2_day6 = (TextView)mView.findViewById(R.id.image_title2_day6);
        image_title_day6 = (TextView)mView.findViewById(R.id.image_title_day6);

        sight_info_one_day6 = (LinearLayout) mView.findViewById(R.id.sight_info_1_day6);
        sight_info_two_day6 = (LinearLayout)mView.findViewById(R.id.sight_info_2_day6);
        sight_info_three_day6 = (LinearLayout) mView.findViewById(R.id.sight_info_3_day6);
        sight_info_four_day6 = (LinearLayout) mView.findViewById(R.id.sight_info_4_day6);
        sight_info_five_day6 = (LinearLayout) mView.findViewById(R.id.sight_info_5_day6);
        sight_description_day6 = (TextView)mView.findViewById(R.id.sight_description_day6);
        sight_descriptiontwo_day6 = (TextView)mView.findViewById(R.id.sight_description2_day6);
        sight_descriptionthree_day6 = (TextView)mView.findViewById(R.id.sight_description3_day6);
        sight_descriptionfour_day6 = (TextView)mView.findViewById(R.id.sight_description4_day6);
        sight_descriptionfive_day6 = (TextView)mView.findViewById(R.id.sight_description5_day6);

        // Day four sight views, filled in initDate's dd branch.
        image_day4 = (SimpleDraweeView) mView.findViewById(R.id.image_day4);
        imagetwo_day4 = (SimpleDraweeView) mView.findViewById(R.id.image2_day4);
        imagethree_day4 = (SimpleDraweeView) mView.findViewById(R.id.image3_day4);
        imagefour_day4 = (SimpleDraweeView)mView. findViewById(R.id.image4_day4);
        imagefive_day4 = (SimpleDraweeView) mView.findViewById(R.id.image5_day4);
        image_title5_day4 = (TextView)mView.findViewById(R.id.image_title5_day4);
        image_title4_day4 = (TextView)mView.findViewById(R.id.image_title4_day4);
        image_title3_day4 = (TextView)mView.findViewById(R.id.image_title3_day4);
        image_title2_day4 = (TextView)mView.findViewById(R.id.image_title2_day4);
        image_title_day4 = (TextView)mView.findViewById(R.id.image_title_day4);

        sight_info_one_day4 = (LinearLayout) mView.findViewById(R.id.sight_info_1_day4);
        sight_info_two_day4 = (LinearLayout)mView.findViewById(R.id.sight_info_2_day4);
        sight_info_three_day4 = (LinearLayout) mView.findViewById(R.id.sight_info_3_day4);
        sight_info_four_day4 = (LinearLayout) mView.findViewById(R.id.sight_info_4_day4);
        sight_info_five_day4 = (LinearLayout) mView.findViewById(R.id.sight_info_5_day4);
        sight_description_day4 = (TextView)mView.findViewById(R.id.sight_description_day4);
        sight_descriptiontwo_day4 = (TextView)mView.findViewById(R.id.sight_description2_day4);
        sight_descriptionthree_day4 = (TextView)mView.findViewById(R.id.sight_description3_day4);
        sight_descriptionfour_day4 = (TextView)mView.findViewById(R.id.sight_description4_day4);
        sight_descriptionfive_day4 = (TextView)mView.findViewById(R.id.sight_description5_day4);

        // Day five sight views, filled in initDate's ee branch. Some lookups carry stray spaces
        // before findViewById, which do not change the call.
        image_day5 = (SimpleDraweeView) mView.findViewById(R.id.image_day5);
        imagetwo_day5 = (SimpleDraweeView) mView.findViewById(R.id.image2_day5);
        imagethree_day5 = (SimpleDraweeView) mView.findViewById(R.id.image3_day5);
        imagefour_day5 = (SimpleDraweeView)mView. findViewById(R.id.image4_day5);
        imagefive_day5 = (SimpleDraweeView)mView. findViewById(R.id.image5_day5);
        image_title5_day5 = (TextView)mView.findViewById(R.id.image_title5_day5);
        image_title4_day5 = (TextView)mView.findViewById(R.id.image_title4_day5);
        image_title3_day5 = (TextView)mView.findViewById(R.id.image_title3_day5);
        image_title2_day5 = (TextView)mView.findViewById(R.id.image_title2_day5);
        image_title_day5 = (TextView)mView.findViewById(R.id.image_title_day5);

        sight_info_one_day5 = (LinearLayout)mView. findViewById(R.id.sight_info_1_day5);
        sight_info_two_day5 = (LinearLayout)mView.findViewById(R.id.sight_info_2_day5);
        sight_info_three_day5 = (LinearLayout) mView.findViewById(R.id.sight_info_3_day5);
        sight_info_four_day5 = (LinearLayout) mView.findViewById(R.id.sight_info_4_day5);
        sight_info_five_day5 = (LinearLayout) mView.findViewById(R.id.sight_info_5_day5);
        sight_description_day5 = (TextView)mView.findViewById(R.id.sight_description_day5);
        sight_descriptiontwo_day5 = (TextView)mView.findViewById(R.id.sight_description2_day5);
        sight_descriptionthree_day5 = (TextView)mView.findViewById(R.id.sight_description3_day5);
        sight_descriptionfour_day5 = (TextView)mView.findViewById(R.id.sight_description4_day5);
        sight_descriptionfive_day5 = (TextView)mView.findViewById(R.id.sight_description5_day5);

        // Day three sight views, filled in initDate's cc branch.
        image_day3 = (SimpleDraweeView) mView.findViewById(R.id.image_day3);
        imagetwo_day3 = (SimpleDraweeView)mView. findViewById(R.id.image2_day3);
        imagethree_day3 = (SimpleDraweeView) mView.findViewById(R.id.image3_day3);
        imagefour_day3 = (SimpleDraweeView) mView.findViewById(R.id.image4_day3);
        imagefive_day3 = (SimpleDraweeView)mView. findViewById(R.id.image5_day3);
        image_title5_day3 = (TextView)mView.findViewById(R.id.image_title5_day3);
        image_title4_day3 = (TextView)mView.findViewById(R.id.image_title4_day3);
        image_title3_day3 = (TextView)mView.findViewById(R.id.image_title3_day3);
        image_title2_day3 = (TextView)mView.findViewById(R.id.image_title2_day3);
        image_title_day3 = (TextView)mView.findViewById(R.id.image_title_day3);

        sight_info_one_day3 = (LinearLayout)mView. findViewById(R.id.sight_info_1_day3);
        sight_info_two_day3 = (LinearLayout)mView.findViewById(R.id.sight_info_2_day3);
        sight_info_three_day3 = (LinearLayout) mView.findViewById(R.id.sight_info_3_day3);
        sight_info_four_day3 = (LinearLayout) mView.findViewById(R.id.sight_info_4_day3);
        sight_info_five_day3 = (LinearLayout) mView.findViewById(R.id.sight_info_5_day3);
        sight_description_day3 = (TextView)mView.findViewById(R.id.sight_description_day3);
        sight_descriptiontwo_day3 = (TextView)mView.findViewById(R.id.sight_description2_day3);
        sight_descriptionthree_day3 = (TextView)mView.findViewById(R.id.sight_description3_day3);
        sight_descriptionfour_day3 = (TextView)mView.findViewById(R.id.sight_description4_day3);
        sight_descriptionfive_day3 = (TextView)mView.findViewById(R.id.sight_description5_day3);

        // Day two's images are looked up by the ids image2_day2 to image5_day2 and kept in fields
        // with the same names. This differs from the imagetwo_dayN names used for the other days.
        image_title5_day2 = (TextView)mView.findViewById(R.id.image_title5_day2);
        image_title4_day2 = (TextView)mView.findViewById(R.id.image_title4_day2);
        image_title3_day2 = (TextView)mView.findViewById(R.id.image_title3_day2);
        image_title2_day2 = (TextView)mView.findViewById(R.id.image_title2_day2);
        image_title_day2 = (TextView)mView.findViewById(R.id.image_title_day2);
        image_day2 = (SimpleDraweeView) mView.findViewById(R.id.image_day2);
        image2_day2 = (SimpleDraweeView) mView.findViewById(R.id.image2_day2);
        image3_day2 = (SimpleDraweeView)mView. findViewById(R.id.image3_day2);
        image4_day2 = (SimpleDraweeView)mView. findViewById(R.id.image4_day2);
        image5_day2 = (SimpleDraweeView)mView. findViewById(R.id.image5_day2);

        sight_info_one_day2 = (LinearLayout) mView.findViewById(R.id.sight_info_1_day2);
        sight_info_two_day2 = (LinearLayout) mView.findViewById(R.id.sight_info_2_day2);
        sight_info_three_day2 = (LinearLayout) mView.findViewById(R.id.sight_info_3_day2);
        sight_info_four_day2 = (LinearLayout) mView.findViewById(R.id.sight_info_4_day2);
        sight_info_five_day2 = (LinearLayout) mView.findViewById(R.id.sight_info_5_day2);
        sight_description_day2 = (TextView)mView.findViewById(R.id.sight_description_day2);
        sight_descriptiontwo_day2 = (TextView)mView.findViewById(R.id.sight_description2_day2);
        sight_descriptionthree_day2 = (TextView) mView.findViewById(R.id.sight_description3_day2);
        sight_descriptionfour_day2 = (TextView)mView. findViewById(R.id.sight_description4_day2);
        sight_descriptionfive_day2 = (TextView)mView. findViewById(R.id.sight_description5_day2);

        // Collapsible detail block of each day, toggled by the header listeners. The lookups for
        // info_layout_two to info_layout_four repeat the ones done for line_2 to line_4 and return
        // the same views.
        info_layout_one = (LinearLayout) mView.findViewById(R.id.info_layout_1);
        info_layout_two = (LinearLayout) mView.findViewById(R.id.info_layout_2);
        info_layout_three = (LinearLayout) mView.findViewById(R.id.info_layout_3);
        info_layout_four = (LinearLayout) mView.findViewById(R.id.info_layout_4);
        info_layout_five = (LinearLayout) mView.findViewById(R.id.info_layout_5);
        info_layout_six = (LinearLayout) mView.findViewById(R.id.info_layout_6);
        info_layout_seven = (LinearLayout) mView.findViewById(R.id.info_layout_7);

        // Per-day containers for days two to seven. initDate hides each one when that day's route
        // bean is null.
        layout_day5 = (LinearLayout) mView.findViewById(R.id.layout_day5);
        layout_day6 = (LinearLayout) mView.findViewById(R.id.layout_day6);
        layout_day7 = (LinearLayout) mView.findViewById(R.id.layout_day7);
        layout_day2 = (LinearLayout) mView.findViewById(R.id.layout_day2);
        layout_day3 = (LinearLayout) mView.findViewById(R.id.layout_day3);
        layout_day4 = (LinearLayout) mView.findViewById(R.id.layout_day4);

        // Arrow ids have one form for day one (image_top_1) and another for the other days
        // (image_top2 to image_top7).
        image_top_one = (ImageView) mView.findViewById(R.id.image_top_1);
        image_top_two = (ImageView) mView.findViewById(R.id.image_top2);
        image_top_three = (ImageView) mView.findViewById(R.id.image_top3);
        image_top_four = (ImageView) mView.findViewById(R.id.image_top4);
        image_top_five = (ImageView) mView.findViewById(R.id.image_top5);
        image_top_six = (ImageView) mView.findViewById(R.id.image_top6);
        image_top_seven = (ImageView) mView.findViewById(R.id.image_top7);
        // Headers that receive the click listeners in initLitener. No code here hides them; only
        // their blocks, containers and sight rows are hidden.
        oneDayLayout = (LinearLayout) mView.findViewById(R.id.day_one);
        twoDayLayout = (LinearLayout) mView.findViewById(R.id.day_two);
        threeDayLayout = (LinearLayout) mView.findViewById(R.id.day_three);
        fourDayLayout = (LinearLayout) mView.findViewById(R.id.day_four);
        fiveDayLayout = (LinearLayout) mView.findViewById(R.id.day_five);
        sixDayLayout = (LinearLayout) mView.findViewById(R.id.day_six);
        sevenDayLayout=(LinearLayout) mView.findViewById(R.id.day_seven);
    }

    /**
     * Reads the id, sends the detail request and fills every day from the response inside the
     * callback. All view work happens in the callback, so the layout keeps its own content until a
     * response is delivered.
     */
    private void initDate() {
        // Precondition: the fragment was made through newInstance, so the arguments bundle exists.
        // A fragment built with the plain constructor has no arguments, and getString would then
        // be called on null.
        Bundle arguments = getArguments();
        id = arguments.getString("ID");
        // The request address is built from url without changing it, so every call sends the same
        // address. For an id of "42" the text added is "42&android=1".
        String requestUrl = url + id + "&android=1";

        // The callback receives the response body as a string. Every view update, the broadcast
        // and the toast below run inside it.
        mVolleyUtils.getStringData(requestUrl, new StringCallBack() {
            @Override
            public void getStringData(String dada) {

                // The parse result is used directly, so the parser must return a non-null detail
                // object. Its second-level bean then decides between the full fill and the
                // empty-itinerary path.
                TravelBean.DataBean.TravelDetailBean travelDeta = ParserDetailsDate.getTravelDeta(dada);
                TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean travelDetailSecond = travelDeta.getTravelDetailSecond();
                // A null second-level bean means no per-day route data. Control then goes to the
                // final else branch, which hides allLayout and shows the toast, and no broadcast
                // is sent.
                if (travelDetailSecond != null) {
                    travelDetailSecond.getE();
                    // Sight lists are stored in fields before the route beans. The sight branches
                    // below check these fields for null, but day one's branch reads sights.getAa()
                    // again.
                    sights = travelDeta.getSights();
                    aa = sights.getAa();
                    bb = sights.getBb();
                    cc = sights.getCc();
                    dd = sights.getDd();
                    ee = sights.getEe();
                    ff = sights.getFf();
                    gg = sights.getGg();

                    // Route beans per day. Each is checked for null below, and a missing one hides
                    // that day's container along with related blocks or line views.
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
                        // Day two route. The five route fields are written straight from the
                        // bean's getters; TextView treats a null text as empty, so a missing value
                        // shows nothing.
                        via_city_day2.setText(bBean.getVia_city());
                        overview_day2.setText(bBean.getOverview());
                        geton_info_day2.setText(bBean.getGeton_info());
                        dinner_day2.setText(bBean.getDinner());
                        hotel_day2.setText(bBean.getHotel());
                    } else {
                        // Without day two, its container and the blocks and line views of days two
                        // to four are hidden. line_2 to line_4 are the detail blocks info_layout_2
                        // to info_layout_4, so the blocks of days three and four are hidden too,
                        // whatever cBean and dBean hold.
                        layout_day2.setVisibility(View.GONE);
                        line_2.setVisibility(View.GONE);
                        line_3.setVisibility(View.GONE);
                        line_4.setVisibility(View.GONE);
                        lineView_2.setVisibility(View.GONE);
                        lineView_3.setVisibility(View.GONE);
                        lineView_4.setVisibility(View.GONE);
                    }
                    if (cBean != null) {
                        // Day three route, in the same field order as day two: via_city, overview,
                        // geton_info, dinner, hotel.
                        via_city_day3.setText(cBean.getVia_city());
                        overview_day3.setText(cBean.getOverview());
                        geton_info_day3.setText(cBean.getGeton_info());
                        dinner_day3.setText(cBean.getDinner());
                        hotel_day3.setText(cBean.getHotel());
                    } else {
                        // Hides day three's container, day four's detail block through line_4, and
                        // lineView_3 and lineView_4. Day three's own block, info_layout_three, is
                        // not changed here.
                        layout_day3.setVisibility(View.GONE);
                        line_4.setVisibility(View.GONE);
                        lineView_3.setVisibility(View.GONE);
                        lineView_4.setVisibility(View.GONE);
                    }
                    if (dBean != null) {
                        // Day four route, filled from dBean in the same order.
                        via_city_day4.setText(dBean.getVia_city());
                        overview_day4.setText(dBean.getOverview());
                        geton_info_day4.setText(dBean.getGeton_info());
                        dinner_day4.setText(dBean.getDinner());
                        hotel_day4.setText(dBean.getHotel());
                    } else {
                        // For day four only the container and lineView_4 are hidden.
                        // info_layout_four stays as it is unless bBean or cBean was also null.
                        layout_day4.setVisibility(View.GONE);
                        lineView_4.setVisibility(View.GONE);
                    }
                    if (eBean != null) {
                        // Day five route, filled from eBean.
                        via_city_day5.setText(eBean.getVia_city());
                        overview_day5.setText(eBean.getOverview());
                        geton_info_day5.setText(eBean.getGeton_info());
                        dinner_day5.setText(eBean.getDinner());
                        hotel_day5.setText(eBean.getHotel());
                    } else {
                        // From day five on, a missing day hides its own detail block along with
                        // its container. Days two to four instead hide neighbouring blocks through
                        // line_2 to line_4.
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
                        // Logs day six's via_city at error level each time fBean is present. It
                        // affects only logcat output.
                        Log.e("via_city_day6", "via_city_day6: " + fBean.getVia_city());
                    } else {
                        // Hides day six's container and detail block. line_6 depends on the ff and
                        // ee branches further down and on the day six header click.
                        layout_day6.setVisibility(View.GONE);
                        info_layout_six.setVisibility(View.GONE);
                    }
                    /**
                     * 第七天
                     */
                    if (gBean != null) {
                        // Day seven route, filled from gBean.
                        via_city_day7.setText(gBean.getVia_city());
                        overview_day7.setText(gBean.getOverview());
                        geton_info_day7.setText(gBean.getGeton_info());
                        dinner_day7.setText(gBean.getDinner());
                        hotel_day7.setText(gBean.getHotel());
                    } else {
                        // Hides day seven's container and detail block. line_7 depends on the gg,
                        // ff and ee branches and on the day seven header click.
                        layout_day7.setVisibility(View.GONE);
                        info_layout_seven.setVisibility(View.GONE);
                    }

                    if (aBean != null) {
                        // Day one's route is written after the other days'. The order does not
                        // matter, because each bean touches only its own text views or hides
                        // views.
                        via_city.setText(aBean.getVia_city());
                        overview.setText(aBean.getOverview());
                        geton_info.setText(aBean.getGeton_info());
                        dinner.setText(aBean.getDinner());
                        hotel.setText(aBean.getHotel());
                    } else {
                        // A missing day one hides allLayout. The other days' beans above have
                        // still been written to their views.
                        allLayout.setVisibility(View.GONE);
                    }

                    //开始解析回调函数sights下面的数据
                    if (gg != null) {
                        // Sight lists are filled from day seven down to day one. Exactly one size
                        // branch runs for a list with one or more entries. With 7 entries this
                        // branch fills slots one to five from entries 0 to 4, and entries 5 and 6
                        // are not shown. Rows are not made visible here, so they keep the layout's
                        // visibility.
                        if (gg.size() > 4) {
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

                            String xiangxii_title5 = gg.get(4).getSight_description();
                            String tupian_rul5 = gg.get(4).getImage();
                            String image_title14 = gg.get(4).getTitle();
                            image_title5_day7.setText("[" + image_title14 + "]");
                            sight_descriptionfive_day7.setText(xiangxii_title5);
                            imagefive_day7.setImageURI(tupian_rul5);

                        }
                        // With exactly 4 entries, row five is hidden and entries 0 to 3 fill slots
                        // one to four, each as a bracketed title, a description and an image URI.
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

                        // With 3 entries, rows four and five are hidden. The branches are separate
                        // if statements, but their size tests exclude each other, so at most one
                        // runs for a given list.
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
                        // With 2 entries, rows three to five are hidden and only slots one and two
                        // are filled from entries 0 and 1.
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
                        // With 1 entry, only slot one is filled and rows two to five are hidden.
                        // An empty list matches none of these branches, so all five rows keep the
                        // layout's own text, images and visibility.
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
                        // A null day seven list hides line_7 and all five of day seven's sight
                        // rows. A later click on the day seven header shows line_7 again.
                        line_7.setVisibility(View.GONE);
                        sight_info_one_day7.setVisibility(View.GONE);
                        sight_info_two_day7.setVisibility(View.GONE);
                        sight_info_three_day7.setVisibility(View.GONE);
                        sight_info_four_day7.setVisibility(View.GONE);
                        sight_info_five_day7.setVisibility(View.GONE);

                    }

                    if (ff != null) {
                        // Day six applies the same five-way split to ff. For example, ff with 5
                        // entries lands here and fills every slot, the only size at which no row
                        // is hidden.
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
                        // 4 entries: row five is hidden and slots one to four are filled from
                        // entries 0 to 3.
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

                        // 3 entries: rows four and five are hidden and slots one to three are
                        // filled.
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
                        // 2 entries: rows three to five are hidden.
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
                        // 1 entry: rows two to five are hidden and only slot one is filled.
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
                        // A null day six list hides line_6 and line_7 as well as day six's rows,
                        // so line_7 is hidden even when gg has entries.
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

                        // Day five applies the same split to ee. Its images go to image_day5 and
                        // the imagetwo_day5 to imagefive_day5 fields.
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

                        // 4 entries: row five is hidden before the first four slots are filled.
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

                        // 3 entries: rows four and five are hidden.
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
                        // 2 entries: rows three to five are hidden.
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
                        // 1 entry: only slot one is filled.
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
                        // A null day five list hides its rows and also line_5, line_6 and line_7,
                        // which reaches over days six and seven. The day six and seven header
                        // clicks show line_6 and line_7 again, but line_5 stays hidden.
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
                        // Day four applies the same split to dd. For example, dd with 6 entries
                        // fills slots one to five, and entry 5 is not shown.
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

                        // 4 entries: row five is hidden.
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

                        // 3 entries: rows four and five are hidden.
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
                        // 2 entries: rows three to five are hidden.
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
                        // 1 entry: rows two to five are hidden.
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
                        // A null day four list hides only day four's five rows. Unlike days five
                        // to seven, no line view is changed.
                        sight_info_one_day4.setVisibility(View.GONE);
                        sight_info_two_day4.setVisibility(View.GONE);
                        sight_info_three_day4.setVisibility(View.GONE);
                        sight_info_four_day4.setVisibility(View.GONE);
                        sight_info_five_day4.setVisibility(View.GONE);
                    }

                    if (cc != null) {
                        // Day three applies the same split to cc.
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

                        // 4 entries: row five is hidden.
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

                        // 3 entries: rows four and five are hidden.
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
                        // 2 entries: rows three to five are hidden.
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
                        // 1 entry: rows two to five are hidden.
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
                        // Logs at error level before hiding day three's rows. Day two's null
                        // branch uses the same tag and text, so logcat alone does not tell the two
                        // cases apart.
                        Log.e("image", "getStringData: 空的");
                        sight_info_one_day3.setVisibility(View.GONE);
                        sight_info_two_day3.setVisibility(View.GONE);
                        sight_info_three_day3.setVisibility(View.GONE);
                        sight_info_four_day3.setVisibility(View.GONE);
                        sight_info_five_day3.setVisibility(View.GONE);
                    }

                    if (bb != null) {
                        // Day two applies the same split to bb, writing to the image2_day2 style
                        // image fields.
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
                            // Day two's second to fifth images go to image2_day2 to image5_day2,
                            // not to imagetwo_day2 style names.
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

                        // 4 entries: row five is hidden.
                        if (bb.size() == 4) {
                            sight_info_five_day2.setVisibility(View.GONE);

                            String xiangxii_title1 = bb.get(0).getSight_description();
                            String tupian_rul1 = bb.get(0).getImage();
                            String image_title10 = bb.get(0).getTitle();
                            image_title_day2.setText("[" + image_title10 + "]");
                            // Logs slot one's description at error level for the 4, 2 and 1 entry
                            // cases. The 5-or-more and 3 entry cases fill the same view without
                            // logging.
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

                        // 3 entries: rows four and five are hidden.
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
                        // 2 entries: rows three to five are hidden.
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
                        // 1 entry: rows two to five are hidden.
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
                        // A null day two list logs and hides all five of day two's rows. No line
                        // view is changed.
                        Log.e("image", "getStringData: 空的");
                        sight_info_one_day2.setVisibility(View.GONE);
                        sight_info_two_day2.setVisibility(View.GONE);
                        sight_info_three_day2.setVisibility(View.GONE);
                        sight_info_four_day2.setVisibility(View.GONE);
                        sight_info_five_day2.setVisibility(View.GONE);
                    }

                    // Day one differs from the other days. A null aa hides nothing, so the
                    // layout's own rows stay as they are, while an empty list hides all five rows
                    // in the else branch below.
                    if (aa != null) {

                        // The empty test comes before the five-way split, so day one is the only
                        // day whose rows are hidden for a list that is present but has no entries.
                        if (sights.getAa().size() != 0) {
                            // For 5 or more entries, day one fills slots one to five from entries
                            // 0 to 4, reading each field through sights.getAa() again.
                            if (sights.getAa().size() > 4) {
                                String xiangxii_title1 = sights.getAa().get(0).getSight_description();
                                String tupian_rul1 = sights.getAa().get(0).getImage();
                                String image_title10 = sights.getAa().get(0).getTitle();
                                image_title.setText("[" + image_title10 + "]");// 名称

                                // Day one logs slot one's image URI at error level for 3 or more
                                // entries only.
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
                            // 4 entries: row five is hidden and slots one to four are filled.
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

                            // 3 entries: rows four and five are hidden and slots one to three are
                            // filled.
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
                            // 2 entries: rows three to five are hidden. Slot one's description is
                            // written after slot two's views; the result is the same, since each
                            // setText targets its own view.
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

                            // 1 entry: rows two to five are hidden, and only the title, image and
                            // description of slot one are written.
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
                            // An empty aa logs at error level and hides all five of day one's
                            // sight rows.
                            Log.e("image", "getStringData: 孔的");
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
                    // Sent only after every route and sight view has been filled from the
                    // response. The action text must match exactly, spelling included, what the
                    // receivers register for.
                    intent.setAction("TRAVE_DETAIL_DATA_DONE");
                    // getActivity() returns null once the fragment is detached, so the broadcast
                    // is sent only while the fragment is still attached.
                    if (getActivity() != null) {
                        getActivity().sendBroadcast(intent);
                    }
                    /*************************************************************************/
                } else {
                    // Without per-day route data, allLayout is hidden and none of the day views
                    // are filled.
                    allLayout.setVisibility(View.GONE);
                    if (getActivity() != null) {
                        // Shows the no-itinerary message as a long toast. Like the broadcast, it
                        // is guarded by getActivity, because the fragment may have been detached
                        // by the time the response arrives.
                        Toast.makeText(getActivity(), "暂无行程安排", Toast.LENGTH_LONG).show();
                    }
                }

            }


        });

    }
}
