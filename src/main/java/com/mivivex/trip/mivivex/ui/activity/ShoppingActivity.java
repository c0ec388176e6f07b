/*
 * Runs the shop screen: a banner carousel, a horizontal strip of hot items, category tabs, a paged
 * product grid with pull-to-refresh, a category popup and a search popup. onCreate looks up the
 * views, wires the tabs, fires the startup requests and the first product page, then sets up the
 * grid and refresh handlers. Every reply comes back through onGetResponseSuccess, which routes it
 * by request code. The fields page, id and searchKeywords hold the current product query. Every
 * new query (tab, category popup, search, hot tag, pull-down) clears the grid and bean and
 * restarts at page 1, while pull-up appends the next page.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.OptionItemAdapter;
import com.mivivex.trip.mivivex.adapter.ShopFragmentAdapter;
import com.mivivex.trip.mivivex.adapter.ShopListAdater;
import com.mivivex.trip.mivivex.adapter.ShopSearchAtapter;
import com.mivivex.trip.mivivex.adapter.ShopThreeAdapter;
import com.mivivex.trip.mivivex.bean.ADInfo;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.shop.GoogsCateBean;
import com.mivivex.trip.mivivex.bean.shop.HotKeyWordBean;
import com.mivivex.trip.mivivex.bean.shop.ShopAD;
import com.mivivex.trip.mivivex.bean.shop.ShopBean;
import com.mivivex.trip.mivivex.bean.shop.ShopThreeBean;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.ui.fragment.ShopViewPagerFragment;
import com.mivivex.trip.mivivex.ui.pager.adlib.CycleViewPagerTwo;
import com.mivivex.trip.mivivex.utils.LoadView;
import com.mivivex.trip.mivivex.utils.SnackbarUtil;
import com.mivivex.trip.mivivex.utils.ViewFactory;
import com.mivivex.trip.mivivex.widget.IOSDialog;
import com.mivivex.trip.mivivex.widget.InnerGridView;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingActivity extends AutoLayoutActivity implements HttpLoader.ResponseListener {
    private LoadView loadView;
    private LinearLayout mtitle;
    /**
     * Banner ids as strings, filled from the code 1 reply in the same order as imageUrls, so index
     * i of both lists describes one banner.
     */
    private List<String> ADid = new ArrayList<>();
    private PullToRefreshGridView mRefresh;
    private CoordinatorLayout container;
    /**
     * Hot search keywords from the code 6 reply; null until that reply arrives, and used as the
     * tag list of the search popup.
     */
    private List<String> hotKeyWordBeanData;
    private ShopListAdater shopListAdater;
    private TabLayout mTabLayout;
    private View splitLine;
    private int mCurrentItemOffset;

    /**
     * Rows of the most recent code 3 reply only; pull-up compares its size with the page size of 8
     * to decide whether to ask for another page.
     */
    private List<ShopBean.DataBean.ListBean> list;

    /**
     * Restores full window opacity when a popup closes, undoing the 0.8 dimming the search popup
     * applies through backgroundAlpha.
     */
    class PoponDismissListener implements  PopupWindow.OnDismissListener{
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    private InnerGridView mGridView;
    private FrameLayout mFrameLayout;
    private RecyclerView mRecyclerView;
    private CycleViewPagerTwo cycleViewPager;
    private PullToRefreshScrollView mScrollView;
    private List<String> imageUrls = new ArrayList<String>();
    private List<ADInfo> infos = new ArrayList<ADInfo>();
    /**
     * Carousel pages with one extra copy at each end, the last ad first and the first ad last, as
     * built in setAdView.
     */
    private List<ImageView> views = new ArrayList<ImageView>();
    /**
     * Hot items from the code 2 reply; the strip's click handler turns an adapter position into a
     * product id through this list.
     */
    private List<ShopThreeBean.DataBean> dataBean = new ArrayList<>();
    /**
     * One-based page number of the current product query, sent as the page parameter and raised by
     * one on each pull-up.
     */
    private int page = 1;
    /**
     * Current category index, sent as cate; tab position, popup position and category index are
     * the same number, and search always uses 0.
     */
    private int id = 0;
    /**
     * Every product row loaded since the last reset, in load order; a grid click position indexes
     * it, so after pages of 8 and 3 rows, bean.get(9) is the second row of page two.
     */
    private List<ShopBean.DataBean.ListBean> bean = new ArrayList<>();
    /**
     * Filled in parallel with tabList from the code 4 reply, one fragment and one title per
     * category, and both are handed to the pager adapter.
     */
    private List<Fragment> list_fragment=new ArrayList<>();
    private List<String> tabList=new ArrayList<>();
    private ViewPager mViewPager;
    private ShopSearchAtapter adapter;
    private List<String> dataOption;
    /**
     * Text typed in the search box, refreshed after every edit so the search button always sends
     * the current text.
     */
    private String keywords;
    /**
     * Keywords of the last goodDate call; pull-up passes them on so paging stays inside the same
     * search, while tab, popup and pull-down queries set it back to null.
     */
    private String searchKeywords;
    private ImageView loadImage;
    private SharedPreferences serVerify;
    /**
     * Login token read from the "ser_verify" preferences on each order-list click; the value "1"
     * means no login.
     */
    private String verify;

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        //修改顶部的状态栏颜色
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // initView must run first because every later step uses the views it looks up.
        initView();
        initTabLayout();
        initDate();
        goodDate(page, id,null);
        initGrideView();
        initRecyclerView();
        initRefresh();
    }

    /**
     * Runs once the categories arrive; it links the tabs and the pager, so moving one selects the
     * other and fires onTabSelected.
     */
    private void initViewPager() {
        ShopFragmentAdapter shopFragmentAdapter = new ShopFragmentAdapter(getSupportFragmentManager(), list_fragment, tabList);
        mViewPager.setAdapter(shopFragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void setOption() {
        View popupView_option = LayoutInflater.from(this).inflate(R.layout.shop_option_item, null);
        // Full-width popup with a fixed height of 465 pixels; the true flag makes it focusable so
        // it takes touches and the back key.
        final PopupWindow popupWindow = new PopupWindow(popupView_option, ViewGroup.LayoutParams.MATCH_PARENT, 465, true);
        popupWindow.setContentView(popupView_option);
        popupWindow.setOutsideTouchable(true);
        // The background drawable together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(splitLine);
        popupWindow.setOnDismissListener(new PoponDismissListener());
        GridView productView = (GridView) popupView_option.findViewById(R.id.shop_option_gridview);
        ImageView close = (ImageView) popupView_option.findViewById(R.id.close_image);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The adapter receives the current category index along with the category names from the
        // code 4 reply.
        OptionItemAdapter optionItemAdapter = new OptionItemAdapter(this,id);
        optionItemAdapter.setDate(dataOption);
        productView.setAdapter(optionItemAdapter);
        productView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                shopListAdater.clearDate();
                bean.clear();
                page = 1;
                // The listener's id parameter hides the field, hence the qualified name; the field
                // must be set before setCurrentItem so the resulting tab selection sees an
                // unchanged id.
                ShoppingActivity.this.id = position;
                goodDate(page, position,null);
                mViewPager.setCurrentItem(position);
                popupWindow.dismiss();
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void initRefresh() {
        mScrollView.getLoadingLayoutProxy().setLoadingDrawable(null);
        // BOTH enables pull-down to restart the current category at page 1 without keywords, and
        // pull-up to fetch the next page.
        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        final ScrollView mRefreshableView =  mScrollView.getRefreshableView();
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                mScrollView.getLoadingLayoutProxy().setLoadingDrawable(null);
                ILoadingLayout startLabelse = mScrollView.getLoadingLayoutProxy(true, false);
                startLabelse.setPullLabel("刷新");
                startLabelse.setRefreshingLabel("刷新中");
                startLabelse.setReleaseLabel("刷新");
                shopListAdater.clearDate();
                bean.clear();
                page = 1;
                goodDate(page, id,null);
                mScrollView.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                mScrollView.getLoadingLayoutProxy().setLoadingDrawable(null);
                ILoadingLayout endLabelsr = mScrollView.getLoadingLayoutProxy(false, true);
                endLabelsr.setPullLabel(" "); // 刚下拉时，显示的提示
                endLabelsr.setLastUpdatedLabel("上滑动继续加载");
                endLabelsr.setReleaseLabel(" ");
                // A full page of 8 rows means more may exist: after 8 rows on page 1, page 2 is
                // requested, while a reply of 5 rows or no list shows the snackbar instead.
                if (list != null && list.size() == 8) {
                    page++;
                    goodDate(page, id,searchKeywords);
                    mScrollView.onRefreshComplete();
                } else {
                    SnackbarUtil.ShortSnackbar(mFrameLayout, "暂无更多数据", 5).show();
                    mScrollView.onRefreshComplete();
                }
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the title
        // keeps its first background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRefreshableView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Past 400 pixels of scroll the title turns opaque blue (alpha 255); at or
                    // above the top it goes fully transparent (alpha 0), with no fade in between.
                    if(scrollY>400){
                        mtitle.setBackgroundColor(Color.argb(255,3,106,181));
                    } else {
                        mtitle.setBackgroundColor(Color.argb(0,255,255,255));
                    }
                }
            });
        }
        mRefreshableView.setHorizontalFadingEdgeEnabled(false);
    }
    /**
     * 设置SnackBar文字的颜色
     * @param snackbar SnackBar
     * @param messageColor 文字的颜色
     */
    public void setSnackbarMessageTextColor(Snackbar snackbar, int messageColor){
        // Finds the support library's message view by its id snackbar_text and sets its text
        // colour.
        View view = snackbar.getView();
        ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(messageColor);
    }
    private void initRecyclerView() {
    }

    private void initGrideView() {
        // The adapter is created here, after initDate and goodDate have sent their requests; the
        // tab, popup, search and refresh handlers all clear it.
        shopListAdater = new ShopListAdater(this);
        mGridView.setAdapter(shopListAdater);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ShoppingActivity.this, ShopDetailsActivity.class);
                // bean keeps every page in load order, so a grid position maps straight to its
                // product id.
                intent.putExtra("ID", bean.get(position).getId());
                startActivity(intent);
            }
        });

    }
    private void initTabLayout(){
        // Scrollable mode lets any number of category tabs fit in one row.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The shown category is not loaded again: the tabs are selected when they are
                // built, and the popup and the search load before they move the pager.
                if (tab.getPosition() == id) {
                    return;
                }
                shopListAdater.clearDate();
                bean.clear();
                // Notifying after the clear empties the grid at once while the new page is still
                // loading.
                shopListAdater.notifyDataSetChanged();
                id = tab.getPosition();
                page = 1;
                goodDate(page, id,null);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    private void initView() {
        mTabLayout=(TabLayout)findViewById(R.id.tablayout_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.shop_recyclerView);
        mViewPager=(ViewPager)findViewById(R.id.tab_viewpager);
        mGridView = (InnerGridView) findViewById(R.id.innerGridView);
        mScrollView = (PullToRefreshScrollView) findViewById(R.id.shopping_scrollView);
        mtitle = (LinearLayout) findViewById(R.id.srrollview_title);
        splitLine = findViewById(R.id.split_line);
        // 加载动画
        loadImage = (ImageView) findViewById(R.id.gif_load);
        loadView = new LoadView(loadImage);
        // The loading animation runs until the first product-list reply (code 3) stops it and
        // hides the image.
        loadView.starAnim();
        mFrameLayout=(FrameLayout)findViewById(R.id.shop_framelayout);
    }


    /**
     * 设置广告
     */
    private void setAdView() {
        // The carousel is looked up through the platform fragment manager, not the support one
        // used for the pager.
        cycleViewPager = (CycleViewPagerTwo) getFragmentManager()
                .findFragmentById(R.id.viewpager_content);
        // Pairs each image URL with the id at the same index; ADid and imageUrls are filled
        // together in the code 1 branch.
        for (int i = 0; i < imageUrls.size(); i++) {
            ADInfo info = new ADInfo();
            info.setUrl(imageUrls.get(i));
            info.setId(ADid.get(i));
            infos.add(info);
        }
        // With no ads the method stops before touching the carousel, so no empty cycle is ever set
        // up.
        if (infos.isEmpty()) {
            return;
        }
        // 将最后一个ImageView添加进来
        views.add(ViewFactory.getImageView(this, infos.get(infos.size() - 1).getUrl()));
        // With ads A, B and C, views becomes C, A, B, C, A: five pages for three ads, so the
        // carousel can wrap past either end.
        for (int i = 0; i < infos.size(); i++) {
            views.add(ViewFactory.getImageView(this, infos.get(i).getUrl()));
        }
        // 将第一个ImageView添加进来
        views.add(ViewFactory.getImageView(this, infos.get(0).getUrl()));
        // 设置循环，在调用setData方法前调用
        cycleViewPager.setCycle(true);
        // 在加载数据前设置是否循环
        cycleViewPager.setData(views, infos, mAdCycleViewListener);
        //设置轮播
        cycleViewPager.setWheel(false);
        // 设置轮播时间
        cycleViewPager.setTime(4000);
        cycleViewPager.setIndicatorCenter();

    }

    /**
     * Opens the product details for the tapped ad's id, but only while cycle mode is on, which
     * setAdView turns on.
     */
    private CycleViewPagerTwo.ImageCycleViewListener mAdCycleViewListener = new CycleViewPagerTwo.ImageCycleViewListener() {
        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            if (cycleViewPager.isCycle()) {
                Intent intent = new Intent(ShoppingActivity.this, ShopDetailsActivity.class);
                intent.putExtra("ID", info.getId());
                startActivity(intent);
            }
        }
    };

    public void initDate() {
        // The four fixed requests use codes 1, 2, 4 and 6, and the keyword list below uses code 5;
        // onGetResponseSuccess tells the replies apart only by these codes.
        HttpLoader.get("https://api.travel-shop.example/v1/shop/banner", null, ShopAD.class, 1, this);
        HttpLoader.get("https://api.travel-shop.example/v1/shop/hot", null, ShopThreeBean.class, 2, this);
        HttpLoader.get("https://api.travel-shop.example/v1/common/goods-cate",null, GoogsCateBean.class,4,this);
        HttpLoader.get("https://api.travel-shop.example/v1/shop/hot-keyword",null, HotKeyWordBean.class,6,this);
        HashMap<String, String> parmas2 = new HashMap<>();
        parmas2.put("keywords","礼品");
        HttpLoader.get("https://api.travel-shop.example/v1/shop/product-list",parmas2, ShopBean.class,5,this);
    }

    public void goodDate(int page, int id,String keywords ) {
        HashMap<String, String> parmas = new HashMap<>();
        // The query is cate = category index, page, a page size of 8 and the keywords; goodDate(2,
        // 3, "tea") asks for cate=3, page=2, page_size=8, keywords=tea under code 3.
        parmas.put("cate", id + "");
        parmas.put("page", page + "");
        parmas.put("page_size", "8");
        // A null keywords value is stored as is, since HashMap accepts null values.
        parmas.put("keywords",keywords);
        // Remembered so a later pull-up keeps asking for the same search.
        searchKeywords = keywords;
        HttpLoader.get("https://api.travel-shop.example/v1/shop/product-list", parmas, ShopBean.class, 3, this);
    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        // Codes 1, 2, 4 and 6 also check the reply type, so a reply of another type under those
        // codes is ignored; codes 3 and 5 show a toast instead.
        if (requestCode == 1 && (response instanceof ShopAD)) {
            ShopAD AD = (ShopAD) response;
            List<ShopAD.DataBean> data = AD.getData();
            for (int i = 0; i < data.size(); i++) {
                // Ids and URLs are appended in step so setAdView can pair them by index.
                ADid.add(data.get(i).getId() + "");
                imageUrls.add(data.get(i).getImage());
            }
            setAdView();
        }
        if (requestCode == 2 && response instanceof ShopThreeBean) {
            ShopThreeBean stb = (ShopThreeBean) response;
            List<ShopThreeBean.DataBean> data = stb.getData();
            for (int i = 0; i < data.size(); i++) {
                Log.e("data", "photo-->: "+data.get(i).getPhoto());
            }
            dataBean.addAll(data);
            // A new horizontal layout manager and adapter are set on each code 2 reply; clicks map
            // adapter positions to ids through dataBean.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            ShopThreeAdapter adapter = new ShopThreeAdapter(data, this);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new ShopThreeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(ShoppingActivity.this, ShopDetailsActivity.class);
                    intent.putExtra("ID", dataBean.get(position).getId());
                    startActivity(intent);
                }
            });
            adapter.notifyDataSetChanged();
            mScrollView.onRefreshComplete();
        }
        if (requestCode == 3) {
            if (response instanceof ShopBean) {
                ShopBean shopBean = (ShopBean) response;
                if(shopBean != null){
                    // The first product page stops the loading animation started in initView.
                    loadView.endAnim();
                    loadImage.setVisibility(View.GONE);
                }
                // Kept in the field so onPullUpToRefresh can check whether this page was full.
                list = shopBean.getData().getList();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        Log.e("data", "data--ShopBean->: " + list.get(i).getName());
                    }
                    // Rows are added to bean as well as to the adapter so grid click positions
                    // keep mapping to product ids.
                    bean.addAll(list);
                    shopListAdater.setDate(list);
                    shopListAdater.notifyDataSetChanged();
                    mScrollView.onRefreshComplete();
                } else {
                    Toast.makeText(ShoppingActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(ShoppingActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 5) {
            if (response instanceof ShopBean) {
                ShopBean shopBean = (ShopBean) response;
                // A local list is used, so the page-size check in onPullUpToRefresh sees only the
                // paged code 3 response.
                List<ShopBean.DataBean.ListBean> list = shopBean.getData().getList();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        Log.e("data", "5--ShopBean->: " + list.get(i).getName());
                    }
                }
            } else {
                Toast.makeText(ShoppingActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode==4 && (response instanceof GoogsCateBean)){
            GoogsCateBean googsCateBean=(GoogsCateBean)response;
             dataOption = googsCateBean.getData();
            for (int i=0;i<dataOption.size();i++){
                // Tab i, fragment i and title i all stand for category index i, the same number
                // goodDate sends as cate.
                ShopViewPagerFragment mFragment = ShopViewPagerFragment.newInstance("" + i);
                list_fragment.add(mFragment);
                mTabLayout.addTab(mTabLayout.newTab().setText(dataOption.get(i)));
                tabList.add(dataOption.get(i));
            }
            // The pager is set up only here, once the fragment and title lists are complete.
            initViewPager();
        }
        if(requestCode == 6 && (response instanceof HotKeyWordBean)){
            HotKeyWordBean hotKeyWordBean =(HotKeyWordBean)response;
            // Stored for the search popup, which builds its tag list from it each time it opens.
            hotKeyWordBeanData = hotKeyWordBean.getData();
        }

    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
    }
    private void showLoginDialog() {
        final IOSDialog myDialog = new IOSDialog(this);
        // A modal dialog of 700 by 350 pixels; it cannot be cancelled, so it closes only through
        // one of its two buttons.
        myDialog.getWindow().setLayout(700, 350);
        myDialog.setContent("请先登录");
        myDialog.setCancelable(false);
        myDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The positive button opens the login screen and closes the dialog; the negative
                // button only closes it.
                Intent intent = new Intent(ShoppingActivity.this, LoginActivity.class);
                startActivity(intent);
                myDialog.dismiss();
            }
        });

        myDialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }
    public void onClik(View view) {
        // Routes taps by view id to the category popup, closing the screen, the order list or the
        // search popup.
        switch (view.getId()) {
            case R.id.title:
                setOption();
                break;
            case R.id.shop_back:
                finish();
                break;
            case R.id.shop_order_list:
                serVerify = getSharedPreferences("ser_verify", Activity.MODE_PRIVATE);
                // With no stored value the default "1" is returned, so a missing token and the
                // value "1" both lead to the login dialog.
                verify = serVerify.getString("verify", "1");
                Log.e("verify", "ShoppingActivity--->: "+verify);
                if("1".equals(verify)){
                    showLoginDialog();
                } else{
                    Intent intent = new Intent(this,ShopOrderListActivity.class);
                    // Any other token value is passed on to the order list screen under the key
                    // "verify".
                    intent.putExtra("verify",verify);
                    startActivity(intent);
                }
                break;
            case R.id.shop_search:
                View popupView = LayoutInflater.from(this).inflate(R.layout.shop_search, null);
                final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // Full-width popup at the top of the window; the window behind it is dimmed to 0.8
                // and PoponDismissListener restores it on close.
                popupWindow.showAtLocation(popupView, Gravity.TOP, 0, 0);
                popupWindow.setContentView(popupView);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                backgroundAlpha(0.8f);
                popupWindow.setOnDismissListener(new PoponDismissListener());
                ImageView rearchClose = (ImageView) popupView.findViewById(R.id.close);
                final TagFlowLayout mFlowLayout = (TagFlowLayout) popupView.findViewById(R.id.id_flowlayout);
                final EditText edit_kayword = (EditText) popupView.findViewById(R.id.kayword);
                ImageView search = (ImageView) popupView.findViewById(R.id.search);
                RecyclerView view1 = (RecyclerView)popupView.findViewById(R.id.search_recyclerView);
                rearchClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                edit_kayword.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        keywords = edit_kayword.getText().toString();
                    }
                });
                search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shopListAdater.clearDate();
                        bean.clear();
                        shopListAdater.notifyDataSetChanged();
                        page = 1;
                        // Search always runs in category 0; id is set before setCurrentItem(0) so
                        // the tab callback does not send a second request.
                        id = 0;
                        goodDate(page, id,keywords);
                        mViewPager.setCurrentItem(0);
                        popupWindow.dismiss();
                    }
                });
                // Hot keywords become tags, each inflated as a TextView from flowlayout_tv.
                mFlowLayout.setAdapter(new TagAdapter<String>(hotKeyWordBeanData) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(ShoppingActivity.this)
                                .inflate(R.layout.flowlayout_tv, mFlowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
                mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        shopListAdater.clearDate();
                        bean.clear();
                        shopListAdater.notifyDataSetChanged();
                        page = 1;
                        id = 0;
                        // Same reset as the search button, but the query uses the tapped tag's
                        // keyword; returning true consumes the click.
                        goodDate(page, id,hotKeyWordBeanData.get(position));
                        mViewPager.setCurrentItem(0);
                        popupWindow.dismiss();
                        return true;
                    }
                });
                break;
        }
    }
    /**
     * Sets the window alpha from 0.0 to 1.0: 0.8 dims the screen behind the search popup, and 1
     * restores it.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Gives every item equal space on the left, right and bottom, and on the top only for adapter
     * position 0, so stacked items get one gap between them instead of two; with space 10, item 0
     * has 10 above and below, item 1 has 0 above, leaving a 10-pixel gap.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration{
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left=space;
            outRect.right=space;
            outRect.bottom=space;
            if(parent.getChildAdapterPosition(view)==0){
                outRect.top=space;
            }
        }
    }
}
