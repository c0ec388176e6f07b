package com.mivivex.trip.mivivex.ui.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.details.TravelBean;
import com.mivivex.trip.mivivex.global.App;
import com.mivivex.trip.mivivex.net.VolleyUtils;

import java.util.List;

public class TravelDetailsFragment extends Fragment {

    private View mView;
    private String url = "https://api.tours.example/v1/product/detail/?id=";
    private String id;
    private VolleyUtils mVolleyUtils;
    private TextView image_title, hotel, dinner, geton_info, overview, sight_description, via_city,

    image_title_day2, hotel_day2, dinner_day2, geton_info_day2, overview_day2, sight_description_day2, via_city_day2,

    image_title_day3, hotel_day3, dinner_day3, geton_info_day3, overview_day3, sight_description_day3, via_city_day3,

    image_title_day4, hotel_day4, dinner_day4, geton_info_day4, overview_day4, sight_description_day4, via_city_day4,

    image_title_day5, hotel_day5, dinner_day5, geton_info_day5, overview_day5, sight_description_day5, via_city_day5,

    image_title_day6, hotel_day6, dinner_day6, geton_info_day6, overview_day6, sight_description_day6, via_city_day6,

            image_title_day7, hotel_day7, dinner_day7, geton_info_day7, overview_day7, sight_description_day7, via_city_day7,

    htmlTeXT;
    private LinearLayout oneDayLayout, twoDayLayout, threeDayLayout, fourDayLayout, fiveDayLayout, sixDayLayout, sevenDayLayout;
    /**
     * One click counter per day, all starting at 1. The toggle logic therefore treats every day
     * panel as expanded at first, and the parity of each counter is the only record of that day's
     * state. If a panel's initial visibility changes, its counter must start at 2 so the first
     * click expands it.
     */
    private int time = 1, time2 = 1, time3 = 1, time4 = 1, time5 = 1, time6 = 1, time7 = 1;
    private LinearLayout info_layout_one, info_layout_two, info_layout_three, info_layout_four, info_layout_five, info_layout_six, info_layout_seven,
            layout_day2, layout_day3, layout_day4, layout_day5, layout_day6, layout_day7;
    private SimpleDraweeView image, image_day2, image_day3, image_day4, image_day5, image_day6, image_day7;

    private ImageView   image_top_one, image_top_two, image_top_three, image_top_four, image_top_five, image_top_six, image_top_seven;


    private LinearLayout sight_info_one,  sight_info_one_day2, sight_info_one_day3, sight_info_one_day4, sight_info_one_day5, sight_info_one_day6, sight_info_one_day7;
    private TextView image_titletwo, image_title2_day2, image_title2_day3, image_title2_day4, image_title2_day5,   image_title2_day6,image_title2_day7;
    private TextView image_titlethree, image_title3_day2, image_title3_day3, image_title3_day4, image_title3_day5,   image_title3_day6, image_title3_day7;
    private TextView image_titlefour, image_title4_day2, image_title4_day3, image_title4_day4, image_title4_day5,   image_title4_day6, image_title4_day7;
    private TextView image_titlefive, image_title5_day2, image_title5_day3, image_title5_day4, image_title5_day5,   image_title5_day6, image_title5_day7;

    private App app;

    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.ABean aBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.BBean  bBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.CBean  cBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.DBean  dBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.EBean  eBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.FBean  fBean;
    private TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.GBean  gBean;
    private TravelBean.DataBean.TravelDetailBean.SightsBean sights;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.AaBean> aa;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.BbBean> bb;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.CcBean> cc;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.DdBean> dd;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.EeBean> ee;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.FfBean> ff;
    private List<TravelBean.DataBean.TravelDetailBean.SightsBean.GgBean> gg;
    private LinearLayout allLayout, sight_info_two,  sight_info_two_day2, sight_info_two_day3, sight_info_two_day4, sight_info_two_day5, sight_info_two_day6, sight_info_two_day7;
    private SimpleDraweeView imagetwo, imagethree, imagefour, imagefive;
    private SimpleDraweeView image2_day2, image3_day2, image4_day2, image5_day2,
            imagetwo_day3, imagetwo_day4, imagetwo_day5, imagetwo_day6, imagetwo_day7,
            imagethree_day3, imagethree_day4, imagethree_day5, imagethree_day6, imagethree_day7,
            imagefour_day3, imagefour_day4, imagefour_day5, imagefour_day6, imagefour_day7,
            imagefive_day3, imagefive_day4, imagefive_day5, imagefive_day6, imagefive_day7;
    private TextView sight_descriptiontwo, sight_descriptionthree, sight_descriptionfour, sight_descriptionfive;
    private LinearLayout sight_info_three, sight_info_four, sight_info_five,
            sight_info_three_day2, sight_info_four_day2, sight_info_five_day2,
            sight_info_three_day3, sight_info_four_day3, sight_info_five_day3,
            sight_info_three_day4, sight_info_four_day4, sight_info_five_day4,
            sight_info_three_day5, sight_info_four_day5, sight_info_five_day5,
            sight_info_three_day6, sight_info_four_day6, sight_info_five_day6,
            sight_info_three_day7, sight_info_four_day7, sight_info_five_day7;
  private TextView sight_descriptiontwo_day2, sight_descriptionthree_day2, sight_descriptionfour_day2, sight_descriptionfive_day2;
    private TextView sight_descriptiontwo_day3, sight_descriptionthree_day3, sight_descriptionfour_day3, sight_descriptionfive_day3;
    private TextView sight_descriptiontwo_day4, sight_descriptionthree_day4, sight_descriptionfour_day4, sight_descriptionfive_day4;
    private TextView sight_descriptiontwo_day5, sight_descriptionthree_day5, sight_descriptionfour_day5, sight_descriptionfive_day5;
    private TextView sight_descriptiontwo_day6, sight_descriptionthree_day6, sight_descriptionfour_day6, sight_descriptionfive_day6;
    private TextView sight_descriptiontwo_day7, sight_descriptionthree_day7, sight_descriptionfour_day7, sight_descriptionfive_day7;
    private View lineView_2, lineView_3, lineView_4;
    private View line_2, line_3, line_4, line_5, line_6, line_7;

    /**
     *  初始化id
     */
    public static TravelDetailsFragment newInstance(String id) {
        // The id goes into the arguments Bundle under the key "ID" rather than into a constructor.
        // This way it survives the system recreating the fragment, and any code reading it must
        // use the same key.
        Bundle args = new Bundle();
        args.putString("ID", id);
        TravelDetailsFragment fragment = new TravelDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        mView = inflater.inflate(R.layout.fragment_travel_details, container, false);
        mVolleyUtils = new VolleyUtils(getActivity());
        // The listeners reference the day layouts and text views, so they are attached last, after
        // initView and initDate.
        initView();
        initDate();
        initLitener();

        return mView;
    }


    /**
     * Light grey marks a collapsed day's via-city text. textColorNormal restores the darker grey
     * when the panel is expanded, so the two colours must stay paired with the two toggle
     * branches.
     */
    private void textColor(TextView tv) {
        tv.setTextColor(Color.rgb(235, 235, 235));
    }

    private void textColorNormal(TextView tv) {
        tv.setTextColor(Color.rgb(112, 112, 112));
    }

    private void initLitener() {
        // Each day header toggles only its own info panel. The seven listeners differ only in the
        // counter, panel, arrow and text view they use, so a change to one usually needs the same
        // change in all seven.
        oneDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // time starts at 1, so an odd count means this day's panel is taken as shown and
                // the click hides it. Every click increments the counter, so the next click takes
                // the other branch. For example, the first click sees time=1, collapses the panel
                // and sets time=2; the second click sees 2, expands it and sets time=3.
                if (time % 2 == 1) {
                    textColor(via_city);
                    info_layout_one.setVisibility(View.GONE);
                    //图标向下
                    setRotationDown(image_top_one);
                    time++;
                } else {
                   textColorNormal(via_city);
                    info_layout_one.setVisibility(View.VISIBLE);
                    //图标向上
                    setRotationUp(image_top_one);
                    time++;
                }
            }
        });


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

        sixDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // line_6 is set visible on every click, in both branches, and is never hidden
                // again here. The day one to five listeners do not touch any line view.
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

        sevenDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as day six: line_7 becomes visible on the first click in either direction
                // and stays visible.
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
     * Turns the arrow from 180 to 0 degrees over 500 ms. The start value is fixed, so a call made
     * while a down rotation is still running makes the icon jump to 180 before it turns back.
     */
    private void setRotationUp(View view){
        ObjectAnimator anim = ObjectAnimator.ofFloat(view,
                "rotation",180,0);
        anim.setDuration(500);
        anim.start();
    }

    /**
     * Counterpart of setRotationUp, turning from 0 to 180 degrees over 500 ms. Each call builds a
     * new animator and nothing cancels an earlier one on the same view, so fast repeated clicks
     * can leave two animations driving the same rotation.
     */
    private void setRotationDown(View view){
        ObjectAnimator anim = ObjectAnimator.ofFloat(view,
                "rotation",0,180);
        anim.setDuration(500);
        anim.start();

    }

}
