/*
 * Loads a filtered, paged list of routes over HTTP and shows it in one of two pull-to-refresh
 * lists, a compact one and a large one, chosen by showMaxView from the arguments or a later
 * TourisEventBean. Filter strings read from the arguments in onCreate go into every request,
 * together with the current page and a page size of 8. Each Route response is appended to allList,
 * which both adapters share, so switching lists keeps the loaded items. Pull-down restarts at page
 * 1, pull-up asks for the next page, and a failure steps back. onAttach precedes onCreate, and
 * onCreateView binds the views before loadData and setLayout use them.
 */
package com.mivivex.trip.mivivex.touris;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.HomePager;
import com.mivivex.trip.mivivex.adapter.TourisAllPager;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.Route;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.ui.activity.DetailsActivity;
import com.mivivex.trip.mivivex.utils.LoadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TourisNewFragment extends Fragment implements HttpLoader.ResponseListener {
    /**
     * Tags this fragment's list request so both response callbacks ignore answers carrying any
     * other request code.
     */
    private static final int REQUEST_CODE = 1048576;
    /**
     * Payloads of the EvenAnimator events that the touch listener posts after a downward or upward
     * swipe.
     */
    private static final int DOMN = 1118464;
    private static final int UP = 1118481;
    /**
     * Sent unchanged as page_size on every request.
     */
    private static final String PAGE_SIZE = "8";
    private static final String TYPE_SHARED = "TYPE_SHARED";
    private static final String FROM_CITY = "FROM_CITY";
    private static final String DESTINATION = "DESTINATION";
    //region
    private String region_get;
    //category
    private String category_get;
    //days
    private String day_get;
    //fromcity
    private String from_city_get;
    //destination
    private String country_get;
    //all price
    private String price_get;
    //stars
    private String star_get;
    //order
    private String order_get;
    //keyword
    private String keyword;

    /**
     * 1-based page of the next request; pull-down resets it to 1, pull-up adds one, and a failed
     * request above page 1 takes one back.
     */
    private int page = 1;

    /**
     * Set in onAttach and cleared in onDestroy; used to open the preferences, build both adapters
     * and create the details Intent.
     */
    public Activity mActivity;

    private SharedPreferences sp;
    private SharedPreferences spFromCity;
    private SharedPreferences spDestination;
    private Route route;
    private List<Route.DataBean.ListBean> list;
    private Route.DataBean.ListBean dataBeans_date;

    private LoadView mLoadView;

    @BindView(R.id.min_Listview)
    PullToRefreshListView minListview;
    @BindView(R.id.max_Listview)
    PullToRefreshListView maxListview;

    @BindView(R.id.load_image)
    ImageView loadImage;

    @BindView(R.id.order_record)
    LinearLayout orderRecord;

    private HomePager mHomePager;
    private TourisAllPager mTourisAllPager;

    private ListView mListViewMax;
    private ListView mListViewMin;

    /**
     * Scroll state shared by both lists: whichever list last stopped scrolling stores its first
     * visible row and that row's top offset in pixels, and setLayout restores them on the list it
     * shows.
     */
    private int firstVisiblePosition;
    private int top;
    /**
     * Every route received since the last pull-down, in arrival order; both adapters are handed
     * this same list and item clicks index into it.
     */
    private List<Route.DataBean.ListBean> allList = new ArrayList<>();
    private View mFootView;
    /**
     * lazyLoad loads only while both flags are true; loadData clears isViewCreated and a
     * successful response clears both.
     */
    private boolean isViewCreated;
    private boolean isUIVisible;
    private String id;

    /**
     * One map reused for all requests; initDate writes the same keys each time, so nothing from an
     * earlier page lingers.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * false shows the compact list (minListview), true the large one (maxListview); taken from
     * argument s10, then from each TourisEventBean.
     */
    private boolean showMaxView = false;

    /**
     * Stores the nine filter strings under keys s1 to s9 and the view flag under s10, in the order
     * onCreate reads them back; showMaxView is unboxed for putBoolean, so passing null throws a
     * NullPointerException.
     */
    public static TourisNewFragment newInstance(String region,
                                            String category,
                                            String day,
                                            String from_city,
                                            String country,
                                            String price,
                                            String star,
                                            String order,
                                            String keyword,Boolean showMaxView) {
        Bundle bundle = new Bundle();
        bundle.putString("s1", region);
        bundle.putString("s2", category);
        bundle.putString("s3", day);
        bundle.putString("s4", from_city);
        bundle.putString("s5", country);
        bundle.putString("s6", price);
        bundle.putString("s7", star);
        bundle.putString("s8", order);
        bundle.putString("s9", keyword);
        bundle.putBoolean("s10",showMaxView);
        TourisNewFragment fragment = new TourisNewFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Set before loadData, which clears it again so a later lazyLoad does not repeat the load.
        View mView = inflater.inflate(R.layout.fragment_touris_new, container, false);
        isViewCreated = true;
        //注册EventBus
        ButterKnife.bind(this, mView);
        // The guard stops a rebuilt view from registering the same subscriber a second time, which
        // EventBus refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Footer for the compact list, added once a response without route data arrives while rows
        // are showing; inflated anew with each view.
        mFootView = LayoutInflater.from(getContext()).inflate(R.layout.footerview, null);
        loadData();
        EventBus.getDefault().post(new EventBusBoolean(1));
        return mView;
    }

    /**
     * 懒加载过程
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible loads only through lazyLoad, which also needs a created view; becoming
        // hidden just clears the flag.
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    private void lazyLoad() {

        if (isUIVisible && isViewCreated) {
            loadData();
        }
    }

    private void loadData() {
        // A new LoadView is made on every load. Its animation is ended when the response or its
        // error arrives.
        mLoadView = new LoadView(loadImage);
        mLoadView.starAnim();
        isViewCreated = false;
        initDate(page, region_get, category_get, day_get, from_city_get, country_get, price_get, star_get, order_get, keyword);
        // setLayout runs after the request is sent and creates the pagers that
        // onGetResponseSuccess fills.
        setLayout();
    }


    /**
     * Posts the filter map tagged with REQUEST_CODE; the answer arrives through
     * onGetResponseSuccess or onGetResponseError. Null filters go in as null values, and the
     * parameters shadow the fields of the same names.
     */
    private void initDate(int page, String region_get, String category_get, String day_get, String from_city_get, String country_get, String price_get, String star_get, String order_get, String keyword) {
        params.put("page", page + "");
        params.put("page_size", PAGE_SIZE);
        params.put("region_get", region_get);
        params.put("category_get", category_get);
        params.put("day_get", day_get);
        params.put("from_city_get", from_city_get);
        params.put("country_get", country_get);
        params.put("price_get", price_get);
        params.put("star_get", star_get);
        params.put("order_get", order_get);
        params.put("keyword", keyword);
        HttpLoader.post("https://api.tourapp.example/v1/product/filterlist_new", params, Route.class, REQUEST_CODE, TourisNewFragment.this, true);
    }

    // EventBus
    @Subscribe
    public void onEvenMain(TourisEventBean even) {
        // Only the flag changes here; setLayout then swaps which list is visible and re-attaches
        // the listeners, leaving loaded data in place.
        showMaxView = even.isShow();
        Log.e("show", "onEvenMain: " + showMaxView);
        setLayout();
    }


    private void setLayout() {
        // just show Min View
        if (showMaxView == false) {


            // A missing pager or an adapter-less list means the view was newly built, so a fresh
            // HomePager is attached; otherwise only the visibility flips.
            if (mHomePager == null || minListview.getRefreshableView().getAdapter() == null) {
                minListview.setMode(PullToRefreshBase.Mode.BOTH);
                mHomePager = new HomePager(mActivity);
                minListview.setAdapter(mHomePager);
                minListview.setVisibility(View.VISIBLE);
                maxListview.setVisibility(View.GONE);
            } else {
                minListview.setVisibility(View.VISIBLE);
                maxListview.setVisibility(View.GONE);
            }

            // The hidden large list gets its pager too, because onGetResponseSuccess updates both
            // pagers and would otherwise reach a null mTourisAllPager.
            if (mTourisAllPager == null || maxListview.getRefreshableView().getAdapter() == null) {
                maxListview.setMode(PullToRefreshBase.Mode.BOTH);
                mTourisAllPager = new TourisAllPager(mActivity);
                maxListview.setAdapter(mTourisAllPager);
            }

            minListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Pull-down restarts at page 1 and empties both pagers and allList before
                    // asking, so the response replaces the rows instead of extending them.
                    page = 1;
                    mHomePager.cleanDate();
                    allList.clear();
                    mTourisAllPager.cleanDate();
                    initDate(page, region_get, category_get, day_get, from_city_get, country_get, price_get, star_get, order_get, keyword);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Pull-up asks for the next page, whose rows are appended to allList; if the
                    // request fails, onGetResponseError takes the page back.
                    page++;
                    initDate(page, region_get, category_get, day_get, from_city_get, country_get, price_get, star_get, order_get, keyword);
                }
            });

            mListViewMin = minListview.getRefreshableView();
            mListViewMin.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    //获取当前屏幕显示的第一个条目的位置
                    firstVisiblePosition = mListViewMin.getFirstVisiblePosition();
                    //获取第一个条目的顶部与屏幕顶部的距离
                    top = mListViewMin.getChildAt(0).getTop();
                    Log.e("mListView", "firstVisiblePosition: " + firstVisiblePosition);
                    Log.e("mListView", "top: " + top);
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });

            // Restores the position saved by either list's scroll listener; e.g. after the large
            // list stopped at row 12 with its top at -40 px, the compact list opens at row 12
            // shifted up 40 px.
            mListViewMin.setSelectionFromTop(firstVisiblePosition, top);


            // Clicks and swipe detection are attached again on every setLayout call, replacing the
            // listeners set before.
            setOnItemClickListener(minListview);
            setOnTouchListener(mListViewMin);

            // show Max View
        } else {
            if (mTourisAllPager == null || maxListview.getRefreshableView().getAdapter() == null) {
                maxListview.setMode(PullToRefreshBase.Mode.BOTH);
                mTourisAllPager = new TourisAllPager(mActivity);
                maxListview.setAdapter(mTourisAllPager);
                // A newly built large pager is filled with allList at once, so routes loaded while
                // the compact list was showing appear without a new request.
                mTourisAllPager.setListBeansData(allList);
                mTourisAllPager.notifyDataSetChanged();
                maxListview.onRefreshComplete();
                maxListview.setVisibility(View.VISIBLE);
                minListview.setVisibility(View.GONE);

            } else {
                maxListview.setVisibility(View.VISIBLE);
                minListview.setVisibility(View.GONE);
            }

            // The hidden compact pager is likewise created so the response handler can update it.
            if (mHomePager == null || minListview.getRefreshableView().getAdapter() == null) {
                minListview.setMode(PullToRefreshBase.Mode.BOTH);
                mHomePager = new HomePager(mActivity);
                minListview.setAdapter(mHomePager);
            }

            maxListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    page = 1;
                    mHomePager.cleanDate();
                    allList.clear();
                    mTourisAllPager.cleanDate();
                    initDate(page, region_get, category_get, day_get, from_city_get, country_get, price_get, star_get, order_get, keyword);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    page++;
                    initDate(page, region_get, category_get, day_get, from_city_get, country_get, price_get, star_get, order_get, keyword);
                }
            });

            mListViewMax = maxListview.getRefreshableView();
            // Removes row dividers in the large list only.
            mListViewMax.setDividerHeight(0);
            mListViewMax.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    //获取当前屏幕显示的第一个条目的位置
                    firstVisiblePosition = mListViewMax.getFirstVisiblePosition();
                    //获取第一个条目的顶部与屏幕顶部的距离
                    top = mListViewMax.getChildAt(0).getTop();
                    Log.e("mListView", "firstVisiblePosition: " + firstVisiblePosition);
                    Log.e("mListView", "top: " + top);
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });

            mListViewMax.setSelectionFromTop(firstVisiblePosition, top);


            setOnItemClickListener(maxListview);
            setOnTouchListener(mListViewMax);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mActivity is already set here because onAttach runs before onCreate.
        sp = mActivity.getSharedPreferences(TYPE_SHARED, Activity.MODE_PRIVATE);
        spFromCity = mActivity.getSharedPreferences(FROM_CITY, Activity.MODE_PRIVATE);
        spDestination = mActivity.getSharedPreferences(DESTINATION, Activity.MODE_PRIVATE);
        // Without arguments every filter stays null and showMaxView keeps false.
        Bundle mBundle = getArguments();
        if (mBundle != null) {

            region_get = mBundle.getString("s1");

            category_get = mBundle.getString("s2");

            day_get = mBundle.getString("s3");

            from_city_get = mBundle.getString("s4");

            country_get = mBundle.getString("s5");

            price_get = mBundle.getString("s6");

            star_get = mBundle.getString("s7");

            order_get = mBundle.getString("s8");

            keyword = mBundle.getString("s9");

            showMaxView = mBundle.getBoolean("s10");
        }


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when attached to a Context that is not an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets both flags so lazyLoad cannot run for a view that is gone until onCreateView and
        // setUserVisibleHint set them again.
        isViewCreated = false;
        isUIVisible = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActivity = null;
        // The subscription lasts for the fragment's whole life; the guard in onCreateView keeps a
        // rebuilt view from registering again.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        // Stops the loading animation for any answer to this request, with or without route data.
        if (requestCode == REQUEST_CODE) {
            mLoadView.endAnim();
            // Any response that is not a Route ends the load with either orderRecord or a footer,
            // depending on whether rows exist.
            if (response instanceof Route) {
                // show the listView
                route = (Route) response;
                // Hides orderRecord, which the other branch shows when nothing has loaded.
                orderRecord.setVisibility(View.GONE);
                isViewCreated = false;
                isUIVisible = false;
                list = route.getData().getList();
                for (int i = 0; i < list.size(); i++) {
                    Log.e("getData", "onGetResponseSuccess: " + list.get(i).getCaption());
                }

                // Appends instead of replacing, since pull-down has already cleared allList for
                // page 1; both pagers get the same list and both lists end their refresh,
                // whichever is visible.
                allList.addAll(list);
                mHomePager.setListBeansData(allList);
                mHomePager.notifyDataSetChanged();
                minListview.onRefreshComplete();

                mTourisAllPager.setListBeansData(allList);
                mTourisAllPager.notifyDataSetChanged();
                maxListview.onRefreshComplete();

            } else {
                // With no rows loaded orderRecord appears; otherwise each existing list gets a
                // footer only while it has exactly one, so repeated responses never stack footers.
                if (mHomePager.getCount() == 0) {
                    orderRecord.setVisibility(View.VISIBLE);
                } else {
                    if (mListViewMin != null) {
                        if (mListViewMin.getFooterViewsCount() == 1) {
                            mListViewMin.addFooterView(mFootView);
                        }
                    }
                    if (mListViewMax != null) {
                        if (mListViewMax.getFooterViewsCount() == 1) {
                            // The large list inflates its own footer, because one View can have
                            // only one parent and mFootView may already sit in the compact list.
                            mListViewMax.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.footerview, null));
                        }
                    }
                }
                minListview.onRefreshComplete();
                maxListview.onRefreshComplete();
            }
        }

    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        if (requestCode == REQUEST_CODE) {
            mLoadView.endAnim();
            // Undoes the page++ of a failed pull-up so the next pull-up asks for the same page: a
            // failure on page 3 leaves page at 2, while page 1 stays 1.
            if (page > 1) {
                page--;
            }
            minListview.onRefreshComplete();
            maxListview.onRefreshComplete();
        }
    }

    public void setOnItemClickListener(PullToRefreshListView pullToRefreshListView) {
        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is offset by one for the refresh header
                if (position - 1 >= 0 && position - 1 < allList.size()) {
                    final Intent intent = new Intent(mActivity, DetailsActivity.class);
                    // Passes the product id and the whole item; e.g. tapping position 3 opens
                    // allList.get(2), and positions past allList such as a footer open nothing.
                    intent.putExtra("product", allList.get(position - 1).getPid());
                    dataBeans_date = allList.get(position - 1);
                    intent.putExtra("body", dataBeans_date);

                    startActivity(intent);
                }


                Log.e("onItemClick", "onItemClick: " + position + "//allList=" + allList.size());

            }
        });

    }

    /**
     * Classifies each gesture from where the finger went down and came up: only a mostly vertical
     * move longer than 50 px posts an event, e.g. down at y=400 and up at y=320 (offsetY -80,
     * offsetX 10) posts UP, while a 30 px move posts nothing.
     */
    public void setOnTouchListener(ListView refreshableView) {
        refreshableView.setOnTouchListener(new View.OnTouchListener() {
            private float startX;
            private float startY;
            private float offsetX;
            private float offsetY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        offsetX = event.getX() - startX;
                        offsetY = event.getY() - startY;

                        if (Math.abs(offsetX) < Math.abs(offsetY)) {
                            if (offsetY < -50) {
                                //向上滑动
                                EventBus.getDefault().post(new EvenAnimator(UP));
                            } else if (offsetY > 50) {
                                //向下滑动
                                EventBus.getDefault().post(new EvenAnimator(DOMN));
                            }
                        }
                }
                // Returning false leaves the event to the list, so scrolling, refresh and item
                // clicks keep working.
                return false;
            }
        });
    }


}
