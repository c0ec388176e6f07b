/*
 * Shows a paged, pull-to-refresh list of tour routes for the region label passed in its arguments,
 * plus a filter popup fed by a separate filter-options request. Both requests go through
 * HttpLoader with this fragment as listener. Request code 6 returns the filter options that build
 * prodactAdapter, and code 10 returns route pages that are handed to mHomePager. The page, time
 * and ssid fields are shared by the pull handlers, the popup's confirm button and the error
 * handler, so a confirmed filter changes what every later refresh asks for. The view is built once
 * and reused when the fragment is shown again.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.app.Activity;
import android.content.Context;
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
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.Route;
import com.mivivex.trip.mivivex.bean.Search;
import com.mivivex.trip.mivivex.net.HttpLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A simple {@link Fragment} subclass.
 */
public class NorthernEuropeFragment extends Fragment implements HttpLoader.ResponseListener {

    /**
     * Cached root view. onCreateView inflates and wires it only while this is null, so the
     * requests and listeners are set up once per fragment instance.
     */
    private View mView;

    private RelativeLayout typeLayout;
    private RelativeLayout dayLayout;
    private RelativeLayout sortLayout;
    private RelativeLayout priveLayout;
    private LinearLayout selectView;
    private View spliteLine;
    /**
     * Host activity captured in onAttach. It is the context for inflating the popup, building both
     * adapters and showing toasts.
     */
    private Activity mActivity;
    //提取数据
    private Route route;
    //初始化第几页
    private int page = 1;
    /**
     * Region label read from the arguments under "AAA". initDate maps it to a tssid parameter.
     */
    private String velues;
    private HomePager mHomePager;
    private PullToRefreshListView mRefresh;
    private ListView refreshableView;
    //初始化map
    private HashMap<Integer, String> mHashMap = new HashMap<>();
    /**
     * Null until the code-6 filter reply arrives. The filter button checks it to decide between
     * showing the popup and requesting the options again.
     */
    private ProdactAdapter prodactAdapter;
    private RadioGroup radioGroup;
    private Search search;
    private List<Search.DataBean.SsidBean> ssidList;
    //判断筛选状态
    private int time = 1;
    //B.保存筛选网址ssid
    private String ssid;

    /**
     * Stores the label in the arguments Bundle rather than in a constructor parameter, because the
     * framework re-creates fragments with the no-argument constructor and restores the Bundle.
     */
    public static NorthernEuropeFragment newInstance(String playerId) {
        Bundle bundle = new Bundle();
        bundle.putString("AAA", playerId);
        NorthernEuropeFragment fragment = new NorthernEuropeFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    public NorthernEuropeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other context type throws
        // ClassCastException here.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if (mView != null) {
            // A reused view may still belong to the previous container, so it is detached first:
            // adding a view that already has a parent throws IllegalStateException.
            ViewGroup view = (ViewGroup) mView.getParent();
            if (view != null) {
                view.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.fragment_northern_europe, container, false);
            // getArguments() is null if the fragment was built without newInstance, which would
            // throw here.
            velues = getArguments().getString("AAA");
            searchDate();
            // initView must run before initRefresh and initPopupWindow, which read the views it
            // looks up. initRefresh also creates mHomePager, which the popup and the response
            // handler use.
            initView();
            //请求数值
            initDate(velues, page, "", "", "", "", 10);
            initRefresh();
            initPopupWindow();
        }
        return mView;
    }

    //网址
    private void searchDate() {
        // Requests the filter options with request code 6. onGetResponseSuccess turns the reply
        // into prodactAdapter.
        HttpLoader.get("https://api.tour-sample.example/v1/product/filter", null, Search.class, 6, this, true);
    }


    //筛选按钮
    private void initPopupWindow() {
        typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filter options are not loaded yet, so they are asked for again and nothing is
                // shown. A later tap opens the popup once they have arrived.
                if (prodactAdapter == null) {
                    searchDate();
                    return;
                }
                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.popup_product, null);
                // Full-width focusable popup. With outside touch enabled and a background drawable
                // set, tapping outside dismisses it.
                final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setContentView(inflate);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                // Dims the host window while the popup is open. PoponDismissListener restores full
                // opacity however the popup is dismissed.
                backgroundAlpha(0.8f);
                //pop 消失监听
                popupWindow.setOnDismissListener(new PoponDismissListener());

                popupWindow.showAsDropDown(spliteLine);
                GridView mGridView = (GridView) inflate.findViewById(R.id.popup_product);
                mGridView.setAdapter(prodactAdapter);

                //初始化网址
                prodactAdapter.setCallBack(new ProdactAdapter.HashMapCallBack() {
                    @Override
                    public void getHashMap(HashMap<Integer, String> hashMap) {
                        // Takes the adapter's selection map by reference, so the clear() after
                        // confirming empties that same map object.
                        mHashMap = hashMap;
                    }
                });
                radioGroup = (RadioGroup) inflate.findViewById(R.id.product_group);
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.popup_sure:
                                // Marks that a filter has been confirmed. From now on both pull
                                // handlers request with the "所有" label and the saved ssid, and
                                // nothing here sets time back to 1.
                                time = 2;
                                StringBuilder sb = new StringBuilder();
                                // An empty selection closes the popup but does not return. The
                                // code below still runs, saving an empty ssid and reloading page
                                // 1.
                                if (mHashMap.size() == 0) {
                                    if (popupWindow.isShowing()) {
                                        popupWindow.dismiss();
                                    }
                                }
                                if (mHashMap.size() != 0) {
                                    Set<Map.Entry<Integer, String>> entries = mHashMap.entrySet();
                                    for (Map.Entry<Integer, String> mEntry : entries) {
                                        sb.append(mEntry.getValue());
                                        sb.append(",");
                                    }
                                    // Drops the trailing comma; e.g. a map {2:"5", 7:"9"} builds
                                    // "5,9," and becomes "5,9". Order follows HashMap iteration,
                                    // not the order the items were picked.
                                    sb.deleteCharAt(sb.length() - 1);
                                }
                                //保存筛选网址
                                ssid = sb.toString();
                                Log.e("sb", "ssid是--》: " + ssid);
                                //刷新其他的选项
                                page = 1;
                                // Clears the current rows so the filtered page 1 replaces them
                                // instead of being added after them.
                                mHomePager.cleanDate();

                                HashMap<String, String> paramsTwo = new HashMap<String, String>();
                                paramsTwo.put("page", page + "");
                                paramsTwo.put("page_size", 7 + "");
                                paramsTwo.put("ssid", ssid);
                                // Unlike initDate, this request carries only page, page_size and
                                // ssid, with no tssid, day, sort or price keys. It uses code 10 so
                                // the same response branch fills the list.
                                HttpLoader.get("https://api.tour-sample.example/v1/product/filterlist", paramsTwo, Route.class, 10, NorthernEuropeFragment.this, true);

                                // Stops any refresh indicator still showing. The filtered
                                // request's own reply or error calls onRefreshComplete again.
                                mRefresh.onRefreshComplete();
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
                        }
                    }
                });


            }
        });
    }


    private void initRefresh() {
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which fetches the next
        // page.
        mRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                //刷新数据清除数值
                mHomePager.cleanDate();
                // Before a filter is confirmed this sends an empty ssid; afterwards it uses the
                // saved filter, as a later pull-up does.
                if (time == 1) {
                    initDate(velues, page, "", "", "", "", 10);
                } else {
                    initDate("所有", page, ssid, "", "", "", 10);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances before requesting. If the request fails, onGetResponseError steps page
                // back so the same page is asked for on the next pull-up.
                page++;
                if (time == 1) {
                    initDate(velues, page, ssid, "", "", "", 10);
                } else {
                    initDate("所有", page, ssid, "", "", "", 10);
                }
            }
        });

        refreshableView = mRefresh.getRefreshableView();
        refreshableView.setOnTouchListener(new View.OnTouchListener() {
            // Touch positions kept in the listener between the DOWN and UP events of one gesture.
            private float startX, startY;
            private float offsetX, offsetY;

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
                        // Only a mostly vertical gesture counts, and it must move more than 50
                        // pixels. E.g. DOWN at y=400 and UP at y=320 gives offsetY=-80, so the
                        // filter bar is shown; UP at y=470 gives +70 and hides it.
                        if (Math.abs(offsetX) < Math.abs(offsetY)) {
                            if (offsetY < -50) {
                                selectView.setVisibility(View.VISIBLE);
                            } else if (offsetY > 50) {
                                selectView.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the list still scrolls and pulls
                // normally.
                return false;
            }

        });
        //添加适配器
        mHomePager = new HomePager(mActivity);
        // The adapter is created here, so any code that reaches mHomePager depends on initRefresh
        // having run.
        mRefresh.setAdapter(mHomePager);

    }

    /**
     * Builds the query for one page of routes. A listed region label adds its tssid value, "所有"
     * adds an empty key, and any other label adds no region key. Every request asks for 7 items of
     * the given page. A null label makes the String switch throw NullPointerException.
     */
    private void initDate(String velues, int page, String SSID, String DAY, String SORT, String PRICE, int code) {
        HashMap<String, String> paramsOne = new HashMap<String, String>();
        switch (velues) {
            case "所有":
                paramsOne.put("", "");
                break;
            case "中欧":
                paramsOne.put("tssid", "201,141");
                break;
            case "南欧":
                paramsOne.put("tssid", "202");
                break;
            case "西欧":
                paramsOne.put("tssid", "195");
                break;
            case "北欧":
                paramsOne.put("tssid", "198");
                break;
        }
        paramsOne.put("page", page + "");
        paramsOne.put("page_size", 7 + "");
        paramsOne.put("ssid", SSID);
        paramsOne.put("day", DAY);
        paramsOne.put("sort", SORT);
        paramsOne.put("price", PRICE);
        // The reply reaches onGetResponseSuccess or onGetResponseError with the given request
        // code.
        HttpLoader.get("https://api.tour-sample.example/v1/product/filterlist", paramsOne, Route.class, code, this, true);

    }


    private void initView() {
        TextView norther_text = (TextView) mView.findViewById(R.id.norther_text);
        norther_text.setText(getArguments().getString("AAA"));
        typeLayout = (RelativeLayout) mView.findViewById(R.id.product_layout);
        dayLayout = (RelativeLayout) mView.findViewById(R.id.day_layout);
        sortLayout = (RelativeLayout) mView.findViewById(R.id.sort_layout);
        priveLayout = (RelativeLayout) mView.findViewById(R.id.price_layout);
        selectView = (LinearLayout) mView.findViewById(R.id.selectView);
        spliteLine = mView.findViewById(R.id.spile_line);
        mRefresh = (PullToRefreshListView) mView.findViewById(R.id.norther_refresh);
    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        // Code 10 covers both the region list and the confirmed-filter list.
        if (requestCode == 10) {
            if (response instanceof Route) {
                if (response == null) {
                    Log.e("<<<", "null shao dneg");
                }
                route = (Route) response;
                List<Route.DataBean.ListBean> list = route.getData().getList();
                for (int i = 0; i < list.size(); i++) {
                    Log.e("<<<", "onGetResponseSuccess==>: " + list.get(i).getCaption());
                }
                //给适配器添加数据
                mHomePager.setListBeansData(list);
                mHomePager.notifyDataSetChanged();
                list.clear();
                mRefresh.onRefreshComplete();

            } else {
                // Any code-10 reply that is not a Route, including null, is treated as the end of
                // the data: a toast is shown and the refresh indicator is stopped.
                Toast.makeText(mActivity, "亲，当前没有更多数据", Toast.LENGTH_SHORT).show();
                mRefresh.onRefreshComplete();
            }
        }
        // Each filter-options reply builds a new prodactAdapter from its ssid entries, and the
        // next tap on the filter button shows it in the popup grid.
        if (requestCode == 6) {
            search = (Search) response;
            ssidList = search.getData().getSsid();
            for (int i = 0; i < ssidList.size(); i++) {
                //提取成功
                Log.e("ssid", "getName(): " + ssidList.get(i).getName() + "=getVal()==" + ssidList.get(i).getVal());
            }
            prodactAdapter = new ProdactAdapter(ssidList, mActivity);
            Log.e("ssid", "getActivity()===>" + mActivity);
            Log.e("ssid", "prodactAdapter===>" + prodactAdapter);
        }
    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        // Only code 10 is handled. After a failed code-6 request, prodactAdapter stays null and
        // the filter button requests the options again.
        if (requestCode == 10) {
            // Rolls back the pull-up increment so the failed page is retried. E.g. page 3 fails,
            // page becomes 2, and the next pull-up asks for 3 again. Page 1 is left as it is.
            if (page > 1) {
                page--;
            }
            mRefresh.onRefreshComplete();
        }
    }

    /**
     * Sets the alpha in the host window's layout params: 0.8 while the popup shows, 1.0 to
     * restore. It uses getActivity(), so the fragment must be attached.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Registered on each popup, so closing it by any route restores the window alpha.
     */
    class PoponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }
    }
}
