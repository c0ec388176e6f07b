package com.mivivex.trip.mivivex.ui.fragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;

/**
 * Itinerary screen laid out for seven days. Day one uses ids without a suffix (via_city, overview,
 * hotel, image, sight_description). Days two to seven use the same ids with _dayN appended. Each
 * day has via city, overview, geton info, dinner and hotel text fields, plus five image slots,
 * each with a title, a sight_info layout and a description.
 */
public class TravelDetailsFragment extends Fragment {

    private TextView overview_day2;
    private TextView overview_day3;
    private TextView overview_day4;
    private TextView overview_day5;
    private TextView overview_day6;
    private TextView overview_day7;
    private TextView geton_info_day2;
    private TextView geton_info_day3;
    private TextView geton_info_day4;
    private TextView geton_info_day5;
    private TextView geton_info_day6;
    private TextView geton_info_day7;
    private TextView dinner_day2;
    private TextView dinner_day3;
    private TextView dinner_day4;
    private TextView dinner_day5;
    private TextView dinner_day6;
    private TextView dinner_day7;
    private TextView hotel_day2;
    private TextView hotel_day3;
    private TextView hotel_day4;
    private TextView hotel_day5;
    private TextView hotel_day6;
    private TextView hotel_day7;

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

    private SimpleDraweeView image_day3;
    private SimpleDraweeView imagetwo_day3;
    private SimpleDraweeView imagethree_day3;
    private SimpleDraweeView imagefour_day3;
    private SimpleDraweeView imagefive_day3;

    private SimpleDraweeView image_day4;
    private SimpleDraweeView imagetwo_day4;
    private SimpleDraweeView imagethree_day4;
    private SimpleDraweeView imagefour_day4;
    private SimpleDraweeView imagefive_day4;

    private SimpleDraweeView image_day5;
    private SimpleDraweeView imagetwo_day5;
    private SimpleDraweeView imagethree_day5;
    private SimpleDraweeView imagefour_day5;
    private SimpleDraweeView imagefive_day5;

    private SimpleDraweeView image_day6;
    private SimpleDraweeView imagetwo_day6;
    private SimpleDraweeView imagethree_day6;
    private SimpleDraweeView imagefour_day6;
    private SimpleDraweeView imagefive_day6;

    private SimpleDraweeView image_day7;
    private SimpleDraweeView imagetwo_day7;
    private SimpleDraweeView imagethree_day7;
    private SimpleDraweeView imagefour_day7;
    private SimpleDraweeView imagefive_day7;

    private TextView image_title2_day2;
    private TextView image_title3_day2;
    private TextView image_title4_day2;
    private TextView image_title5_day2;
    private TextView image_title2_day3;
    private TextView image_title3_day3;
    private TextView image_title4_day3;
    private TextView image_title5_day3;
    private TextView image_title2_day4;
    private TextView image_title3_day4;
    private TextView image_title4_day4;
    private TextView image_title5_day4;
    private TextView image_title2_day5;
    private TextView image_title3_day5;
    private TextView image_title4_day5;
    private TextView image_title5_day5;
    private TextView image_title2_day6;
    private TextView image_title3_day6;
    private TextView image_title4_day6;
    private TextView image_title5_day6;
    private TextView image_title2_day7;
    private TextView image_title3_day7;
    private TextView image_title4_day7;
    private TextView image_title5_day7;

    private TextView image_title_day2;
    private TextView image_title;

    private TextView image_title_day3;
    private TextView image_titletwo;
    private TextView image_title_day4;
    private TextView image_titlethree;
    private TextView image_title_day5;
    private TextView image_titlefour;
    private TextView image_title_day6;
    private TextView image_titlefive;
    private TextView image_title_day7;

    private TextView via_city;
    private TextView overview;
    private TextView geton_info;
    private TextView dinner;
    private TextView hotel;

    private TextView sight_description;

    private TextView sight_description_day2;

    private View mView;

    private LinearLayout allLayout;

    private View line_2;
    private View line_3;
    private View line_4;
    private View line_5;
    private View line_6;
    private View line_7;
    private View lineView_2;
    private View lineView_3;
    private View lineView_4;
    private LinearLayout oneDayLayout;
    private LinearLayout fourDayLayout;
    private LinearLayout fiveDayLayout;
    private LinearLayout sevenDayLayout;

    private LinearLayout info_layout_one;
    private LinearLayout info_layout_two;
    private LinearLayout info_layout_three;
    private LinearLayout info_layout_four;
    private LinearLayout info_layout_five;
    private LinearLayout info_layout_six;
    private LinearLayout info_layout_seven;
    private LinearLayout layout_day2;
    private LinearLayout layout_day3;
    private LinearLayout layout_day4;
    private LinearLayout layout_day5;
    private LinearLayout layout_day6;
    private LinearLayout layout_day7;
    private ImageView image_top_one;
    private ImageView image_top_two;
    private ImageView image_top_three;
    private ImageView image_top_four;
    private ImageView image_top_five;
    private ImageView image_top_six;
    private ImageView image_top_seven;
    /**
     * Binds every widget of the itinerary layout to its field. mView must already hold the
     * inflated layout; if it is still null, the first lookup throws a NullPointerException.
     * findViewById returns null for an id that is not in mView's hierarchy, and casting null
     * succeeds. A missing id therefore only shows up later, as a NullPointerException where the
     * field is first used. A view whose class does not match its cast throws ClassCastException
     * here instead.
     */
    private void initView() {

        // For days five to seven the names line up: line_5 to line_7 hold the views with ids
        // line_5 to line_7. No lineView field exists for these days, so code that handles all
        // separators has to use lineView_N for days two to four and line_N for days five to seven.
        line_5 = mView.findViewById(R.id.line_5);
        line_6 = mView.findViewById(R.id.line_6);
        line_7 = mView.findViewById(R.id.line_7);

        allLayout = (LinearLayout)mView.findViewById(R.id.all_travel_layout);
        // line_2, line_3 and line_4 are looked up by the ids info_layout_2, info_layout_3 and
        // info_layout_4. Each one is therefore the same View object that info_layout_two,
        // info_layout_three and info_layout_four receive further down. Changing visibility or
        // layout params through either field affects the other. The separators with ids line_2 to
        // line_4 go into lineView_2 to lineView_4 instead.
        line_2 = mView.findViewById(R.id.info_layout_2);
        line_3 = mView.findViewById(R.id.info_layout_3);
        line_4 = mView.findViewById(R.id.info_layout_4);
        lineView_2 = mView.findViewById(R.id.line_2);
        lineView_3 = mView.findViewById(R.id.line_3);
        lineView_4 = mView.findViewById(R.id.line_4);

        // Every field group below is bound day one first, then days two to seven by suffix. A new
        // per-day widget needs an id in both forms: bare for day one and with _dayN for the
        // others.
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

        image = (SimpleDraweeView) mView.findViewById(R.id.image);
        // Day one's field names spell the index out (imagetwo, imagethree), while the ids use
        // digits (image2, image3). The title and description fields for day one follow the same
        // scheme.
        imagetwo = (SimpleDraweeView) mView.findViewById(R.id.image2);
        imagethree = (SimpleDraweeView) mView.findViewById(R.id.image3);
        imagefour = (SimpleDraweeView) mView.findViewById(R.id.image4);
        imagefive = (SimpleDraweeView) mView.findViewById(R.id.image5);

        // Day one's first title is image_title, and its second is image_titletwo. The field
        // image_title_day2 is the first title of day two, not the second title of day one;
        // image_title_day3 to image_title_day7 follow the same rule.
        image_title = (TextView) mView.findViewById(R.id.image_title);
        image_titletwo = (TextView) mView.findViewById(R.id.image_title2);
        image_titlethree = (TextView) mView.findViewById(R.id.image_title3);
        image_titlefour = (TextView) mView.findViewById(R.id.image_title4);
        image_titlefive = (TextView) mView.findViewById(R.id.image_title5);


        // The sight_info layouts and sight descriptions are indexed 1 to 5, like the images. Slot
        // N of a day is image N, its title N, sight_info N and description N.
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

        // Days are bound in the order seven, six, four, five, three, two. No lookup depends on
        // another, so these blocks can be reordered without changing the result.
        image_day7 = (SimpleDraweeView) mView.findViewById(R.id.image_day7);
        imagetwo_day7 = (SimpleDraweeView) mView.findViewById(R.id.image2_day7);
        imagethree_day7 = (SimpleDraweeView) mView.findViewById(R.id.image3_day7);
        imagefour_day7 = (SimpleDraweeView) mView.findViewById(R.id.image4_day7);
        imagefive_day7 = (SimpleDraweeView) mView.findViewById(R.id.image5_day7);
        // Within each day the titles are bound from the fifth down to the first, and the images
        // from the first up. As with the days, the order carries no dependency.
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

        image_title5_day2 = (TextView)mView.findViewById(R.id.image_title5_day2);
        image_title4_day2 = (TextView)mView.findViewById(R.id.image_title4_day2);
        image_title3_day2 = (TextView)mView.findViewById(R.id.image_title3_day2);
        image_title2_day2 = (TextView)mView.findViewById(R.id.image_title2_day2);
        image_title_day2 = (TextView)mView.findViewById(R.id.image_title_day2);
        // Only day two names its image fields image2_day2 to image5_day2. The other days use
        // imagetwo_dayN to imagefive_dayN. The ids follow the imageN_dayN pattern for every day,
        // so searching by field name misses one of the two spellings.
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

        // info_layout_2 to info_layout_4 were already looked up above into line_2 to line_4. These
        // fields receive the same view objects again.
        info_layout_one = (LinearLayout) mView.findViewById(R.id.info_layout_1);
        info_layout_two = (LinearLayout) mView.findViewById(R.id.info_layout_2);
        info_layout_three = (LinearLayout) mView.findViewById(R.id.info_layout_3);
        info_layout_four = (LinearLayout) mView.findViewById(R.id.info_layout_4);
        info_layout_five = (LinearLayout) mView.findViewById(R.id.info_layout_5);
        info_layout_six = (LinearLayout) mView.findViewById(R.id.info_layout_6);
        info_layout_seven = (LinearLayout) mView.findViewById(R.id.info_layout_7);

        // The layout_dayN ids start at day two; day one has no layout_day container.
        layout_day5 = (LinearLayout) mView.findViewById(R.id.layout_day5);
        layout_day6 = (LinearLayout) mView.findViewById(R.id.layout_day6);
        layout_day7 = (LinearLayout) mView.findViewById(R.id.layout_day7);
        layout_day2 = (LinearLayout) mView.findViewById(R.id.layout_day2);
        layout_day3 = (LinearLayout) mView.findViewById(R.id.layout_day3);
        layout_day4 = (LinearLayout) mView.findViewById(R.id.layout_day4);

        // Only the first id has an underscore before the digit (image_top_1); the others are
        // image_top2 to image_top7. The field names spell every index out.
        image_top_one = (ImageView) mView.findViewById(R.id.image_top_1);
        image_top_two = (ImageView) mView.findViewById(R.id.image_top2);
        image_top_three = (ImageView) mView.findViewById(R.id.image_top3);
        image_top_four = (ImageView) mView.findViewById(R.id.image_top4);
        image_top_five = (ImageView) mView.findViewById(R.id.image_top5);
        image_top_six = (ImageView) mView.findViewById(R.id.image_top6);
        image_top_seven = (ImageView) mView.findViewById(R.id.image_top7);
        // These are one of three sets of per-day containers, each bound to distinct ids. This set
        // covers day_one to day_seven. info_layout_1 to info_layout_7 cover all seven days as
        // well. layout_day2 to layout_day7 have no entry for day one.
        oneDayLayout = (LinearLayout) mView.findViewById(R.id.day_one);
        twoDayLayout = (LinearLayout) mView.findViewById(R.id.day_two);
        threeDayLayout = (LinearLayout) mView.findViewById(R.id.day_three);
        fourDayLayout = (LinearLayout) mView.findViewById(R.id.day_four);
        fiveDayLayout = (LinearLayout) mView.findViewById(R.id.day_five);
        sixDayLayout = (LinearLayout) mView.findViewById(R.id.day_six);
        sevenDayLayout=(LinearLayout) mView.findViewById(R.id.day_seven);
    }
}
