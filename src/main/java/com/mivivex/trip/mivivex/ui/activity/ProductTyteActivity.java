/*
 * Shows a paged, pull-to-refresh list of routes filtered by a type that arrives in the launching
 * Intent. onCreate reads that type to set the header title and color, builds the RecyclerView with
 * a click listener and a scroll listener, then requests page 1. Each reply from HttpLoader has its
 * rows stamped with a label and color code for the type, appended to mListBean and handed to the
 * adapter. mCurrentPageNum counts the rows loaded so far and is checked against the server's total
 * to decide whether the scroll listener fetches another page. mLoading blocks a second page
 * request until a reply or an error arrives, and a failed page rolls page back so the next scroll
 * asks for it again.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.ProductTypeAdapter;
import com.mivivex.trip.mivivex.banner.ProductTypeBean;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.Route;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductTyteActivity extends AutoLayoutActivity implements SwipeRefreshLayout.OnRefreshListener, HttpLoader.ResponseListener {
    /**
     * Request code passed to HttpLoader and handed back to both response callbacks, which ignore
     * any other code.
     */
    private static final int REQUEST_CODE_DATE = 101;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    private ProductTypeAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * One past the last visible adapter position, updated on every scroll; it equals
     * getItemCount() exactly when the last row is on screen.
     */
    private int lastItem;
    /**
     * Default only; init() replaces it with the Intent extra before the first request is sent.
     */
    private String mType = "hot";
    private List<ProductTypeBean.DataBean.ListBean> list;
    private List<Route.DataBean.ListBean> listBeans;
    /**
     * Rows from every loaded page in order; the adapter gets this same list and item clicks index
     * into it.
     */
    private List<Route.DataBean.ListBean> mListBean = new ArrayList<>();
    /**
     * Counts loaded items, not pages, and is compared with total to stop paging; e.g. total 23 and
     * page_size 10 give 10, 20, 23 after three pages, after which the footer gets status 1.
     */
    private int mCurrentPageNum = 0;
    private int page_size = 10;
    /**
     * 1-based page number sent to the server; raised before each load-more request and reset to 1
     * on refresh.
     */
    private int page = 1;
    /**
     * Total item count reported by the server, parsed from a string on each successful reply; it
     * stays 0 until the first reply, so no load-more fires before then.
     */
    private int total;
    /**
     * True while a load-more request is pending; set only by the scroll listener and cleared by
     * both response callbacks.
     */
    private boolean mLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_tyte);
        ButterKnife.bind(this);
        // Draws content under a transparent status bar; these flags and setStatusBarColor need API
        // 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // init must run first because it sets mType from the Intent, and the first request uses
        // that value.
        init();
        initRecyclerView();
        initDate(mType, page, page_size);
    }

    /**
     * Sends page, page_size and type as string query values; the reply arrives later in
     * onGetResponseSuccess or onGetResponseError under REQUEST_CODE_DATE.
     */
    private void initDate(String type, int page, int page_size) {
        HashMap<String, String> prama = new HashMap<>();
        prama.put("page", page + "");
        prama.put("page_size", page_size + "");
        prama.put("type", type);
        HttpLoader.get("https://api.tripapp.example/v1/product/filterlist_Bytype", prama, Route.class, REQUEST_CODE_DATE,
                ProductTyteActivity.this);
    }

    private void init() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("TYPE");
        Log.e("ProductTyteActivity", "mType: ==" + mType);
        // Chooses the header title and background color for each known type; any other value keeps
        // the layout's defaults.
        switch (mType) {
            case "hot":
                titleView.setBackgroundColor(Color.parseColor("#2f7dc6"));
                title.setText("云途精选");
                break;
            case "new_pro":
                title.setText("新品线路");
                titleView.setBackgroundColor(Color.parseColor("#68c842"));
                break;
            case "good":
                title.setText("优品特色");
                titleView.setBackgroundColor(Color.parseColor("#eb5961"));
                break;
        }
        mSwipeRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light,
                android.R.color.black);
        mSwipeRefresh.setOnRefreshListener(this);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Posted to the main-thread queue: clears the rows and both counters so the next reply
        // rebuilds the list from page 1. The spinner is hidden as soon as the request is sent, not
        // when it finishes.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (mListBean != null) {
                    mListBean.clear();
                }
                page = 1;
                mCurrentPageNum = 0;
                initDate(mType, page, page_size);
                mSwipeRefresh.setRefreshing(false);
            }
        });
    }


    private void initRecyclerView() {
        mAdapter = new ProductTypeAdapter(ProductTyteActivity.this);
        mRecyclerView.setAdapter(mAdapter);
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Opens DetailsActivity for the tapped row, passing the row itself as a Parcelable plus
        // its pid; taps do nothing while no rows are loaded.
        mAdapter.setOnItemClickListener(new ProductTypeAdapter.onItemClickListener() {
            @Override
            public void clickItemView(int pos) {
                if (mListBean != null && mListBean.size() != 0) {
                    Intent intent = new Intent(ProductTyteActivity.this, DetailsActivity.class);
                    intent.putExtra("body", (Parcelable) mListBean.get(pos));
                    intent.putExtra("product", mListBean.get(pos).getPid());
                    startActivity(intent);
                }
            }
        });
        // Installs the scroll listener that drives paging.
        loadMore();
    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        if (REQUEST_CODE_DATE == requestCode) {
            mLoading = false;
            if (response instanceof Route) {
                Route mPrivateHomeDateBean = (Route) response;
                listBeans = mPrivateHomeDateBean.getData().getList();
                Log.e("ProductTyteActivity", "total: " + mPrivateHomeDateBean.getData().getTotal());
                // Stamps each row with a label and a color code for the type: "0" for hot and "1"
                // for the other two; for an unknown type the rows keep their server values.
                for (int i = 0; i < listBeans.size(); i++) {
                    switch (mType) {
                        case "hot":
                            listBeans.get(i).setName("云途精选");
                            listBeans.get(i).setColor("0");
                            break;
                        case "new_pro":
                            listBeans.get(i).setName("新品线路");
                            listBeans.get(i).setColor("1");
                            break;
                        case "good":
                            listBeans.get(i).setName("优品特色");
                            listBeans.get(i).setColor("1");
                            break;
                    }
                }
                String s = mPrivateHomeDateBean.getData().getTotal();
                total = Integer.parseInt(s);
                // Advances the loaded-item count by this page's size and appends the page, so the
                // adapter always shows every page in order.
                mCurrentPageNum += listBeans.size();
                mListBean.addAll(listBeans);
                mAdapter.setDate(mListBean);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        if (REQUEST_CODE_DATE == requestCode) {
            mLoading = false;
            // Undoes the increment made by the scroll listener so that the next scroll to the
            // bottom requests the same page again; page 1 is never decremented.
            if (page > 1) {
                page--;
            }
            Toast.makeText(ProductTyteActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void loadMore() {
        // Paging trigger: once scrolling stops with the last row visible and no request pending,
        // it either fetches the next page and sets footer status 0, or sets status 1 when all
        // total items are loaded.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //最后一个可见条目的位置加一
                lastItem = mLinearLayoutManager.findLastVisibleItemPosition() + 1;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastItem == mAdapter.getItemCount() && !mLoading) {
                    if (mCurrentPageNum < total) {      //已加载条数少于总数时继续加载下一页
                        page++;
                        mLoading = true;
                        initDate(mType, page, page_size);
                        mAdapter.changeMoreStatus(0);
                    } else {
                        mAdapter.changeMoreStatus(1);
                    }
                }
            }
        });
    }
}
