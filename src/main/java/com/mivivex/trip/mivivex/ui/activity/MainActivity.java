/*
 * Builds the app's home screen: a rotating banner, a paged product list inside a pull-to-refresh
 * scroll view, a left sliding menu, and buttons that each open another activity. onCreate binds
 * the views and sends the banner and first-page requests. It then sets up paging, the menu and a
 * receiver for call broadcasts. Both network replies come back through one pair of listener
 * callbacks, told apart by their request codes. The list state is PAGE, mListBean and pid: each
 * successful page appends to both lists, and each pull-up asks for the next page.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.HomePager;
import com.mivivex.trip.mivivex.banner.BannerInfo;
import com.mivivex.trip.mivivex.banner.FbxBanner;
import com.mivivex.trip.mivivex.bean.AdBean;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.Route;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.private_group.PrivateGroupActivity;
import com.mivivex.trip.mivivex.strategy.StrategyActivity;
import com.mivivex.trip.mivivex.touris.TourisSearchNewActivityActivity;
import com.mivivex.trip.mivivex.touris.ToutisNewActivity;
import com.mivivex.trip.mivivex.ui.fragment.LeftFragment;
import com.mivivex.trip.mivivex.utils.DialingUtils;
import com.mivivex.trip.mivivex.widget.InnerListView;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.sollavio.android.utils.MyToast;

/**
 * Implements the loader's listener so HttpLoader replies for both request codes land in
 * onGetResponseSuccess or onGetResponseError.
 */
public class MainActivity extends AutoLayoutActivity implements HttpLoader.ResponseListener {


    @BindView(R.id.banner)
    com.mivivex.trip.mivivex.banner.FbxBanner mBanner;

    @BindView(R.id.refresh_view)
    PullToRefreshScrollView mRefreshScrollView;
    @BindView(R.id.nav_tourism)
    ImageView navTouris;
    @BindView(R.id.nav_bus)
    ImageView navBus;
    @BindView(R.id.nav_visa)
    ImageView navVisa;
    @BindView(R.id.nav_aircraft)
    ImageView navAircraft;
    @BindView(R.id.main_toggle)
    ImageView mainToggle;
    @BindView(R.id.main_logo)
    ImageView mainLogo;
    @BindView(R.id.main_search)
    ImageView mainSearch;
    @BindView(R.id.main_trip)
    RelativeLayout mainTrip;
    @BindView(R.id.main_tourism)
    LinearLayout mainTourism;
    @BindView(R.id.main_ticket)
    LinearLayout mainTicket;
    @BindView(R.id.main_local_happy)
    RelativeLayout mainLocalHappy;
    @BindView(R.id.main_e_trip)
    RelativeLayout mainETrip;
    @BindView(R.id.main_airport)
    RelativeLayout mainAirport;
    @BindView(R.id.inner_listview)
    InnerListView mListView;
    @BindView(R.id.main_oneView)
    RelativeLayout mainOneView;

    /**
     * Keys for the extras sent to ToutisNewActivity from the main_trip button; all three are sent
     * as empty strings.
     */
    private static final String ID_TAG = "ID";
    private static final String REGION_TAG = "REGION";
    private static final String KEY_WORD = "KEYWORD";
    private SlidingMenu mSlidingMenu;
    private Intent intentActivity;
    private HomePager mHomePager;
    /**
     * Request codes passed to HttpLoader and checked in the callbacks to tell a banner reply from
     * a product-page reply.
     */
    private static final int REQUEST_CODE_BANNER = 1;
    private static final int REQUEST_CODE_HOME = 2;
    /**
     * Sent as page_size on every list request, together with the current PAGE.
     */
    private static final int PAGE_SIZE = 8;
    /**
     * Banner entries built from the carousel reply and handed to mBanner.
     */
    private List<BannerInfo> infos = new ArrayList<>();
    /**
     * Page number of the latest list request: starts at 1, is raised on each pull-up, and is
     * lowered again on a failed list request, never below 1.
     */
    private int PAGE = 1;
    @BindView(R.id.main_title)
    RelativeLayout mainTitle;
    @BindView(R.id.mmm)
    TextView mmm;
    /**
     * Every product loaded so far, in arrival order; each successful page is appended, never
     * replaced, and the whole list is handed to mHomePager.
     */
    private List<Route.DataBean.ListBean> mListBean = new ArrayList<>();
    /**
     * Product ids in the same order as mListBean, appended from the same reply, so index i of pid
     * belongs to item i of mListBean; the item click handler depends on that match.
     */
    private List<String> pid = new ArrayList<>();

    // 侧栏电话按钮发出的广播：打开客服电话弹窗
    private BroadcastReceiver mCallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mDialingUtils.callTel();
        }
    };
    private DialingUtils mDialingUtils;

    /**
     * Returns the menu built in initSlidingMenu; it is null until onCreate has run.
     */
    public SlidingMenu getmSlidingMenu() {
        return mSlidingMenu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Must run before any bound field is used; otherwise the listeners set just below would be
        // attached to null views.
        ButterKnife.bind(this);
        // 攻略入口
        navTouris.setOnClickListener(v -> startActivity(new Intent(this, StrategyActivity.class)));
        // 推荐线路：热门产品列表
        mainOneView.setOnClickListener(v -> startActivity(new Intent(this, ProductTyteActivity.class).putExtra("TYPE", "hot")));
        // mHomePager is created before initDate because the list reply is fed into it.
        initBannerDate();
        mHomePager = new HomePager(this);
        initDate(PAGE, PAGE_SIZE);
        initRefresh();
        //初始化左侧菜单栏
        initSlidingMenu();
        // Created before registerReceiver so that a call broadcast never finds mDialingUtils null.
        mDialingUtils = new DialingUtils(this);
        registerReceiver(mCallReceiver, new IntentFilter("OPEN_CALL_VIEW"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; a receiver left registered after destroy leaks
        // the activity.
        unregisterReceiver(mCallReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on the DialingUtils request code with a non-empty result whose first entry is
        // granted; a denial, or a cancelled request with empty results, does nothing.
        if (requestCode == DialingUtils.REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mDialingUtils.CallPhone(mDialingUtils.TELNUM);
        }
    }


    /**
     * 初始化轮播图
     */
    private void initBannerDate() {
        // The reply is parsed as AdBean and comes back to onGetResponseSuccess under
        // REQUEST_CODE_BANNER.
        HttpLoader.get("https://api.tour-service.example/v1/Carousel", null, AdBean.class, REQUEST_CODE_BANNER, this, true);
    }

    /**
     * 刷新设置
     */
    private void initRefresh() {
        mRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);//既可以上拉又可以下拉
        // The adapter is attached once, after mHomePager exists; later pages only change the data
        // it holds.
        mListView.setAdapter(mHomePager);
        mRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // PAGE is raised before the request goes out; a failed request lowers it again so
                // the same page is asked for on the next pull.
                PAGE++;
                initDate(PAGE, PAGE_SIZE);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Route.DataBean.ListBean dataBeans = mHomePager.getItem(position);
                Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
                intent.putExtra("body", dataBeans);
                intent.putExtra("product", pid.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Sends page and page_size as string query values; for example, page 2 with size 8 sends
     * page=2 and page_size=8. The reply arrives under REQUEST_CODE_HOME.
     */
    private void initDate(int page, int pagesize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pagesize + "");

        HttpLoader.get("https://api.tour-service.example/v1/product/filterlist_new", params, Route.class, REQUEST_CODE_HOME, this, true);
    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        if (requestCode == REQUEST_CODE_BANNER) {
            // A banner-code reply of any other type is ignored.
            if (response instanceof AdBean) {
                AdBean adBean = (AdBean) response;
                List<AdBean.DataBean> data = adBean.getData();
                // Each ad becomes one BannerInfo, with its image url and its link as content.
                // Entries are appended to infos, so a second banner reply would add to the earlier
                // ones.
                for (int i = 0; i < data.size(); i++) {
                    BannerInfo info = new BannerInfo();
                    info.setUrl(data.get(i).getUrl());
                    info.setContent(data.get(i).getLink());
                    infos.add(info);
                }
                // The banner is fully configured before start(): cycling, indicator images and
                // layout, auto play every 4000 ms, then the click and page listeners.
                mBanner.setBannerDate(infos);
                mBanner.setCycle(true);
                mBanner.setIndecatorDrawable(R.drawable.shop_indicator, R.drawable.shop_indicator_two);
                mBanner.setIndecatorMagin(20);
                mBanner.setIndecatorToLayout("", 0, 20);
                mBanner.setAutoPlay(true);
                mBanner.setTimeToAutoPlay(4000);
                mBanner.setIndecatorIconSize(50, 20);
                mBanner.setOnBannerClickItemListener(new FbxBanner.OnBannerClickItemListener() {
                    @Override
                    public void onClickItem(int position) {
                        // Both banner listeners only show the position number in a toast.
                        Toast.makeText(MainActivity.this, position + "", Toast.LENGTH_SHORT).show();
                    }
                });
                mBanner.setOnPageSelected(new FbxBanner.OnPageSelected() {
                    @Override
                    public void onSelected(int position) {
                        Toast.makeText(MainActivity.this, position + "", Toast.LENGTH_SHORT).show();
                    }
                });
                mBanner.start();
            }
        }
        if (requestCode == REQUEST_CODE_HOME) {
            if (response instanceof Route) {
                Route route = (Route) response;
                // getData() and getList() are used without null checks, so a Route reply must
                // carry both.
                List<Route.DataBean.ListBean> list = route.getData().getList();

                // pid is filled from the same list that is then appended to mListBean, so both
                // hold the new page in the same order.
                for (int i = 0; i < list.size(); i++) {
                    pid.add(list.get(i).getPid());
                }
                mListBean.addAll(list);
                // The adapter gets the whole accumulated list, not just the new page, and then
                // redraws.
                mHomePager.setListBeansData(mListBean);
                mHomePager.notifyDataSetChanged();
                // Ends the pull indicator.
                mRefreshScrollView.onRefreshComplete();
            } else {
                // Any other reply type under this code is treated as the end of the list. PAGE is
                // not lowered here, so if page 3 returns this, the next pull-up asks for page 4.
                MyToast.show(this, "暂无更多数据");
                mRefreshScrollView.onRefreshComplete();
            }

        }
    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        // Only list failures are handled; a failed banner request is ignored.
        if (requestCode == REQUEST_CODE_HOME) {
            // Undoes the pull-up's increment, floored at 1: a failure at PAGE 3 sets it to 2, so
            // the next pull asks for 3 again. A failing first page stays at 1.
            if (PAGE > 1) {
                PAGE--;
            }
            mRefreshScrollView.onRefreshComplete();
        }
    }

    /**
     * 初始化左边侧栏
     */
    private void initSlidingMenu() {
        mSlidingMenu = new SlidingMenu(this);
        mSlidingMenu.setMode(SlidingMenu.LEFT);
        // The menu takes seven tenths of the screen width in whole tenths. A 1080-pixel display
        // gives 108 * 7 = 756, and 1085 also gives 756 because the division truncates first.
        int mCount = getWindowManager().getDefaultDisplay().getWidth() / 10;
        mSlidingMenu.setBehindWidth(mCount * 7);
        mSlidingMenu.setMenu(R.layout.left);
        mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        // SLIDING_WINDOW slides the whole window, title area included, rather than only the
        // content view.
        mSlidingMenu.attachToActivity(this, SlidingMenu.SLIDING_WINDOW);
        mSlidingMenu.setShadowWidth(20);
        mSlidingMenu.setShadowDrawable(R.drawable.left_nav_shadow);
        // 主页面加载左侧菜单
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, new LeftFragment()).commit();
    }

    /**
     * main_logo opens the VIP tours (私人定制).
     */
    @OnClick({R.id.main_trip, R.id.main_tourism, R.id.main_ticket, R.id.main_e_trip, R.id.main_local_happy, R.id.main_airport, R.id.main_toggle, R.id.main_logo, R.id.main_search})
    public void onClick(View v) {
        // Each of the nine ids listed in @OnClick has a case here; MainActivity_ViewBinding
        // attaches this method to those views.
        switch (v.getId()) {
            case R.id.main_toggle:
                // mSlidingMenu is set in onCreate; the check only guards a click arriving before
                // that.
                if (mSlidingMenu != null) {
                    mSlidingMenu.toggle();
                }
                break;
            case R.id.main_search:
                intentActivity = new Intent(this, TourisSearchNewActivityActivity.class);
                startActivity(intentActivity);

                break;
            case R.id.main_trip:
                intentActivity = new Intent(this, ToutisNewActivity.class);
                // Opens the list with empty region, id and keyword extras.
                intentActivity.putExtra(REGION_TAG, "");
                intentActivity.putExtra(ID_TAG, "");
                intentActivity.putExtra(KEY_WORD, "");
                startActivity(intentActivity);
                break;
            case R.id.main_tourism:
                intentActivity = new Intent(this, AroundEuropeActivity.class);
                startActivity(intentActivity);
                break;
            case R.id.main_ticket:
                intentActivity = new Intent(this, TicketActivity.class);
                startActivity(intentActivity);
                break;
            case R.id.main_local_happy:
                intentActivity = new Intent(this, LocalFunActivity.class);
                startActivity(intentActivity);
                break;
            case R.id.main_e_trip:
                intentActivity = new Intent(this, ShoppingActivity.class);
                startActivity(intentActivity);
                break;
            case R.id.main_airport:
                intentActivity = new Intent(this, AirTicketActivity.class);
                startActivity(intentActivity);
                break;
            case R.id.main_logo:
                startActivity(new Intent(this, PrivateGroupActivity.class));
                break;
        }
    }
}
