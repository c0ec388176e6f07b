/*
 * Shows one private-tour product. On create it posts the product id to fetch departure dates and
 * package sizes, and only when that response arrives does it post the same parameters again for
 * the full details. The date response fills a two-row horizontal grid of up to nine departures and
 * a year-month map for the popup calendar. The detail response fills two sight banners, the hotel
 * stars, the itinerary drawer, the add-item adapter and the first tab. Picking a departure from
 * the grid or the calendar opens a booking popup whose counts and add-item choices are sent to the
 * order screen; radio tabs swap fragments by string tag.
 */
package com.mivivex.trip.mivivex.private_group;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.PermissionChecker;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.DrawerListViewAdapter;
import com.mivivex.trip.mivivex.banner.BannerInfo;
import com.mivivex.trip.mivivex.banner.FbxBanner;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.calendar.CalendarView;
import com.mivivex.trip.mivivex.calendar.ProductDatePrice;
import com.mivivex.trip.mivivex.global.App;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.utils.AnimatorUtils;
import com.mivivex.trip.mivivex.utils.DialingUtils;
import com.mivivex.trip.mivivex.utils.LoadView;
import com.mivivex.trip.mivivex.utils.ShareUtils;
import com.mivivex.trip.mivivex.utils.StringUtils;
import com.mivivex.trip.mivivex.widget.MRadioButton;
import com.umeng.socialize.UMShareAPI;
import com.zhy.autolayout.AutoLayoutActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.sollavio.android.utils.MyToast;

/**
 * Both network responses come through one listener and are told apart by request code. State is
 * kept in fields because the two responses arrive separately and the popups read it later.
 */
public class PrivateDetailsActivity extends AutoLayoutActivity implements HttpLoader.ResponseListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.sight_title)
    TextView sightTitle;
    @BindView(R.id.sight_description)
    TextView sightDescription;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.group)
    RecyclerView mGroupRecyView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.collapsingtoolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.radio1)
    MRadioButton radio1;
    @BindView(R.id.radio2)
    MRadioButton radio2;
    @BindView(R.id.radio3)
    MRadioButton radio3;
    @BindView(R.id.radio4)
    MRadioButton radio4;
    @BindView(R.id.radio5)
    MRadioButton radio5;
    @BindView(R.id.radio6)
    MRadioButton radio6;
    @BindView(R.id.radio7)
    MRadioButton radio7;
    @BindView(R.id.radio8)
    MRadioButton radio8;

    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView mHorizontalScrollView;
    @BindView(R.id.customization)
    LinearLayout mCustomization;
    @BindView(R.id.drawerlayout_button)
    Button drawerlayoutButton;
    @BindView(R.id.left_view)
    RelativeLayout leftDrawerView;
    @BindView(R.id.drawer_view)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.travel_plan)
    LinearLayout travelPlan;
    @BindView(R.id.recommend)
    TextView recommend;
    @BindView(R.id.travel_trasummary)
    ImageView travelTrasummary;
    @BindView(R.id.left_view_back)
    ImageView leftViewBack;
    @BindView(R.id.drawer_listview)
    ListView mDrawerListview;
    @BindView(R.id.right)
    RelativeLayout rightDrawerView;
    @BindView(R.id.imager_preview)
    ImageView imagerPreview;
    @BindView(R.id.content_view)
    FrameLayout contentView;
    @BindView(R.id.private_banner)
    FbxBanner mBanner;
    @BindView(R.id.star1)
    ImageView star1;
    @BindView(R.id.star2)
    ImageView star2;
    @BindView(R.id.star3)
    ImageView star3;
    @BindView(R.id.star4)
    ImageView star4;
    @BindView(R.id.star5)
    ImageView star5;
    @BindView(R.id.banner_view)
    FbxBanner bannerView;

    @BindView(R.id.currency_code)
    TextView currencyCode;

    @BindView(R.id.person_price)
    TextView personPrice;

    @BindView(R.id.order_right_now)
    TextView orderRightNow;

    @BindView(R.id.main_content)
    RelativeLayout mainContent;

    @BindView(R.id.title)
    TextView titleText;

    @BindView(R.id.title_view)
    LinearLayout titleView;

    @BindView(R.id.load_image)
    ImageView loadImage;

    private FragmentManager mManager;
    /**
     * Shared by onCreate, the detail response and onCheckedChanged. Each tab change replaces it
     * with a freshly begun transaction, so whichever code commits it uses the latest one.
     */
    private FragmentTransaction mTransaction;

    private static final String BUNDLE_TAG_TOW = "bundle_tag_two";
    /**
     * Argument key under which the product model, or the day list for the travel tab, is handed to
     * tab fragments.
     */
    private static final String BUNDLE_TAG = "bundle_tag";
    private BasicMessageFragment basicMessageFragment;
    private PrivateDetailsTravel privateDetailsTravel;
    private PrivateTravelFragment privateTravelFragment;
    private PrivateFeeFragment privateFeeFragment;
    private PrivateFeeFragment privateFeeFragment2;
    private PrivateReserveFragment privateReserveFragment;
    private PrivateQuestionFragment privateQuestionFragment;
    private PrivateCommenFragment privateCommenFragment;

    /**
     * Null until the detail response arrives; initOrderMessage and the share button check it
     * before use.
     */
    private PrivateDetailsBean mDeatailBean;
    private VolleyUtils mVolleyUtils;
    private List<PrivateDetailsBean.VipTravelDayModelBean> vipTravelDayModel;
    private PrivateDetailsBean.VipProductInfoModelBean vipProductInfoModel;
    String url = "https://api.tourapp.example/v1/vip/detail?id=46";
    String url2 = "https://api.tourapp.example/v1/vip/why";
    /**
     * Banner entries built from the first day's sights. Both banners are given this same list, and
     * each detail response appends to it.
     */
    private List<BannerInfo> infos = new ArrayList<>();
    /**
     * Holds only the product id. Built in initDate and reused unchanged for the detail request
     * that follows the date response.
     */
    private HashMap<String, String> parmas;
    private LoadView mLoadView;
    private Bundle bundle;
    private List<PrivateDetailsBean.VipProductAdditemBean> vipProductAdditem;
    private AdditemRecyclerAdapter mAdditemRecyclerAdapter;
    private BottomSheetBehavior mBottomSheetBehavior;
    private AnimationUtils mAnimationUtils;
    private AnimatorUtils mAnimatorUtils;
    /**
     * Titles of each travel day, shown in the left drawer list in day order.
     */
    private List<String> viaCityList = new ArrayList<>();
    private String imageUrl;
    private String summary;
    private DialingUtils mDialingUtils;
    private List<String> strTitle;
    private int all_price;
    /**
     * Zero-based index of the sight shown in the lower banner, set from its page listener.
     */
    private int currentPosition;

    /**
     * Product id from the launching intent's "ID" extra; sent in both requests and in the order
     * parameters as "vid".
     */
    private String id;
    /**
     * Parity counter for the title bar animation: odd means the next animation plays on a scroll
     * toward the top, even means on a scroll away from it. Each animation moves it one step, so
     * the two directions alternate.
     */
    private int time = 1;
    /**
     * Departure prices grouped by a "YYYY-MM" key taken from each date; returned to the calendar
     * view as its data source.
     */
    private Map<String, List> mYearMonthMap = new HashMap<>();
    /**
     * Full departure list from the date response. Grid positions, calendar matches and
     * initOrderMessage all index into this same list.
     */
    private List<PrivateGroupBean.CalendarBean> calendar;

    /**
     * Intent extra key for the order parameters passed to PrivateOrderActivity.
     */
    private static final String EXTRA_CODE = "02010";

    /**
     * The two request codes let onGetResponseSuccess route the shared callback: HOME is the detail
     * request, GROUP the latest-price request.
     */
    private static final int REQUEST_CODE_HOME = 1;
    private static final int REQUEST_CODE_GROUP = 2;

    /**
     * Package id of the departure last opened in the booking popup; copied into the order
     * parameters.
     */
    private String packid;

    /**
     * Adult count bounds, taken from the person values of the last and first package entries; the
     * booking popup's adult counter stays within them.
     */
    private int personMax;
    private int personMin;

    /**
     * Add-item selections reported by the add-item adapter's callback; the whole map is replaced
     * on each callback and serialized when ordering.
     */
    private HashMap<String, String> mMap = new HashMap<>();

    // 10000 表示尚未选择团期
    private int currentGroupDay = 10000;




    @Override
    @TargetApi(23)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_details);
        // Binding must come before the LoadView is built, because loadImage is one of the injected
        // views.
        ButterKnife.bind(PrivateDetailsActivity.this);
        mLoadView = new LoadView(loadImage);
        mLoadView.starAnim();
        mManager = getSupportFragmentManager();
        // This transaction is committed later, when the detail response adds the first tab
        // fragment.
        mTransaction = mManager.beginTransaction();
        mAnimationUtils = new AnimationUtils(this);
        mAnimatorUtils = new AnimatorUtils();
        getWindow().setStatusBarColor(Color.argb(255, 133, 187, 109));
        mVolleyUtils = new VolleyUtils(this);
        // Sends the first request. The remaining init calls run at once, before any response
        // arrives.
        initDate();
        initDrawable();
        initRadioGroup();
        initDrawerLayout();
        // View.setOnScrollChangeListener only exists from API 23, so the scroll wiring is skipped
        // on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) initMD();



    }

    @TargetApi(23)
    private void initMD() {
        // Receives AppBarLayout offset changes and does nothing with them.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        // Drives the title bar animation from the vertical scroll of the content.
        mNestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("mNestedScrollView", "onScrollChange: ");
                // Positive when the content moved back toward the top. Example: oldScrollY 230,
                // scrollY 200 gives 30; oldScrollY 200, scrollY 230 gives -30.
                int direction = oldScrollY - scrollY;

                // The ±10 threshold ignores small jitters. The parity test keeps the same
                // animation from replaying while the user keeps scrolling one way.
                if (direction < -10 && time % 2 == 0) {
                    mAnimatorUtils.getDownAnimator(titleView, 300);
                    time++;
                }
                if (direction > 10 && time % 2 == 1) {
                    mAnimatorUtils.getUpAnimator(titleView, 300);
                    time++;
                }




            }
        });

        // This listener and the ones after it only write log lines.
        mAppBarLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Log.e("AppBarLayout", "onLayoutChange: ");
            }
        });

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.e("AppBarLayout", "onOffsetChanged: " + verticalOffset);
                Log.e("AppBarLayout", "getTotalScrollRange: " + mAppBarLayout.getTotalScrollRange());
            }
        });


        mCollapsingToolbarLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("mCollapsingToolbarLayout", "onScrollChange: ");
            }
        });

        mCollapsingToolbarLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Log.e("mCollapsingToolbarLayout", "onLayoutChange: ");
            }
        });

    }

    /**
     * Returns 1 minus the ratio of top to appbarTop, ignoring sign. Example: top -50, appbarTop
     * 200 gives 1 - 0.25 = 0.75. Float division by zero gives Infinity, or NaN when top is also 0,
     * instead of throwing.
     */
    private float getAlpha(int top, int appbarTop) {

        float alpha = Math.abs((float) top / appbarTop);
        return 1 - alpha;
    }

    /**
     * Reads the width of the default display in pixels through the window service of the given
     * context.
     */
    static class SysUtil {
        public static int getScreenWidth(Context context) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            return display.getWidth();

        }
    }

    /**
     * 初始化DrawerLayout的参数
     */
    private void initDrawerLayout() {


        // The application context is used here, so the width is that of the default display rather
        // than of this window.
        int ScreenWidth = SysUtil.getScreenWidth(App.application);
        ViewGroup.LayoutParams layoutParams = leftDrawerView.getLayoutParams();
        // Makes the left drawer as wide as the screen, so when open it covers all of the content.
        layoutParams.width = ScreenWidth;
        leftDrawerView.setLayoutParams(layoutParams);
        // Alpha 150 of 255 makes the drawer background partly see-through over the content.
        leftDrawerView.setBackgroundColor(Color.argb(150, 26, 36, 45));
        // A clickable view consumes taps, so touches on empty parts of the drawer do not reach the
        // views behind it.
        leftDrawerView.setClickable(true);


    }

    @TargetApi(23)
    private void initRadioGroup() {
        // Tab switching is handled by this activity's onCheckedChanged.
        mRadioGroup.setOnCheckedChangeListener(this);

    }


    private void initDate() {

        // A missing extra leaves id null, and null is then put into the request map.
        id = getIntent().getStringExtra("ID");
        Log.e("PrivateDetailsActivity","ID:"+id);
        parmas = new HashMap<>();

        parmas.put("id", id);

        // Only this request is sent at start. The detail request is posted from the GROUP branch
        // of onGetResponseSuccess, so details always load after the dates.
        HttpLoader.post("https://api.tourapp.example/v1/vip/get_latest_price", parmas, PrivateGroupBean.class, REQUEST_CODE_GROUP, this);

    }


    private void initDrawable() {

        // Loads the eight tab icons in the same order as radio1 to radio8.
        Drawable drawable1 = getResources().getDrawable(R.drawable.details_private_buttn_1);
        Drawable drawable2 = getResources().getDrawable(R.drawable.details_private_buttn_2);
        Drawable drawable3 = getResources().getDrawable(R.drawable.details_private_buttn_3);
        Drawable drawable4 = getResources().getDrawable(R.drawable.details_private_buttn_4);
        Drawable drawable5 = getResources().getDrawable(R.drawable.details_private_buttn_5);
        Drawable drawable6 = getResources().getDrawable(R.drawable.details_private_buttn_6);
        Drawable drawable7 = getResources().getDrawable(R.drawable.details_private_buttn_7);
        Drawable drawable8 = getResources().getDrawable(R.drawable.details_private_buttn_8);
        setDrawableLefeSize(radio1, drawable1);
        setDrawableLefeSize(radio2, drawable2);
        setDrawableLefeSize(radio3, drawable3);
        setDrawableLefeSize(radio4, drawable4);
        setDrawableLefeSize(radio5, drawable5);
        setDrawableLefeSize(radio6, drawable6);
        setDrawableLefeSize(radio7, drawable7);
        setDrawableLefeSize(radio8, drawable8);


    }


    private void setDrawableLefeSize(MRadioButton button, Drawable drawable) {
        //设置左侧图标的大小
        drawable.setBounds(0, 0, 70, 70);
        // setCompoundDrawables draws the drawable at the bounds already set on it, which is why
        // setBounds must run first; without them the icon would not get the 70 by 70 size.
        button.setCompoundDrawables(drawable, null, null, null);
    }


    /**
     * Handles both requests. The HOME branch fills the product views and adds the first tab. The
     * GROUP branch fills the departure grid and calendar data, then sends the HOME request.
     */
    @Override
    @TargetApi(16)
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        if (requestCode == REQUEST_CODE_HOME) {
            if (response instanceof PrivateDetailsBean) {
                mDeatailBean = (PrivateDetailsBean) response;

                if (mDeatailBean != null) {
                    // Stops the loading animation and reveals the tab strip once details are
                    // available.
                    mLoadView.endAnim();
                    mHorizontalScrollView.setVisibility(View.VISIBLE);
                }
                vipProductInfoModel = mDeatailBean.getVipProductInfoModel();
                String title = vipProductInfoModel.getTitle();
                summary = vipProductInfoModel.getSummary();
                imageUrl = vipProductInfoModel.getImage();

                vipTravelDayModel = mDeatailBean.getVipTravelDayModel();
                // Only the first travel day's sights feed the banners and headings. An empty day
                // list or sight list throws IndexOutOfBoundsException here.
                PrivateDetailsBean.VipTravelDayModelBean vipTravelDayModelBean = vipTravelDayModel.get(0);
                final List<PrivateDetailsBean.VipTravelDayModelBean.SightBean> sight = vipTravelDayModelBean.getSight();
                address.setText(sight.get(0).getTitle());
                sightTitle.setText("[" + sight.get(0).getTitle() + "]");
                sightDescription.setText(sight.get(0).getSight_description());


                // One banner entry per sight of the first day, with its image URL and title.
                for (int i = 0; i < sight.size(); i++) {
                    BannerInfo info = new BannerInfo();
                    info.setUrl(sight.get(i).getImage());
                    info.setContent(sight.get(i).getTitle());
                    infos.add(info);
                }


                mBanner.setBannerDate(infos);
                mBanner.setCycle(true);
                mBanner.setIndecatorDrawable(R.drawable.sijiatuan_cy_dian, R.drawable.banner_navnot);
                mBanner.setIndecatorMagin(15);
                mBanner.setIndecatorToLayout("right", 30, 26);
                mBanner.setAutoPlay(true);
                mBanner.setTimeToAutoPlay(5000);
                mBanner.setIndecatorIconSize(20, 20);
                mBanner.setOnBannerClickItemListener(new FbxBanner.OnBannerClickItemListener() {
                    @Override
                    public void onClickItem(int position) {
                    }
                });

                // Keeps the address line in step with the top banner.
                mBanner.setOnPageSelected(new FbxBanner.OnPageSelected() {
                    @Override
                    public void onSelected(int position) {
                        // The listener subtracts one from the banner position to index sight, so
                        // page position 1 shows sight 0.
                        address.setText(sight.get(position - 1).getTitle());
                        mAnimationUtils.setTranslateAnimation(address, 0, 0, 100.0f, 0f, 200);

                    }
                });
                mBanner.start();

                // The lower banner reuses the same entries but does not auto-play. Swiping it
                // updates the sight title and description below.
                bannerView.setScale(true);

                bannerView.setBannerDate(infos);
                bannerView.setCycle(true);
                bannerView.setIndecatorDrawable(R.drawable.sijiatuan_cy_dian, R.drawable.banner_navnot);
                bannerView.setIndecatorMagin(15);
                bannerView.setIndecatorToLayout("center", 0, 0);
                bannerView.setAutoPlay(false);
                bannerView.setTimeToAutoPlay(5000);
                bannerView.setIndecatorIconSize(20, 20);
                bannerView.setOnBannerClickItemListener(new FbxBanner.OnBannerClickItemListener() {
                    @Override
                    public void onClickItem(int position) {
                    }
                });

                bannerView.setOnPageSelected(new FbxBanner.OnPageSelected() {
                    @Override
                    public void onSelected(int position) {
                        sightTitle.setText("[" + sight.get(position - 1).getTitle() + "]");
                        sightDescription.setText(sight.get(position - 1).getSight_description());
                        // Remembered as a zero-based sight index, matching the position - 1 used
                        // for the texts above.
                        currentPosition = position - 1;
                        mAnimationUtils.setTranslateAnimation(sightTitle, 1200.0f, 0f, 0f, 0f, 400);
                        mAnimationUtils.setTranslateAnimation(sightDescription, 1200.0f, 0f, 0f, 0f, 700);
                    }
                });
                bannerView.start();

                titleText.setText(title);
                personPrice.setText(mDeatailBean.getVipProductInfoModel().getPerson_price());
                currencyCode.setText(mDeatailBean.getVipProductInfoModel().getCurrency_code());


                // Builds the drawer list with one title per travel day.
                if (vipTravelDayModel != null) {
                    for (int i = 0; i < vipTravelDayModel.size(); i++) {
                        viaCityList.add(vipTravelDayModel.get(i).getTitle());
                    }

                    DrawerListViewAdapter drawerListViewAdapter = new DrawerListViewAdapter(this);
                    drawerListViewAdapter.setDate(viaCityList);
                    mDrawerListview.setAdapter(drawerListViewAdapter);
                    mDrawerListview.setDividerHeight(0);
                    drawerListViewAdapter.notifyDataSetChanged();
                }


                // A non-numeric hotel_star value throws NumberFormatException. Values 1 to 5 give
                // that many stars the star drawable; any other number leaves all five unchanged.
                int hostStat = Integer.parseInt(vipProductInfoModel.getHotel_star());
                switch (hostStat) {

                    case 1:
                        star1.setBackground(getResources().getDrawable(R.drawable.sijiatuan_cy_strat_1));
                        break;

                    case 2:
                        star1.setBackground(getResources().getDrawable(R.drawable.sijiatuan_cy_strat_1));
                        star2.setBackground(getResources().getDrawable(R.drawable.sijiatuan_cy_strat_1));
                        break;

                    case 3:
                        star1.setBackground(getResources().getDrawable(R.drawable.sijiatuan_cy_strat_1));
                        star2.setBackground(getResources().getDrawable(R.drawable.sijiatuan_cy_strat_1));
                        star3.setBackground(getResources().getDrawable(R.drawable.sijiatuan_cy_strat_1));
                        break;
                    case 4:
                        star1.setBackground(getResources().getDrawable(R.drawable.sijiatuan_cy_strat_1));
                        star2.setBackground(getResources().getDrawable(R.drawable.sijiatuan_cy_strat_1));
                        star3.setBackground(getResources().getDrawable(R.drawable.sijiatuan_cy_strat_1));
                        star4.setBackground(getResources().getDrawable(R.drawable.sijiatuan_cy_strat_1));
                        break;
                    case 5:
                        star1.setBackground(getResources().getDrawable(R.drawable.sijiatuan_cy_strat_1));
                        star2.setBackground(getResources().getDrawable(R.drawable.sijiatuan_cy_strat_1));
                        star3.setBackground(getResources().getDrawable(R.drawable.sijiatuan_cy_strat_1));
                        star4.setBackground(getResources().getDrawable(R.drawable.sijiatuan_cy_strat_1));
                        star5.setBackground(getResources().getDrawable(R.drawable.sijiatuan_cy_strat_1));
                        break;
                }


                // The add-item adapter is created here but only attached to a RecyclerView inside
                // the booking popup, which reuses this one instance each time it opens.
                vipProductAdditem = mDeatailBean.getVipProductAdditem();
                mAdditemRecyclerAdapter = new AdditemRecyclerAdapter(this);
                mAdditemRecyclerAdapter.setDate(vipProductAdditem);
                mAdditemRecyclerAdapter.setOnHashMapCallBack(new AdditemRecyclerAdapter.OnHashMapCallBack() {
                    @Override
                    public void hashMapCallBack(HashMap<String, String> additem) {
                        // Each callback replaces the selection map with the one the adapter passes
                        // in.
                        mMap = additem;

                    }
                });

                GridLayoutManager mAdditemRecyclerLayoutManager = new GridLayoutManager(PrivateDetailsActivity.this, 2);


            }

            // Runs whenever the request code is HOME. It reuses the field values, which are still
            // null if the response was not a PrivateDetailsBean. The tag "1" lets hideFragment
            // find this fragment later.
            basicMessageFragment = new BasicMessageFragment();
            bundle = new Bundle();
            bundle.putParcelable(BUNDLE_TAG, vipProductInfoModel);
            basicMessageFragment.setArguments(bundle);
            // Commits the transaction begun in onCreate, or the one last begun in onCheckedChanged
            // if a tab was already picked.
            mTransaction.add(R.id.content_view, basicMessageFragment, "1").commit();

        }
        if (requestCode == REQUEST_CODE_GROUP) {
            if (response instanceof PrivateGroupBean) {
                final PrivateGroupBean mGroupBean = (PrivateGroupBean) response;
                calendar = mGroupBean.getCalendar();

                List<PrivateGroupBean.TaocanBean> taocan = mGroupBean.getTaocan();
                // Package sizes come from the first and last taocan entries. Example: person
                // values "2", "4", "6" give personMin 2 and personMax 6. An empty list throws
                // here.
                personMin = Integer.parseInt(taocan.get(0).getPerson());
                personMax = Integer.parseInt(taocan.get(taocan.size() - 1).getPerson());

                List<PrivateGroupBean.CalendarBean> calendar1 = new ArrayList<>();
                // The grid shows at most the first nine departures in their original order, so
                // grid position i is also index i in calendar. Example: 14 departures show entries
                // 0 to 8, and the rest are reachable through the calendar.
                if (calendar.size() > 9) {
                    for (int i = 0; i < 9; i++) {
                        PrivateGroupBean.CalendarBean calendarBean = calendar.get(i);
                        calendar1.add(calendarBean);
                    }
                } else {
                    for (int i = 0; i < calendar.size(); i++) {
                        PrivateGroupBean.CalendarBean calendarBean = calendar.get(i);
                        calendar1.add(calendarBean);
                    }
                }
                PrivateGroupAdapter mGroupAdapter = new PrivateGroupAdapter(calendar1, this);
                mGroupRecyView.setAdapter(mGroupAdapter);
                mGroupAdapter.setOnItemClickViewListener(new PrivateGroupAdapter.OnItemClickViewListener() {
                    @Override
                    public void itemClickView(int position) {
                        // The grid position is used directly as the calendar index, which holds
                        // because calendar1 is a prefix of calendar.
                        initOrderMessage(position);
                    }
                });
                mGroupAdapter.setOnLastItemClickViewListener(new PrivateGroupAdapter.OnLastItemClickViewListener() {
                    @Override
                    public void lastItemClickView(int position) {

                        // The adapter's last-item click opens the full calendar popup instead of a
                        // single departure.
                        initCalendar();


                    }
                });
                // A horizontal grid with span count 2 lays the departures out in two rows that
                // scroll sideways.
                GridLayoutManager mGroupLayoutManager = new GridLayoutManager(this, 2);
                mGroupLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                mGroupRecyView.setLayoutManager(mGroupLayoutManager);
                mGroupRecyView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                        super.onDraw(c, parent, state);
                    }

                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Adds 10 pixels below each departure cell.
                        outRect.set(0, 0, 0, 10);
                    }
                });

                // Chains the detail request after the dates are in, reusing the id-only map built
                // in initDate.
                HttpLoader.post("https://api.tourapp.example/v1/vip/detail", parmas, PrivateDetailsBean.class, REQUEST_CODE_HOME, this);

                List<ProductDatePrice> mDatePriceList = new ArrayList<>();

                for (int i = 0; i < calendar.size(); i++) {
                    ProductDatePrice mProductBean = new ProductDatePrice();
                    mProductBean.setPriceDate(calendar.get(i).getDate());

                    // Each departure becomes a date-price pair. A person_price that is not a
                    // number throws NumberFormatException.
                    mProductBean.setPrice(Double.parseDouble(calendar.get(i).getPerson_price()));
                    mDatePriceList.add(mProductBean);
                }
                for (ProductDatePrice productDatePrice : mDatePriceList) {
                    productDatePrice.getPriceDate();
                    // Cuts the date at its last '-', so a "YYYY-MM-DD" date is grouped under
                    // "YYYY-MM".
                    String yearMonth = TextUtils.substring(productDatePrice.getPriceDate(), 0, TextUtils.lastIndexOf(productDatePrice.getPriceDate(), '-'));

                    // Dates of the same month are appended to one list in calendar order; the
                    // first date of a month creates it.
                    List list = mYearMonthMap.get(yearMonth);

                    if (list == null) {
                        // 当前月份没有数据
                        list = new ArrayList();
                        list.add(productDatePrice);
                        mYearMonthMap.put(yearMonth, list);
                    } else {
                        // 当前月份有数据
                        list.add(productDatePrice);
                    }
                }


            }
        }
    }

    /**
     * Opens the booking popup for the departure at the given calendar index and wires its counters
     * and order button. It returns without showing anything until the detail response has loaded
     * the model and the add-item adapter.
     */
    private void initOrderMessage(final int position) {
        if (mDeatailBean == null || mAdditemRecyclerAdapter == null) {
            return;
        }
        final TextView full_price, discount_price, totle_price_bottom, group_day, discount_price_two, adult_price, child_price;
        final TextView order_now_bottom;
        final TextView adult_num, child_num;
        final LinearLayout group_day_view;
        RecyclerView add_view;
        final TextView text_expanded;
        ImageView adule_min, adule_max, child_min, child_max;

        View popupView = LayoutInflater.from(this).inflate(R.layout.private_bottom_sheet_view, null);
        // The final true makes the popup focusable, so it takes key and touch focus while shown.
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popupwindow_style_top);
        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Dims the activity window while the popup is up; PoponDismissListener restores full
        // opacity when it closes.
        backgroundAlpha(0.6f);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PoponDismissListener());

        full_price = (TextView) popupView.findViewById(R.id.full_price);
        discount_price = (TextView) popupView.findViewById(R.id.discount_price);
        totle_price_bottom = (TextView) popupView.findViewById(R.id.totle_price_bottom);
        group_day = (TextView) popupView.findViewById(R.id.group_day);
        group_day_view = (LinearLayout) popupView.findViewById(R.id.group_day_view);
        order_now_bottom = (TextView) popupView.findViewById(R.id.order_now_bottom);
        add_view = (RecyclerView) popupView.findViewById(R.id.add_view);
        adult_price = (TextView) popupView.findViewById(R.id.adult_price);
        child_price = (TextView) popupView.findViewById(R.id.child_price);
        adult_num = (TextView) popupView.findViewById(R.id.adult_num);
        child_num = (TextView) popupView.findViewById(R.id.child_num);
        discount_price_two = (TextView) popupView.findViewById(R.id.discount_price_two);
        text_expanded = (TextView) popupView.findViewById(R.id.text_expanded);

        adule_min = (ImageView) popupView.findViewById(R.id.adult_min);
        adule_max = (ImageView) popupView.findViewById(R.id.adult_max);
        child_min = (ImageView) popupView.findViewById(R.id.child_min);
        child_max = (ImageView) popupView.findViewById(R.id.child_max);
        full_price.setText(mDeatailBean.getPrice_description().getFull_price());
        discount_price.setText(mDeatailBean.getPrice_description().getDiscount());
        discount_price_two.setText(mDeatailBean.getPrice_description().getDiscount2());
        // Prices and date come from the chosen departure. The total starts at that departure's
        // person price without the euro prefix.
        child_price.setText("€" + calendar.get(position).getChild_price());
        adult_price.setText("€" + calendar.get(position).getPerson_price());
        totle_price_bottom.setText(calendar.get(position).getPerson_price());
        group_day.setText(calendar.get(position).getDate());
        // Kept in a field because the order button's listener reads it after this method has
        // returned.
        packid = calendar.get(position).getPackid();
        // The same adapter instance is attached to the new popup's list each time, so selections
        // held in the adapter carry over between openings.
        add_view.setAdapter(mAdditemRecyclerAdapter);
        // Registers the selection callback again, replacing the one set in the detail response;
        // both store into mMap.
        mAdditemRecyclerAdapter.setOnHashMapCallBack(new AdditemRecyclerAdapter.OnHashMapCallBack() {
            @Override
            public void hashMapCallBack(HashMap<String, String> additem) {
                mMap = additem;
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PrivateDetailsActivity.this, 2);
        add_view.setLayoutManager(gridLayoutManager);
        // Each add-item cell gets a 40 pixel top gap.
        add_view.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                super.getItemOffsets(outRect, itemPosition, parent);
                outRect.set(0, 40, 0, 0);
            }
        });
        // Tapping the date closes this popup and opens the calendar so another departure can be
        // picked.
        group_day_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                initCalendar();

            }
        });
        order_now_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns each add-item key and value pair into a PrivateJsonBean; Gson then makes a
                // JSON array of them for the "additem" parameter.
                List<PrivateJsonBean> parmas_additem = new ArrayList<>();
                for (Map.Entry<String, String> entry : mMap.entrySet()) {
                    Log.e("parmas_additem", "Key " + entry.getKey() + "||Value " + entry.getValue());

                    parmas_additem.add(new PrivateJsonBean(entry.getKey().toString(), entry.getValue().toString()));
                }
                Gson gson = new Gson();
                String parmas_addJson = gson.toJson(parmas_additem);
                // A new local map, separate from the parmas field used for the requests.
                HashMap<String, String> parmas = new HashMap<>();
                parmas.put("vid", id.toString());
                parmas.put("packid", packid.toString());
                // startday, adult and child are read from the popup's text views at tap time, so
                // they reflect the counters as the user left them.
                parmas.put("startday", group_day.getText().toString());
                parmas.put("adult", adult_num.getText().toString());
                parmas.put("child", child_num.getText().toString());
                parmas.put("additem", parmas_addJson.toString());
                // The map is wrapped in HashMapParmas so it can travel as a single intent extra
                // under EXTRA_CODE.
                HashMapParmas hashMapParmas = new HashMapParmas();
                hashMapParmas.setMap(parmas);
                Intent intent = new Intent(PrivateDetailsActivity.this, PrivateOrderActivity.class);
                intent.putExtra(EXTRA_CODE, hashMapParmas);
                PrivateDetailsActivity.this.startActivity(intent);

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        // Reveals the second discount text and hides its own link.
        text_expanded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                discount_price_two.setVisibility(View.VISIBLE);
                text_expanded.setVisibility(View.GONE);

            }
        });
        // Lowers the child count by one but never below 0.
        child_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = (String) child_num.getText();
                int max = Integer.parseInt(str);
                if (max > 0) {
                    max--;
                    child_num.setText(Integer.toString(max));
                } else {
                    MyToast.show(PrivateDetailsActivity.this, "不能减");
                }
            }
        });

        // Refuses to go up once the count is 1, so the child count moves only between 0 and 1.
        child_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = (String) child_num.getText();
                int min = Integer.parseInt(str);
                if (min == 1) {
                    MyToast.show(PrivateDetailsActivity.this, "不能加了");
                } else {
                    min++;
                    child_num.setText(Integer.toString(min));
                }

            }
        });


        // The adult counter starts at the smallest package size.
        adult_num.setText(Integer.toString(personMin));
        // Stops at personMin. Example: with personMin 2, a count of 3 goes to 2, and at 2 a toast
        // is shown instead.
        adule_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str1 = (String) adult_num.getText();
                int max = Integer.parseInt(str1);
                if (max == personMin) {
                    MyToast.show(PrivateDetailsActivity.this, "不能减");
                }
                if (max > personMin) {
                    max = max - 1;
                    adult_num.setText(Integer.toString(max));
                }
            }
        });
        // Raises the count up to personMax. Example: with personMin 2 and personMax 6, the adult
        // count ranges over 2 to 6.
        adule_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str2 = (String) adult_num.getText();
                int min = Integer.parseInt(str2);
                if (min < personMax) {
                    min = min + 1;
                    adult_num.setText(Integer.toString(min));
                } else {
                    MyToast.show(PrivateDetailsActivity.this, "不能加了");
                }

            }
        });
    }

    /**
     * Hides every fragment whose tag is "1" to "9", so only the fragment shown afterwards in the
     * same transaction stays visible. It does nothing when transaction is null.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (transaction != null) {
            for (int i = 1; i <= 9; i++) {
                if (mManager.findFragmentByTag("" + i) != null) {
                    transaction.hide(mManager.findFragmentByTag("" + i));
                }
            }
        }
    }

    /**
     * Used for either request; stops the loading animation and shows a failure toast.
     */
    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        mLoadView.endAnim();
        MyToast.show(PrivateDetailsActivity.this, "加载失败");
    }

    /**
     * One handler for the header, drawer, bottom bar and contact buttons, routed by view id.
     */
    @OnClick({R.id.back, R.id.customization, R.id.order_right_now, R.id.drawerlayout_button, R.id.travel_trasummary,
            R.id.left_view_back, R.id.imager_preview, R.id.recommend, R.id.share_view, R.id.tel_view})
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.drawerlayout_button:
                if (mDrawerLayout.isDrawerOpen(rightDrawerView)) {
                    mDrawerLayout.closeDrawers();
                }
                // Checking radio2 fires onCheckedChanged, which shows the travel-days tab.
                radio2.setChecked(true);
                break;
            case R.id.travel_trasummary:
                if (!mDrawerLayout.isDrawerOpen(rightDrawerView)) {
                    mDrawerLayout.openDrawer(rightDrawerView);
                }
                break;
            case R.id.imager_preview:
                if (!mDrawerLayout.isDrawerOpen(leftDrawerView)) {
                    mDrawerLayout.openDrawer(leftDrawerView);
                }
                break;
            case R.id.recommend:
                initWindow();
                break;
            case R.id.share_view:
                // Sharing waits for the detail response, which supplies the image and summary.
                if (mDeatailBean != null) {
                    String share_url = "http://m.tourapp.example/vip/detail?id=" + id + "&referer=list";
                    ShareUtils mShareUtils = new ShareUtils(this, imageUrl, summary, share_url, titleText.getText() + "");
                    mShareUtils.statShare();
                }
                break;
            case R.id.tel_view:
                // Kept in the field so onRequestPermissionsResult can place the call after the
                // phone permission is granted.
                mDialingUtils = new DialingUtils(this);
                mDialingUtils.callTel();
                break;
            case R.id.customization:
                Intent intent = new Intent(PrivateDetailsActivity.this, CustomizationActivity.class);
                startActivity(intent);
                break;

            case R.id.order_right_now:

                // The bottom order button goes through the calendar first, because a departure
                // must be picked before the booking popup can open.
                initCalendar();
                break;
            case R.id.left_view_back:

                if (mDrawerLayout.isDrawerOpen(leftDrawerView)) {
                    mDrawerLayout.closeDrawers();
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK, which needs them to finish share flows started
        // through ShareUtils.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == DialingUtils.REQUEST_CODE) {
            // Places the call with the most recent DialingUtils once CALL_PHONE is granted. That
            // instance is replaced by each tel_view tap and by the manager popup's call rows.
            if (mDialingUtils != null && PermissionChecker.checkSelfPermission(this, "android.permission.CALL_PHONE") == PermissionChecker.PERMISSION_GRANTED) {
                mDialingUtils.CallPhone(mDialingUtils.TELNUM);
            }
        }
    }

    /**
     * Shows the product manager card in a centred popup with photo, contacts and HTML
     * recommendation. Its rows dial the office or mobile number or start an email chooser.
     */
    private void initWindow() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.product_manager_info, null);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // The popup takes five sixths of the display width. Example: a width of 1080 gives 1080 -
        // 180 = 900.
        final PopupWindow popupWindow = new PopupWindow(popupView, width - width / 6, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        backgroundAlpha(0.6f);
        popupWindow.setOnDismissListener(new PoponDismissListener());
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        ImageView back;
        SimpleDraweeView managerImage;
        TextView managerName, officeTelephoneNumber, phoneNumber, email;
        WebView massage;
        RelativeLayout view1;
        RelativeLayout view2;
        RelativeLayout view3;
        back = (ImageView) popupView.findViewById(R.id.back);
        managerImage = (SimpleDraweeView) popupView.findViewById(R.id.manager_image);
        managerName = (TextView) popupView.findViewById(R.id.manager_name);
        massage = (WebView) popupView.findViewById(R.id.info);
        officeTelephoneNumber = (TextView) popupView.findViewById(R.id.office_telephone_number);
        phoneNumber = (TextView) popupView.findViewById(R.id.phone_number);
        email = (TextView) popupView.findViewById(R.id.email);
        view1 = (RelativeLayout) popupView.findViewById(R.id.view1);
        view2 = (RelativeLayout) popupView.findViewById(R.id.view2);
        view3 = (RelativeLayout) popupView.findViewById(R.id.view3);

        // Before the detail response the card opens with the layout's default content.
        if (vipProductInfoModel != null) {
            managerImage.setImageURI(vipProductInfoModel.getManager().getAvatar_url());
            managerName.setText(vipProductInfoModel.getManager().getFullname());

            officeTelephoneNumber.setText(vipProductInfoModel.getManager().getOffice_telephone_number());
            phoneNumber.setText(vipProductInfoModel.getManager().getPhone_number());
            email.setText(vipProductInfoModel.getManager().getWork_email());
            // The variable named data holds the text encoding passed to the WebView, not the
            // content.
            String data = "UTF-8";
            String mimeType = "text/html";
            String baseUrl = "file://";
            // Loads the recommendation HTML with UTF-8 encoding; "about:blank" is the history URL
            // recorded for this page.
            massage.loadDataWithBaseURL(baseUrl, vipProductInfoModel.getManager_recommend(), mimeType, data, "about:blank");
            massage.getSettings().setDefaultFontSize(15);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new DialingUtils is stored even when the check below returns early.
                mDialingUtils = new DialingUtils(PrivateDetailsActivity.this);
                if (vipProductInfoModel == null) {
                    return;
                }
                mDialingUtils.callNum(vipProductInfoModel.getManager().getOffice_telephone_number().trim().toString());
            }
        });
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialingUtils = new DialingUtils(PrivateDetailsActivity.this);
                if (vipProductInfoModel == null) {
                    return;
                }
                mDialingUtils.callNum(vipProductInfoModel.getManager().getPhone_number().trim().toString());
            }
        });
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vipProductInfoModel == null) {
                    return;
                }
                // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
                Intent data = new Intent(Intent.ACTION_SENDTO);
                data.setData(Uri.parse("mailto:" + vipProductInfoModel.getManager().getWork_email().trim().toString()));
                startActivity(Intent.createChooser(data, "请选择应用程序"));
            }
        });
    }

    /**
     * Shared by all three popups; it undoes the 0.6 dimming when any of them closes.
     */
    class PoponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Sets the opacity of the whole activity window, so values below 1 let what lies behind the
     * window show through.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }



    /**
     * Each tab change hides every tagged fragment, then shows the tab's fragment or adds it on
     * first use. Arguments are captured when a fragment is created, so they hold whatever the
     * model fields contained at that moment. radio4 has no case, so picking it leaves all tabs
     * hidden.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Begins a new transaction on every change and stores it in the shared field.
        mTransaction = mManager.beginTransaction();
        hideFragment(mTransaction);

        switch (i) {
            case R.id.radio1:
                // This fragment may already exist, because the detail response adds it with tag
                // "1".
                if (basicMessageFragment != null) {
                    mTransaction.show(basicMessageFragment);
                } else {
                    basicMessageFragment = new BasicMessageFragment();
                    bundle = new Bundle();
                    bundle.putParcelable(BUNDLE_TAG, vipProductInfoModel);
                    basicMessageFragment.setArguments(bundle);
                    mTransaction.add(R.id.content_view, basicMessageFragment, "1");

                }
                break;

            case R.id.radio2:

                if (privateDetailsTravel != null) {


                    mTransaction.show(privateDetailsTravel);
                } else {
                    privateDetailsTravel = new PrivateDetailsTravel();
                    bundle = new Bundle();
                    // The day list is passed as Serializable, so it must be an actual Serializable
                    // list at run time.
                    bundle.putSerializable(BUNDLE_TAG, (Serializable) vipTravelDayModel);
                    privateDetailsTravel.setArguments(bundle);
                    mTransaction.add(R.id.content_view, privateDetailsTravel, "2");


                }
                break;
            case R.id.radio3:
                // The fee tabs are looked up by tag rather than by field. radio3 and radio5 both
                // use PrivateFeeFragment, with type 1 and type 2 under tags "3" and "5".
                if (mManager.findFragmentByTag("3") != null) {
                    mTransaction.show(privateFeeFragment);
                } else {
                    privateFeeFragment = PrivateFeeFragment.newInstance(vipProductInfoModel, 1);
                    mTransaction.add(R.id.content_view, privateFeeFragment, "3");
                }


                break;

            case R.id.radio6:
                if (privateReserveFragment != null) {
                    mTransaction.show(privateReserveFragment);
                } else {
                    privateReserveFragment = new PrivateReserveFragment();
                    bundle = new Bundle();
                    bundle.putParcelable(BUNDLE_TAG, vipProductInfoModel);
                    privateReserveFragment.setArguments(bundle);
                    mTransaction.add(R.id.content_view, privateReserveFragment, "6");
                }
                break;
            case R.id.radio5:
                if (mManager.findFragmentByTag("5") != null) {
                    mTransaction.show(privateFeeFragment2);
                } else {
                    privateFeeFragment2 = PrivateFeeFragment.newInstance(vipProductInfoModel, 2);
                    mTransaction.add(R.id.content_view, privateFeeFragment2, "5");
                }

                break;
            case R.id.radio7:
                if (privateCommenFragment != null) {
                    mTransaction.show(privateCommenFragment);
                } else {
                    privateCommenFragment = new PrivateCommenFragment();
                    mTransaction.add(R.id.content_view, privateCommenFragment, "7");
                }
                break;
            case R.id.radio8:
                if (privateQuestionFragment != null) {
                    mTransaction.show(privateQuestionFragment);
                } else {
                    privateQuestionFragment = new PrivateQuestionFragment();
                    mTransaction.add(R.id.content_view, privateQuestionFragment, "8");
                }
                break;
        }
        // A single commit applies the hides and the show or add together.
        mTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when neither drawer is open.
        if (mDrawerLayout.isDrawerOpen(rightDrawerView) || mDrawerLayout.isDrawerOpen(leftDrawerView)) {
            mDrawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows a bottom calendar popup over mYearMonthMap. Choosing a day with a departure sets
     * currentGroupDay and opens the booking popup for it; the order button does the same with the
     * last chosen departure.
     */
    public void initCalendar() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.calendar_view, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popupwindow_style_top);
        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        backgroundAlpha(0.6f);
        AnimationUtils mAnimationUtils = new AnimationUtils(PrivateDetailsActivity.this);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PoponDismissListener());

        final CalendarView calendarView = (CalendarView) popupView.findViewById(R.id.calendarView);
        TextView totle_code, totle_price;
        final TextView time_day;
        totle_code = (TextView) popupView.findViewById(R.id.totle_code);
        totle_price = (TextView) popupView.findViewById(R.id.totle_price);
        time_day = (TextView) popupView.findViewById(R.id.time_day);
        final TextView order_now;
        order_now = (TextView) popupView.findViewById(R.id.order_now);
        order_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The 10000 sentinel means no departure has been picked. This method never resets
                // the field, so a choice from an earlier popup still counts here.
                if (currentGroupDay!=10000){
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    initOrderMessage(currentGroupDay);
                }else {
                    MyToast.show(PrivateDetailsActivity.this,"请选择团期");
                }


            }
        });


        calendarView.init(new CalendarView.DatePickerController() {
            @Override
            public int getMaxYear() {
                // The calendar runs up to the end of next year.
                int max = Calendar.getInstance().get(Calendar.YEAR);
                return max + 1;
            }

            // The calendar calls this for a day with no data, and only a toast is shown.
            @Override
            public void onDayOfMonthSelected(int year, int month, int day) {

                MyToast.show(PrivateDetailsActivity.this, "当前没有团期");
            }


            @Override
            public void onDayOfMonthAndDataSelected(int year, int month, int day, List dataObject) {

                if (dataObject != null) {
                    // Builds a "year-MM-dd" string with two-digit month and day to compare against
                    // the price dates. Example: month 5 and day 3 give "05" and "03".
                    String currentDateTime = String.format("%s-%s-%s", year, StringUtils.leftPad(Integer.toString(month), 2, "0"), StringUtils.leftPad(String.valueOf(day), 2, "0"));


                    for (int i = 0; i < dataObject.size(); i++) {
                        ProductDatePrice mProductDatePrice = (ProductDatePrice) dataObject.get(i);
                        if (mProductDatePrice != null && TextUtils.equals(mProductDatePrice.getPriceDate(), currentDateTime)) {
                            // The first space-separated token of the entry's toString() is shown
                            // in time_day, then used as the date to look up.
                            String str = mProductDatePrice.toString();
                            String[] split1 = str.split(" ");
                            if (split1[0] != null) {
                                time_day.setText(split1[0]);
                            }
                            String time1 = time_day.getText().toString();
                            if (time1 != null) {

                                // Finds the calendar index whose date matches the shown text. If
                                // dates repeat, the last match wins.
                                for (int j = 0; j < calendar.size(); j++) {
                                    if (time1.equals(calendar.get(j).getDate())) {
                                        currentGroupDay = j;
                                    }
                                }
                            }

                        }

                    }
                    // Runs after the loop even when nothing matched, so an earlier choice still in
                    // currentGroupDay opens the booking popup.
                    if (currentGroupDay!=10000){
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        initOrderMessage(currentGroupDay);
                    }else {
                        MyToast.show(PrivateDetailsActivity.this,"请选择团期");
                    }

                }

            }

            // Called for each calendar cell with a data entry. Only cells whose date matches the
            // entry are changed.
            @Override
            public void showOtherFields(final Object dataObject, View view, int itemViewYear, int itemViewMonth, int itemViewDay) {
                ProductDatePrice mProductDatePrice = (ProductDatePrice) dataObject;
                if (TextUtils.equals(mProductDatePrice.getPriceDate(), String.format("%s-%s-%s", itemViewYear, StringUtils.leftPad("" + itemViewMonth, 2, "0"), StringUtils.leftPad(String.valueOf(itemViewDay), 2, "0")))) {
                    CalendarView.GridViewHolder holder = (CalendarView.GridViewHolder) view.getTag();
                    // Days with a price are enabled and labelled; a price of 0 disables the day so
                    // it cannot be chosen.
                    if (mProductDatePrice.getPrice() != 0) {
                        // The currency code always comes from the first departure. The price is a
                        // double, so 1299 prints as "1299.0" after the code.
                        holder.mPriceTv.setText(calendar.get(0).getCurrency_code() + mProductDatePrice.getPrice());
                        view.setEnabled(true);
                        holder.mTextView.setEnabled(true);

                    } else {
                        view.setEnabled(false);
                        holder.mTextView.setEnabled(false);
                    }

                }
            }

            // The calendar reads this map's "YYYY-MM" keys to find each month's date-price
            // entries.
            @Override
            public Map<String, List> getDataSource() {

                return mYearMonthMap;
            }
        });

    }


}
