/*
 * Shows a pull-to-refresh list of tour products for one European region label and lets the user
 * narrow it by a multi-select product filter. onCreateView reads the label from the arguments,
 * builds the views, starts a looping load animation and fires two requests: the product list
 * (request code 4) and the filter options (code 6). All responses come back through
 * onGetResponseSuccess or onGetResponseError and are routed by request code. The filter popup
 * sends code 7. Every list response feeds whichever of two adapters initRefresh chose for the
 * label.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.HomePager;
import com.mivivex.trip.mivivex.adapter.ProdactAdapter;
import com.mivivex.trip.mivivex.adapter.TourisAllPager;
import com.mivivex.trip.mivivex.bean.EasternEurop;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.Route;
import com.mivivex.trip.mivivex.bean.Search;
import com.mivivex.trip.mivivex.global.App;
import com.mivivex.trip.mivivex.net.HttpLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives every network result for this screen as the HttpLoader listener. The request code
 * passed to HttpLoader.get decides which branch of onGetResponseSuccess handles it.
 */
public class EasternEuropeFragment extends Fragment implements HttpLoader.ResponseListener {


    private PullToRefreshListView mRefresh;
    private ListView refreshableView;
    private View mView;
    private TextView mTextView;
    private GridView mGridView;
    private HomePager mHomePager;
    /**
     * Current page of the product list. It is reset to 1 by a pull-down, the filter popup and
     * onCreateView, and incremented by each pull-up.
     */
    private int page=1;
    private int pageTwo=1;
    private Route route;
    private List<Route.DataBean.ListBean> list;
    private List<Route.DataBean.ListBean> mListBean=new ArrayList<>();
    private List<Route.DataBean.ListBean> mListBeanTwo=new ArrayList<>();

    /**
     * Region label taken from the "AAA" argument. It sets the title text, picks the region filter
     * in initDate and, through str.contains, picks which adapter is used.
     */
    private String value;
    private AnimationDrawable anim;
    private RadioGroup radioGroup;
    private ProdactAdapter prodactAdapter;
    private Search search;
    private List<Search.DataBean.SsidBean> ssidList;

    /**
     * Known region labels. Membership in this list selects HomePager rather than TourisAllPager.
     * initView appends to it on every view creation, so duplicates can build up, which leaves
     * contains unaffected.
     */
    private List<String> str=new ArrayList<>();
    private TourisAllPager mTourisAllPager;
    private SharedPreferences sp;
    private SharedPreferences.Editor edit;
    public void setScrollCallBack(ScrollCallBack mScrollCallBack) {
        this.mScrollCallBack = mScrollCallBack;
    }

    public ScrollCallBack mScrollCallBack;
    private ImageView loadImage;
    private RelativeLayout dayLayout;
    private RelativeLayout sortLayout;
    private RelativeLayout priveLayout;
    private RelativeLayout typeLayout;
    private SharedPreferences.Editor edit1;
    private SharedPreferences config;
    private View footview;
    private App mApp;
    private List<Route.DataBean.ListBean> appList;
    /**
     * One map reused by every initDate call, so a key put by an earlier call stays until
     * overwritten.
     */
    private HashMap<String, String> params;
    /**
     * Filter selections reported by ProdactAdapter's callback; only the values are used, joined
     * into ssid when the confirm button is picked.
     */
    private HashMap<Integer, String> mHashMap = new HashMap<>();
    /**
     * Comma-joined filter values from the popup. It is reused by both pull directions, so a chosen
     * filter survives paging and refreshing.
     */
    private String ssid;
    private int time = 1;
    private LinearLayout title;
    private LinearLayout selectView;
    private View spliteLine;
    private EasternEurop easternEurop;

    public EasternEuropeFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the region label under "AAA", the key onCreateView reads it back from.
     */
    public static EasternEuropeFragment newInstance(String playerId) {
        Bundle args = new Bundle();
        args.putString("AAA", playerId);
        EasternEuropeFragment fragment = new EasternEuropeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_eastern_europe, container, false);
        page = 1;
        // The two preference editors and the app list are fetched here but are not read anywhere
        // in this class.
        sp = getContext().getSharedPreferences("theAll", Context.MODE_PRIVATE);
        edit = sp.edit();


        mApp = (App) getActivity().getApplication();
        config = mApp.getSharedPreferences("config", Context.MODE_PRIVATE);
        edit1 = config.edit();
        appList = mApp.getAppList();
        params = new HashMap<>();
        Bundle arguments = getArguments();
        if (arguments != null) {
            String value = arguments.getString("AAA");
            Log.e("zzz", "onCreateView: " + value);
        }

        // Calling initView after this assignment matters, because initView writes value into the
        // title view.
        value = arguments.getString("AAA");

        initView();


        // loadImage's background must be an AnimationDrawable for the cast. With one-shot off it
        // loops until a code 4 response or error stops it. The window is dimmed to 0.8 alpha
        // meanwhile.
        loadImage.setVisibility(View.VISIBLE);
        anim = (AnimationDrawable) loadImage.getBackground();
        backgroundAlpha(0.8f);
        anim.setOneShot(false);
        anim.start();


        // Issued before initRefresh creates the adapters that the code 4 response writes into.
        initDate(value,
                page, "", "", "", "", 4);
        searchDate();
        // The receiver registered here is unregistered in onDestroyView, so each view lifetime
        // holds exactly one registration.
        initReceiver();
        initRefresh();
        initPopupWindow();

        return mView;
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TO_FRAGMENT");
        getActivity().registerReceiver(getReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        getActivity().unregisterReceiver(getReceiver);
        super.onDestroyView();
    }

    /**
     * On a "TO_FRAGMENT" broadcast, requests the "北欧" region at the current page with no filter,
     * whatever label this fragment was created with.
     */
    private BroadcastReceiver getReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("TO_FRAGMENT")) {
                Toast.makeText(getContext(), "收到了···", Toast.LENGTH_SHORT).show();
                initDate("北欧",
                        page, "", "", "", "", 4);


            }
        }
    };

    /**
     * Wires the product filter popup onto typeLayout. Each tap inflates a new popup, dims the
     * window, and restores full alpha when the popup is dismissed.
     */
    private void initPopupWindow() {
        typeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Taps do nothing until the code 6 response has built the filter adapter.
                if (prodactAdapter == null) {
                    return;
                }
                View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_product, null);
                final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setContentView(popupView);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                backgroundAlpha(0.8f);
                popupWindow.setOnDismissListener(new PoponDismissListener());
                popupWindow.showAsDropDown(spliteLine);



                mGridView = (GridView) popupView.findViewById(R.id.popup_product);
                mGridView.setAdapter(prodactAdapter);
                int[] id = {mGridView.getAdapter().getCount()};
                //接口回调，gridView多选

                prodactAdapter.setCallBack(new ProdactAdapter.HashMapCallBack() {
                    @Override
                    public void getHashMap(HashMap<Integer, String> hashMap) {
                        mHashMap = hashMap;


                    }
                });

                radioGroup = (RadioGroup) popupView.findViewById(R.id.product_group);
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        // The radio group acts as three action buttons: confirm applies the
                        // selected filters, cancel only closes, and "all" drops the filter.
                        switch (checkedId) {

                            case R.id.popup_sure:


                                // time is set here but not read elsewhere in this class.
                                time =2;

                                final StringBuilder sb = new StringBuilder();
                                // With nothing selected the popup closes at once, yet the code
                                // below still runs and requests page 1 with an empty ssid.
                                if (mHashMap.size() == 0&&popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
                                //拼接ssid字符串
                                if (mHashMap.size() != 0) {
                                    for (Map.Entry<Integer, String> entry : mHashMap.entrySet()) {
                                        sb.append(entry.getValue()).append(",");
                                    }
                                    // Drops the trailing comma. For example, values "12" and "40"
                                    // give "12,40,", then "12,40"; the order follows HashMap
                                    // iteration, not the selection order.
                                    sb.deleteCharAt(sb.length() - 1);

                                }
                                ssid = sb.toString();
                                Log.e("sb", "ssid是--》: " +ssid);

                                page = 1;

                                // Both branches send the same page 1 request under code 7; they
                                // differ only in which adapter is cleared first.
                                if (str.contains(value)) {

                                    mHomePager.cleanDate();
                                    HashMap<String,String> paramsTwo =new HashMap<String,String>();
                                    paramsTwo.put("page",""+page);
                                    paramsTwo.put("page_size","7");
                                    paramsTwo.put("ssid",ssid);

                                    HttpLoader.get("https://api.tour.example/v1/product/filterlist", paramsTwo, Route.class, 7, EasternEuropeFragment.this, true);


                                } else {
                                    mTourisAllPager.cleanDate();


                                    HashMap<String,String> paramsTwo =new HashMap<String,String>();
                                    paramsTwo.put("page",""+page);
                                    paramsTwo.put("page_size","7");
                                    paramsTwo.put("ssid",ssid);
                                    HttpLoader.get("https://api.tour.example/v1/product/filterlist", paramsTwo, Route.class, 7, EasternEuropeFragment.this, true);


                                }
                                mRefresh.onRefreshComplete();

                                // Clearing after the request means a later confirm with no new
                                // picks sends an empty ssid.
                                mHashMap.clear();

                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
                                break;

                            case R.id.popup_cancel:

                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
                                break;
                            case R.id.popup_all:

                                // Clears ssid so later pulls also go out unfiltered. The request
                                // itself sends no parameters at all, not even page.
                                ssid = "";
                                page = 1;

                                if (str.contains(value)) {

                                    mHomePager.cleanDate();

                                    HttpLoader.get("https://api.tour.example/v1/product/filterlist", null, Route.class, 7, EasternEuropeFragment.this, true);


                                } else {
                                    mTourisAllPager.cleanDate();

                                    HttpLoader.get("https://api.tour.example/v1/product/filterlist", null, Route.class, 7, EasternEuropeFragment.this, true);


                                }


                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
                                break;
                        }
                    }
                });
            }
        });


    }




    /**
     * Undoes the 0.8 dimming applied when a popup opens.
     */
    class PoponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


    private void initRefresh() {
        // BOTH enables the pull-down handler, which reloads page 1, and the pull-up handler, which
        // loads the next page.
        mRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling down resets to page 1 and clears the adapter before reloading. It keeps
                // the current ssid, as pulling up does; day, sort and price go out empty.
                anim.start();
                page = 1;
                if (str.contains(value)) {
                    mHomePager.cleanDate();


                } else {
                    mTourisAllPager.cleanDate();

                }


                initDate(value,
                        page, ssid, "", "", "", 4);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                anim.start();
                // Pages accumulate in the adapter because the adapter is not cleared here. For
                // example, after pages 1 and 2 a pull-up requests page 3.
                page++;
                initDate(value,
                        page, ssid, "", "", "", 4);

            }
        });
        refreshableView = mRefresh.getRefreshableView();
        // Detects a vertical swipe on lift-off. Mostly vertical moves of more than 50 pixels show
        // or hide the filter bar and broadcast "mScrollCallBack" with "0" for up or "1" for down.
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
                    case MotionEvent.ACTION_UP:
                        offsetX = event.getX() - startX;
                        offsetY = event.getY() - startY;
                        // For example, down at y=400 and up at y=320 gives offsetY -80, an upward
                        // swipe, so the bar is shown. A move of 30 pixels either way changes
                        // nothing.
                        if (Math.abs(offsetX) < Math.abs(offsetY)) {
                            if (offsetY < -50) {
                                selectView.setVisibility(View.VISIBLE);
                                Intent intent = new Intent();
                                intent.putExtra("scroll", "0");
                                intent.setAction("mScrollCallBack");
                                getActivity().sendBroadcast(intent);
                            } else if (offsetY > 50) {

                                selectView.setVisibility(View.GONE);
                                Intent intent = new Intent();
                                intent.putExtra("scroll", "1");
                                intent.setAction("mScrollCallBack");
                                getActivity().sendBroadcast(intent);

                            }
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the list still scrolls and the
                // pull-to-refresh still sees the gesture.
                return false;
            }
        });

        // This adapter choice must match the str.contains checks elsewhere, since those calls go
        // to whichever adapter field was created here.
        if (str.contains(value)) {
            mHomePager = new HomePager(getContext());
            mRefresh.setAdapter(mHomePager);

        } else {
            mTourisAllPager = new TourisAllPager(getContext());
            mRefresh.setAdapter(mTourisAllPager);
        }


    }


    private void initView() {

        mTextView = (TextView) mView.findViewById(R.id.eastern_text);
        mTextView.setText(value);

        typeLayout = (RelativeLayout) mView.findViewById(R.id.product_layout);
        dayLayout = (RelativeLayout) mView.findViewById(R.id.day_layout);
        sortLayout = (RelativeLayout) mView.findViewById(R.id.sort_layout);
        priveLayout = (RelativeLayout) mView.findViewById(R.id.price_layout);
        selectView = (LinearLayout) mView.findViewById(R.id.selectView);
        title = (LinearLayout) mView.findViewById(R.id.eastern_title);
        loadImage = (ImageView) mView.findViewById(R.id.load_image_eastern);
        spliteLine = (View) mView.findViewById(R.id.spile_line);

        mRefresh = (PullToRefreshListView) mView.findViewById(R.id.eastern_refresh);
        // These labels must match the cases in initDate for a region filter to be applied.
        str.add("所有");
        str.add("中/东欧");
        str.add("南欧");
        str.add("西欧");
        str.add("北欧");
    }


    /**
     * Builds the list request from the label and paging, then sends it with the given request
     * code. The page parameter shadows the field. A label with no matching case adds no tssid and
     * keeps any tssid left in params.
     */
    private void initDate(String values, int page, String ssid, String day, String sort, String price, int requestCode) {

        params.put("page", "" + page);
        params.put("page_size", "7");

        switch (values) {
            case "所有":

                // The "所有" labels put an empty key and value instead of a tssid.
                params.put("", "");
                break;
            case "所有2":
                params.put("", "");
                break;

            case "中/东欧":
                params.put("tssid", "201,141");
                break;
            case "中欧2":

                params.put("tssid", "201,141");

                break;

            case "南欧":
                params.put("tssid", "202");
                break;
            case "南欧2":
                params.put("tssid", "202");
                break;
            case "西欧":
                params.put("tssid", "195");
                break;
            case "西欧2":
                params.put("tssid", "195");
                break;
            case "北欧":
                params.put("tssid", "198");
                break;
            case "北欧2":
                params.put("tssid", "198");

                break;
        }

        // The remaining filters are always sent, empty strings included; every caller passes empty
        // day, sort and price.
        params.put("ssid", ssid);
        params.put("days", day);
        params.put("order", sort);
        params.put("sec_price", price);

        HttpLoader.get("https://api.tour.example/v1/product/filterlist", params, Route.class, requestCode, this, true);


    }

    /**
     * Fetches the filter options; the code 6 response builds prodactAdapter from them.
     */
    private void searchDate() {


        HttpLoader.get("https://api.tour.example/v1/product/filter", null, Search.class, 6, this, true);


    }


    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {

        // Code 4 is the list load from initDate. A Route stops the loader, restores alpha and
        // passes the page to the current adapter. Any other response type shows a "no more data"
        // toast and ends the refresh.
        if (requestCode == 4) {
            if (response instanceof Route) {
                anim.stop();
                loadImage.setVisibility(View.GONE);
                backgroundAlpha(1f);
                route = (Route) response;
                list = route.getData().getList();
                for (int i = 0; i < list.size(); i++) {

                    Log.e("<<<", "onGetResponseSuccess: " + list.get(i).getCaption());
                }
                // mListBean collects each page but is not read anywhere in this class.
                mListBean.addAll(list);
                if (str.contains(value)) {

                    mHomePager.setListBeansData(list);
                    mHomePager.notifyDataSetChanged();
                    list.clear();
                    mRefresh.onRefreshComplete();


                } else {


                    mTourisAllPager.setListBeansData(list);
                    mTourisAllPager.notifyDataSetChanged();
                    list.clear();
                    mRefresh.onRefreshComplete();
                }


            } else {

                Toast.makeText(getContext(), "亲，当前没有更多数据", Toast.LENGTH_SHORT).show();
                mRefresh.onRefreshComplete();
            }
        }

        // Code 7 is the filtered load from the popup. It matches code 4 except that it leaves the
        // load animation and alpha untouched.
        if (requestCode == 7) {

            if (response instanceof Route) {
                route = (Route) response;
                List<Route.DataBean.ListBean> listTwo = route.getData().getList();
                if (listTwo.size() < 7) {
                }
                for (int i = 0; i < listTwo.size(); i++) {
                    Log.e("sbdate", "listTwo: " + listTwo.get(i).getCaption());

                }
                if (str.contains(value)) {

                    mHomePager.setListBeansData(listTwo);
                    mHomePager.notifyDataSetChanged();
                    listTwo.clear();
                    mRefresh.onRefreshComplete();


                } else {
                    mTourisAllPager.setListBeansData(listTwo);
                    mTourisAllPager.notifyDataSetChanged();
                    listTwo.clear();
                    mRefresh.onRefreshComplete();
                }

            } else {
                Toast.makeText(getContext(), "亲，当前没有更多数据", Toast.LENGTH_SHORT).show();
                mRefresh.onRefreshComplete();
            }
        }


        // Code 6 carries the filter options. The cast assumes a Search arrives; the adapter built
        // here enables the filter popup.
        if (requestCode == 6) {
            search = (Search) response;
            ssidList = search.getData().getSsid();
            for (int i = 0; i < ssidList.size(); i++) {
                Log.e("ssid", "getName(): " + ssidList.get(i).getName() + "=getVal()==" + ssidList.get(i).getVal());
            }
            prodactAdapter = new ProdactAdapter(ssidList, getContext());

            Log.e("ssid", "prodactAdapter===>" + prodactAdapter.getCount());

        }


    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {

        // Every failure shows a "poor network" toast. Only code 4 also stops the animation,
        // restores alpha and ends the refresh; failures on codes 6 and 7 leave those as they are.
        Toast.makeText(getContext(), "当前网络不佳", Toast.LENGTH_SHORT).show();
        if (requestCode == 4) {
            anim.stop();
            loadImage.setVisibility(View.GONE);
            backgroundAlpha(1f);
            mRefresh.onRefreshComplete();
        }

    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {

        // Changing alpha on the activity's window fades the whole screen, including other
        // fragments, until it is set back to 1.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * Callback type stored by setScrollCallBack; the swipe detection in this class reports through
     * broadcasts instead.
     */
    public interface ScrollCallBack {
        void getDownScroll();

        void getUpScroll();
    }

    /**
     * Slides selectView up by its own height over 500 ms. For example, a height of 120 animates
     * translationY from 0 to -120. The height is read at call time, so before layout it is 0 and
     * nothing moves.
     */
    private void getUpAnimator() {

        float getHeight = selectView.getHeight();


        ValueAnimator va = ValueAnimator.ofFloat(0f, -getHeight);
        ValueAnimator va2 = ValueAnimator.ofFloat(-getHeight, 0);
        va.setDuration(500);
        va2.setDuration(300);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (Float) animation.getAnimatedValue();
                selectView.setTranslationY(v);
                Log.e("aa", "v:" + v);
            }
        });

        va.start();
    }


}
