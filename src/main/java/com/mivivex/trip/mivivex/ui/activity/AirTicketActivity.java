/*
 * Drives the flight search form. It collects departure and arrival airports, dates, passenger
 * counts and cabin class, then packs them into an AirParameBean and starts SearchAirActivity. City
 * choices arrive later as AirpostEventbus events. Each event's tag (1–8) names the field to fill,
 * using the same numbers startActivityIntent passes to AirSearchDateActivity. Dates come from a
 * popup DayPickerView whose callback writes to the field that time_flag names. Swap buttons only
 * animate labels and bump a counter, whose parity the search handler reads to order each pair; the
 * last searched pair is saved in the HISTORY_CITY preferences and reloaded by init.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.andexert.calendarlistview.library.DatePickerController;
import com.andexert.calendarlistview.library.DayPickerView;
import com.andexert.calendarlistview.library.SimpleMonthAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.AirParameBean;
import com.mivivex.trip.mivivex.bean.AirpostEventbus;
import com.mivivex.trip.mivivex.bean.TabEntity;
import com.mivivex.trip.mivivex.widget.CustomPopWindow;
import com.mivivex.trip.mivivex.widget.ScreenHelper;
import com.zhy.autolayout.AutoLayoutActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AirTicketActivity extends AutoLayoutActivity implements DatePickerController, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private CommonTabLayout mTabLayout;
    /**
     * Preference keys for the last searched departure and arrival. Each stored value is a
     * "city&code" string, like the defaults that init writes on first launch.
     */
    private static final String DEPARTURE_CITY_NAME = "DCN";
    private static final String ARRIVE_CITY_NAME = "ACN";
    @BindView(R.id.search)
    Button search;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_view)
    RelativeLayout topView;
    @BindView(R.id.tl_2)
    SegmentTabLayout tl2;
    /**
     * Titles of the trip-type tabs. A selected tab position is copied into type, which the search
     * handler reads as the trip kind.
     */
    private String[] mTitles = {"单程", "往返"};
    private String[] mTitles_bm = {"特价机票", "特价订阅", "我的订单"};
    /**
     * Read in parallel with mTitles by the loop in init, so each icon array needs at least one
     * entry per title or that loop reads past its end.
     */
    private int mIconUnselectIds[] = {
            R.drawable.jp_icon_nav2, R.drawable.jp_icon_nav1,};
    private int[] mIcon_bm = {
            R.drawable.nav_aircraft, R.drawable.jp_b_mail, R.drawable.jp_b_dingdan,};
    private int mIconSelectIds[] = {
            R.drawable.jp_icon_nav2_this, R.drawable.jp_icon_nav1_this,};
    /**
     * Tab entries for mTl, built once in init from the titles and the two icon arrays.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.tl)
    CommonTabLayout mTl;
    private CustomPopWindow mCalendarWindow;
    private Intent mIntent;
    @BindView(R.id.search_tab_container)
    FrameLayout searchTabContainer;
    @BindView(R.id.slide_bg)
    View vbg;
    /**
     * Width of the sliding underline under the tabs. Zero means it has not been measured yet;
     * startIndicator fills it on first use.
     */
    private int underLineWidth = 0;
    /**
     * Tags handed to AirSearchDateActivity for the main departure and arrival cities. mainEvent
     * treats tags 1 and 2 as exactly these two fields.
     */
    private int TAG_ONE = 1;
    private int TAG_TWO = 2;
    @BindView(R.id.banner_view)
    ImageView mBannerView;
    @BindView(R.id.bottom_tab)
    CommonTabLayout mBottomTab;
    private ArrayList<CustomTabEntity> mTabEntyBotoom = new ArrayList<>();
    /**
     * Click counters for the swap buttons of the main pair and of the _3, _4 and _5 rows, in that
     * order. Only their parity matters: odd means the two labels are currently shown in swapped
     * positions.
     */
    private int translation_time = 0;
    private int translation_time2 = 0;
    private int translation_time3 = 0;
    private int translation_time4 = 0;
    @BindView(R.id.arrive_date)
    TextView arriveDate;
    @BindView(R.id.totle_date)
    TextView totleDate;
    @BindView(R.id.departure_city)
    TextView departureCity;
    @BindView(R.id.departure_date)
    TextView departureDate;
    @BindView(R.id.departure_time)
    TextView departureTime;
    @BindView(R.id.arrive_city)
    TextView arriveCity;
    @BindView(R.id.arrive_time)
    TextView arriveTime;
    @BindView(R.id.adult)
    TextView adult;
    @BindView(R.id.child)
    TextView child;
    @BindView(R.id.infant)
    TextView infant;
    @BindView(R.id.seat)
    TextView seat;
    private OptionPicker mPicker;
    /**
     * Options "0" to "9" for the passenger pickers, filled in init. Each option is a single
     * character, which the search handler relies on when it reads a count back with substring(0,
     * 1).
     */
    private String[] numPerson = new String[10];
    /**
     * Cabin names shown in the picker. cabinclass_code holds the request code at the same index,
     * so both lists must keep the same order and length.
     */
    private String[] cabinclass = {"舱位不限", "经济舱", "商务舱", "头等舱", "豪华经济舱"};
    private List<String> cabinclass_code = new ArrayList<>();
    private SharedPreferences.Editor mEditor;
    private SharedPreferences historyShared;
    /**
     * Tag of the latest airport event; mainEvent overwrites it on every event.
     */
    private int tag;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.img_change)
    ImageView imgChange;
    @BindView(R.id.bargain)
    ImageView bargain;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.departure_city_3)
    TextView departureCity3;
    @BindView(R.id.arrive_city_3)
    TextView arriveCity3;
    @BindView(R.id.time_3)
    TextView time3;
    @BindView(R.id.img_change_3)
    ImageView imgChange3;
    @BindView(R.id.departure_city_4)
    TextView departureCity4;
    @BindView(R.id.arrive_city_4)
    TextView arriveCity4;
    @BindView(R.id.time_4)
    TextView time4;
    @BindView(R.id.img_change_4)
    ImageView imgChange4;
    @BindView(R.id.departure_city_5)
    TextView departureCity5;
    @BindView(R.id.arrive_city_5)
    TextView arriveCity5;
    @BindView(R.id.time_5)
    TextView time5;
    @BindView(R.id.img_change_5)
    ImageView imgChange5;
    @BindView(R.id.rl_5)
    RelativeLayout rl_5;
    @BindView(R.id.rl_6)
    RelativeLayout rl_6;
    @BindView(R.id.transfer)
    TextView add_transfer;
    @BindView(R.id.lauout3)
    LinearLayout lauout3;
    @BindView(R.id.lauout4)
    LinearLayout lauout4;
    @BindView(R.id.check_qyg)
    CheckBox check_qyg;
    /**
     * Selected trip-type tab. The search handler reads 0 as one-way, 1 as round trip and 2 as
     * multi-city; it starts at 0.
     */
    private int type;
    /**
     * Values for time_flag that name the main departure and return date fields. The other rows use
     * the literals "3" to "5", and onDayOfMonthSelected compares against all five.
     */
    private final String time_d = "1";
    private final String time_a = "2";
    private String time_flag;
    /**
     * True when exactly one of the current main departure and arrival codes is in qygList. It
     * decides whether check_qyg may stay checked.
     */
    private boolean isQYG = false;
    /**
     * Despite the name, these hold the full "city&code" strings of the main departure and arrival,
     * not dates. Search and the checkbox logic both read them.
     */
    private String DEPARTURE_DATE;
    private String ARRIVE_DATE;
    /**
     * Originals saved while check_qyg swaps in the placeholder, so that unchecking can restore
     * them. Null means nothing is saved for that side.
     */
    private String QYG_DEPARTURE_DATE;
    private String QYG_ARRIVE_DATE;
    /**
     * Airport codes filled in init and looked up by code in isQYGCity and onCheckedChanged.
     */
    private List<String> qygList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above the content is laid out behind the status bar, and the bar itself is
        // painted white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.WHITE);
        }
        setContentView(R.layout.activity_air_ticket);
        // Binding has to come before init, which reads and configures the bound views.
        ButterKnife.bind(this);
        // Registration lets mainEvent receive airport picks; onDestroy removes it again.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the default bus from holding this activity and calling it after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Fills the city field named by the event's tag. The airport string is expected as
     * "city&code", so "北京&PEK" gives city 北京 and code PEK. Tags 1 and 2 store the whole string,
     * show the city part and recheck isQYGCity. Tags 3 to 8 show only the code in the multi-city
     * rows.
     */
    @Subscribe
    public void mainEvent(AirpostEventbus airport) {
        tag = airport.getTag();
        String city = null;
        String three_code = null;
        // Without "&" both parts stay null. With it, the first two pieces of the split become the
        // city and the code.
        if (airport.getAirpost().contains("&")) {
            city = airport.getAirpost().split("&")[0];
            three_code = airport.getAirpost().split("&")[1];
        }
        if (tag == 1) {
            DEPARTURE_DATE = airport.getAirpost();
            departureCity.setText(city);
            // Slides the label up from one view-height below its place, so the change can be seen.
            ObjectAnimator.ofFloat(departureCity, "translationY", departureCity.getHeight(), 0).setDuration(500).start();
            // A change at either end can enable or disable the checkbox, so availability is
            // recomputed from both stored strings.
            isQYGCity(DEPARTURE_DATE, ARRIVE_DATE);
        }
        if (tag == 2) {
            ARRIVE_DATE = airport.getAirpost();
            arriveCity.setText(city);
            ObjectAnimator.ofFloat(arriveCity, "translationY", arriveCity.getHeight(), 0).setDuration(500).start();
            isQYGCity(DEPARTURE_DATE, ARRIVE_DATE);
        }
        if (tag == 3) {
            departureCity3.setText(three_code);
            ObjectAnimator.ofFloat(departureCity3, "translationY", departureCity3.getHeight(), 0).setDuration(500).start();
        }
        if (tag == 4) {
            arriveCity3.setText(three_code);
            ObjectAnimator.ofFloat(arriveCity3, "translationY", arriveCity3.getHeight(), 0).setDuration(500).start();
        }
        if (tag == 5) {
            departureCity4.setText(three_code);
            ObjectAnimator.ofFloat(departureCity4, "translationY", departureCity4.getHeight(), 0).setDuration(500).start();
        }
        if (tag == 6) {
            arriveCity4.setText(three_code);
            ObjectAnimator.ofFloat(arriveCity4, "translationY", arriveCity4.getHeight(), 0).setDuration(500).start();
        }
        if (tag == 7) {
            departureCity5.setText(three_code);
            ObjectAnimator.ofFloat(departureCity5, "translationY", departureCity5.getHeight(), 0).setDuration(500).start();
        }
        if (tag == 8) {
            arriveCity5.setText(three_code);
            ObjectAnimator.ofFloat(arriveCity5, "translationY", arriveCity5.getHeight(), 0).setDuration(500).start();
        }
    }

    private void init() {
        // Default dates: departure three days from today and return four days from today, both as
        // yyyy-MM-dd.
        departureTime.setText(getTheDayAfterTomorrow(3));
        arriveTime.setText(getTheDayAfterTomorrow(4));
        // Codes in the same order as cabinclass. The search handler maps the chosen name to the
        // code at the same index.
        cabinclass_code.add("All");
        cabinclass_code.add("Economy");
        cabinclass_code.add("Business");
        cabinclass_code.add("First");
        cabinclass_code.add("PremiumEconomy");
        historyShared = getSharedPreferences("HISTORY_CITY", Context.MODE_PRIVATE);
        mEditor = historyShared.edit();
        // On first launch, a default pair is written so the fields below start as full "city&code"
        // strings.
        if (TextUtils.isEmpty(historyShared.getString(DEPARTURE_CITY_NAME, ""))) {
            mEditor.putString(DEPARTURE_CITY_NAME, "法兰克福&FRA").commit();
        }
        if (TextUtils.isEmpty(historyShared.getString(ARRIVE_CITY_NAME, ""))) {
            mEditor.putString(ARRIVE_CITY_NAME, "北京&PEK").commit();
        }
        DEPARTURE_DATE = historyShared.getString(DEPARTURE_CITY_NAME, "");
        ARRIVE_DATE = historyShared.getString(ARRIVE_CITY_NAME, "");
        // Only the city part is displayed. The full string stays in the fields for the search and
        // for the checkbox logic.
        String dc = DEPARTURE_DATE.split("&")[0];
        String ac = ARRIVE_DATE.split("&")[0];
        departureCity.setText(dc);
        arriveCity.setText(ac);
        // Round-trip widgets start hidden because type starts at 0. layouTranslate shows
        // arriveTime again when tab 1 is picked.
        totleDate.setVisibility(View.GONE);
        arriveDate.setVisibility(View.GONE);
        arriveTime.setVisibility(View.GONE);
        for (int i = 0; i < 10; i++) {
            numPerson[i] = String.valueOf(i);
        }
        //bottom Tab
        for (int i = 0; i < mTitles_bm.length; i++) {
            // Bottom tabs use the same icon for their selected and unselected states.
            mTabEntyBotoom.add(new TabEntity(mTitles_bm[i], mIcon_bm[i], mIcon_bm[i]));
        }
        mBottomTab.setTabData(mTabEntyBotoom);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mTl.setTabData(mTabEntities);
        // Both tab bars handle a selection the same way: store type, slide the underline, mirror
        // the choice on the other bar and swap the form rows. This keeps mTl and tl2 showing the
        // same position.
        mTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                type = position;
                startIndicator(position);
                tl2.setCurrentTab(position);
                layouTranslate(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // tl2 is the compact bar that fades in as the app bar collapses; see the offset listener
        // below.
        tl2.setTabData(mTitles);
        tl2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                type = position;
                startIndicator(position);
                mTl.setCurrentTab(position);
                layouTranslate(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Cross-fades on scroll. getAlpha gives 1 when expanded and 0 when fully collapsed, so the
        // search form and banner fade out while tl2 fades in by the opposite amount.
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                searchTabContainer.setAlpha(getAlpha(verticalOffset, appBarLayout.getTotalScrollRange()));
                mBannerView.setAlpha(getAlpha(verticalOffset, appBarLayout.getTotalScrollRange()));
                tl2.setAlpha(1 - getAlpha(verticalOffset, appBarLayout.getTotalScrollRange()));
                // At alpha 0, tl2 is removed from layout, so it neither takes space nor receives
                // touches.
                if (tl2.getAlpha() == 0) {
                    tl2.setVisibility(View.GONE);
                } else {
                    tl2.setVisibility(View.VISIBLE);
                }
                // When fully collapsed, one back icon is shown and the bargain button gets an oval
                // background. At any other offset the other icon is used and the background is
                // cleared.
                if (tl2.getAlpha() == 1) {
                    back.setImageDrawable(getResources().getDrawable(R.drawable.head_back));
                    bargain.setBackgroundDrawable(getResources().getDrawable(R.drawable.oval_bg));
                } else {
                    back.setImageDrawable(getResources().getDrawable(R.drawable.jp_icon_t_fanhui));
                    bargain.setBackgroundDrawable(null);
                }
            }
        });
        //德国境内机场代码
        String[] split = "DUS/CGN/STR/PAD/FMO/FDH/NUE/LEJ/DRS/TXL/SXF/HAM/HAJ/BRE/FRA/MUC/QYG".split("/");
        // The list includes QYG itself, so once the placeholder "…&QYG" stands in for an end, that
        // end's code still counts as listed.
        for (int i = 0; i < split.length; i++) {
            qygList.add(split[i]);
        }
        check_qyg.setOnCheckedChangeListener(this);
        // The initial check runs last, after both stored strings are loaded and qygList is filled,
        // because isQYGCity reads all three.
        isQYGCity(DEPARTURE_DATE, ARRIVE_DATE);
    }

    /**
     * Shows the form rows for a trip type. Positions 0 and 1 hide or show the return date, sliding
     * it in from 700px to the right for 1. In both cases, a visible multi-city block lauout4
     * slides out to the right while lauout3 slides in from the left. Position 2 replaces lauout3
     * with lauout4, but only while lauout3 is on screen.
     */
    public void layouTranslate(int position) {
        if (position == 0) {
            arriveTime.setVisibility(View.GONE);
            if (arriveTime.isShown()) {
                ObjectAnimator.ofFloat(arriveTime, "translationX", 0, 700).setDuration(300).start();
            }
            if (lauout4.isShown()) {
                ObjectAnimator.ofFloat(lauout4, "translationX", 0, 1000).setDuration(400).start();
                lauout4.setVisibility(View.GONE);
                lauout3.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(lauout3, "translationX", -1000, 0).setDuration(400).start();
            }
        }
        if (position == 1) {
            arriveTime.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(arriveTime, "translationX", 700, 0).setDuration(300).start();
            if (lauout4.isShown()) {
                ObjectAnimator.ofFloat(lauout4, "translationX", 0, 1000).setDuration(300).start();
                lauout4.setVisibility(View.GONE);
                lauout3.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(lauout3, "translationX", -1000, 0).setDuration(300).start();
            }
        }
        if (position == 2) {
            if (lauout3.isShown()) {
                arriveTime.setVisibility(View.GONE);
                ObjectAnimator.ofFloat(lauout3, "translationX", 1000, 0).setDuration(400).start();
                lauout4.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(lauout4, "translationX", 1000, 0).setDuration(400).start();
            }
        }
    }

    /**
     * verticalOffset runs from 0 when expanded to minus the total scroll range when collapsed, so
     * the absolute ratio is the collapsed fraction. For example, offset -150 in a range of 300
     * gives q 0.5 and alpha 0.5.
     */
    private float getAlpha(int verticalOffset, int totalScrollRange) {
        float q = Math.abs((float) verticalOffset / totalScrollRange);
        float alpha = 1 - q;
        return alpha;
    }

    /**
     * Moves the underline under the tab at position by translating it position widths to the
     * right.
     */
    private void startIndicator(int position) {

        // Measured once as half of the screen width less 10dp. A 1080px screen where dip2px(10)
        // returns 30 gives 525px, so position 1 moves the underline 525px.
        if (underLineWidth <= 0) {
            underLineWidth = (ScreenHelper.getScreenWidth() - ScreenHelper.dip2px(10)) / 2;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vbg.getLayoutParams();
            layoutParams.width = underLineWidth;
            vbg.setLayoutParams(layoutParams);
        }

        ObjectAnimator.ofFloat(vbg, "translationX", underLineWidth * position).setDuration(300).start();
    }

    /**
     * Despite the name, returns today plus day days (a negative value goes back) as yyyy-MM-dd.
     * Calendar.add carries the result over month and year boundaries.
     */
    public String getTheDayAfterTomorrow(int day) {
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, day);//把日期往后推day天,负数往前移动
        date = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(date);
        return dateString;
    }

    /**
     * Today's date as yyyy-MM-dd; the round trip through the calendar leaves the date unchanged.
     */
    public String getCurrenttime() {
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        date = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(date);
        return dateString;
    }

    /**
     * Limits the day picker to the current calendar year and the next one.
     */
    @Override
    public int getMaxYear() {
        return Calendar.getInstance().get(Calendar.YEAR) + 1;
    }


    /**
     * Called by DayPickerView with a zero-based month. It closes the popup and writes the date to
     * the field that time_flag names. For year Y, month 0 and day 5, the text becomes "Y-01-05",
     * which matches the yyyy-MM-dd format used elsewhere. It relies on setCalendar having created
     * mCalendarWindow first.
     */
    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {
        mCalendarWindow.dismiss();
        if (!TextUtils.isEmpty(time_flag) && time_flag.equals("1")) {
            departureTime.setText(year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day));
        }
        if (!TextUtils.isEmpty(time_flag) && time_flag.equals("2")) {
            arriveTime.setText(year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day));
        }
        if (!TextUtils.isEmpty(time_flag) && time_flag.equals("3")) {
            time3.setText(year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day));
        }
        if (!TextUtils.isEmpty(time_flag) && time_flag.equals("4")) {
            time4.setText(year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day));
        }
        if (!TextUtils.isEmpty(time_flag) && time_flag.equals("5")) {
            time5.setText(year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day));
        }
    }


    /**
     * The picker is put in single-day mode in setCalendar, so range selections are not handled.
     */
    @Override
    public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
    }

    /**
     * Builds a new full-screen popup on each call and keeps it in mCalendarWindow so
     * onDayOfMonthSelected can dismiss it. Callers set time_flag before calling.
     */
    public void setCalendar() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.air_calender, null);
        contentView.setBackgroundColor(Color.WHITE);
        mCalendarWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.popupwindow_style_top)
                .create()
                .showAtLocation(contentView, Gravity.CENTER, 0, 0);
        DayPickerView mDayPickerView = (DayPickerView) contentView.findViewById(R.id.day_picker);
        mDayPickerView.setController(this);
        mDayPickerView.setSingle(true);
        //设置最早可选日期
        Date yyy = new Date();
        // The earliest selectable day is set to two days after today.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(yyy);
        calendar.add(Calendar.DATE, 2);
        int year = calendar.get(Calendar.YEAR);
        int mon = calendar.get(Calendar.DATE);
        int day = calendar.get(Calendar.WEEK_OF_MONTH);
        Log.e("SingeCalendar", "onCreate: YEAR>" + year + "  MONTH>" + day + "  DAY" + mon);
        mDayPickerView.setMinDay(calendar);
    }

    /**
     * Opens the airport picker with the flag as the "TAG" extra. mainEvent dispatches on the tag
     * carried back in the event, using the same 1–8 numbering.
     */
    public void startActivityIntent(int flag) {
        mIntent = new Intent(this, AirSearchDateActivity.class);
        mIntent.putExtra("TAG", flag);
        startActivity(mIntent);
        overridePendingTransition(R.anim.push_from_top, 0);
    }

    /**
     * One handler for every bound view, dispatched by view id.
     */
    @Override
    @OnClick({R.id.search, R.id.back, R.id.time_3,
            R.id.delete, R.id.bargain,
            R.id.departure_city,
            R.id.arrive_city,
            R.id.departure_city_3,
            R.id.arrive_city_3,
            R.id.departure_city_4,
            R.id.arrive_city_4,
            R.id.departure_city_5,
            R.id.arrive_city_5,
            R.id.time_4,
            R.id.time_5,
            R.id.img_change,
            R.id.adult,
            R.id.child,
            R.id.seat,
            R.id.infant,
            R.id.img_change_3,
            R.id.img_change_4,
            R.id.img_change_5,
            R.id.departure_time,
            R.id.arrive_time,
            R.id.transfer,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.departure_city:
                startActivityIntent(TAG_ONE);
                break;
            case R.id.search:
                AirParameBean airParameBean = new AirParameBean();
                // The swap button never changes the stored strings, only where the labels sit. An
                // odd translation_time means the user sees the pair reversed, so the pair is saved
                // and sent swapped. The saved order becomes the pair init shows on the next
                // launch.
                if (translation_time % 2 == 0) {
                    mEditor.putString(DEPARTURE_CITY_NAME, DEPARTURE_DATE).commit();
                    mEditor.putString(ARRIVE_CITY_NAME, ARRIVE_DATE).commit();
                    airParameBean.setDeparture(DEPARTURE_DATE);
                    airParameBean.setArrival(ARRIVE_DATE);
                }
                if (translation_time % 2 == 1) {
                    mEditor.putString(DEPARTURE_CITY_NAME, ARRIVE_DATE).commit();
                    mEditor.putString(ARRIVE_CITY_NAME, DEPARTURE_DATE).commit();
                    airParameBean.setDeparture(ARRIVE_DATE);
                    airParameBean.setArrival(DEPARTURE_DATE);
                }
                Log.e("mEditor", "DEPARTURE_DATE: " + historyShared.getString(DEPARTURE_CITY_NAME, ""));
                Log.e("mEditor", "ARRIVE_DATE: " + historyShared.getString(ARRIVE_CITY_NAME, ""));
                airParameBean.setDeparture_date(departureTime.getText().toString());
                // Keeps only the first character as the count. Picked values are 0 to 9, so "3成人"
                // yields "3".
                airParameBean.setAdult(adult.getText().toString().substring(0, 1));
                airParameBean.setChild(child.getText().toString().substring(0, 1));
                airParameBean.setInfant(infant.getText().toString().substring(0, 1));
                // Matches the shown cabin name to its index in cabinclass and sends the code at
                // that index, so 经济舱 at index 1 sends Economy. If nothing matches, the cabin class
                // stays unset.
                List<String> list = Arrays.asList(cabinclass);
                for (int i = 0; i < list.size(); i++) {
                    if (seat.getText().toString().equals(list.get(i))) {
                        airParameBean.setCabinclass(cabinclass_code.get(i));
                    }
                }
                // Multi-city needs the _4 row filled, plus the _5 row when the extra rows are
                // visible. Labels still showing 选择城市 or 选择日期 count as unselected and stop the
                // search with a toast.
                if (type == 2) {
                    airParameBean.setType("multi-city");
                    if (rl_5.isShown()) {
                        if (departureCity4.getText().toString().equals("选择城市") ||
                                arriveCity4.getText().toString().equals("选择城市") ||
                                time4.getText().toString().equals("选择日期") ||
                                departureCity5.getText().toString().equals("选择城市") ||
                                arriveCity5.getText().toString().equals("选择城市") ||
                                time5.getText().toString().equals("选择日期")) {
                            Toast.makeText(this, "请选择搜索条件", Toast.LENGTH_LONG).show();
                        } else {
                            airParameBean.setDeparture_date1(time4.getText().toString());
                            airParameBean.setDeparture_date2(time5.getText().toString());
                            // Same parity rule as the main pair, applied to each row with its own
                            // counter.
                            if (translation_time3 % 2 == 0) {
                                airParameBean.setDeparture1(departureCity4.getText().toString());
                                airParameBean.setArrival1(arriveCity4.getText().toString());
                            }
                            if (translation_time3 % 2 == 1) {
                                airParameBean.setDeparture1(arriveCity4.getText().toString());
                                airParameBean.setArrival1(departureCity4.getText().toString());
                            }
                            if (translation_time4 % 2 == 0) {
                                airParameBean.setDeparture2(departureCity5.getText().toString());
                                airParameBean.setArrival2(arriveCity5.getText().toString());
                            }
                            if (translation_time4 % 2 == 1) {
                                airParameBean.setDeparture2(arriveCity5.getText().toString());
                                airParameBean.setArrival2(departureCity5.getText().toString());
                            }
                            Toast.makeText(this, "可以搜索", Toast.LENGTH_LONG).show();
                            mIntent = new Intent(this, SearchAirActivity.class);
                            mIntent.putExtra("Parame_Bean", airParameBean);
                            startActivity(mIntent);
                        }
                    } else {
                        if (departureCity4.getText().toString().equals("选择城市") ||
                                arriveCity4.getText().toString().equals("选择城市") ||
                                time4.getText().toString().equals("选择日期")) {
                            Toast.makeText(this, "请选择搜索条件", Toast.LENGTH_LONG).show();
                        } else {
                            airParameBean.setDeparture_date1(time4.getText().toString());
                            if (translation_time3 % 2 == 0) {
                                airParameBean.setDeparture1(departureCity4.getText().toString());
                                airParameBean.setArrival1(arriveCity4.getText().toString());
                            }
                            if (translation_time3 % 2 == 1) {
                                airParameBean.setDeparture1(arriveCity4.getText().toString());
                                airParameBean.setArrival1(departureCity4.getText().toString());
                            }
                            mIntent = new Intent(this, SearchAirActivity.class);
                            mIntent.putExtra("Parame_Bean", airParameBean);
                            startActivity(mIntent);
                            Toast.makeText(this, "可以搜索", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // Only the round trip sends a return date; one-way sends the type alone.
                    if (type == 1) {
                        airParameBean.setType("roundtrip");
                        airParameBean.setArrival_date(arriveTime.getText().toString());
                    }
                    if (type == 0) {
                        airParameBean.setType("oneway");
                    }
                    mIntent = new Intent(this, SearchAirActivity.class);
                    mIntent.putExtra("Parame_Bean", airParameBean);
                    startActivity(mIntent);
                }
                break;
            case R.id.adult:
                // Each passenger picker is a new OptionPicker over 0–9 with index 1 preselected.
                // The pick is written back with a suffix, which the search handler strips by
                // taking the first character.
                mPicker = new OptionPicker(this, numPerson);
                mPicker.setOffset(2);
                mPicker.setSelectedIndex(1);
                mPicker.setTextSize(20);
                mPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        adult.setText(item + "成人");
                    }
                });
                mPicker.show();
                break;
            case R.id.child:
                mPicker = new OptionPicker(this, numPerson);
                mPicker.setOffset(2);
                mPicker.setSelectedIndex(1);
                mPicker.setTextSize(20);
                mPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        child.setText(item + "儿童");
                    }
                });
                mPicker.show();
                break;
            case R.id.infant:
                mPicker = new OptionPicker(this, numPerson);
                mPicker.setOffset(2);
                mPicker.setSelectedIndex(1);
                mPicker.setTextSize(20);
                mPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        infant.setText(item + "婴儿");
                    }
                });
                mPicker.show();
                break;
            case R.id.seat:
                // Cabin picker. The chosen name must stay one of cabinclass so the search mapping
                // can find its code.
                mPicker = new OptionPicker(this, cabinclass);
                mPicker.setOffset(2);
                mPicker.setSelectedIndex(1);
                mPicker.setTextSize(20);
                mPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        seat.setText(item);
                    }
                });
                mPicker.show();
                break;
            case R.id.arrive_city:
                //到达城市
                startActivityIntent(TAG_TWO);
                break;
            case R.id.img_change:
                int real_text_dap = (int) ((departureCity.getText().length() + 2) * departureCity.getTextSize());
                int real_text_arr = (int) ((arriveCity.getText().length() + 2) * arriveCity.getTextSize());
                // The counter's value before the increment tells cityTranslation which way to
                // move. Incrementing afterwards records the new orientation for the search
                // handler.
                cityTranslation(translation_time, departureCity, arriveCity, imgChange);
                translation_time++;
                break;
            case R.id.departure_time:
                // time_flag must be set before the calendar opens, because onDayOfMonthSelected
                // reads it when a day is picked.
                time_flag = time_d;
                setCalendar();
                break;
            case R.id.arrive_time:
                time_flag = time_a;
                setCalendar();
                break;
            case R.id.departure_city_3:
                //第一段出发城市
                startActivityIntent(3);
                break;
            case R.id.arrive_city_3:
                //第一段达到城市
                startActivityIntent(4);
                break;
            case R.id.img_change_3:
                cityTranslation(translation_time2, departureCity3, arriveCity3, imgChange3);
                translation_time2++;
                break;
            case R.id.time_3:
                time_flag = "3";
                setCalendar();
                break;
            case R.id.departure_city_4:
                //第二段出发城市
                startActivityIntent(5);
                break;
            case R.id.arrive_city_4:
                //第二段到达城市
                startActivityIntent(6);
                break;
            case R.id.img_change_4:
                cityTranslation(translation_time3, departureCity4, arriveCity4, imgChange4);
                translation_time3++;
                break;
            case R.id.time_4:
                time_flag = "4";
                setCalendar();
                break;
            case R.id.transfer:
                add_transfer.setVisibility(View.GONE);
                // Reveals the extra rows, sliding in from 700px to the right, and hides the add
                // control until delete is pressed.
                rl_5.setVisibility(View.VISIBLE);
                rl_6.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(rl_5, "translationX", 700, 0).setDuration(300).start();
                ObjectAnimator.ofFloat(rl_6, "translationX", 700, 0).setDuration(300).start();
                break;
            case R.id.departure_city_5:
                //第三段出发城市
                startActivityIntent(7);
                break;
            case R.id.arrive_city_5:
                //第三段到达城市
                startActivityIntent(8);
                break;
            case R.id.img_change_5:
                cityTranslation(translation_time4, departureCity5, arriveCity5, imgChange5);
                translation_time4++;
                break;
            case R.id.time_5:
                time_flag = "5";
                setCalendar();
                break;
            case R.id.delete:
                // Hides the extra rows again. Because rl_5 is no longer shown, the search handler
                // takes the shorter multi-city branch.
                ObjectAnimator.ofFloat(rl_5, "translationX", 0, -800).setDuration(300).start();
                rl_5.setVisibility(View.GONE);
                rl_6.setVisibility(View.GONE);
                add_transfer.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Swaps two labels visually. transx is the display width less the first label's width less
     * 96px, so a 1080px display with a 300px label gives 684. An even count moves dap right and
     * arr left by transx, flipping their text alignment. An odd count returns both to 0. Either
     * way, the icon spins 180 degrees and back.
     */
    public void cityTranslation(int translation, TextView dap, TextView arr, ImageView img_Change) {

        int transx = this.getWindow().getWindowManager().getDefaultDisplay().getWidth()
                - dap.getWidth()
                - 96;
        if (translation % 2 == 0) {
            dap.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            arr.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            ObjectAnimator.ofFloat(dap, "translationX", 0, transx).setDuration(400).start();
            ObjectAnimator.ofFloat(arr, "translationX", 0, -transx).setDuration(400).start();
        }
        if (translation % 2 == 1) {
            dap.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            arr.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            ObjectAnimator.ofFloat(dap, "translationX", transx, 0).setDuration(400).start();
            ObjectAnimator.ofFloat(arr, "translationX", -transx, 0).setDuration(400).start();
        }
        ObjectAnimator.ofFloat(img_Change, "rotation", 0, 180, 0).setDuration(400).start();
    }

    /**
     * Applies or removes the placeholder when check_qyg changes. When isQYG is false, any check is
     * undone and the box is greyed. The repeat callback from setChecked(false) lands in this same
     * branch with the box already unchecked, so it changes nothing further.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isQYG) {
            check_qyg.setTextColor(Color.parseColor("#707070"));
            String d_code = null;
            if (DEPARTURE_DATE.contains("&")) {
                d_code = DEPARTURE_DATE.split("&")[1];
            }
            String a_code = null;
            if (ARRIVE_DATE.contains("&")) {
                a_code = ARRIVE_DATE.split("&")[1];
            }
            // Lookups use the code part. A string without "&" gives a null code, which is never in
            // the list.
            boolean d_contains = qygList.contains(d_code);
            boolean a_contains = qygList.contains(a_code);
            // Unchecking restores a saved original only if that side still holds the placeholder,
            // then clears both saves.
            if (!isChecked) {
                if (QYG_DEPARTURE_DATE != null && DEPARTURE_DATE.equals("德国境内任意城市&QYG")) {
                    DEPARTURE_DATE = QYG_DEPARTURE_DATE;
                }
                if (QYG_ARRIVE_DATE != null && ARRIVE_DATE.equals("德国境内任意城市&QYG")) {
                    ARRIVE_DATE = QYG_ARRIVE_DATE;
                }
                QYG_DEPARTURE_DATE = null;
                QYG_ARRIVE_DATE = null;
            } else {
                // Checking saves and replaces each end whose code is listed. While isQYG is true
                // exactly one end qualifies, so FRA to PEK replaces only the departure.
                if (d_contains) {
                    QYG_DEPARTURE_DATE = DEPARTURE_DATE;
                    DEPARTURE_DATE = "德国境内任意城市&QYG";
                }
                if (a_contains) {
                    QYG_ARRIVE_DATE = ARRIVE_DATE;
                    ARRIVE_DATE = "德国境内任意城市&QYG";
                }
            }
            // The labels are refreshed from whichever strings now apply.
            String dc = DEPARTURE_DATE.split("&")[0];
            String ac = ARRIVE_DATE.split("&")[0];
            departureCity.setText(dc);
            arriveCity.setText(ac);
        } else {
            check_qyg.setChecked(false);
            check_qyg.setTextColor(Color.parseColor("#c0c0c0"));
        }
    }

    /**
     * Recomputes isQYG as the exclusive or of whether each end's code is in qygList. FRA and PEK
     * give true and false, so the box is enabled. FRA and MUC are both listed and give false, as
     * does a pair where neither is listed. When false, the box is greyed and unchecked; when true,
     * it is only recolored and keeps its current check state.
     */
    public void isQYGCity(String d_city, String a_city) {
        String d_code = null;
        if (d_city.contains("&")) {
            d_code = d_city.split("&")[1];
        }
        String a_code = null;
        if (a_city.contains("&")) {
            a_code = a_city.split("&")[1];
        }
        boolean d_contains = qygList.contains(d_code);
        boolean a_contains = qygList.contains(a_code);
        Log.e("isQYGCity", "d_contains: " + d_contains);
        Log.e("isQYGCity", "a_contains: " + a_contains);
        Log.e("isQYGCity", "d_contains^a_contains: " + (d_contains ^ a_contains));
        isQYG = d_contains ^ a_contains;// (A ^ B)
        if (!isQYG) {
            check_qyg.setTextColor(Color.parseColor("#c0c0c0"));
            check_qyg.setChecked(false);
        } else {
            check_qyg.setTextColor(Color.parseColor("#707070"));
        }
    }
}
