/*
 * Shows a list screen where a row of area tabs and a horizontal strip of country chips filter a
 * vertically paged list of entries loaded over HTTP. At startup, init sends the filter request
 * (code 1). Its reply builds the tabs and the country lists for each area, and selecting the first
 * tab runs onTabSelected, which asks for page 1 of the list (code 2). Picking a tab or a chip
 * resets the paging fields and fetches again, and scrolling to the bottom asks for the next page;
 * each reply is appended to mListBean, which feeds the list adapter. Like taps send code 3, and
 * every reply arrives in onGetResponseSuccess, sorted by request code.
 */
package com.mivivex.trip.mivivex.strategy;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.utils.LoadView;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.sollavio.android.utils.MyToast;

/**
 * Serves as its own HttpLoader listener: every request passes `this`, so all replies and errors
 * come back to the two callbacks below and are told apart only by request code.
 */
public class StrategySecondActivity extends AutoLayoutActivity implements HttpLoader.ResponseListener{

    @BindView(R.id.tablayout_title)
    TabLayout mTabLayout;
    /**
     * Request codes: 1 loads the tab filters, 2 loads one list page, 3 sends a like; the response
     * handlers branch on these values.
     */
    private static final int REQUEST_CODE_ONT = 1;
    private static final int REQUEST_CODE_TWO = 2;
    private static final int REQUEST_CODE_THREE  = 3;
    @BindView(R.id.collapsingtoolbarLayout)
    CollapsingToolbarLayout collapsingtoolbarLayout;
    @BindView(R.id.tab_view)
    RecyclerView mTabView;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    private    StrategyTabViewAdapter   mStrategyTabViewAdapter;
    private StrategyViewAdapter mStrategyViewAdapter;
    /**
     * These four lists run in parallel: index i holds the name, icon URL, area value and countries
     * of tab i, because one loop over the filter reply fills them all together.
     */
    private List<String>  titleList = new ArrayList<String>();
    private List<String>  iconUrlList = new ArrayList<String>();
    private List<String> areaList = new ArrayList<String>();
    private List<List<StrategyTitleBean.DataBean.CountryBean>>  mCountryList = new ArrayList<List<StrategyTitleBean.DataBean.CountryBean>>();
    /**
     * Index of the selected tab; requests send mPosition+1 as get_area, so tab 0 asks for area
     * "1".
     */
    private  int  mPosition  = 0;
    private String  areaVal  = "1";
    /**
     * Tab selection resets this to "0" and a chip tap replaces it with that country's val;
     * load-more reuses it, so later pages keep the same filter.
     */
    private String  countryVal  = "0";
    /**
     * 1-based page number sent to the server; load-more raises it before asking, and a load-more
     * error lowers it again.
     */
    private int  page  = 1;
    private int  page_size = 10;
    private    int mTablayoutPos;
    private    List<StratagyViewBean.DataBean.ListBean> mListBean =  new ArrayList<StratagyViewBean.DataBean.ListBean>();
    private LoadView mLoadView;
    /**
     * Counts list items received so far, not pages, and is compared with total to decide whether
     * more remain. Example: total 23, page_size 10: after two pages it is 20 < 23, so page 3 is
     * requested; after that it is 23 and no more are asked for.
     */
    private int mCurrentPageNum = 0;
    private int total;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * One past the last visible position, so it equals the adapter's item count when the final row
     * is on screen.
     */
    private int lastItem;
    /**
     * Blocks a second load-more while one is pending; only load-more sets it, while any list
     * reply, a load-more error, a tab change or a chip tap clears it.
     */
    private boolean mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_second);
        // Binding has to come first, since init and initTab both use the bound views.
        ButterKnife.bind(this);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // init must run before initTab: initTab sets the chip click listener on
        // mStrategyTabViewAdapter, which init creates, so the other order would call it on null.
        init();
        initTab();
        // Page 1 comes from the first tab's selection (onTabSelected); asking here too listed it twice.

    }

    /**
     * Builds the query for one list page and sends it with code 2. The reply is appended to
     * mListBean, so callers that start a new filter clear that list first.
     */
    private void initDate(int page, int page_size,String areaVal,String countryVal) {
        HashMap<String, String> pramas = new HashMap<String, String>();
        pramas.put("page", ""+page);
        pramas.put("page_size", ""+page_size);
        pramas.put("get_area", ""+areaVal);
        pramas.put("get_country", ""+countryVal);
        HttpLoader.get("https://api.travelguide.example/v1/raiders/get_list", pramas, StratagyViewBean.class,REQUEST_CODE_TWO, this);
    }

    private void initTab() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTabView.setLayoutManager(manager);
        mTabView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 10px gap to the right of each country chip.
                outRect.set(0,0,10,0);
            }
        });
        // A chip tap clears the shown entries and resets paging, then fetches page 1 for that
        // country in the current area; position indexes mCountryList.get(mPosition), the list the
        // strip currently shows.
        mStrategyTabViewAdapter.setOnClickRecyclerItemView(new StrategyTabViewAdapter.OnClickRecyclerItemView() {
            @Override
            public void clickRecyclerItemView(int position) {
                // Both lists are cleared, because the adapter is handed mListBean again after the
                // new page is appended to it.
                mStrategyViewAdapter.clearList();
                mListBean.clear();
                mCurrentPageNum  =  0;
                page = 1;
                mLoading = false;
                countryVal  = mCountryList.get(mPosition).get(position).getVal();
                initDate(page,page_size,""+(mPosition+1),countryVal);
            }
        });
        mTabView.setAdapter(mStrategyTabViewAdapter);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new tab shows its area's countries, drops the old entries, resets the country
                // to "0" and the page to 1, then asks for page 1 of area mPosition+1; the guard
                // skips the strip update while no filter data has arrived.
                mPosition = tab.getPosition();
                mCurrentPageNum  =  0;
                if(mCountryList.size()!=0&&mCountryList.size()>=mPosition&&mCountryList.get(mPosition)!=null)
                {
                    mStrategyTabViewAdapter.setList(mCountryList.get(tab.getPosition()));
                    mListBean.clear();
                }
                countryVal = "0";
                page  =  1;
                mLoading = false;
                initDate(page,page_size,""+(mPosition+1),countryVal);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            // Reselecting the current tab does nothing, so it does not reload the list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
         });
    }


    /**
     * Creates both adapters, sets up the vertical list, scroll paging and the item and like
     * callbacks, then sends the filter request whose reply builds the tabs.
     */
    private void init() {
        mStrategyTabViewAdapter = new StrategyTabViewAdapter(this);
        mStrategyViewAdapter = new StrategyViewAdapter(this);
        mRecyclerView.setAdapter(mStrategyViewAdapter);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Only installs the scroll listener; nothing is fetched until the user scrolls.
        loadMore();
        mStrategyViewAdapter.setOnClickRecyclerItemView(new StrategyViewAdapter.OnClickRecyclerItemView() {
            @Override
            public void clickRecyclerItemView(int position) {
                Intent intent  =  new Intent(StrategySecondActivity.this,StrategyDetailActivity.class);
                // position indexes mListBean, the same accumulated list the adapter was given; the
                // id is passed on as a string extra.
                intent.putExtra("ID",""+mListBean.get(position).getId());
                startActivity(intent);
            }
        });
        mStrategyViewAdapter.setOnClickPraiseView(new StrategyViewAdapter.OnClickPraiseView() {
            @Override
            public void clickPraiseView(String id) {
                HashMap<String, String> pramas = new HashMap<String, String>();
                pramas.put("id",id);
                HttpLoader.get("https://api.travelguide.example/v1/raiders/do_like", pramas, PraiseBean.class,REQUEST_CODE_THREE, StrategySecondActivity.this);
            }
        });
        HttpLoader.get("https://api.travelguide.example/v1/raiders/filter", null, StrategyTitleBean.class,REQUEST_CODE_ONT, this);

    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
            // Each branch checks the reply type with instanceof, so a reply of another class under
            // that code is ignored.
            if(requestCode==REQUEST_CODE_ONT)
            {
                if(response  instanceof StrategyTitleBean)
                {
                    StrategyTitleBean  mStrategyTitleBean = (StrategyTitleBean) response;
                    List<StrategyTitleBean.DataBean> mdate = mStrategyTitleBean.getData();
                    mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    // Each data entry becomes one tab and one element in each parallel list, in
                    // the same order, so tab i lines up with index i.
                    for (int i=0;i<mdate.size();i++)
                    {
                       titleList.add(mdate.get(i).getArea().getName());
                       iconUrlList.add(mdate.get(i).getArea().getImage());
                       areaList.add(""+mdate.get(i).getArea().getVal());
                        mTabLayout.addTab(mTabLayout.newTab().setText(mdate.get(i).getArea().getName()));
                        List<StrategyTitleBean.DataBean.CountryBean> countryBeanList =  mdate.get(i).getCountry();
                        mCountryList.add(countryBeanList);
                    }
                    // Custom views are set only after all tabs exist, because getTabView reads
                    // titleList and iconUrlList by tab index.
                    for (int i=0;i<mTabLayout.getTabCount();i++)
                    {
                        TabLayout.Tab tab  =  mTabLayout.getTabAt(i);
                        if(tab!=null)
                        tab.setCustomView(getTabView(i));
                    }
                    // The strip starts with the first area's countries; an empty data list makes
                    // get(0) throw IndexOutOfBoundsException.
                    mStrategyTabViewAdapter.setList(mCountryList.get(0));
                }
            }
            if(REQUEST_CODE_TWO==requestCode)
            {
                // Cleared before the type check, so any page reply lets load-more run again.
                mLoading = false;
                if(response  instanceof StratagyViewBean)
                {
                    StratagyViewBean  mStratagyViewBean  = (StratagyViewBean) response;
                    StratagyViewBean.DataBean data = mStratagyViewBean.getData();
                    // total arrives as a string; a non-numeric value throws NumberFormatException
                    // here.
                    total =  Integer.parseInt( data.getTotal());
                    List<StratagyViewBean.DataBean.ListBean>  list = data.getList();
                    mCurrentPageNum = mCurrentPageNum + list.size();
                    mListBean.addAll(list);
                    // The adapter gets the whole accumulated list each time, not just the new
                    // page.
                    mStrategyViewAdapter.setList(mListBean);
                }
            }
            if(requestCode==REQUEST_CODE_THREE)
            {
                if(response  instanceof PraiseBean)
                {
                    PraiseBean mPraiseBean  = (PraiseBean) response;
                    // A toast appears only when the status is 100; other statuses are silent.
                    if(mPraiseBean.getStatus()==100)
                    {
                        MyToast.show(this,"点赞成功");
                    }
                }
            }
    }
    @TargetApi(Build.VERSION_CODES.M)
    public void loadMore() {
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastItem = mLinearLayoutManager.findLastVisibleItemPosition();  //得到最后一个显示的View
                // Turns a position into a count. Example: 10 items with position 9 last on screen
                // gives 10, which matches getItemCount.
                lastItem = lastItem + 1;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks only once scrolling has stopped and no page is pending, so one fling
                // cannot send several requests.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mLoading) {
                    if (lastItem == mStrategyViewAdapter.getItemCount()) //来判断它是不是最后一个项目
                    {
                        // If items remain, it advances the page, marks loading, requests the page
                        // and sets adapter status 0; once the count reaches total it sets status 1
                        // and sends nothing.
                        if (mCurrentPageNum   <  total ) {
                            page= page+1;
                            mLoading = true;
                            initDate(page, page_size,""+(mPosition+1),countryVal);
                            mStrategyViewAdapter.changeMoreStatus(0);
                        } else {
                            mStrategyViewAdapter.changeMoreStatus(1);
                        }
                    }
                }
            }
        });
    }
    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        if (requestCode == REQUEST_CODE_TWO && mLoading) {
            page = page - 1;
            mLoading = false;
        }
    }

    /**
     * Inflates one tab's view with its area name and an icon that Picasso loads asynchronously;
     * posintion must be below the size of titleList and iconUrlList.
     */
    public  View getTabView(int posintion)
    {
     View   view = LayoutInflater.from(this).inflate(R.layout.tabview_item,null,false);
     ImageView icon   = (ImageView) view.findViewById(R.id.image);
     Picasso.with(this).load(iconUrlList.get(posintion)).into(icon);
     TextView name  = (TextView) view.findViewById(R.id.name);
     name.setText(titleList.get(posintion));
        return  view;
    }
    @OnClick({R.id.back, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back closes this screen.
                finish();
                break;
            case R.id.share:
                break;
        }
    }
}
