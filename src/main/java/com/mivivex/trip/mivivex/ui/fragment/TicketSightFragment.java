/*
 * Loads the user's ticket orders in one POST request and shows them in a pull-to-refresh list,
 * opening a details screen when a row is tapped. onCreateView reads the verify token, starts the
 * looping load animation and calls initDate. The Volley callback parses the reply with Gson, fills
 * listBeans and only then calls initRefresh, which binds the adapter and the click handler to that
 * same list. The reply also decides which views show: a data block hides the loading image and the
 * empty-record layout, while a missing data block or a missing list shows order_record.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.app.Activity;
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
import com.mivivex.trip.mivivex.adapter.TicketSightAdapter;
import com.mivivex.trip.mivivex.bean.TicketSight;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.ui.activity.TicketSightDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 门票订单列表的Fragment
 */

public class TicketSightFragment extends Fragment {

    private View mView;
    private PullToRefreshListView mRefresh;
    private VolleyUtils mVolleyUtils;
    /**
     * Request parameters live in a field and are overwritten by key on each initDate call, so
     * repeated calls send the same three keys rather than adding new ones.
     */
    private HashMap<String, String> parmas = new HashMap<>();
    private SharedPreferences serVerify;
    /**
     * Token sent as user_verify both with the order request and to the details screen; it falls
     * back to "1" when ser_verify has no verify entry.
     */
    private String verifyInfo;
    private List<TicketSight.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Nothing in this class changes page, so every request asks for page 1, with page_size 100.
     */
    private int page = 1;
    private ImageView loadImage;
    private AnimationDrawable anim;
    private LinearLayout order_record;

    /**
     * Factory that stores str under the key "str" in the arguments bundle, which the framework
     * keeps when it re-creates the fragment.
     */
    public static TicketSightFragment newInstance(String str) {
        Bundle args = new Bundle();

        //把参数放进args
        args.putString("str", str);
        //实例TicketSightFragment
        TicketSightFragment fragment = new TicketSightFragment();
        //把args交给fragment
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_ticket_sight, container, false);
        mVolleyUtils = new VolleyUtils(getContext());
        //取值
        serVerify = getContext().getSharedPreferences("ser_verify", Activity.MODE_PRIVATE);
        verifyInfo = serVerify.getString("verify", "1");

        initView();
        // The gif_load background must be an AnimationDrawable or this cast throws;
        // setOneShot(false) makes it loop until a status 100 response stops it.
        anim = (AnimationDrawable) loadImage.getBackground();
        anim.setOneShot(false);
        anim.start();
        initDate();
        return mView;
    }

    private void initDate() {
        parmas.put("page", page + "");
        parmas.put("page_size", "100");
        parmas.put("user_verify", verifyInfo);
        mVolleyUtils.postStringData("https://api.travel-app.example/v1/order/get-ticket-order", parmas, new StringCallBack() {
            @Override
            public void getStringData(String respone) {
                Log.e("verifyInfo", "TicketSightFragment+responces: " + respone.toString());
                //解析请求回来的数据
                Gson gson = new Gson();
                TicketSight order = gson.fromJson(respone, TicketSight.class);
                // Only status 100 updates the list and only 40001 shows a message; any other
                // status leaves the animation running and the views as they were.
                if (order.getStatus() == 100) {
                    TicketSight.DataBean data = order.getData();
                    //判断是否为空
                    if (null != data) {
                        // A non-null data block counts as success, so the empty-record layout and
                        // the loading image are hidden before the rows are copied.
                        order_record.setVisibility(View.GONE);
                        anim.stop();
                        loadImage.setVisibility(View.GONE);
                        List<TicketSight.DataBean.ListBean> dataList = data.getList();
                        if (dataList != null) {
                            // Rows replace what listBeans held before, so a repeated fetch does
                            // not duplicate them.
                            listBeans.clear();
                            listBeans.addAll(dataList);
                        } else {
                            // With data but no list, listBeans keeps whatever an earlier reply put
                            // there and order_record is shown as well.
                            anim.stop();
                            order_record.setVisibility(View.VISIBLE);
                        }
                        // Runs on every reply that has data, so each one builds a new adapter over
                        // listBeans and registers both listeners again.
                        initRefresh();
                    } else {
                        anim.stop();
                        loadImage.setVisibility(View.GONE);
                        order_record.setVisibility(View.VISIBLE);
                    }
                }
                if (order.getStatus() == 40001) {
                    Toast.makeText(getActivity(), "未登录", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initRefresh() {
        //设置上滑显示刷新
        mRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // initDate brings every order in its one request, so a pull at the end has nothing more
        // to load.
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                mRefresh.onRefreshComplete();
            }
        });
        //为listView设置适配器Adapter
        TicketSightAdapter mAdapter = new TicketSightAdapter(getContext());
        mAdapter.setDate(listBeans);
        mRefresh.setAdapter(mAdapter);
        mRefresh.getRefreshableView().setDividerHeight(0);
        mRefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), TicketSightDetailsActivity.class);
                //包裹数据
                String getId = listBeans.get(i - 1).getId();
                Log.e("verifyInfo", "AirlineTicketFragment+getId: " + getId);
                intent.putExtra("id", getId);
                intent.putExtra("user_verify",verifyInfo);
                //打开Activity
                startActivity(intent);

            }
        });
    }

    /**
     * Must run before the animation setup and initDate in onCreateView, since both use loadImage
     * and order_record found here.
     */
    private void initView() {
        mRefresh = (PullToRefreshListView) mView.findViewById(R.id.ticket_sight_refresh);
        loadImage = (ImageView) mView.findViewById(R.id.gif_load);
        order_record = (LinearLayout) mView.findViewById(R.id.order_record);
    }

}
