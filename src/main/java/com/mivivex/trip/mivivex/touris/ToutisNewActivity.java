/*
 * Shows a tour product list under a row of region tabs and lets the user narrow it with filter
 * popups, a sort menu and a search screen. At start it reads a region, country, keyword or a whole
 * filter bean from the intent, then requests the filter lists; the first response builds the
 * region tabs and the filter adapters and places the first TourisNewFragment in the content frame.
 * Each filter popup joins its checked values into a comma-separated string kept in a *_get field,
 * and each change rebuilds the fragment from all those fields plus firstId, keyword and
 * showMaxView. Selecting a tab clears the fields, the per-filter maps and the filter preference
 * files, then requests the lists again for the new region. EventBus brings scroll events that
 * slide the top layouts, and filter beans that replace the list directly.
 */
package com.mivivex.trip.mivivex.touris;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.FilterNewBean;
import com.mivivex.trip.mivivex.adapter.OrderAdapter;
import com.mivivex.trip.mivivex.adapter.ProdactTypeAdapter;
import com.mivivex.trip.mivivex.adapter.ShopFragmentAdapter;
import com.mivivex.trip.mivivex.bean.EventSearchBean;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.Search;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.ui.activity.SearchTourisActivity;
import com.mivivex.trip.mivivex.ui.fragment.ShopViewPagerFragment;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ToutisNewActivity extends AutoLayoutActivity implements HttpLoader.ResponseListener{
    /**
     * Request code of the first filter-list request; onGetResponseSuccess builds tabs and the
     * first list only for a response carrying this code.
     */
    private static final int SEARCH_DATE_CODE = 1118225;
    /**
     * Request code of the filter-list reload after a tab change; its response only replaces the
     * lists and adapters.
     */
    private static final int RESET_SEARCH_DATE_CODE = 273;
    /**
     * Names of the preference files that keep filter state; createSharedPreferences opens one per
     * filter and cleanPreferences empties them all.
     */
    private static final String PRICE_TRAVEL = "PRICE_TRAVEL";
    private static final String STAR_TRAVEL = "STAR_TRAVEL";
    private static final String TRAVEL_DAY = "TRAVEL_DAY";
    private static final String TYPE_SHARED = "TYPE_SHARED";
    private static final String FROM_CITY = "FROM_CITY";
    private static final String DESTINATION = "DESTINATION";
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private final String TYPE_SP = "TYPE_SP";

    @BindView(R.id.touris_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.touris_title_toggle)
    ImageView tourisTitleToggle;
    @BindView(R.id.touris_text)
    TextView tourisText;
    @BindView(R.id.touris_change)
    ImageView tourisChange;
    @BindView(R.id.touris_change2)
    ImageView tourisChange2;
    @BindView(R.id.touris_search)
    ImageView tourisSearch;
    @BindView(R.id.touris_title)
    RelativeLayout tourisTitle;
    @BindView(R.id.content)
    FrameLayout mFrameLayout;
    /**
     * Parity counter for the slide animations. It starts at 1; odd means only UP may run next,
     * even means only DOMN may run next.
     */
    private int count = 1;
    private List<Fragment> listFragment = new ArrayList<>();
    private ArrayList<String> listTab = new ArrayList<>();//tab标题
    /**
     * A new transaction is fetched before every content swap, because a committed
     * FragmentTransaction cannot be committed again.
     */
    private FragmentManager mManager;
    private FragmentTransaction mTransaction;
    private static final String ID_TAG = "ID";
    private static final String REGION_TAG = "REGION";
    private static final String KEY_WORD = "KEYWORD";
    /**
     * Request code checked in onActivityResult for the branch that handles region results (9090)
     * and keyword results (8080).
     */
    private static final int ACTIVITY_REQUEST_DOCE = 1010;//搜索单例Code
    private static final int ACTIVITY_RESULT_DOCE = 9090;//搜索单例Result
    private static final int KAY_RESULT_DOCE = 8080;//搜索单例Result
    private ProdactTypeAdapter prodactTypeAdapter;
    /**
     * Lists from the latest filter response; the adapters below wrap them and the tab listeners
     * rebuild the adapters from them.
     */
    private List<FilterNewBean.DataBean.CategoryListBean> category_list;
    private List<FilterNewBean.DataBean.RegionListBean> region_list;

    @BindView(R.id.type)
    LinearLayout type;
    @BindView(R.id.destination)
    LinearLayout destination;
    @BindView(R.id.from_city)
    LinearLayout fromCity;
    @BindView(R.id.day)
    LinearLayout day;
    @BindView(R.id.price)
    LinearLayout price;
    @BindView(R.id.star)
    LinearLayout star;
    @BindView(R.id.sort)
    LinearLayout sort;
    private SharedPreferences typePreferences;
    private SharedPreferences destinationPreferences;
    private SharedPreferences fromCityPreferences;
    private SharedPreferences dayPreferences;
    private SharedPreferences pricePreferences;
    private SharedPreferences starPreferences;
    private SharedPreferences sortPreferences;//排序记录

    /**
     * Current filter values, each a comma-separated string of checked entries or empty. All of
     * them go into each new TourisNewFragment, and cleanSearchDate sets them back to null.
     */
    private String category_get;
    private String day_get;
    private String from_city_get;
    private String country_get;
    private String price_get;
    private String star_get;
    private String order_get;
    private HashMap<Integer, String> mHashMap = new HashMap<>();
    /**
     * Checked entries per popup, as the adapters hand them over through their callbacks; the
     * Confirm handlers join the values into the matching *_get field.
     */
    private HashMap<Integer, String> typeHashMap = new HashMap<>();
    private HashMap<Integer, String> destinationHashMap = new HashMap<>();//destination 目的地
    private HashMap<Integer, String> fromCityHashMap = new HashMap<>();//fromCity 出发地
    private HashMap<Integer, String> dayHashMap = new HashMap<>();//day
    private HashMap<Integer, String> priceHashMap = new HashMap<>();//price
    private HashMap<Integer, String> starHashMap = new HashMap<>();//star

    private View mContentView;
    /**
     * Replaced by initPopupWindow on each filter click; mContentView is the inflated layout in
     * which the popup helpers look up the grid and the buttons.
     */
    private PopupWindowUtils popupWindowUtils;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.selectView)
    LinearLayout selectView;
    /**
     * Status values of EvenAnimator events; EvenButMain compares getStatus with them.
     */
    private static final int UP = 1118481;
    private static final int DOMN = 1118464;
    private Context mContext;
    /**
     * Region id of the list on screen; also matched against tabPostoin to move the tab indicator.
     */
    private String firstId;
    /**
     * Search keyword passed to the list fragment; set from the intent or a search result and
     * nulled by cleanSearchDate.
     */
    private String keyword;

    private List<FilterNewBean.DataBean.CountryListBean> country_list;//目的地
    private DestinationTourisAdapter destinationTourisAdapter;
    private List<FilterNewBean.DataBean.FromCityListBean> from_city_list;//出发城市
    private FromCityAdapter fromCityAdapter;
    private List<FilterNewBean.DataBean.DayListBean> day_list;//出行天数
    private DayTravelAdapter dayTravelAdapter;
    private List<FilterNewBean.DataBean.PriceListBean> price_list;//价格
    private PriceTravelAdapter priceTravelAdapter;
    private List<FilterNewBean.DataBean.StarListBean> star_list;//星级
    private StarTravelAdapter starTravelAdapter;
    private StringBuilder sb;
 private ShopFragmentAdapter shopFragmentAdapter;
 private List<Search.DataBean.SsidBean> ssidList;
  /**
   * Sort labels and their request values, filled as parallel lists by the first filter response.
   * The row tapped in the sort popup indexes both, so row 3 shows "价格从高到低" and sends "priceb".
   */
  private List<String> orderList = new ArrayList<>();
    private List<String> orderDate = new ArrayList<>();
    /**
     * Large-view flag, passed to each later newInstance call and posted on EventBus whenever the
     * toggle icons switch it.
     */
    private Boolean showMaxView = false;
    /**
     * Region ids in tab order, so entry i belongs to tab i; used to move the indicator to the tab
     * of firstId.
     */
    private List<String> tabPostoin =new ArrayList<>();
    private int check_time = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {//初始化
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toutis_new);
        mContext = this;
        // Binding comes before EventBus registration, so the subscribers, which read bound views
        // such as layout1 and mTabLayout, find them set.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // init must run before the request, because the response handler reads firstId to choose
        // the first region.
        init();
        createSharedPreferences();
        // Loads the filter lists with an empty region and country. Tabs and the first list are
        // built only when this response arrives. If it fails, onGetResponseError shows a message
        // and the screen stays without them.
        searchDate("","");

    }

    /**
     * Copies the starting filters from the intent into the activity's fields; getResult later
     * builds the first list from them.
     */
    private void init() {
        // The "searchBean" extra's filters are kept for the first list; an empty region becomes
        // the server's first region.
        EventSearchBean searchBean = getIntent().getParcelableExtra("searchBean");
        if (searchBean == null) {
            // The home tile and the destination page send REGION, ID and KEYWORD, read as for
            // result 9090: with REGION "Region" the ID is a region, otherwise a country of REGION.
            searchBean = new EventSearchBean();
            String region = getIntent().getStringExtra(REGION_TAG);
            if ("Region".equals(region)) {
                searchBean.setRegion_get(getIntent().getStringExtra(ID_TAG));
            } else {
                searchBean.setRegion_get(region);
                searchBean.setCountry_get(getIntent().getStringExtra(ID_TAG));
            }
            // The keyword comes only from these plain extras; when a searchBean extra is present,
            // keyword stays null.
            keyword = getIntent().getStringExtra(KEY_WORD);
        }
        mManager = getSupportFragmentManager();
        mTransaction = mManager.beginTransaction();
        // firstId may be empty or null here; onGetResponseSuccess then replaces it with the first
        // region id the server returns.
        firstId = searchBean.getRegion_get();

        result_id = "1000";
        category_get = searchBean.getCategory_get();
        day_get = searchBean.getDay_get();
        from_city_get = searchBean.getFrom_city_get();
        country_get = searchBean.getCountry_get();
        price_get = searchBean.getPrice_get();
        star_get = searchBean.getStar_get();
        order_get = searchBean.getOrder_get();

    }

    /**
     * Opens one private preference file per filter plus "order" for the sort row. It runs in
     * onCreate, before any call to cleanPreferences, which uses all seven.
     */
    private void createSharedPreferences() {
        //创建偏好设置 用于存储筛选状态
        typePreferences = getSharedPreferences(TYPE_SHARED, MODE_PRIVATE);
        fromCityPreferences = getSharedPreferences(FROM_CITY, MODE_PRIVATE);
        destinationPreferences = getSharedPreferences(DESTINATION, MODE_PRIVATE);
        dayPreferences = getSharedPreferences(TRAVEL_DAY, MODE_PRIVATE);
        pricePreferences = getSharedPreferences(PRICE_TRAVEL, MODE_PRIVATE);
        starPreferences = getSharedPreferences(STAR_TRAVEL, MODE_PRIVATE);
        sortPreferences = getSharedPreferences("order", MODE_PRIVATE);
    }

    /**
     * Requests the filter lists for a region and country; the answer comes back in
     * onGetResponseSuccess tagged with SEARCH_DATE_CODE. onCreate passes two empty strings, so the
     * first lists are not narrowed by the intent's region.
     */
    private void searchDate(String region_get,String country_get) {
        HashMap<String, String> parme = new HashMap<>();
        parme.put("region_get",region_get);
        parme.put("country_get",country_get);
        HttpLoader.get("https://api.tour-app.example/v1/product/filter_new", parme, FilterNewBean.class, SEARCH_DATE_CODE, this, true);
    }
    private String result_id = null;
    /**
     * Adds one tab per region, titled by its attribute, and records the ids in tabPostoin in the
     * same order. It needs region_list, so it is only called from the first filter response.
     */
    private void initTabLayoutAndViewPager() {//初始化Tab
      mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < region_list.size(); i++) {
            String attribute = region_list.get(i).getAttribute();
            tabPostoin.add(region_list.get(i).getId());
           String id = region_list.get(i).getId();

            Log.e("attribute", "==getId=: " + region_list.get(i).getId());
            listTab.add(attribute);
            mTabLayout.addTab(mTabLayout.newTab().setText(attribute));

        }


        // The listener is attached after the tabs are added. TabLayout selects the first tab it is
        // given, and because that happens before registration, the automatic selection does not
        // wipe the filters read from the intent.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("mTabLayout", "==onTabSelected:==1 " );
                // A tab change starts from scratch: stored popup state, checked maps and filter
                // fields are all cleared before the new list is built.
                cleanPreferences();//清理本地存储
                //清理hashMap
                cleanHashMap();
                cleanSearchDate();

                mManager = getSupportFragmentManager();
                mTransaction = mManager.beginTransaction();
                int position = tab.getPosition();
                Log.e("position", "TabLayout: " + position);
                firstId = region_list.get(position).getId();
                // The new list carries only the tab's region and the large-view flag; every other
                // filter argument is an empty string.
                TourisNewFragment fragment = TourisNewFragment.newInstance(firstId, "", "", "", "", "", "", "", "",showMaxView);
                mTransaction.replace(R.id.content, fragment).commit();
                // country_get is null here because cleanSearchDate has just run, so the reload's
                // parameter map holds the new region id and a null country.
                resetSearchDate(firstId,country_get);
                // New adapters are built at once from the lists of the earlier response; the
                // reload response replaces each one again when it arrives with a non-null list.
                prodactTypeAdapter = new ProdactTypeAdapter(category_list, ToutisNewActivity.this);
                dayTravelAdapter = new DayTravelAdapter(day_list, ToutisNewActivity.this);
                starTravelAdapter = new StarTravelAdapter(star_list, ToutisNewActivity.this);
                fromCityAdapter = new FromCityAdapter(from_city_list, ToutisNewActivity.this);
                destinationTourisAdapter = new DestinationTourisAdapter(country_list, ToutisNewActivity.this);
                priceTravelAdapter = new PriceTravelAdapter(price_list, ToutisNewActivity.this);

            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.e("mTabLayout", "==onTabUnselected:==2 " );
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab does the same full reset as selecting a new one, so it
                // drops every filter and reloads that region's lists.
                Log.e("mTabLayout", "==onTabReselected:==3 " );

                cleanPreferences();//清理本地存储
                //清理hashMap
                cleanHashMap();
                cleanSearchDate();
                mManager = getSupportFragmentManager();
                mTransaction = mManager.beginTransaction();
                int position = tab.getPosition();
                Log.e("position", "TabLayout:===onTabReselected " + position);
                firstId = region_list.get(position).getId();
                TourisNewFragment fragment = TourisNewFragment.newInstance(firstId, "", "", "", "", "", "", "", "",showMaxView);
                mTransaction.replace(R.id.content, fragment).commit();
                resetSearchDate(firstId,country_get);

                // Here a null list keeps the previous adapter, while onTabSelected builds all six
                // unconditionally.
                if (from_city_list!= null) {
                    fromCityAdapter = new FromCityAdapter(from_city_list, ToutisNewActivity.this);
                }
                if (country_list != null) {
                    destinationTourisAdapter = new DestinationTourisAdapter(country_list, ToutisNewActivity.this);
                }
                if (category_list != null) {
                    prodactTypeAdapter = new ProdactTypeAdapter(category_list, ToutisNewActivity.this);
                }
                if (day_list != null) {
                    dayTravelAdapter = new DayTravelAdapter(day_list, ToutisNewActivity.this);
                }
                if (star_list != null) {
                    starTravelAdapter = new StarTravelAdapter(star_list, ToutisNewActivity.this);
                }
                if (price_list != null) {
                    priceTravelAdapter = new PriceTravelAdapter(price_list, ToutisNewActivity.this);
                }


            }
        });


        for (int i = 0; i < region_list.size(); i++) {
            ShopViewPagerFragment mFragment = ShopViewPagerFragment.newInstance("1");
            listFragment.add(mFragment);
        }
    }

    /*清理筛选 参数*/
    private void cleanSearchDate() {
        // Nulls every filter field and the keyword but keeps firstId, so callers that change the
        // region set it themselves.
        category_get = null;
        day_get = null;
        from_city_get = null;
        country_get = null;
        price_get = null;
        star_get = null;
        order_get = null;
        keyword = null;
    }

    /*清理HashMap List*/
    private void cleanHashMap() {
        // Clears the current map objects in place; a popup callback later swaps in whatever map
        // its adapter supplies.
        typeHashMap.clear();
        destinationHashMap.clear();
        fromCityHashMap.clear();
        dayHashMap.clear();
        priceHashMap.clear();
        starHashMap.clear();
    }

    /*清理偏好设置*/
    private void cleanPreferences() {
        // commit writes each file synchronously, so every file is already empty on disk when the
        // method returns.
        typePreferences.edit().clear().commit();
        fromCityPreferences.edit().clear().commit();
        destinationPreferences.edit().clear().commit();
        dayPreferences.edit().clear().commit();
        pricePreferences.edit().clear().commit();
        starPreferences.edit().clear().commit();
        sortPreferences.edit().clear().commit();
    }

    @OnClick({R.id.price, R.id.destination, R.id.type, R.id.day, R.id.star, R.id.touris_title_toggle,
            R.id.touris_change, R.id.touris_change2, R.id.touris_search, R.id.sort, R.id.from_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.price:
                initPopupWindow(R.layout.popup_product);
                priceDate();
                break;
            case R.id.destination:
                initPopupWindow(R.layout.popup_product);
                destinationDate();
                break;
            case R.id.type:
                initPopupWindow(R.layout.popup_product);
                typeDate();
                break;
            case R.id.day:
                initPopupWindow(R.layout.popup_product);
                dayDate();
                break;
            case R.id.star:
                initPopupWindow(R.layout.popup_product);
                starDate();
                break;
            case R.id.touris_title_toggle:
                finish();
                break;
            case R.id.touris_change:
                // Swaps the two toggle icons and posts a TourisEventBean with the new state;
                // showMaxView carries the same state into fragments created later.
                tourisChange.setVisibility(View.GONE);
                tourisChange2.setVisibility(View.VISIBLE);
                showMaxView = true;
                EventBus.getDefault().post(new TourisEventBean(true));
                break;
            case R.id.touris_change2:
                tourisChange.setVisibility(View.VISIBLE);
                tourisChange2.setVisibility(View.GONE);
                showMaxView = false;
                EventBus.getDefault().post(new TourisEventBean(false));
                break;
            case R.id.touris_search:
                // The search screen's results come back under request code 122: result 233 carries
                // a filter bean and 244 a keyword.
                Intent intent = new Intent(ToutisNewActivity.this, SearchTourisActivity.class);
                intent.putExtra("FLAG_CODE", "123");
                startActivityForResult(intent, 122);
                break;
            case R.id.sort:
                initPopupWindow(R.layout.ticket_product);
                sortDate();
                break;
            case R.id.from_city:
                initPopupWindow(R.layout.popup_product);
                // The departure popup is filled only when its adapter exists and has rows;
                // otherwise the popup shows its layout with no adapter attached.
                if (fromCityAdapter!= null&& fromCityAdapter.getCount()!=0) {
                    fromCityDate();
                }
                break;
        }
    }

    /**
     * Fills the sort popup with the labels in orderList. Tapping a row sets order_get from
     * orderDate at the same index and rebuilds the list with all other current filters kept.
     */
    private void sortDate() {
        OrderAdapter orderAdapter = new OrderAdapter(ToutisNewActivity.this, orderList);

        ListView listView = (ListView) mContentView.findViewById(R.id.ticket_listview);
        listView.setAdapter(orderAdapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row index is saved under "position" in the "order" file, which
                // cleanPreferences empties on tab changes, activity results and onDestroy.
                sortPreferences.edit().putInt("position", position).commit();

                // Row 0 maps to an empty string, so the first sort option sends an empty order
                // value.
                order_get = orderDate.get(position);
                mManager = getSupportFragmentManager();
                mTransaction = mManager.beginTransaction();
                TourisNewFragment fragment = TourisNewFragment.newInstance(firstId, category_get, day_get, from_city_get, country_get, price_get, star_get, order_get, keyword,showMaxView);
                mTransaction.replace(R.id.content, fragment).commit();
                popupWindowUtils.dismiss();
            }
        });


    }

    /**
     * Shows the star options in one column; the adapter reports its checked entries through the
     * callback, and Confirm turns them into star_get.
     */
    private void starDate() {
        GridView mGridView = (GridView) mContentView.findViewById(R.id.popup_product);
        mGridView.setAdapter(starTravelAdapter);
        mGridView.setNumColumns(1);
        // The callback replaces starHashMap with the map the adapter hands over, so Confirm reads
        // the adapter's latest selection.
        starTravelAdapter.setCallBack(new StarTravelAdapter.HashMapCallBack() {
            @Override
            public void getHashMap(HashMap<Integer, String> hashMap) {
                starHashMap = hashMap;
            }
        });

        //多选确定
        RadioGroup radioGroup = (RadioGroup) mContentView.findViewById(R.id.product_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.popup_sure:
                        // Joins the checked values with commas: {1="a", 4="b"} gives "a,b," and
                        // deleteCharAt drops the last comma, giving "a,b". The order follows
                        // HashMap iteration, not the order of checking. An empty map leaves the
                        // string empty, so the filter becomes "" rather than null.
                        StringBuilder sb = new StringBuilder();
                        if (starHashMap.size() != 0) {
                            for (Map.Entry<Integer, String> entry : starHashMap.entrySet()) {
                                sb.append(entry.getValue());
                                sb.append(",");
                            }
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        Log.e("sb", "==fromCityHashMap=======: " + sb.toString());
                        star_get = sb.toString();
                        mManager = getSupportFragmentManager();
                        mTransaction = mManager.beginTransaction();
                        // All current fields are passed, so this star choice combines with earlier
                        // type, day, price, city and country choices and with the keyword.
                        TourisNewFragment fragment = TourisNewFragment.newInstance(firstId, category_get, day_get, from_city_get, country_get, price_get, star_get, order_get, keyword,showMaxView);
                        mTransaction.replace(R.id.content, fragment).commit();
                        popupWindowUtils.dismiss();
                        break;
                    // Cancel leaves star_get and the list unchanged; starHashMap still holds the
                    // unconfirmed picks until cleanHashMap next runs.
                    case R.id.popup_cancel:
                        popupWindowUtils.dismiss();
                        break;
                }
            }
        });

    }

    /**
     * Same flow as starDate, in two columns, writing price_get.
     */
    private void priceDate() {
        GridView mGridView = (GridView) mContentView.findViewById(R.id.popup_product);
        mGridView.setAdapter(priceTravelAdapter);
        mGridView.setNumColumns(2);
        priceTravelAdapter.setCallBack(new PriceTravelAdapter.HashMapCallBack() {
            @Override
            public void getHashMap(HashMap<Integer, String> hashMap) {
                priceHashMap = hashMap;
            }
        });

        //多选确定
        RadioGroup radioGroup = (RadioGroup) mContentView.findViewById(R.id.product_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.popup_sure:
                        StringBuilder sb = new StringBuilder();
                        // Same comma join as in starDate: two checked prices "x" and "y" give
                        // "x,y" or "y,x" by map order, and none gives "".
                        if (priceHashMap.size() != 0) {
                            for (Map.Entry<Integer, String> entry : priceHashMap.entrySet()) {
                                sb.append(entry.getValue());
                                sb.append(",");
                            }
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        Log.e("sb", "==fromCityHashMap=======: " + sb.toString());
                        price_get = sb.toString();
                        mManager = getSupportFragmentManager();
                        mTransaction = mManager.beginTransaction();
                        TourisNewFragment fragment = TourisNewFragment.newInstance(firstId, category_get, day_get, from_city_get, country_get, price_get, star_get, order_get, keyword,showMaxView);
                        mTransaction.replace(R.id.content, fragment).commit();
                        popupWindowUtils.dismiss();
                        break;
                    case R.id.popup_cancel:
                        popupWindowUtils.dismiss();
                        break;
                }
            }
        });

    }

    /**
     * Shows the travel-day options; this popup sets no column count, so the grid keeps the one
     * from the layout.
     */
    private void dayDate() {
        GridView mGridView = (GridView) mContentView.findViewById(R.id.popup_product);
        mGridView.setAdapter(dayTravelAdapter);
        dayTravelAdapter.setCallBack(new DayTravelAdapter.HashMapCallBack() {
            @Override
            public void getHashMap(HashMap<Integer, String> hashMap) {
                dayHashMap = hashMap;
            }
        });

        //多选确定
        RadioGroup radioGroup = (RadioGroup) mContentView.findViewById(R.id.product_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.popup_sure:
                        StringBuilder sb = new StringBuilder();
                        // The joined day values become day_get; with nothing checked, day_get is
                        // "" and the day filter is sent empty.
                        if (dayHashMap.size() != 0) {
                            for (Map.Entry<Integer, String> entry : dayHashMap.entrySet()) {
                                sb.append(entry.getValue());
                                sb.append(",");
                            }
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        Log.e("sb", "==fromCityHashMap=======: " + sb.toString());
                        day_get = sb.toString();
                        mManager = getSupportFragmentManager();
                        mTransaction = mManager.beginTransaction();
                        TourisNewFragment fragment = TourisNewFragment.newInstance(firstId, category_get, day_get, from_city_get, country_get, price_get, star_get, order_get,keyword,showMaxView);
                        mTransaction.replace(R.id.content, fragment).commit();
                        popupWindowUtils.dismiss();
                        break;
                    case R.id.popup_cancel:
                        popupWindowUtils.dismiss();
                        break;
                }
            }
        });


    }

    /**
     * Departure-city popup; onClick calls it only when fromCityAdapter has rows.
     */
    private void fromCityDate() {
        GridView mGridView = (GridView) mContentView.findViewById(R.id.popup_product);
        mGridView.setAdapter(fromCityAdapter);
        ViewGroup.LayoutParams layoutParams = mGridView.getLayoutParams();
        // Sets the grid's height to 510 pixels through its layout params, in place of the height
        // from the layout file.
        layoutParams.height = 510;
        mGridView.setLayoutParams(layoutParams);
        fromCityAdapter.setCallBack(new FromCityAdapter.HashMapCallBack() {
            @Override
            public void getHashMap(HashMap<Integer, String> hashMap) {
                fromCityHashMap = hashMap;
            }
        });

        //地址多选确定
        RadioGroup radioGroup = (RadioGroup) mContentView.findViewById(R.id.product_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.popup_sure:
                        StringBuilder sb = new StringBuilder();
                        if (fromCityHashMap.size() != 0) {
                            for (Map.Entry<Integer, String> entry : fromCityHashMap.entrySet()) {
                                sb.append(entry.getValue());
                                sb.append(",");
                            }
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        Log.e("sb", "==fromCityHashMap=======: " + sb.toString());
                        // from_city_get takes the joined departure values; the region and the
                        // other filters stay as they are.
                        from_city_get = sb.toString();
                        mManager = getSupportFragmentManager();
                        mTransaction = mManager.beginTransaction();
                        TourisNewFragment fragment = TourisNewFragment.newInstance(firstId, category_get, day_get, from_city_get, country_get, price_get, star_get, order_get, keyword,showMaxView);
                        mTransaction.replace(R.id.content, fragment).commit();

                        popupWindowUtils.dismiss();
                        break;
                    case R.id.popup_cancel:
                        popupWindowUtils.dismiss();
                        break;
                }
            }
        });

    }

    /**
     * Country popup for the current region; its list comes from the latest filter response, which
     * after a tab change is requested for the new region.
     */
    private void destinationDate() {

        GridView mGridView = (GridView) mContentView.findViewById(R.id.popup_product);
        mGridView.setAdapter(destinationTourisAdapter);
        // Same fixed 510-pixel grid height as the departure popup.
        ViewGroup.LayoutParams layoutParams = mGridView.getLayoutParams();
        layoutParams.height = 510;
        mGridView.setLayoutParams(layoutParams);
        Log.e("getAdapter", "getAdapter: " + mGridView.getAdapter().getCount());
        destinationTourisAdapter.setCallBack(new DestinationTourisAdapter.HashMapCallBack() {
            @Override
            public void getHashMap(HashMap<Integer, String> hashMap) {
                destinationHashMap = hashMap;
            }
        });

        //地址多选确定
        RadioGroup radioGroup = (RadioGroup) mContentView.findViewById(R.id.product_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.popup_sure:
                        StringBuilder sb = new StringBuilder();
                        if (destinationHashMap.size() != 0) {
                            for (Map.Entry<Integer, String> entry : destinationHashMap.entrySet()) {
                                sb.append(entry.getValue());
                                sb.append(",");
                            }
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        Log.e("sb", "==country_get=======: " + sb.toString());
                        // The joined countries replace country_get, so a country set by the intent
                        // or a search result is overwritten by this choice, or by "" when nothing
                        // is checked.
                        country_get = sb.toString();
                        mManager = getSupportFragmentManager();
                        mTransaction = mManager.beginTransaction();
                        TourisNewFragment fragment = TourisNewFragment.newInstance(firstId, category_get, day_get, from_city_get, country_get, price_get, star_get, order_get, keyword,showMaxView);
                        mTransaction.replace(R.id.content, fragment).commit();
                        popupWindowUtils.dismiss();
                        break;
                    case R.id.popup_cancel:
                        popupWindowUtils.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Same request as searchDate but tagged RESET_SEARCH_DATE_CODE, so its response only refreshes
     * the lists and adapters and leaves the tabs and the fragment alone.
     */
    private void resetSearchDate(String region_get ,String country_get) {
        HashMap<String, String> parme = new HashMap<>();
        parme.put("region_get",region_get);
        parme.put("country_get",country_get);
        HttpLoader.get("https://api.tour-app.example/v1/product/filter_new", parme, FilterNewBean.class, RESET_SEARCH_DATE_CODE, this, true);
    }

    /**
     * Creates a new popup helper on each click, inflates layoutId as its content and passes
     * layout2 with that content to buildPopupWindow. Both fields are overwritten each time.
     */
    private void initPopupWindow(int layoutId) {
        popupWindowUtils = new PopupWindowUtils(ToutisNewActivity.this);
        mContentView = popupWindowUtils.getContentView(layoutId);
        popupWindowUtils.buildPopupWindow(layout2, mContentView);
    }

    /**
     * Category popup; unlike the others it has a select-all button that works through the
     * adapter's setCheckAll.
     */
    private void typeDate() {
        GridView mGridView = (GridView) mContentView.findViewById(R.id.popup_product);
        mGridView.setAdapter(prodactTypeAdapter);
        Log.e("getAdapter", "getAdapter: " + mGridView.getAdapter().getCount());


        prodactTypeAdapter.setCallBack(new ProdactTypeAdapter.HashMapCallBack() {
            @Override
            public void getHashMap(HashMap<Integer, String> hashMap) {
                typeHashMap = hashMap;
            }
        });
        //多选确定
        RadioGroup radioGroup = (RadioGroup) mContentView.findViewById(R.id.product_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.popup_sure:
                        StringBuilder sbType = new StringBuilder();
                        if (typeHashMap.size() != 0) {
                            for (Map.Entry<Integer, String> entry : typeHashMap.entrySet()) {
                                sbType.append(entry.getValue());
                                sbType.append(",");
                            }
                            sbType.deleteCharAt(sbType.length() - 1);
                        }
                        Log.e("sb", "==sbType=======: " + sbType.toString());
                        // category_get takes the joined categories; the rebuild keeps all other
                        // current filters.
                        category_get = sbType.toString();
                        mManager = getSupportFragmentManager();
                        mTransaction = mManager.beginTransaction();
                        TourisNewFragment fragment = TourisNewFragment.newInstance(firstId, category_get, day_get, from_city_get, country_get, price_get, star_get, order_get, keyword,showMaxView);
                        mTransaction.replace(R.id.content, fragment).commit();
                        // Select-all is switched off after Confirm, so this adapter does not stay
                        // in select-all mode for the next opening.
                        prodactTypeAdapter.setCheckAll(false);
                        popupWindowUtils.dismiss();
                        break;
                    case R.id.popup_all:
                        // Only marks every entry and redraws; category_get changes only on
                        // Confirm, using typeHashMap as the callback last set it.
                        prodactTypeAdapter.setCheckAll(true);
                        prodactTypeAdapter.notifyDataSetChanged();

                        break;
                    case R.id.popup_cancel:
                        popupWindowUtils.dismiss();
                        break;
                }
            }
        });

    }

    //EventBus 处理上下滑动动画事件
    @Subscribe
    public void EvenButMain(EvenAnimator evenAnimator) {
        int status = evenAnimator.getStatus();
        switch (status) {
            case UP:
                // Parity keeps the two animations alternating. With count 1, UP runs and count
                // becomes 2; a second UP is ignored until DOMN runs and count becomes 3, so
                // repeated events in one direction never replay an animation.
                if (count % 2 == 1) {
                    setUpAnimator();
                    count++;
                }
                break;
            case DOMN:
                if (count % 2 == 0) {
                    setDownAnimator();
                    count++;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the bus so no event reaches the finished activity, then empties the
        // filter files so the next visit starts with no stored choices.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        cleanPreferences();
        // Also empties the POS_CHECK files and ALL_BEAN; nothing in this class writes them, and
        // they are cleared along with the filter files.
        getSharedPreferences("POS_CHECK", Context.MODE_PRIVATE).edit().clear().commit();
        getSharedPreferences("POS_CHECK_CITY", Context.MODE_PRIVATE).edit().clear().commit();
        getSharedPreferences("POS_CHECK_TYPE", Context.MODE_PRIVATE).edit().clear().commit();
        getSharedPreferences("POS_CHECK_DAY", Context.MODE_PRIVATE).edit().clear().commit();
        getSharedPreferences("POS_CHECK_PRICE", Context.MODE_PRIVATE).edit().clear().commit();
        getSharedPreferences("POS_CHECK_SORT", Context.MODE_PRIVATE).edit().clear().commit();
        getSharedPreferences("POS_CHECK_STAR", Context.MODE_PRIVATE).edit().clear().commit();
        getSharedPreferences("ALL_BEAN", Context.MODE_PRIVATE).edit().clear().commit();

    }

    /**
     * 动画-UP
     */
    private void setUpAnimator() {
        // Moves layout1 and the tabs up by layout1's height over 200 ms while layout2 moves down a
        // quarter of it and back. With a height of 120 px, layout1 goes from 0 to -120 and layout2
        // from 0 to 30 and back to 0.
        float fromX = layout1.getHeight();
        ValueAnimator va = ValueAnimator.ofFloat(0, -fromX);
        ValueAnimator va2 = ValueAnimator.ofFloat(0, fromX / 4, 0);
        va.setDuration(200);
        va2.setDuration(200);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v1 = (float) animation.getAnimatedValue();
                layout1.setTranslationY(v1);
                mTabLayout.setTranslationY(v1);
            }
        });
        va2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                layout2.setTranslationY(v);
            }
        });
        va.start();
        va2.start();
    }

    /**
     * 动画-DOWN
     */
    private void setDownAnimator() {
        // Brings layout1 and the tabs back from -height to 0 in 200 ms and moves layout2 from 0
        // down to the full height in 300 ms. With 120 px, layout2 ends translated by 120.
        float fromX = layout1.getHeight();
        ValueAnimator va = ValueAnimator.ofFloat(-fromX, 0);
        ValueAnimator va2 = ValueAnimator.ofFloat(0, fromX);
        va.setDuration(200);
        va2.setDuration(300);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v2 = (float) animation.getAnimatedValue();
                layout1.setTranslationY(v2);
                mTabLayout.setTranslationY(v2);
            }
        });
        va2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                layout2.setTranslationY(v);
            }
        });
        va.start();
        va2.start();
    }

    //处理统计手机使用时长问题
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        // Both filter requests come back here, told apart by request code; responses with other
        // codes or of other types are ignored.
        if (requestCode == SEARCH_DATE_CODE && response instanceof FilterNewBean) {
            FilterNewBean search = (FilterNewBean) response;
            category_list = search.getData().getCategory_list();
            country_list = search.getData().getCountry_list();
            from_city_list = search.getData().getFrom_city_list();
            day_list = search.getData().getDay_list();
            price_list = search.getData().getPrice_list();
            star_list = search.getData().getStar_list();
            // The sort lists are appended to, not replaced; this branch answers the single
            // searchDate call in onCreate, so each list ends with five entries.
            orderList.add("综合排序");
            orderList.add("近期销量最高");
            orderList.add("产品评分最高");
            orderList.add("价格从高到低");
            orderList.add("价格从低到高");
            orderDate.add("");
            orderDate.add("traveler");
            orderDate.add("eval");
            orderDate.add("priceb");
            orderDate.add("pricea");
            region_list = search.getData().getRegion_list();
            // An empty region from the intent becomes the first region the server returns.
            // region_list must hold at least one entry or get(0) throws.
            if (TextUtils.isEmpty(firstId)) {
                firstId = region_list.get(0).getId();
            }
            // The adapters are built before the tabs and the first list, since every filter button
            // reads them.
            prodactTypeAdapter = new ProdactTypeAdapter(category_list, this);
            dayTravelAdapter = new DayTravelAdapter(day_list, this);
            starTravelAdapter = new StarTravelAdapter(star_list, this);
            fromCityAdapter = new FromCityAdapter(from_city_list, this);
            destinationTourisAdapter = new DestinationTourisAdapter(country_list, this);
            priceTravelAdapter = new PriceTravelAdapter(price_list, this);

            // The tabs come first so tabPostoin is filled when getResult looks up firstId to move
            // the indicator.
            initTabLayoutAndViewPager();
            getResult();
        }
        if (requestCode == RESET_SEARCH_DATE_CODE && response instanceof FilterNewBean) {
            FilterNewBean search = (FilterNewBean) response;
            // The list fields are overwritten even when null; the adapters below are rebuilt only
            // for non-null lists, so a missing list keeps its previous adapter.
            from_city_list = search.getData().getFrom_city_list();
            country_list = search.getData().getCountry_list();
            category_list = search.getData().getCategory_list();
            day_list = search.getData().getDay_list();
            price_list = search.getData().getPrice_list();
            star_list = search.getData().getStar_list();

            if (from_city_list != null) {
                fromCityAdapter = new FromCityAdapter(from_city_list, this);
            }
            if (country_list != null) {
                destinationTourisAdapter = new DestinationTourisAdapter(country_list, this);
            }
            if (category_list != null) {
                prodactTypeAdapter = new ProdactTypeAdapter(category_list, this);
            }
            if (day_list != null) {
                dayTravelAdapter = new DayTravelAdapter(day_list, this);
            }
            if (star_list != null) {
                starTravelAdapter = new StarTravelAdapter(star_list, this);
            }
            if (price_list != null) {
                priceTravelAdapter = new PriceTravelAdapter(price_list, this);
            }

        }

    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        // Only the first request reports a failure; a failed reload after a tab change is silent
        // and the previous adapters stay.
        if (requestCode == SEARCH_DATE_CODE) {
            Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void mainEvent(EventSearchBean searchBean) {
        // Replaces the list with the posted bean's filters, an empty region and an empty keyword.
        // The activity's filter fields are not updated, so the next popup Confirm rebuilds from
        // the fields without these values.
        Toast.makeText(mContext, "shoudao", Toast.LENGTH_SHORT).show();
        Log.e("searchBean", "searchBean.getFrom_city_get() " + searchBean.getFrom_city_get());
        mManager = getSupportFragmentManager();
        mTransaction = mManager.beginTransaction();
        TourisNewFragment fragment = TourisNewFragment.newInstance("", searchBean.getCategory_get(), searchBean.getDay_get(), searchBean.getFrom_city_get(),
                searchBean.getCountry_get(), searchBean.getPrice_get(), searchBean.getStar_get(), searchBean.getOrder_get(), "",showMaxView);
        mTransaction.replace(R.id.content, fragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for ACTIVITY_REQUEST_DOCE clear stored popup state, filter fields and maps
        // first, whatever the result code, and then apply the region or keyword that came back.
        if (requestCode == ACTIVITY_REQUEST_DOCE) {
            //清理所有偏好设置内容
            cleanPreferences();
            //清理所有参数
            cleanSearchDate();
            //清理hashMap
            cleanHashMap();
            if (resultCode == 9090) {
                String region = data.getStringExtra(REGION_TAG);
                String id = data.getStringExtra(ID_TAG);
                // Example: REGION "Region" with ID "r5" shows region "r5" with no country; REGION
                // "r2" with ID "c9" shows region "r2" narrowed to country "c9".
                if (!"Region".equals(region)) {
                    country_get = id;
                    firstId = region;
                } else {
                    firstId = id;
                }
                mManager = getSupportFragmentManager();
                mTransaction = mManager.beginTransaction();
                TourisNewFragment fragment = TourisNewFragment.newInstance(firstId, category_get, day_get, from_city_get, country_get, price_get, star_get, order_get,keyword,showMaxView);
                mTransaction.replace(R.id.content, fragment).commit();
                // setScrollPosition only moves the indicator and does not select the tab, so the
                // tab listener does not fire and the region just chosen is not reset.
                for( int i = 0;i<tabPostoin.size();i++){
                    if(firstId.equals(tabPostoin.get(i))){
                        mTabLayout.setScrollPosition(i, 0f, false);
                    }
                }
            }
            // A keyword result keeps the region in firstId; the other filters were cleared above.
            if (resultCode == 8080) {
                keyword = data.getStringExtra("SEARCH_TEXT");
                mManager = getSupportFragmentManager();
                mTransaction = mManager.beginTransaction();
                TourisNewFragment fragment = TourisNewFragment.newInstance(firstId, category_get, day_get, from_city_get, country_get, price_get, star_get, order_get, keyword,showMaxView);
                mTransaction.replace(R.id.content, fragment).commit();
            }
        }
        // Results of the search screen opened from touris_search; this branch clears nothing
        // before applying them.
        if (requestCode == 122) {
            if (resultCode == 233) {
                EventSearchBean searchBean = data.getParcelableExtra("searchBean");
                mManager = getSupportFragmentManager();
                mTransaction = mManager.beginTransaction();
                Log.e("searchBean", "requestCode11 " + searchBean.getCategory_get());
                Log.e("searchBean", "requestCode22 " + searchBean.getDay_get());
                Log.e("searchBean", "requestCode33 " + searchBean.getFrom_city_get());
                Log.e("searchBean", "requestCode44 " + searchBean.getCountry_get());
                Log.e("searchBean", "requestCode55 " + searchBean.getPrice_get());
                Log.e("searchBean", "requestCode66 " + searchBean.getStar_get());
                Log.e("searchBean", "requestCode77 " + searchBean.getOrder_get());
                // A filter-bean result sends an empty region and keyword; as in mainEvent, the
                // activity's fields are left unchanged.
                TourisNewFragment fragment = TourisNewFragment.newInstance("", searchBean.getCategory_get(), searchBean.getDay_get(), searchBean.getFrom_city_get(),
                        searchBean.getCountry_get(), searchBean.getPrice_get(), searchBean.getStar_get(), searchBean.getOrder_get(), "",showMaxView);
                mTransaction.replace(R.id.content, fragment).commit();
            }
            if (resultCode == 244) {
                String key_work = data.getStringExtra("KAY_WORK");
                mManager = getSupportFragmentManager();
                mTransaction = mManager.beginTransaction();
                // A keyword result replaces every filter with empty values, the region included.
                TourisNewFragment fragment = TourisNewFragment.newInstance("", "", "", "", "", "", "", "", key_work,showMaxView);
                mTransaction.replace(R.id.content, fragment).commit();
            }

        }
    }

    private void getResult(){
        // Shows the first list after the filter response, built from the fields init read from the
        // intent and from firstId as set there or in onGetResponseSuccess.
        mManager = getSupportFragmentManager();
        mTransaction = mManager.beginTransaction();
        if (TextUtils.isEmpty(result_id)) {
        }
        Log.e("EventSearchBean", "getResult: " + firstId);
        TourisNewFragment fragment = TourisNewFragment.newInstance(firstId, category_get, day_get, from_city_get, country_get, price_get, star_get, order_get, keyword,showMaxView);
        mTransaction.replace(R.id.content, fragment).commit();
        int childCount = mTabLayout.getChildCount();

        // Moves the indicator to the tab whose id equals firstId; true also updates the selected
        // text, unlike the false in onActivityResult. If no tab matches, the indicator stays where
        // it was.
        for( int i = 0;i<tabPostoin.size();i++){
            if(firstId.equals(tabPostoin.get(i))){
                mTabLayout.setScrollPosition(i, 0f, true);
            }
        }
    }


}
