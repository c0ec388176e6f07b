/*
 * Shows the signed-in user's shop orders as a paged list, loading six orders per POST request that
 * carries the verify token from the launching intent. Each page's orders are appended to listBeans
 * and handed to the adapter, so listBeans indexes must match adapter rows for delete and item
 * click to act on the right order. Pulling down and the UPDETA_SHOP_ORDER_LIST broadcast both
 * clear everything and reload page 1, while pulling up fetches the next page. Deleting asks for
 * confirmation, then removes the row locally only after the server answers status 100.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.ShopOrderListAdapter;
import com.mivivex.trip.mivivex.bean.GeneralResponse;
import com.mivivex.trip.mivivex.bean.shop.ShopOrderListBean;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.utils.LoadView;
import com.mivivex.trip.mivivex.widget.IOSDeleteDialog;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopOrderListActivity extends AutoLayoutActivity {

    /**
     * Page number sent with the next list request; reset to 1 on refresh or broadcast and
     * incremented on pull-up.
     */
    private int page = 1;
    private PullToRefreshListView mRefresh;
    private ListView mListView;
    /**
     * Orders from the most recent page response only.
     */
    private List<ShopOrderListBean.DataBean.ListBean> list;
    /**
     * All orders loaded so far, across pages, indexed like the adapter rows.
     */
    private List<ShopOrderListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private ShopOrderListAdapter listAdapter;
    /**
     * Token from the "verify" extra, sent as user_verify on every request and forwarded to the
     * cancel screen.
     */
    private String verify;
    private VolleyUtils mVolleyUtils;
    private ProgressDialog mProgressDialog;
    /**
     * Index scanned forward by the delete confirmation when the tapped entry is null.
     */
    private int p=1;
    private LinearLayout order_record;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LoadView loadView;
    private ImageView loadImage;
    private IntentFilter mIntentFilter;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_order_list);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        verify = getIntent().getStringExtra("verify");
        mVolleyUtils = new VolleyUtils(this);
        // initView must run first because it binds the views and starts the loading animation that
        // the list response uses.
        initView();
        initDate(page);
        // Creates listAdapter, which the page-1 response callback writes to, so it must be set up
        // before that response is handled.
        initRefresh();
        initReceiver();
    }

    private void initReceiver() {
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("UPDETA_SHOP_ORDER_LIST");
        // Registered here and unregistered in onDestroy.
        registerReceiver(getReceiver, mIntentFilter);
    }
    private BroadcastReceiver getReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("UPDETA_SHOP_ORDER_LIST")){
                // Same reset as pull-down: adapter and listBeans are cleared together so their
                // indexes stay matched before page 1 is reloaded.
                page = 1;
                listAdapter.clearDate();
                listBeans.clear();
                listAdapter.notifyDataSetChanged();
                initDate(page);
            }
        }
    };

    private void initRefresh() {
        // BOTH enables pull-down refresh and pull-up paging.
        mRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                listAdapter.clearDate();
                listBeans.clear();
                listAdapter.notifyDataSetChanged();
                initDate(page);
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up keeps existing rows and appends the next page's results.
                page++;
                initDate(page);
            }
        });

        listAdapter = new ShopOrderListAdapter(ShopOrderListActivity.this);
        mRefresh.setAdapter(listAdapter);
        listAdapter.setCallBack(new ShopOrderListAdapter.OrderCallBack() {
            @Override
            public void deleteOrder(final int pos) {
                final IOSDeleteDialog dialog = new IOSDeleteDialog(ShopOrderListActivity.this);
                // Fixed dialog size in pixels.
                dialog.getWindow().setLayout(850, 440);
                dialog.setContent("删除订单");
                dialog.setContentTip("确认删除吗？删除后不可恢复");
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        p=pos;
                        // If the entry at pos is null, the first non-null entry after it is
                        // deleted; for example pos 2 null and 3 set gives deleteItem(3).
                        if (listBeans.get(pos)==null){
                            while (listBeans.get(p)==null){
                                p++;
                            }
                            deleteItem(p);
                        }else{
                            deleteItem(pos);
                        }
                    }
                });
                dialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        mRefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ShopOrderListActivity.this, CancelShopOrderActivity.class);
                // The offset of one accounts for the header row the pull-to-refresh list places
                // before the items, so position 1 maps to listBeans index 0.
                intent.putExtra("ID",listBeans.get(position-1).getBid());
                intent.putExtra("VERIFY",verify);
                // ID and BID both carry the order's bid.
                intent.putExtra("BID",listBeans.get(position-1).getBid());
                startActivity(intent);
            }
        });
    }
    /**
     * Shows a blocking spinner, posts the order's bid with the token, and on status 100 removes
     * index pos from both listBeans and the adapter; any other status shows a failure toast, and
     * the spinner is dismissed in both branches.
     */
    private void deleteItem(final int pos) {
        //开启数据提交进度框
        this.mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("删除中····");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setIndeterminate(true);
        // Null formats hide the numeric and percent text so only the spinner and message show.
        mProgressDialog.setProgressNumberFormat(null);
        mProgressDialog.setProgressPercentFormat(null);
        mProgressDialog.show();


        HashMap<String,String> parmas=new HashMap<>();
        String bid = listBeans.get(pos).getBid();
        Log.e("bid","ShoppingActivity--bid->: "+bid);
        parmas.put("id",listBeans.get(pos).getBid());
        parmas.put("user_verify",verify);
        mVolleyUtils.postStringData("https://api.shopservice.example/v1/order/shopping-order-del", parmas, new StringCallBack() {
            @Override
            public void getStringData(String dada) {
                Log.e("respone","ShoppingActivity--deleteOrder->: "+dada.toString());
                GeneralResponse deleteOrder = new Gson().fromJson(dada, GeneralResponse.class);
                if (deleteOrder.getStatus()==100){
                    // Both lists drop the same index so later positions stay aligned.
                    listBeans.remove(pos);
                    listAdapter.removeItem(pos);
                    listAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(ShopOrderListActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
                mProgressDialog.dismiss();
            }
        });

    }


    //请求数据
    private void initDate(int page) {
        HashMap<String,String> parmas=new HashMap<>();
        parmas.put("user_verify",verify);
        parmas.put("page",page+"");
        parmas.put("page_size","6");
        mVolleyUtils.postStringData("https://api.shopservice.example/v1/order/shopping-order-list", parmas, new StringCallBack() {
            @Override
            public void getStringData(String respone) {
                Log.e("respone","ShoppingActivity--->: "+respone.toString());
                ShopOrderListBean orderShopBean = new Gson().fromJson(respone, ShopOrderListBean.class);
                int status = orderShopBean.getStatus();
                Log.e("status", "status---> "+status);

                if (status==100) {
                    // Stops the animation started in initView once a successful response arrives.
                    loadView.endAnim();
                }
                if (orderShopBean.getData() == null) {
                    mRefresh.onRefreshComplete();
                    return;
                }
                // Total order count on the server, sent as a string.
                int total = Integer.parseInt(orderShopBean.getData().getTotal());
                list = orderShopBean.getData().getList();
                if (list != null) {
                    // Any non-empty list hides the empty-record view.
                    if (!list.isEmpty()) {
                        order_record.setVisibility(View.GONE);
                    }
                    listBeans.addAll(list);
                    if (listBeans.size() <= total) {
                        // Only the new page is passed, not the accumulated list.
                        listAdapter.setDate(list);
                        listAdapter.notifyDataSetChanged();
                        // Every branch ends the pull gesture so the refresh indicator does not
                        // stay visible.
                        mRefresh.onRefreshComplete();
                    } else {
                        Toast.makeText(ShopOrderListActivity.this, "没有更多数据", Toast.LENGTH_SHORT).show();
                        mRefresh.onRefreshComplete();

                    }
                } else {
                    Toast.makeText(ShopOrderListActivity.this, "没有更多数据", Toast.LENGTH_SHORT).show();
                    mRefresh.onRefreshComplete();
                }
            }
        });
    }

    private void initView() {
        mRefresh = (PullToRefreshListView) findViewById(R.id.shop_PullToRefreshListView);
        order_record = (LinearLayout) findViewById(R.id.order_record);
        loadImage = (ImageView) findViewById(R.id.gif_load);
        loadView = new LoadView(loadImage);
        // Loading animation runs until the first status 100 list response.
        loadView.starAnim();
    }

    /**
     * Click handler for views in the layout; the back view closes the screen.
     */
    public void onClik(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in initReceiver.
        unregisterReceiver(getReceiver);
    }
}
