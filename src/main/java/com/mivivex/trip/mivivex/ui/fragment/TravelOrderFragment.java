/*
 * Lists the user's travel orders page by page. onCreateView reads the saved verify value, binds
 * the views, starts the looping loader and requests page 1. Each pull from the list end raises
 * page and requests the next page. Every response is parsed with Gson: a status-100 page is
 * appended to listOrder and handed to the adapter, while any other status only stops the loader
 * and the refresh indicator. Tapping a row opens OrderDetailsActivity with the order id taken from
 * listOrder and the verify value.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.mivivex.trip.mivivex.adapter.TravelOrderAdapter;
import com.mivivex.trip.mivivex.bean.TravelOrder;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.ui.activity.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 旅游预定
 */

public class TravelOrderFragment extends Fragment{
    private View mView;
    private PullToRefreshListView mRefresh;
    private TravelOrderAdapter mTravelAdapter;
    private TravelOrder mTravelOrder;
    private Context mContext;
    private VolleyUtils mVolleyUtils;
    /**
     * One map is reused for every request, and each call to initDate overwrites the same three
     * keys instead of building a fresh map.
     */
    private HashMap<String, String> parmas = new HashMap<>();
    private SharedPreferences serVerify;
   // 加载界面
    private ImageView loadImage;
    private AnimationDrawable anim;
   // 没有订单时的界面
    private LinearLayout order_record;


    /**
     * Holds only the page from the most recent status-100 response and is replaced on each one.
     */
    private List<TravelOrder.DataBean.ListBean> listBean;
    /**
     * Holds every order received so far, in arrival order, so that a tapped row can be mapped back
     * to its order.
     */
    private List<TravelOrder.DataBean.ListBean> listOrder =new ArrayList<TravelOrder.DataBean.ListBean>();


    private String verifyInfo;
    private int page_size = 5;
    /**
     * Starts at 1 and only grows. With page_size 5, the second pull asks for page 3, which is
     * items 11 to 15.
     */
    private int page = 1;
    /**
     * Stores the given string in the arguments under the key "str" and sets nothing else on the
     * new fragment.
     */
    public static TravelOrderFragment newInstance(String s) {
        Bundle args = new Bundle();
        args.putString("str", s);
        TravelOrderFragment tragdulveporder = new TravelOrderFragment();
        tragdulveporder.setArguments(args);
        return tragdulveporder;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_travel_order, container, false);
        mVolleyUtils = new VolleyUtils(getContext());
        // 获取本地保存的 登录核实信息
        serVerify = getContext().getSharedPreferences("ser_verify", Context.MODE_PRIVATE);
        // Falls back to "1" when no verify value has been saved. The value is sent with every
        // request and also passed to the details screen.
        verifyInfo = serVerify.getString("verify","1");
        Log.e("verifyInfo", "TravelOrderFragment+verifyInfo核实信息 loaded");
        // initView must run before the animation lookup below because it assigns loadImage. The
        // cast requires the image's background to be an AnimationDrawable.
        initView();
        anim = ((AnimationDrawable) loadImage.getBackground());
        // Loops until a response stops it.
        anim.setOneShot(false);
        anim.start();
        // anim is assigned before the request is sent so that the response callback can stop it.
        initDate(page, page_size,verifyInfo);
        initRefresh();

        return mView;
    }

    private void initRefresh() {

        ListView refreshableView = mRefresh.getRefreshableView();
        // 设置分割线 颜色 参数
        Drawable mDrawables = new ColorDrawable(getResources().getColor(R.color.backgroundWither2));
        // 设置分割线颜色以及参数
        refreshableView.setDivider(mDrawables);

        // 设置可以上拉刷新
        mRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        Log.e("verifyInfo", "mTravelAdapter: " +mTravelAdapter );

        mRefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position counts one row ahead of the orders, so position - 1 indexes
                // listOrder. For example, tapping the first order gives position 1 and listOrder
                // index 0.
                Log.e("verifyInfo", "TravelOrderFragment+id: " + listOrder.get(position - 1).get_travel_name() + "id-->" + listOrder.get(position - 1).getId());
                Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                intent.putExtra("id", listOrder.get(position - 1).getId());
                intent.putExtra("user_verify",verifyInfo);//用户核实信息
                startActivity(intent);

            }
        });

        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // No upper bound is checked, so a pull past the last page still advances page and
                // sends a request.
                page++;
                initDate(page,page_size,verifyInfo);
            }
        });

    }
    // 设置接口函数
    private void initDate(int page, int page_size, String verifyInfo) {
        // All values are sent as strings, so page 2 becomes "2".
        parmas.put("page", page+"");
        parmas.put("page_size", page_size+"");
        parmas.put("user_verify", verifyInfo);
        mVolleyUtils.postStringData("https://api.travel-app.example/v1/Order/get-line-order", parmas, new StringCallBack() {
            @Override
            public void getStringData(String respone) {
                Log.e("verifyInfo", "responces: " + respone.toString());
                Gson mGson = new Gson();
                TravelOrder mTravelOrder = mGson.fromJson(respone, TravelOrder.class);
                // Only status 100 reads the data; any other status just hides the loader and ends the refresh indicator.
                if (mTravelOrder.getStatus() == 100) {

                    listBean = mTravelOrder.getData().getList();
                    // 页面显示提示
                    if (listBean == null && mTravelAdapter.getCount() == 0){
                        order_record.setVisibility(View.VISIBLE);
                    }
                    if (listBean != null) {
                        order_record.setVisibility(View.GONE);
                        anim.stop();
                        loadImage.setVisibility(View.GONE);
                        Log.e("verifyInfo", "list: " + String.valueOf(listBean));
                        // listOrder gains the whole page, while the adapter receives only this
                        // page through setDate.
                        listOrder.addAll(listBean);
                        Log.e("verifyInfo", "listOrder:长度是--》 " + listOrder.size());
                        mTravelAdapter.setDate(listBean);
                        mRefresh.onRefreshComplete();

                    } else {
                        anim.stop();
                        loadImage.setVisibility(View.GONE);
                        mRefresh.onRefreshComplete();
                    }

                }
                // Status 40001 only adds a toast. Its loader and refresh cleanup runs in the
                // non-100 branch below.
                if (mTravelOrder.getStatus() == 40001) {
                    Toast.makeText(getContext(), "未登录", Toast.LENGTH_SHORT).show();
                }
                if (mTravelOrder.getStatus() != 100) {
                    anim.stop();
                    loadImage.setVisibility(View.GONE);
                    mRefresh.onRefreshComplete();
                }

            }
        });
    }

    /**
     * Binds the list, the loader image and the empty-orders layout, and attaches a new adapter
     * before any data arrives.
     */
    private void initView() {
        mRefresh = (PullToRefreshListView) mView.findViewById(R.id.tracel_order_view);
        loadImage = ((ImageView) mView.findViewById(R.id.gif_load));
        order_record = ((LinearLayout) mView.findViewById(R.id.order_record));
        mTravelAdapter = new TravelOrderAdapter(getActivity());
        mRefresh.setAdapter(mTravelAdapter);

    }
}
