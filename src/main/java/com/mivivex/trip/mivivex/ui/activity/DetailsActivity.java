/*
 * Shows one travel product. onCreate reads the product id from the launching intent and starts two
 * HTTP requests. Their callbacks fill the header (picture, caption, prices, star row, comment and
 * FAQ counts) and build the drawer's list of days. The tab pages and the day-by-day page share the
 * frame_details container under tags "1" to "5", and each switch runs one transaction that hides
 * every tagged page, then shows or lazily adds the chosen one. The id and line code arrive only
 * with the detail response, and the header rows then pass them to the info, group and comment
 * screens. A hotline popup dials the chosen number, asking for the call permission first on API 23
 * and up.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.PermissionChecker;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.DrawerListViewAdapter;
import com.mivivex.trip.mivivex.bean.Route;
import com.mivivex.trip.mivivex.bean.RouteDate;
import com.mivivex.trip.mivivex.bean.details.DetaBean;
import com.mivivex.trip.mivivex.bean.details.NormalProblemBean;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.test_package.DetailsBeans;
import com.mivivex.trip.mivivex.test_package.JourneyDetailsFragment;
import com.mivivex.trip.mivivex.ui.fragment.FeeFragment;
import com.mivivex.trip.mivivex.ui.fragment.GeneralFragment;
import com.mivivex.trip.mivivex.ui.fragment.GroupFragment;
import com.mivivex.trip.mivivex.ui.fragment.JDSFragment;
import com.mivivex.trip.mivivex.ui.fragment.TravelDetailsFragment;
import com.mivivex.trip.mivivex.utils.AnimatorUtils;
import com.mivivex.trip.mivivex.utils.LoadView;
import com.mivivex.trip.mivivex.utils.ParserDetailsDate;
import com.mivivex.trip.mivivex.utils.ShareUtils;
import com.mivivex.trip.mivivex.widget.MRadioButton;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailsActivity extends AutoLayoutActivity {

    private ImageView mBack,mShare,mCall,mTop;
    private ImageView showDrawer;
    private ScrollView mScrollView;
    private LinearLayout bottomTile;
    private RadioGroup mRadioGroup;
    private FragmentManager mManager;
    private MRadioButton general,travel,group,charge;
    private FragmentTransaction mTransaction;
    private GeneralFragment generalFragment;
    private JDSFragment jdsFragment;
    private GroupFragment groupFragment;
    private FeeFragment feeFragment;
    private VolleyUtils mVolleyUtils;
    private AnimatorUtils mAnimatorUtils;
    private Bundle msavedInstanceState;
    private String product;
    /**
     * Parity counter for the bottom bar animation. An odd value lets only the down animation run
     * and an even value only the up one, and each run adds one, so the two alternate; starting at
     * 1 makes the down animation the first one that can run.
     */
    private int time = 1;
    private DrawerLayout mDrawerLayout;
    private PointF curP, downP;
    private boolean finishEnter;
    private ListView drawerListView;

    //data
    private String url;
    /**
     * Line code taken from the detail response; it stays null until that response is parsed and is
     * handed only to the user comment screen.
     */
    private String linecode;
    /**
     * Product id as the detail response reports it, not the intent's product string; it is null
     * until the response is parsed, so a row tapped earlier passes a null "ID".
     */
    private  String id;
    /**
     * Base of the detail request; initOtherViews copies it into url, and initDate appends the
     * product id and the "&android=1" flag.
     */
    private String urlTravel = "https://api.travel-app.example/v1/product/detail/?id=";
    private HashMap<String,String> parmas = new HashMap<>();
    private RelativeLayout rlRight;
    private ImageView starOne,starTwo,starThree,starFour,starFive;
    private SimpleDraweeView titleImage;
    private TextView travelpeople,caption,price,price2,reservation,numProblem,numComment;
    private RelativeLayout instructions,guidePlan,offeredInfo,normalProblem,userComment;
    private RelativeLayout outRl;


    /**
     * Each screen keeps its own days. onDestroy clears it, and viaCityList is copied from it in
     * full after each detail response.
     */
    private List<DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean.ABean> aBeanList = new ArrayList<>();
    private static DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean travelDetailTwoBean;
    /**
     * One via_city string per parsed day, in day order. The drawer adapter and getDate both hand
     * out this same list object, and it is only ever appended to here.
     */
    private List<String> viaCityList = new ArrayList<>();
    /**
     * Route item from the "body" extra; it stays null when that extra is missing or holds another
     * Parcelable type, and sharing then skips it.
     */
    private Route.DataBean.ListBean dataBeans;
    /**
     * Second possible share source, read from the "body2" extra.
     */
    private RouteDate.DataBean.ListBean dataBeans2;


    /**
     * Mobile web address of the product, built from the intent's product id and used as the link
     * in every share.
     */
    private String currentURL,feeString;

    private ProgressDialog mProgressDialog;
    private ImageView loadImage;
    /**
     * Spinner on loadImage, created on each press of the drawer's day button; once it is set, the
     * broadcast receiver has also been registered, which onDestroy relies on.
     */
    private LoadView loadView;

    private FragmentTransaction mTransaction2;
    private JourneyDetailsFragment journeyDetailsFragment;
    private TravelDetailsFragment travelDetailsFragment;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so initOtherViews can tell a fresh start from a restore, in which the fragment
        // manager brings back the tagged pages by itself.
        msavedInstanceState = savedInstanceState;

        setContentView(R.layout.activity_d2);
        // Both translucent flags let the layout draw under the status and navigation bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        initOtherViews();


    }

    /**
     * 初始化各种控件
     */
    private void initOtherViews() {
        // url is reset to the base before initDate appends the query, because initDate only
        // appends to it.
        url = urlTravel;
        mVolleyUtils = new VolleyUtils(this);
        mAnimatorUtils = new AnimatorUtils();
        // The instanceof test leaves dataBeans null for a missing extra or any other Parcelable
        // type, instead of failing on a cast.
        Parcelable body = getIntent().getParcelableExtra("body");
        if (body instanceof Route.DataBean.ListBean) {
            dataBeans = (Route.DataBean.ListBean) body;
        }
        product = getIntent().getExtras().getString("product");
        dataBeans2 = getIntent().getParcelableExtra("body2");


        // Built from the raw intent value, so this link exists even before the detail response
        // arrives.
        currentURL = "https://m.travel-app.example/product/detail?id=" + product;

        Log.e("DetailsActivity_id","product: "+product);


        // Views must be found before listeners are attached and before any network callback writes
        // to them; initScrollView runs only on API 23 and up because
        // View.setOnScrollChangeListener exists only from there.
        initView();
        initRadioGroup();
        initDate();
        initDrawable();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) initScrollView();
        initDrawerLayout();

        setListener();  //给5个按钮加监听事件--跳转界面

        // mManager is assigned after the listeners are attached, which is enough because they read
        // it only on later user events.
        mManager = getSupportFragmentManager();
        mTransaction = mManager.beginTransaction();
        // After a restore, the manager has already re-added the tagged pages, so they are hidden
        // first. The fields of a new activity start null, so a new overview page is added with tag
        // "1" on both paths.
        if (msavedInstanceState != null) {
            hideFragment(mTransaction);
            if (generalFragment != null) {
                mTransaction.show(generalFragment);
            } else {
                generalFragment = GeneralFragment.newInstance(product);
                mTransaction.add(R.id.frame_details, generalFragment, "1").commit();

            }
        } else {
            generalFragment = GeneralFragment.newInstance(product);
            mTransaction.add(R.id.frame_details, generalFragment, "1").commit();
        }

    }
    /**
     * Returns the live day-city list itself, not a copy; it is empty until the detail response has
     * been parsed.
     */
    public List<String> getDate() {
        return viaCityList;
    }

    private void initDrawerLayout() {
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

                // A clickable drawer view consumes touches, so taps on empty parts of the panel do
                // not reach the views behind it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        // An alpha of 0 makes the scrim fully transparent, so the page behind the open drawer is
        // not dimmed.
        mDrawerLayout.setScrimColor(0x00ffffff);

        // A day tapped in the drawer shows the day-by-day list with each day's sights in place of
        // the tab pages, and no tab stays checked.
        drawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                // clearCheck fires the group's checked listener with -1, which matches no case, so
                // that listener only commits a hide of all pages before this transaction runs.
                mRadioGroup.clearCheck();
                mTransaction2 = mManager.beginTransaction();
                hideFragment(mTransaction2);
                // The day page is made once with the product id and only shown again on later
                // taps; the tapped position is not passed to it.
                if (journeyDetailsFragment == null) {
                    journeyDetailsFragment = JourneyDetailsFragment.newInstance(product);
                    mTransaction2.add(R.id.frame_details, journeyDetailsFragment, "5");
                } else {
                    mTransaction2.show(journeyDetailsFragment);
                }
                mTransaction2.commit();
                mDrawerLayout.closeDrawer(rlRight);
            }
        });
    }

    /**
     * 给5个组件加监听事件
     */
    private void setListener() {
        // Each of the five rows opens InfoActivity with the id from the detail response, and the
        // intent action names the page to show; only the comment row also sends the line code.
        instructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailsActivity.this, InfoActivity.class);
                intent.putExtra("ID", id);
                intent.setAction("InfoActivity");
                startActivity(intent);

            }
        });

        guidePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailsActivity.this, InfoActivity.class);
                intent.putExtra("ID", id);
                intent.setAction("GuidePlanFragment");
                startActivity(intent);
            }
        });
        offeredInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailsActivity.this, InfoActivity.class);
                intent.putExtra("ID", id);
                intent.setAction("JoinGroupInfoFragment");
                startActivity(intent);
            }
        });
        normalProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailsActivity.this, InfoActivity.class);
                intent.putExtra("ID", id);
                intent.setAction("NormalProblemFragment");
                startActivity(intent);
            }
        });
        userComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailsActivity.this,InfoActivity.class);
                intent.putExtra("ID",id);
                intent.putExtra("LINE_CODE",linecode);
                intent.setAction("UserCommentFragment");
                startActivity(intent);
            }
        });
    }


    /**
     * 初始化 ScrollView
     */
    @TargetApi(23)
    private void initScrollView() {
        mScrollView.setHorizontalFadingEdgeEnabled(false);
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // y is positive when scrolling back toward the top and negative when scrolling
                // down. Example: going from 400 to 430 gives -30, which runs the up animation when
                // time is even; a move of 10 px or less either way runs nothing.
                int y = oldScrollY - scrollY;
                Log.e("y", "onScrollChange: " + y);
                if (y < -10 && time % 2 == 0) {
                    mAnimatorUtils.getUpAnimator(bottomTile, 300);
                    time++;
                }
                if (y > 10 && time % 2 == 1) {
                    mAnimatorUtils.getDownAnimator(bottomTile, 300);
                    time++;
                }
                // The back-to-top button appears once the scroll passes 500 px and hides again at
                // 500 or less.
                if (scrollY > 500) {
                    mTop.setVisibility(View.VISIBLE);
                } else {
                    mTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化 RadioGroup
     */
    private void initRadioGroup() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A new transaction is started on every change, because a committed transaction
                // cannot be used again.
                mTransaction = mManager.beginTransaction();
                hideFragment(mTransaction);
                // Each tab page is built once with newInstance(product) under its own tag and is
                // only shown on later picks, so its state survives switching tabs.
                switch (checkedId) {
                    case R.id.general:
                        if (generalFragment != null) {
                            mTransaction.show(generalFragment);
                        } else {
                            generalFragment = GeneralFragment.newInstance(product);
                            mTransaction.add(R.id.frame_details, generalFragment, "1");
                        }
                        break;
                    case R.id.travel:
                        general.setChecked(false);
                        if (jdsFragment != null) {
                            mTransaction.show(jdsFragment);
                        } else {
                            jdsFragment = JDSFragment.newInstance(product);
                            mTransaction.add(R.id.frame_details, jdsFragment, "2");
                        }
                        break;
                    case R.id.group:
                        general.setChecked(false);
                        if (groupFragment != null) {
                            mTransaction.show(groupFragment);
                        } else {
                            groupFragment = GroupFragment.newInstance(product);
                            mTransaction.add(R.id.frame_details, groupFragment, "3");
                        }
                        break;
                    case R.id.charge:
                        if (feeFragment != null) {
                            mTransaction.show(feeFragment);
                        } else {
                            feeFragment = FeeFragment.newInstance(product);
                            mTransaction.add(R.id.frame_details, feeFragment, "4");
                        }
                        general.setChecked(false);
                        break;
                }
                mTransaction.commit();
            }
        });

    }

    /**
     * Hiding goes by tag rather than by field, so fragments the manager restored under tags "1" to
     * "5" get hidden too, even when the matching field is still null.
     */
    private void hideFragment(FragmentTransaction mTransaction) {
        // A null transaction is ignored; otherwise every tag from "1" to "5" that the manager
        // knows is hidden, whether or not it is on screen.
        if (mTransaction != null) {
            if (mManager.findFragmentByTag("1") != null) mTransaction.hide(mManager.findFragmentByTag("1"));
            if (mManager.findFragmentByTag("2") != null) mTransaction.hide(mManager.findFragmentByTag("2"));
            if (mManager.findFragmentByTag("3") != null) mTransaction.hide(mManager.findFragmentByTag("3"));
            if (mManager.findFragmentByTag("4") != null) mTransaction.hide(mManager.findFragmentByTag("4"));
            if (mManager.findFragmentByTag("5") != null) mTransaction.hide(mManager.findFragmentByTag("5"));
        }
    }

    private void initDrawable() {
        Drawable drawable = getResources().getDrawable(R.drawable.details_button_one);
        Drawable drawable1 = getResources().getDrawable(R.drawable.details_button_two);
        Drawable drawable2 = getResources().getDrawable(R.drawable.details_button_three);
        Drawable drawable3 = getResources().getDrawable(R.drawable.details_button_four);

        // Each tab button gets its icon through setDrawableLefeSize, so all four draw at the same
        // fixed size.
        setDrawableLefeSize(general, drawable);
        setDrawableLefeSize(travel, drawable1);
        setDrawableLefeSize(charge, drawable2);
        setDrawableLefeSize(group, drawable3);
    }


    /**
     * 初始化控件
     */
    private void initView() {
        loadImage = (ImageView)findViewById(R.id.gif_load);
        // The loading picture stays hidden until the drawer's day button is pressed.
        loadImage.setVisibility(View.GONE);
        mBack = (ImageView) findViewById(R.id.back);
        mShare = (ImageView) findViewById(R.id.head_share);
        mCall = (ImageView) findViewById(R.id.call);
        mTop = (ImageView) findViewById(R.id.top);
        showDrawer = (ImageView) findViewById(R.id.show_drawer);

        mScrollView = (ScrollView) findViewById(R.id.detail_scroll);
        bottomTile = (LinearLayout) findViewById(R.id.bottom_title);
        mRadioGroup = (RadioGroup) findViewById(R.id.details_radio);
        general = (MRadioButton) findViewById(R.id.general);
        travel = (MRadioButton) findViewById(R.id.travel);
        group = (MRadioButton) findViewById(R.id.group);
        charge = (MRadioButton) findViewById(R.id.charge);

        starOne = (ImageView)findViewById(R.id.image010);
        starTwo = (ImageView)findViewById(R.id.image020);
        starThree = (ImageView)findViewById(R.id.image030);
        starFour = (ImageView)findViewById(R.id.image040);
        starFive = (ImageView)findViewById(R.id.image050);
        titleImage = (SimpleDraweeView)findViewById(R.id.home_image);
        travelpeople = (TextView)findViewById(R.id.travelpeople_detail);
        caption =(TextView)findViewById(R.id.caption);
        price = (TextView)findViewById(R.id.price);
        price2 = (TextView)findViewById(R.id.price2);
        reservation =(TextView)findViewById(R.id.reservation);

        numProblem = (TextView)findViewById(R.id.num_problem);
        numComment = (TextView)findViewById(R.id.num_comment);

        instructions = (RelativeLayout)findViewById(R.id.instructions);
        guidePlan = (RelativeLayout)findViewById(R.id.guide_plan);
        offeredInfo = (RelativeLayout)findViewById(R.id.offered_Info);
        normalProblem = (RelativeLayout)findViewById(R.id.normal_problem);
        userComment = (RelativeLayout)findViewById(R.id.user_comment);

        outRl = (RelativeLayout)findViewById(R.id.out_relayout);


        drawerListView = (ListView) findViewById(R.id.drawer_listview);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.detail_drawerlayout);
        rlRight = (RelativeLayout) findViewById(R.id.right);

        // An alpha of 200 out of 255 (about 78%) lets the page show faintly through the drawer
        // panel.
        rlRight.setBackgroundColor(Color.argb(200,26,36,45));


    }


    private void setDrawableLefeSize(MRadioButton general, Drawable drawable) {
        // setCompoundDrawables uses the drawable's bounds exactly as they are, so the 70 by 70
        // pixel bounds must be set first; a drawable's default bounds are empty and would draw
        // nothing.
        drawable.setBounds(0, 0, 70, 70);
        general.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 初始化数据
     */
    private void initDate() {

        // Example: product "123" gives the base followed by "123&android=1". Because url is only
        // appended to, it holds one id only because initOtherViews reset it just before.
        url = url + product+"&android=1";
        mVolleyUtils.getStringData(url, new StringCallBack() {
            @Override
            public void getStringData(String dada) {

                // A body shorter than 100 characters is taken as no product: it is logged and the
                // header block is hidden, and neither the day list nor the drawer adapter is
                // built.
                if (dada.length() < 100) {
                    Log.e("data", "DetailsActivity+data: " + dada);
                    outRl.setVisibility(View.GONE);
                } else {

                    DetaBean date = ParserDetailsDate.getDate(dada);
                    String basePrice = date.getBasePrice();
                    DetaBean.InfoBean info = date.getInfo();

                    // id and linecode are stored here for the row, reservation and comment intents
                    // that fire later.
                    linecode = info.getLinecode();
                    id = info.getId();
                    Log.e("id","getStringData: "+id);
                    String thumbimg = info.getThumbimg();


                    // SimpleDraweeView loads the thumbnail from the URL string itself.
                    titleImage.setImageURI(thumbimg);
                    numComment.setText(info.getEvpeople());
                    caption.setText(info.getCaption());
                    travelpeople.setText(info.getTravelpeople());
                    price.setText(basePrice);
                    price2.setText(basePrice);


                    int star = info.getStar();

                    Log.e("star","getStringData: "+star);
                    // setStar fills only the first star images; a value outside 1 to 5 leaves the
                    // row as the layout drew it.
                    setStar(star);


                    //获取旅程中的天数和城市
                    try {
                        // The days are read a second time straight from the raw JSON:
                        // data.travelDetail.travelDetail holds one object per day under the keys
                        // "1", "2", and so on.
                        JSONObject jsonObject = new JSONObject(dada);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject travelDetail = data.getJSONObject("travelDetail");
                        JSONObject travelDetailSecond = travelDetail.getJSONObject("travelDetail");

                        // The keys "1" to "30" are probed one by one, so a missing key is skipped
                        // rather than ending the loop, and days past 30 are ignored. Example: keys
                        // "1", "2" and "4" give three entries in that order.
                        for (int i=0;i<30;i++){
                            // A new bean is made for each probe, but it is added to the list only
                            // after all nine fields have been read.
                            DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean.ABean aBean = new DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean.ABean();
                            if (travelDetailSecond.has(""+(i+1))){
                                JSONObject one = travelDetailSecond.getJSONObject(""+(i + 1));
                                // getString throws when a field is missing, which jumps to the
                                // catch and ends the loop. Days added before that stay in the
                                // list, and the failing day is not added.
                                String day_n = one.getString("day_n");
                                aBean.setDay_n(day_n);

                                String countries_covered = one.getString("countries_covered");
                                aBean.setCountries_covered(countries_covered);

                                String via_city = one.getString("via_city");
                                aBean.setVia_city(via_city);

                                String overview = one.getString("overview");
                                aBean.setOverview(overview);

                                String geton_info = one.getString("geton_info");
                                aBean.setGeton_info(geton_info);

                                String activity = one.getString("activity");
                                aBean.setActivity(activity);

                                String dinner = one.getString("dinner");
                                aBean.setDinner(dinner);

                                String hotel = one.getString("hotel");
                                aBean.setHotel(hotel);

                                String sights = one.getString("sights");
                                aBean.setSights(sights);

                                Log.e("one","via_city: "+one.getString("via_city"));

                                aBeanList.add(aBean);
                            }

                        }

                    } catch (JSONException e) {
                        // The exception is only printed, so the city list and the drawer are still
                        // built from whatever days were read before it.
                        e.printStackTrace();
                    }

                    // Copies each day's via_city in list order, so row n of the drawer matches the
                    // nth parsed day.
                    for (int i=0;i<aBeanList.size();i++){
                        viaCityList.add(aBeanList.get(i).getVia_city());
                    }
                    for (int i=0;i<viaCityList.size();i++){
                        Log.e("viaCityList","viaCityList: "+viaCityList.get(i));
                    }

                    DrawerListViewAdapter drawerListViewAdapter = new DrawerListViewAdapter(DetailsActivity.this);
                    drawerListViewAdapter.setDate(viaCityList);
                    drawerListView.setAdapter(drawerListViewAdapter);
                    // A divider height of 0 removes the lines between the day rows.
                    drawerListView.setDividerHeight(0);
                    drawerListViewAdapter.notifyDataSetChanged();
                }


            }
        });

        // Only two FAQ entries are requested because just the total from the response is shown, as
        // the count next to the common-questions row.
        String url3 = "https://api.travel-app.example/v1/product/faq?page=1&page_size=2&id="+ product;
        Log.e("url3", "url3:--getStringData-> " + url3);
        mVolleyUtils.getStringData(url3, new StringCallBack() {
            @Override
            public void getStringData(String dada) {

                NormalProblemBean.DataBean normalProblem = ParserDetailsDate.getNormalProblem(dada);
                // The total is set as text as it comes; this callback has no length check like the
                // detail one.
                String problem = normalProblem.getTotal();


                numProblem.setText(problem);


            }
        });

    }

    /**
     * Switches the first n star images to the filled picture for n from 1 to 5. Any other value,
     * such as 0, changes nothing, and stars filled earlier are never reset.
     */
    private void setStar(int star) {
        switch (star){
            case 1:
                starOne.setImageResource(R.drawable.star);
                break;
            case 2:
                starOne.setImageResource(R.drawable.star);
                starTwo.setImageResource(R.drawable.star);
                break;
            case 3:
                starOne.setImageResource(R.drawable.star);
                starTwo.setImageResource(R.drawable.star);
                starThree.setImageResource(R.drawable.star);
            break;
            case 4:
                starOne.setImageResource(R.drawable.star);
                starTwo.setImageResource(R.drawable.star);
                starThree.setImageResource(R.drawable.star);
                starFour.setImageResource(R.drawable.star);
                break;
            case 5:
                starOne.setImageResource(R.drawable.star);
                starTwo.setImageResource(R.drawable.star);
                starThree.setImageResource(R.drawable.star);
                starFour.setImageResource(R.drawable.star);
                starFive.setImageResource(R.drawable.star);
                break;
        }
    }

    /**
     * Branches on the tapped view's id; any id not listed does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.show_drawer:
                // openDrawer is called only when the right panel is shut.
                if(!mDrawerLayout.isDrawerOpen(rlRight)){
                    mDrawerLayout.openDrawer(rlRight);
                }
                break;

            case R.id.destail_scroll:
                // FOCUS_DOWN scrolls the page to its bottom.
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                break;

            case R.id.drawerlayout_button:
                // The spinner runs until the travel page is shown, either at once or on the done
                // broadcast.
                loadImage.setVisibility(View.VISIBLE);
                loadView = new LoadView(loadImage);
                loadView.starAnim();



                // The travel tab is checked so the tab row matches the page this button shows.
                travel.setChecked(true);
                mTransaction2 = mManager.beginTransaction();
                hideFragment(mTransaction2);
                    general.setChecked(false);
                    // An existing travel page is already loaded, so the spinner stops and the
                    // drawer closes at once. A new page is added instead, and the spinner and
                    // drawer wait for the "TRAVE_DETAIL_DATA_DONE" broadcast.
                    if (jdsFragment != null) {
                        loadView.endAnim();
                        mDrawerLayout.closeDrawer(rlRight);
                        mTransaction2.show(jdsFragment);
                    } else {
                        jdsFragment = JDSFragment.newInstance(product);
                        mTransaction2.add(R.id.frame_details, jdsFragment, "2");
                    }
                mTransaction2.commit();

                // The receiver is registered on every press, after loadView has been set.
                initReceiver();
                break;

        }
    }

    /**
     * On the "TRAVE_DETAIL_DATA_DONE" action it stops the spinner and closes the drawer; it reads
     * loadView, which is always set before this receiver is registered.
     */
    private BroadcastReceiver MyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("TRAVE_DETAIL_DATA_DONE")) {
                loadView.endAnim();
                mDrawerLayout.closeDrawer(rlRight);
            }
        }
    };
    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TRAVE_DETAIL_DATA_DONE");
        registerReceiver(MyReceiver, intentFilter);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // shut.
        if (mDrawerLayout.isDrawerOpen(rlRight)) {
            mDrawerLayout.closeDrawers();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Second click handler, for the header, call, reservation and title-picture views; any other
     * id does nothing.
     */
    public void onClik(View view) {
        switch (view.getId()) {
            case R.id.top:
                mScrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.head_share:
                // Each source bean that is present starts its own share, using its picture,
                // summary and caption with the product's web address; when both are present, two
                // shares start.
                if (dataBeans != null && !dataBeans.equals("")) {
                    ShareUtils shareUtils = new ShareUtils(this, dataBeans.getThumbimg(), dataBeans.getSummary(), currentURL, dataBeans.getCaption());
                    shareUtils.statShare();
                }
                if (dataBeans2 != null && !dataBeans2.equals("")){
                    ShareUtils shareUtils = new ShareUtils(this, dataBeans2.getThumbimg(), dataBeans2.getSummary(), currentURL, dataBeans2.getCaption());
                    shareUtils.statShare();
                }

                break;

            case R.id.call:
                callTel();
                break;

            case R.id.reservation:
                Intent intent = new Intent(this, GroupMoreActivity.class);
                // Sends the id from the detail response, which stays null until that response is
                // parsed.
                intent.putExtra("ID", id);
                startActivity(intent);
                break;

            case R.id.home_image:
                // The title picture opens the product's web page, which can be shared.
                Intent web = new Intent(this, DetailWebView.class);
                // putExtras(Intent) copies every extra of the launching intent, so the web screen
                // gets the same product and body values.
                web.putExtras(getIntent());
                startActivity(web);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to UMShareAPI so a share started from this screen can finish after the
        // share app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are called as a pair so the analytics session covers
        // exactly the time this screen is in front.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Marks the call permission request so onRequestPermissionsResult can recognise its answer.
     */
    private final int REQUEST_CODE = 0x1001;
    /**
     * Holds the last number picked in the popup. It is static, so the number is still there when
     * the permission answer arrives in a separate callback.
     */
    private static String TELNUM;
    public void callTel() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.main_popupwindow, null);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // The popup is three quarters of the screen width: on a 1080 px display, 1080 - 270 = 810
        // px. Its height wraps the content, and the last argument makes it focusable.
        final PopupWindow popupWindow = new PopupWindow(popupView,width-width/4,ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popupView);

        // The window is dimmed to half alpha while the popup is open, and PoponDismissListener
        // sets it back to 1.
        backgroundAlpha(0.5f);

        // Animation
        ScaleAnimation reScaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The popup grows from zero to full size around its own centre over 1000 ms.
        reScaleAnimation.setDuration(1000);
        popupView.setAnimation(reScaleAnimation);

        popupWindow.setOnDismissListener(new PoponDismissListener());

        // The popup is centred in the window with no offset.
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);


        ImageView imageBack = (ImageView) popupView.findViewById(R.id.main_popup_image);
        ImageView unifiedHotline = (ImageView) popupView.findViewById(R.id.Unified_hotline);
        LinearLayout tourisHotLine = (LinearLayout)popupView.findViewById(R.id.touris_hotLine);
        LinearLayout airlineHotline0ne = (LinearLayout)popupView.findViewById(R.id.airline_hotline_0ne);
        LinearLayout airlineHotlineTwo = (LinearLayout)popupView.findViewById(R.id.airline_hotline_two);
        LinearLayout airlineHotlineThree = (LinearLayout)popupView.findViewById(R.id.airline_hotline_three);

        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        unifiedHotline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each hotline row stores its number in TELNUM before asking for permission, so
                // the permission callback dials that same number.
                TELNUM = "4000000001";
                getCollPermision(TELNUM);
            }
        });
        tourisHotLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TELNUM = "00490000000002";
                getCollPermision(TELNUM);
            }
        });
        airlineHotline0ne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TELNUM = "00490000000003";
                getCollPermision(TELNUM);
            }
        });
        airlineHotlineTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TELNUM = "01000000004";
                getCollPermision(TELNUM);
            }
        });

        airlineHotlineThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TELNUM = "01000000005";
                getCollPermision(TELNUM);
            }
        });

    }

    /**
     * 设置屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha runs from 0 (invisible) to 1 (opaque) and applies to the whole activity
        // window.
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    class PoponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Restores full opacity however the popup closes, whether by its back image or
            // otherwise.
            backgroundAlpha(1f);
        }

    }

    /**
     * 获取电话拨打权限
     */
    public void getCollPermision(String tel) {
        // Below API 23 CALL_PHONE is granted at install, so the call goes straight through.
        if (Build.VERSION.SDK_INT >= 23) {
            //检测是否有拨打电话权限
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // The request is asynchronous; the user's answer arrives later in
                // onRequestPermissionsResult, which then dials TELNUM.
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CALL_PHONE}, REQUEST_CODE);
            } else {
                CallPhone(tel);
            }
        } else {
            CallPhone(tel);
        }
    }

    /**
     * 打电话
     */
    public void CallPhone(String tel) {
        Intent intent = new Intent();
        // ACTION_CALL places the call at once without the dialer screen, which is why the
        // CALL_PHONE permission is needed.
        intent.setAction("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }

    //在权限请求窗口玩后调用
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The permission is checked again directly instead of reading grantResults, and a denial
        // dials nothing.
        if (requestCode == REQUEST_CODE && PermissionChecker.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            //去打电话
            CallPhone(TELNUM);
        }
    }

    /**
     * Activity销毁时候调用
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the day list when the screen is destroyed.
        aBeanList.clear();
        // loadView is set just before the day button registers the receiver.
        if (loadView != null) unregisterReceiver(MyReceiver);
    }
}
