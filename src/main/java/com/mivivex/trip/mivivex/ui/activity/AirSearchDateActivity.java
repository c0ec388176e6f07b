/*
 * Shows a pickable list of airports for a flight search and reports the one chosen. onCreate calls
 * init (database and list layout), then initAdapter (the sectioned adapter), then initDate and
 * initSearchDate. initDate parses the bundled airport JSON asset, sorts it by English name and
 * builds the letter sections and the side letter bar. It also adds a history header from SQLite
 * and, when the network reply arrives, a hot-airports header. initSearchDate filters live as the
 * user types, into a second list. Every pick path goes through insertDate, which stores the
 * "City&CODE" string in the airport table, posts it on EventBus with the incoming tag, and
 * finishes the activity.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.AirpostSectionAdapter;
import com.mivivex.trip.mivivex.adapter.BaseHeaderAdapter;
import com.mivivex.trip.mivivex.bean.AirportsListBean;
import com.mivivex.trip.mivivex.bean.AirpostEventbus;
import com.mivivex.trip.mivivex.bean.TabEntity;
import com.mivivex.trip.mivivex.bean.air_ticket.PinnedHeaderEntity;
import com.mivivex.trip.mivivex.utils.AirOpenHelper;
import com.mivivex.trip.mivivex.widget.CharSlideView;
import com.mivivex.trip.mivivex.widget.CircleTextView;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AirSearchDateActivity extends AutoLayoutActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout mCommonTabLayout;

    /**
     * Every airport parsed from the asset, sorted by English name once initDate has run; both the
     * sectioned list and the search filter read it.
     */
    private List<AirportsListBean> listDate = new ArrayList<>();
    private List<String> listCityName = new ArrayList<>();
    /**
     * Holds "历史", "热门", then each distinct first letter, and is handed to the side letter bar;
     * static, so it outlives the activity instance.
     */
    public static List<String> firstPinYinList = new ArrayList<>();

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private AirpostSectionAdapter mAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private AirOpenHelper mOpenHelper;
    private SQLiteDatabase mDatabase;
    private GridLayoutManager mLayoutManager;

    @BindView(R.id.char_view)
    CharSlideView mCharView;
    /**
     * Number of section header rows placed in data so far; starts at 1 for the header added before
     * the loop, and initDate uses it to compute where the next header goes.
     */
    private int time = 1;
    /**
     * Insertion-ordered, so letters come out in the sorted order of listDate without repeats.
     */
    private Set<String> firstPinYinSet = new LinkedHashSet<>();

    private List<Integer> posList = new ArrayList<>();
    private BaseHeaderAdapter<PinnedHeaderEntity<AirportsListBean>> baseHeaderAdapter;
    @BindView(R.id.circlerview)
    CircleTextView mCirclerView;
    @BindView(R.id.search_edit)
    AutoCompleteTextView mAutoCt;
    @BindView(R.id.recyclerview_search)
    RecyclerView mRecyclerviewSearch;

    /**
     * Saved "City&CODE" strings: rawQuery prepends each stored row, and insertDate appends the new
     * pick, whose list size then becomes the row's _id.
     */
    private List<String> recordList = new ArrayList<>();
    /**
     * Up to six distinct history strings in first-seen order, filled by rawQuery.
     */
    private LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
    /**
     * Tag from the starting intent, 100 when absent; passed back unchanged in the posted event.
     */
    private int air_tag;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_search_date);
        ButterKnife.bind(this);

        // Order matters: init opens mDatabase and sets mLayoutManager, and initAdapter must build
        // baseHeaderAdapter before initDate fills it and attaches header views.
        init();
        initAdapter();
        // readFromAssets returns null if the asset cannot be read; the text goes straight to the
        // JSON parser.
        String respone = readFromAssets("airport_city");
        initDate(respone);
        initSearchDate();
    }

    private void initAdapter() {
        // View type 1 rows are letter headers and type 2 rows are airports; the adapter starts
        // empty until initDate calls setNewData.
        baseHeaderAdapter = new BaseHeaderAdapter<PinnedHeaderEntity<AirportsListBean>>(null) {
            @Override
            protected void convert(BaseViewHolder helper, PinnedHeaderEntity<AirportsListBean> item) {
                switch (helper.getItemViewType()) {
                    case 1:
                        helper.setText(R.id.first_char, item.getPinnedHeaderName());
                        break;
                    case 2:
                        helper.setText(R.id.city_name, item.getData().getCity());
                        helper.setText(R.id.airport, item.getData().getAirport());
                        helper.setText(R.id.three_letter, item.getData().getThree_letter());
                    default:
                        break;
                }
            }

            @Override
            protected void addItemTypes() {
                addItemType(1, R.layout.city_section_header);
                addItemType(2, R.layout.city_item);
            }
        };
    }

    private void initSearchDate() {

        // Search results use a separate RecyclerView of plain airport rows that replaces the
        // sectioned list while the query is non-empty.
        final BaseQuickAdapter<AirportsListBean, BaseViewHolder> searchAdapter = new BaseQuickAdapter<AirportsListBean, BaseViewHolder>(R.layout.city_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, AirportsListBean item) {
                helper.setText(R.id.city_name, item.getCity());
                helper.setText(R.id.airport, item.getAirport());
                helper.setText(R.id.three_letter, item.getThree_letter());
            }
        };
        mRecyclerviewSearch.setLayoutManager(new GridLayoutManager(this, 1));
        // One match list reused for every edit: cleared first, then handed to the adapter by
        // reference.
        final List<AirportsListBean> ll = new ArrayList<>();
        // Shown as the empty view when a query matches nothing.
        final View notDataView = getLayoutInflater().inflate(R.layout.footerview, (ViewGroup) mRecyclerviewSearch.getParent(), false);
        mAutoCt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ll.clear();
                // A query matches when the city contains it as typed, the English name contains it
                // ignoring case, or the code contains it upper-cased; e.g. "pek" matches code
                // "PEK" and "bei" matches en_name "Beijing". Whitespace-only text counts as empty
                // and brings the sectioned list back.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mRecyclerviewSearch.setVisibility(View.VISIBLE);
                    for (int i = 0; i < listDate.size(); i++) {
                        if (listDate.get(i).getCity().contains(s.toString().trim())
                                || listDate.get(i).getEn_name().toLowerCase().contains(s.toString().trim().toLowerCase())
                                || listDate.get(i).getThree_letter().contains(s.toString().trim().toUpperCase())) {
                            mRecyclerView.setVisibility(View.GONE);
                            ll.add(listDate.get(i));
                            // Each call passes the same ll instance, so after the loop the adapter
                            // holds every match.
                            searchAdapter.setNewData(ll);
                        }
                    }
                    if (ll.size()== 0){
                        searchAdapter.setEmptyView(notDataView);
                    }
                    mRecyclerviewSearch.setAdapter(searchAdapter);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerviewSearch.setVisibility(View.GONE);
                }

            }
        });

        mRecyclerviewSearch.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                AirportsListBean bean = (AirportsListBean) adapter.getData().get(position);
                String city = bean.getCity();
                if (!TextUtils.isEmpty(city)) {
                    // City and code are joined with "&", the format the history header later
                    // splits on.
                    insertDate(city + "&" + bean.getThree_letter());
                }
            }
        });
    }


    /**
     * Records a pick and ends the screen: appends str to recordList, inserts it with _id equal to
     * the new list size (e.g. four loaded history rows plus this one gives _id 5), closes the
     * database, posts str with air_tag on EventBus, and finishes. An empty str does nothing.
     */
    public void insertDate(String str) {
        if (!TextUtils.isEmpty(str)) {
            recordList.add(str);
            ContentValues cValue = new ContentValues();
            cValue.put("name", str);
            cValue.put("_id", recordList.size());
            mDatabase.insert("airport", null, cValue);
            mDatabase.close();
            EventBus.getDefault().post(new AirpostEventbus(str, air_tag));
            finish();
        }
    }

    //读取asset文件夹中的数据
    private String readFromAssets(String fileName) {
        // Reads the whole asset as UTF-8, adding "\n" after each line, and returns null when
        // opening or reading throws; the stream is closed in every case.
        String result = null;
        InputStream is = null;
        try {
            is = getAssets().open(fileName);
            InputStreamReader inputReader = new InputStreamReader(is, "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuffer buffer = new StringBuffer("");

            while ((line = bufReader.readLine()) != null) {
                buffer.append(line);
                buffer.append("\n");
            }
            result = buffer.toString();
        } catch (Exception e) {
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

    private void initDate(String respone) {
        // Each element becomes an AirportsListBean whose firstPinYin is the first character of
        // en_name, so en_name must be non-empty. A JSONException stops parsing at that element and
        // keeps the airports read so far.
        try {
            JSONArray jsonArray = new JSONArray(respone);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AirportsListBean bean = new AirportsListBean();
                bean.setThree_letter(jsonObject.getString("three_letter"));
                bean.setEn_name(jsonObject.getString("en_name"));
                bean.setCity(jsonObject.getString("city"));
                bean.setAirport(jsonObject.getString("airport"));
                if (jsonObject.getString("en_name") != null) {
                    String firtName = jsonObject.getString("en_name").substring(0, 1);
                    bean.setFirstPinYin(firtName);
                }
                listDate.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 根据英文名排序源数据
        PinyinComparator pinyinComparator = new PinyinComparator();
        // String.compareTo orders by UTF-16 code values, so capitals sort before lower case.
        Collections.sort(listDate, pinyinComparator);

        // data gets a header, then each airport's row, plus a new header wherever the next first
        // letter differs. Trace for A, A, B: [H-A, A0], then [H-A, A0, A1]; time becomes 2 and the
        // header goes to 1+2=3, giving [H-A, A0, A1, H-B]; B then lands at 4. So i+time is always
        // the slot right after airport i.
        final List<PinnedHeaderEntity<AirportsListBean>> data = new ArrayList<>();
        // listDate.get(0) requires at least one parsed airport.
        data.add(0, new PinnedHeaderEntity<>(new AirportsListBean(), 1, listDate.get(0).getFirstPinYin()));
        for (int i = 0; i < listDate.size(); i++) {
            listCityName.add(listDate.get(i).getCity());
            String firstPinYin = listDate.get(i).getFirstPinYin();
            Log.e("onResponse", "firtName: " + firstPinYin + "three_letter:" + listDate.get(i).getCity());
            firstPinYinSet.add(firstPinYin);
            data.add(new PinnedHeaderEntity<>(listDate.get(i), 2, listDate.get(i).getFirstPinYin()));
            // The last airport is excluded so that i+1 stays in range.
            if (i != listDate.size() - 1 && !listDate.get(i).getFirstPinYin().equals(listDate.get(i + 1).getFirstPinYin())) {
                time++;
                data.add(i + time, new PinnedHeaderEntity<>(new AirportsListBean(), 1, listDate.get(i + 1).getFirstPinYin()));
            }
        }
        for (String str : firstPinYinSet) {
            firstPinYinList.add(str);
        }
        // Both labels are pushed to index 0 in turn, so "历史" ends up first and "热门" second, ahead
        // of the letters.
        firstPinYinList.add(0, "热门");
        firstPinYinList.add(0, "历史");
        mCharView.setDate(firstPinYinList);
        // While a side-bar label is touched (isDismiss true) the bubble shows it, and the list
        // jumps to the first data row whose pinned header name equals that label.
        mCharView.setListener(new CharSlideView.onTouchListener() {
            @Override
            public void showTextView(String textView, boolean isDismiss, int pos) {
                if (isDismiss) {
                    mCirclerView.setVisibility(View.VISIBLE);
                    mCirclerView.setText(textView);
                } else {
                    mCirclerView.setVisibility(View.GONE);
                }
                // Neither 历史 nor 热门 appears in data, since both live in header views. Either
                // choice leaves selectPosition at 0. A letter's row sits after the header views.
                int selectPosition = 0;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getPinnedHeaderName().equals(textView)) {
                        // Example: the first letter header is data index 0; with one header view
                        // attached it becomes adapter position 1.
                        selectPosition = i + baseHeaderAdapter.getHeaderLayoutCount();
                        break;
                    }
                }
                scrollPosition(selectPosition);
            }
        });

        baseHeaderAdapter.setNewData(data);
        // Pins rows of type 1, the letter header type registered in initAdapter.
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).enableDivider(false).create());
        mRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {

                // Header rows hold a freshly built AirportsListBean; only items with a non-empty
                // city reach insertDate.
                PinnedHeaderEntity<AirportsListBean> item = (PinnedHeaderEntity<AirportsListBean>) baseHeaderAdapter.getItem(position);
                if (!TextUtils.isEmpty(item.getData().getCity())) {
                    insertDate(item.getData().getCity() + "&" + item.getData().getThree_letter());
                }
            }
        });

        // Hot airports are fetched asynchronously and onError does nothing, so the hot header is
        // added only when a reply is received and parses.
        OkHttpUtils
                .get()
                .url("https://api.flights.example/api/airports/hot")
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 // Parsed like the asset data; a malformed reply throws
                                 // JSONException and no hot header is added.
                                 List<AirportsListBean> listBean = new ArrayList<>();
                                 try {
                                     JSONArray jsonArray = new JSONArray(response);
                                     for (int i = 0; i < jsonArray.length(); i++) {
                                         JSONObject jsonObject = jsonArray.getJSONObject(i);
                                         AirportsListBean bean = new AirportsListBean();
                                         bean.setThree_letter(jsonObject.getString("three_letter"));
                                         bean.setEn_name(jsonObject.getString("en_name"));
                                         bean.setCity(jsonObject.getString("city"));
                                         bean.setAirport(jsonObject.getString("airport"));
                                         if (jsonObject.getString("en_name") != null) {
                                             String firtName = jsonObject.getString("en_name").substring(0, 1);
                                             bean.setFirstPinYin(firtName);
                                         }
                                         listBean.add(bean);
                                     }

                                     // The hot header holds its own three-column grid, with a "热门"
                                     // title row first; each hot entry uses its city as its pinned
                                     // name.
                                     final View view = getLayoutInflater().inflate(R.layout.hearder2_recyclerview, (ViewGroup) mRecyclerView.getParent(), false);
                                     RecyclerView inRecyclerView = (RecyclerView) view.findViewById(R.id.test_clerview);

                                     final List<PinnedHeaderEntity<AirportsListBean>> hotList = new ArrayList<>();
                                     hotList.add(new PinnedHeaderEntity<>(new AirportsListBean(), 1, "热门"));

                                     for (int i = 0; i < listBean.size(); i++) {
                                         hotList.add(new PinnedHeaderEntity<>(listBean.get(i), 2, listBean.get(i).getCity()));
                                     }

                                     final BaseHeaderAdapter<PinnedHeaderEntity<AirportsListBean>> inAdapter =
                                             new BaseHeaderAdapter<PinnedHeaderEntity<AirportsListBean>>(hotList) {

                                                 @Override
                                                 protected void convert(BaseViewHolder helper, PinnedHeaderEntity<AirportsListBean> item) {
                                                     switch (helper.getItemViewType()) {
                                                         case 1:
                                                             helper.setText(R.id.first_char, item.getPinnedHeaderName());
                                                             break;
                                                         case 2:
                                                             helper.setText(R.id.hot_city, item.getData().getCity());

                                                         default:
                                                             break;
                                                     }
                                                 }

                                                 @Override
                                                 protected void addItemTypes() {
                                                     addItemType(1, R.layout.city_section_header2);
                                                     addItemType(2, R.layout.text_search);

                                                 }
                                             };
                                     inRecyclerView.setLayoutManager(new GridLayoutManager(AirSearchDateActivity.this, 3));
                                     inRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                                         @Override
                                         public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                             // Positions here index hotList; the title row carries
                                             // a bare bean and is skipped by the city check.
                                             PinnedHeaderEntity<AirportsListBean> item = (PinnedHeaderEntity<AirportsListBean>) inAdapter.getItem(position);
                                             if (!TextUtils.isEmpty(item.getData().getCity())) {
                                                 insertDate(item.getData().getCity() + "&" + item.getData().getThree_letter());
                                             }
                                         }
                                     });
                                     inRecyclerView.setAdapter(inAdapter);
                                     // Each header view shifts every adapter position in the main
                                     // list, which the letter lookup offsets through
                                     // getHeaderLayoutCount.
                                     baseHeaderAdapter.addHeaderView(view);
                                 } catch (JSONException e) {
                                     e.printStackTrace();
                                 }
                             }
                         }
                );

        //历史
        List<String> queryList = rawQuery();
        // The history header is laid out like the hot header, showing rawQuery's up to six
        // distinct "City&CODE" strings under a "历史" title row.
        View view = getLayoutInflater().inflate(R.layout.hearder2_recyclerview, (ViewGroup) mRecyclerView.getParent(), false);
        RecyclerView inRecyclerView = (RecyclerView) view.findViewById(R.id.test_clerview);
        final List<PinnedHeaderEntity<String>> historyList = new ArrayList<>();
        historyList.add(new PinnedHeaderEntity<String>("", 1, "历史"));
        for (int j = 0; j < queryList.size(); j++) {
            historyList.add(new PinnedHeaderEntity<>(queryList.get(j), 2, queryList.get(j)));
        }
        final BaseHeaderAdapter<PinnedHeaderEntity<String>> inAdapter =
                new BaseHeaderAdapter<PinnedHeaderEntity<String>>(historyList) {
                    @Override
                    protected void convert(BaseViewHolder helper, PinnedHeaderEntity<String> item) {
                        switch (helper.getItemViewType()) {
                            case 1:
                                helper.setText(R.id.first_char, item.getPinnedHeaderName());
                                break;
                            case 2:
                                // Only the city part before "&" is shown; a string without "&"
                                // leaves the cell text unset.
                                if (item.getData().contains("&")) {
                                    helper.setText(R.id.hot_city, item.getData().split("&")[0]);
                                }
                            default:
                                break;
                        }
                    }

                    @Override
                    protected void addItemTypes() {
                        addItemType(1, R.layout.city_section_header2);
                        addItemType(2, R.layout.text_search);
                    }
                };
        inRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        inRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PinnedHeaderEntity<String> item = (PinnedHeaderEntity<String>) inAdapter.getItem(position);
                if (!TextUtils.isEmpty(item.getData())) {
                    // The stored string is passed back as is, so picking from history inserts
                    // another row with the same name; rawQuery's set still shows it once.
                    insertDate(item.getData());
                }
            }
        });
        inRecyclerView.setAdapter(inAdapter);
        baseHeaderAdapter.addHeaderView(view);
        // Set after the history header is attached, so the first layout already includes it.
        mRecyclerView.setAdapter(baseHeaderAdapter);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void init() {
        // Read before anything else so insertDate can echo it back.
        air_tag = getIntent().getIntExtra("TAG", 100);
        // Cleared because the list is static and initDate only appends to it; without this,
        // reopening the screen would repeat every label.
        firstPinYinList.clear();
        mOpenHelper = new AirOpenHelper(AirSearchDateActivity.this);
        mDatabase = mOpenHelper.getWritableDatabase();
        mToolbar.setBackgroundColor(getResources().getColor(R.color.backgroundWither2));
        mToolbar.setNavigationIcon(R.drawable.jpfenhuix);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setElevation is the API 21 call that the RequiresApi annotations guard.
        mToolbar.setElevation(0f);
        mTabEntities.add(new TabEntity("国内城市", R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        mTabEntities.add(new TabEntity("国际城市", R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        mCommonTabLayout.setTabData(mTabEntities);
        // The two tabs are configured but their layout is hidden.
        mCommonTabLayout.setVisibility(View.GONE);
        // scrollPosition queries this manager, so mRecyclerView must keep it as its layout
        // manager.
        mLayoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Orders airports by en_name with String.compareTo: ordinal and case-sensitive, so "Zurich"
     * precedes "amsterdam". Equal names compare as 0, and Collections.sort keeps them in input
     * order.
     */
    public class PinyinComparator implements Comparator<AirportsListBean> {
        @Override
        public int compare(AirportsListBean first, AirportsListBean second) {
            return first.getEn_name().compareTo(second.getEn_name());
        }
    }

    /**
     * position is an adapter position, header views included, as the letter lookup returns it.
     */
    private void scrollPosition(int position) {
        // With rows 5 to 12 visible: a target of 3 or 5 is scrolled straight to the top; target 8
        // is child 3 of the visible rows, so the list scrolls by that child's top; target 20 calls
        // scrollToPositionWithOffset with 21.
        int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = mLayoutManager.findLastVisibleItemPosition();

        if (position <= firstPosition) {
            // 跳转位置在firstItem之前(滑出屏幕的情况)，直接滚动到该位置
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        } else if (position <= lastPosition) {
            // 跳转位置在firstItem之后，lastItem之间(显示在当前屏幕)，按该项的top偏移滚动
            Log.e("scrollPosition", "222: ");
            // The child index is relative to the first visible row. The list scrolls by that
            // child's current top.
            int top = mRecyclerView.getChildAt(position - firstPosition).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            // 跳转位置在lastItem之后，滚动到下一项
            Log.e("scrollPosition", "333: ");
            mLayoutManager.scrollToPositionWithOffset(position + 1, 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the database opened in init, if it was opened.
        super.onDestroy();
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    /**
     * The toolbar back button, insertDate and the system back key all end here, so each exit gets
     * the same animation.
     */
    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish, so this exit animation replaces the default closing
        // transition.
        overridePendingTransition(0, R.anim.push_from_botton);
    }


    /**
     * Reads every row of the airport table, taking column 0 as the id and column 1 as the name,
     * and prepends each name to recordList, reversing cursor order. It then keeps the first six
     * distinct names: stored [X, Y, X, Z] becomes [Z, X, Y, X], then [Z, X, Y]. It is called only
     * from initDate.
     */
    public List<String> rawQuery() {
        String sql = "select * from airport";
        //查询获得游标
        Cursor c = mDatabase.rawQuery(sql, null);
        //遍历游标，最新的记录放在最前
        while (c.moveToNext()) {
            int id = c.getInt(0);
            String name = c.getString(1);
            recordList.add(0, name);
            Log.e("mDatabase", "=id=" + id + "=name=" + name);
        }
        c.close();
        for (int i = 0; i < recordList.size(); i++) {
            // The check caps the set at six; repeated strings do not grow it, so scanning goes on
            // until six distinct ones are found.
            if (linkedHashSet.size() < 6) {
                linkedHashSet.add(recordList.get(i));
            }
        }
        List<String> list = new ArrayList<>();
        for (String str : linkedHashSet) {
            list.add(str);
        }
        return list;
    }
}
