/*
 * Lists the user's airline orders in a pull-to-refresh list. onCreateView reads the stored verify
 * value, starts the looping load animation and calls initDate, which posts one request carrying
 * that value and parses the reply with Gson into AirlineOrder. A status of 100 with a list fills
 * airlineList and calls initRefresh to attach the adapter and row clicks, while a null list stops
 * the animation and shows the empty order record instead. A tapped row opens
 * AirlineDetailsActivity with that order's id and the same verify value.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.AirlineTickerAdapter;
import com.mivivex.trip.mivivex.bean.AirlineOrder;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.ui.activity.AirlineDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类似ChooseRoutesFragment
 */

public class AirlineTicketFragment extends Fragment {

    private View mView;
    private PullToRefreshListView mRefresh;
    private ImageView loadImage;
    private AnimationDrawable anim;
    private VolleyUtils mVolleyUtils;
    private String verifyInfo;
    private SharedPreferences serVerify;
    private AirlineTickerAdapter mAdapter;
    private LinearLayout order_record;
    private HashMap<String, String> parmas = new HashMap<>();
    private int page = 1;
    private List<AirlineOrder.DataBean.ListBean> airlineList = new ArrayList<>();

    /**
     * Builds the fragment with str stored under the key "str" in its arguments bundle, which the
     * framework keeps when it recreates the fragment.
     */
    public static AirlineTicketFragment newInstance(String str) {

        Bundle bundle = new Bundle();
        bundle.putString("str", str);
        AirlineTicketFragment fragment = new AirlineTicketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_airline_ticket, container, false);
        mVolleyUtils = new VolleyUtils(getContext());
        serVerify = getContext().getSharedPreferences("ser_verify", Context.MODE_PRIVATE);
        // Falls back to "1" when no verify value has been stored; the value goes both into the
        // order request and to the details screen.
        verifyInfo = serVerify.getString("verify", "1");
        initView();
        loadImage.setVisibility(View.VISIBLE);
        anim = (AnimationDrawable) loadImage.getBackground();
        // setOneShot(false) makes the frame animation loop until the reply handler in initDate
        // stops it.
        anim.setOneShot(false);
        anim.start();
        initDate();
        return mView;
    }

    private void initRefresh() {
        mRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // initDate brings every order in its one request, so a pull at the end has nothing more
        // to load.
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                mRefresh.onRefreshComplete();
            }
        });
        // initRefresh runs from the reply handler, so the adapter is created after airlineList
        // already holds the orders, and it is handed the same list instance that the later clear
        // and addAll calls change.
        mAdapter = new AirlineTickerAdapter(getContext());
        mAdapter.setDate(airlineList);
        mRefresh.setAdapter(mAdapter);
        //取消listview分隔线
        mRefresh.getRefreshableView().setDividerHeight(0);
        mRefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), AirlineDetailsActivity.class);
                // Positions are read as one past the index into airlineList, so the row at
                // position 1 opens airlineList.get(0).
                String getId = airlineList.get(position-1).getId();
                Log.e("verifyInfo", "AirlineTicketFragment+getId: "+getId );
                intent.putExtra("id",getId);
                intent.putExtra("user_verify",verifyInfo);
                startActivity(intent);
            }
        });

    }

    private void initView() {
        mRefresh = (PullToRefreshListView) mView.findViewById(R.id.airline_order_view);
        loadImage = (ImageView) mView.findViewById(R.id.gif_load);
        mRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        order_record = (LinearLayout) mView.findViewById(R.id.order_record);
    }

    private void initDate() {
        // page starts at 1 and page_size is 100, so one request asks for up to 100 orders;
        // verifyInfo must already have been read in onCreateView.
        parmas.put("page", page + "");
        parmas.put("page_size", "100");
        parmas.put("user_verify", verifyInfo);
        mVolleyUtils.postStringData("https://api.travel-app.example/v1/Order/get-air-order", parmas, new StringCallBack() {
            @Override
            public void getStringData(String respone) {
                Log.e("verifyInfo", "AirlineTicketFragment+responces: " + respone.toString());
                Gson gson = new Gson();
                AirlineOrder airlineOrder = gson.fromJson(respone, AirlineOrder.class);
                // Status 100 is the only case that changes the list or the load views; the 40001
                // check below is separate and only shows a toast.
                if (airlineOrder.getStatus() == 100) {
                    List<AirlineOrder.DataBean.ListBean> list = airlineOrder.getData().getList();
                    if (list != null) {
                        order_record.setVisibility(View.GONE);
                        //当存在数据时候记载动画停止 数据加载动画停止
                        anim.stop();
                        loadImage.setVisibility(View.GONE);
                        // Clearing before addAll keeps a repeated reply from doubling the rows in
                        // the list the adapter was given.
                        airlineList.clear();
                        airlineList.addAll(list);
                        initRefresh();
                    } else {
                        // A null list means there are no orders, so the animation stops and
                        // order_record is shown in place of the list.
                        loadImage.setVisibility(View.GONE);
                        anim.stop();
                        order_record.setVisibility(View.VISIBLE);
                        mRefresh.onRefreshComplete();
                    }
                }
                if (airlineOrder.getStatus() == 40001) {
                    Toast.makeText(getActivity(), "未登录", Toast.LENGTH_SHORT).show();
                }


            }
        });
    }
}
