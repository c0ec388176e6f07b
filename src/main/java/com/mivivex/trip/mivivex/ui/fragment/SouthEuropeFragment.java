/*
 * Shows a paged, pull-to-refresh list of tour routes for the region label in its arguments, filled
 * through TourisAllPager. Every request goes through initDate with request code 11 and this
 * fragment as listener. Replies are handed to the adapter, and errors roll the page counter back.
 * Each onCreateView inflates a fresh view, resets page to 1 and requests the first page again.
 * Swiping shows or hides the filter bar, but every request sends empty ssid, day, sort and price
 * values.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.TourisAllPager;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.Route;
import com.mivivex.trip.mivivex.net.HttpLoader;

import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class SouthEuropeFragment extends Fragment implements HttpLoader.ResponseListener {


    private View mView;
    private RelativeLayout typeLayout;
    private RelativeLayout dayLayout;
    private RelativeLayout sortLayout;
    private RelativeLayout priveLayout;
    private LinearLayout selectView;
    private View spliteLine;
    private Route route;
    //初始化第几页
    private int page = 1;
    private TourisAllPager mTourisAllPager;
    /**
     * Region label from the arguments. initDate matches it against labels that end in "2".
     */
    private String velues;
    private PullToRefreshListView mRefresh;
    private ListView refreshableView;

    /**
     * Stores the label under "AAA", the key that onCreateView and intiView read back.
     */
    public static SouthEuropeFragment newInstance(String playerId) {
        Bundle bundle = new Bundle();
        bundle.putString("AAA", playerId);
        SouthEuropeFragment fragment = new SouthEuropeFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    public SouthEuropeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_south_europe, container, false);
        // Read before the request because initDate needs the label. getArguments() is null unless
        // newInstance built the fragment.
        velues = getArguments().getString("AAA");
        // Reset here because the fragment instance can outlive its view, so a re-created view
        // starts again from page 1.
        page = 1;
        // Fired before intiView and initRefresh, which set up mRefresh and mTourisAllPager for the
        // response handler.
        initDate(velues, page, "", "", "", "", 11);
        intiView();
        initRefresh();
        return mView;
    }


    private void initRefresh() {
        mRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reloads from the first page. The adapter is cleared first so the reply replaces
                // the old rows.
                page = 1;
                //刷新数据清除数值
                mTourisAllPager.cleanDate();
                initDate(velues, page, "", "", "", "", 11);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Moves to the next page. onGetResponseError undoes this if the request fails.
                page++;
                initDate(velues, page, "", "", "", "", 11);
            }
        });
        refreshableView = mRefresh.getRefreshableView();
        refreshableView.setOnTouchListener(new View.OnTouchListener() {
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
                        // Vertical swipes of more than 50 pixels toggle the filter bar: upward
                        // shows it, downward hides it. The false return below lets the list handle
                        // the touch too.
                        if (Math.abs(offsetX) < Math.abs(offsetY)) {
                            if (offsetY < -50) {
                                selectView.setVisibility(View.VISIBLE);
                            } else if (offsetY > 50) {
                                selectView.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
                return false;
            }

        });
        //添加适配器
        mTourisAllPager = new TourisAllPager(getContext());
        // The adapter is created only here, so mTourisAllPager stays null until initRefresh has
        // run.
        mRefresh.setAdapter(mTourisAllPager);

    }

    /**
     * A matching label adds its tssid value, every request asks for 7 items of the given page, and
     * the reply comes back with the given code. A label with no matching case adds no region key,
     * and a null label makes the switch throw NullPointerException.
     */
    private void initDate(String velues, int page, String SSID, String DAY, String SORT, String PRICE, int code) {
        HashMap<String, String> paramsOne = new HashMap<String, String>();
        switch (velues) {
            case "所有2":
                paramsOne.put("", "");
                break;
            case "中欧2":
                paramsOne.put("tssid", "201,141");
                break;
            case "南欧2":
                paramsOne.put("tssid", "202");
                break;
            case "西欧2":
                paramsOne.put("tssid", "195");
                break;
            case "北欧2":
                paramsOne.put("tssid", "198");
                break;
        }
        paramsOne.put("page", page + "");
        paramsOne.put("page_size", 7 + "");
        paramsOne.put("ssid", SSID);
        paramsOne.put("day", DAY);
        paramsOne.put("sort", SORT);
        paramsOne.put("price", PRICE);
        HttpLoader.get("https://api.tour-sample.example/v1/product/filterlist", paramsOne, Route.class, code, this, true);

    }


    /**
     * Looks up the title, filter bar and list views. The title shows the raw argument label.
     */
    private void intiView() {
        TextView south_text = (TextView) mView.findViewById(R.id.south_text);
        south_text.setText(getArguments().getString("AAA"));
        typeLayout = (RelativeLayout) mView.findViewById(R.id.product_layout);
        dayLayout = (RelativeLayout) mView.findViewById(R.id.day_layout);
        sortLayout = (RelativeLayout) mView.findViewById(R.id.sort_layout);
        priveLayout = (RelativeLayout) mView.findViewById(R.id.price_layout);
        selectView = (LinearLayout) mView.findViewById(R.id.selectView);
        spliteLine = mView.findViewById(R.id.spile_line);
        mRefresh = (PullToRefreshListView) mView.findViewById(R.id.south_refresh);

    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        // A null reply is only logged and execution continues. For code 11, null fails the
        // instanceof test and takes the no-more-data branch.
        if (response == null) {
            Log.e("<<<", "null shao dneg");
        }
        if (requestCode == 11) {
            if (response instanceof Route) {
                route = (Route) response;
                List<Route.DataBean.ListBean> list = route.getData().getList();
                for (int i = 0; i < list.size(); i++) {
                    Log.e("<<<sou", "onGetResponseSuccess==>: " + list.get(i).getCaption());
                }
                //给适配器添加数据
                mTourisAllPager.setListBeansData(list);
                mTourisAllPager.notifyDataSetChanged();
                list.clear();
                mRefresh.onRefreshComplete();

            } else {
                // Any code-11 reply that is not a Route ends the refresh with a no-more-data
                // toast.
                Toast.makeText(getContext(), "亲，当前没有更多数据", Toast.LENGTH_SHORT).show();
                mRefresh.onRefreshComplete();
            }

        }

    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        if (requestCode == 11) {
            // Rolls back the pull-up increment so the failed page is requested again. E.g. a
            // failed page 4 leaves page at 3.
            if (page > 1) {
                page--;
            }
            mRefresh.onRefreshComplete();
        }
    }
}
