/*
 * Builds a two-pane filter screen: the left list picks one of seven filter categories, and the
 * right grid shows that category's options, which initDate loads once from a remote search
 * endpoint. Each option adapter reports its current selection through a callback that joins the
 * selected values with commas and writes them into the "ALL_BEAN" SharedPreferences. Pressing
 * search reads those stored strings back into an EventSearchBean and hands it to
 * ToutisNewActivity, either as an activity result or by starting it, depending on the FLAG_CODE
 * extra. The keyword button returns the typed text instead. init runs after ButterKnife.bind
 * because every init step touches bound views.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.SearchDayAdapter;
import com.mivivex.trip.mivivex.adapter.SearchDestinationAdapter;
import com.mivivex.trip.mivivex.adapter.SearchFromCityAdapter;
import com.mivivex.trip.mivivex.adapter.SearchPriceAdapter;
import com.mivivex.trip.mivivex.adapter.SearchSortAdapter;
import com.mivivex.trip.mivivex.adapter.SearchStarAdapter;
import com.mivivex.trip.mivivex.adapter.SearchTypeAdapter;
import com.mivivex.trip.mivivex.bean.EventSearchBean;
import com.mivivex.trip.mivivex.bean.SearchTourisBean;
import com.mivivex.trip.mivivex.bean.air_ticket.PinnedHeaderEntity;
import com.mivivex.trip.mivivex.touris.ToutisNewActivity;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SearchTourisActivity extends AutoLayoutActivity {
  @BindView(R.id.right_recyclerview)
  RecyclerView rightRecyclerview;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.left_recyclerview)
  RecyclerView leftRecyclerview;
  @BindView(R.id.search)
  Button mSearch;
  /**
   * Kept as a field so the anonymous listeners and the network callback can reach the activity,
   * where a bare this would mean the inner class.
   */
  private Context mContext = this;
  private SearchDestinationAdapter mDestinationAdapter;

  /**
   * Created empty in init and filled only when search is pressed, from whatever the preferences
   * hold at that moment.
   */
  private EventSearchBean mEventBean;
  private SearchFromCityAdapter mFromCityAdapter;
  private SearchTypeAdapter mTypeAdapter;
  private SearchSortAdapter mSortAdapter;
  private SearchStarAdapter mStarAdapter;
  private SearchPriceAdapter mPriceAdapter;
  private SearchDayAdapter mDayAdapter;
  /**
   * The "ALL_BEAN" store is the only link between the adapter callbacks and onClick. Because
   * SharedPreferences are file-backed, a key that no callback has written during this visit still
   * holds the last committed value, and search sends that value.
   */
  private SharedPreferences pf_eventBean;
  /**
   * A flat list mixing region headers (item type 1) and the countries under them (item type 2),
   * built in onResponse in display order.
   */
  private List<PinnedHeaderEntity<SearchTourisBean.DataBean.RegionListBean.CountryListBean>> destination_data;
  private List<SearchTourisBean.DataBean.FromCityListBean> from_city_list;
  private List<SearchTourisBean.DataBean.CategoryListBean> category_list;
  private List<SearchTourisBean.DataBean.PriceListBean> price_list;
  private List<SearchTourisBean.DataBean.DayListBean> day_list;
  private SharedPreferences preferences;
  private List<SearchTourisBean.DataBean.OrderListBean> order_list;
  private List<SearchTourisBean.DataBean.StarListBean> star_list;

  @OnClick({R.id.search,R.id.key_search})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.search:
        // Each missing key reads as an empty string, so an unset filter reaches the bean as "".
        mEventBean.setCountry_get(pf_eventBean.getString("Country_get", ""));
        mEventBean.setOrder_get(pf_eventBean.getString("Order_get", ""));
        mEventBean.setStar_get(pf_eventBean.getString("Star_get", ""));
        mEventBean.setCategory_get(pf_eventBean.getString("Category_get", ""));
        mEventBean.setPrice_get(pf_eventBean.getString("Price_get", ""));
        mEventBean.setDay_get(pf_eventBean.getString("Day_get", ""));
        mEventBean.setFrom_city_get(pf_eventBean.getString("From_city_get", ""));
        // Region is always sent empty; only the joined country ids carry the destination choice.
        mEventBean.setRegion_get("");
        // For FLAG_CODE "123" the bean goes back to the caller with result code 233. For "321" a
        // new ToutisNewActivity is started instead. Any other flag value matches neither branch,
        // so the screen stays open.
        if (mFlag.equals("123")){
          Log.e("searchBean", "searchBean.getFrom_city_get()===onClick==== "+mEventBean.getFrom_city_get());
        intent = new Intent(mContext, ToutisNewActivity.class);
        intent.putExtra("searchBean", mEventBean);
        setResult(Integer.parseInt("233"), intent);
        finish();
        }
        if (mFlag.equals("321")){
          intent = new Intent(mContext, ToutisNewActivity.class);
          intent.putExtra("searchBean", mEventBean);
          startActivity(intent);
          finish();
        }
        break;
      case R.id.key_search:
        // The keyword path trims the typed text and returns it under "KAY_WORK" with result code
        // 244. No filter bean is attached, so the stored selections are not sent.
        intent = new Intent(mContext, ToutisNewActivity.class);
        intent.putExtra("KAY_WORK", searchEdit.getText().toString().trim());

        setResult(Integer.parseInt("244"), intent);
        finish();
        break;
    }
  }

  private static final String REGION_TAG = "REGION";
  private static final String KEY_WORD = "KEYWORD";
  private static final String ID_TAG = "ID";
  /**
   * Read from the launching intent's "FLAG_CODE" extra in onCreate, and compared only in onClick.
   */
  private String mFlag;
  private Intent intent;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_touris);
    ButterKnife.bind(this);
    mFlag = getIntent().getStringExtra("FLAG_CODE");
    Log.e("mFlag", "mFlag: "+mFlag );
    preferences = getSharedPreferences("POS_CHECK", MODE_PRIVATE);
    init();
  }
  @BindView(R.id.search_edit)
  AutoCompleteTextView searchEdit;
  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Order matters: the preferences and the bean exist before any callback can fire, and
   * initAdapter runs before initDate, because the response handler calls setNewData on every
   * adapter.
   */
  private void init() {
    pf_eventBean = getSharedPreferences("ALL_BEAN", MODE_PRIVATE);
    mEventBean = new EventSearchBean();
    initToolbar();
    initLeftRecyclerView();
    initAdapter();
    initDate();
  }

  /**
   * Fetches all filter options in one asynchronous GET. A failure only shows a toast and leaves
   * every list field null, so the left-pane clicks then do nothing.
   */
  private void initDate() {
    OkHttpUtils.get()
        .url("https://api.mivivex.com/v1/product/search_all")
        .build()
        .execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onResponse(String response, int id) {
            // The response is parsed with no null checks, so it must contain a data object with
            // every list present.
            SearchTourisBean gson_bean = new Gson().fromJson(response, SearchTourisBean.class);
            List<SearchTourisBean.DataBean.RegionListBean> region_list = gson_bean.getData().getRegion_list();
            // Example: a region A with countries X and Y becomes [A(type 1), X(type 2, group A),
            // Y(type 2, group A)]. A region whose country list is empty still adds its header.
            destination_data = new ArrayList<>();
            for (int i = 0; i < region_list.size(); i++) {
              SearchTourisBean.DataBean.RegionListBean.CountryListBean destinationData = new SearchTourisBean.DataBean.RegionListBean.CountryListBean();
              destinationData.setAttribute(region_list.get(i).getAttribute());
              destinationData.setId(region_list.get(i).getId());
              // The third argument is the group label. Headers and their children share it, which
              // ties each country to its pinned header.
              destination_data.add(new PinnedHeaderEntity<SearchTourisBean.DataBean.RegionListBean.CountryListBean>(destinationData,1, destinationData.getAttribute()));

              List<SearchTourisBean.DataBean.RegionListBean.CountryListBean> country_list = region_list.get(i).getCountry_list();
              String region = region_list.get(i).getId();
              if (country_list.size() != 0) {

                for (int i1 = 0; i1 < country_list.size(); i1++) {
                  SearchTourisBean.DataBean.RegionListBean.CountryListBean countryListBean=new SearchTourisBean.DataBean.RegionListBean.CountryListBean();

                  countryListBean.setId(country_list.get(i1).getId());
                  countryListBean.setAttribute(country_list.get(i1).getAttribute());
                  destinationData.setRegion_get(region);
                  // Children take the header's attribute as their group, not their own.
                  destination_data.add(new PinnedHeaderEntity<SearchTourisBean.DataBean.RegionListBean.CountryListBean>(countryListBean,2, destinationData.getAttribute()));
                }
              }
            }
            // Each list is kept in a field so that later left-pane clicks can reapply it without
            // another request.
            from_city_list = gson_bean.getData().getFrom_city_list();
            mFromCityAdapter.setNewData(from_city_list);
            category_list = gson_bean.getData().getCategory_list();
            mTypeAdapter.setNewData(category_list);
            day_list = gson_bean.getData().getDay_list();
            mDayAdapter.setNewData(day_list);
            price_list = gson_bean.getData().getPrice_list();
            mPriceAdapter.setNewData(price_list);
            order_list = gson_bean.getData().getOrder_list();
            mSortAdapter.setNewData(order_list);
            star_list = gson_bean.getData().getStar_list();
            mStarAdapter.setNewData(star_list);
            // The right pane starts on destinations, matching LeftAdapter's initial highlighted
            // row 0.
            rightRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
            mDestinationAdapter.setNewData(destination_data);
            // The 1 given to the builder is the same item type used for the region headers above,
            // so those rows are the ones pinned.
            rightRecyclerview. addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).enableDivider(false).create());
            rightRecyclerview.setAdapter(mDestinationAdapter);
          }
        });
  }

  /**
   * Adapters start with null data and receive their lists from onResponse. Each callback rewrites
   * one preference key whenever the selection changes.
   */
  public void initAdapter() {
    mDestinationAdapter = new SearchDestinationAdapter(null);
      mDestinationAdapter.setCallBack(new SearchDestinationAdapter.HashMapCallBack() {
          @Override
          public void setHashMap(HashMap<Integer, String> select_item) {
            // Values are joined in HashMap iteration order, not click order. Example: values "12"
            // and "40" give "12,40" after the trailing comma is removed. The size guard keeps
            // deleteCharAt(-1) from running on an empty builder, so clearing every choice stores
            // "", which removes that filter.
            StringBuilder sb = new StringBuilder();
            if (select_item.size()!=0){
              for(Map.Entry<Integer,String> entry:select_item.entrySet()){
                sb.append(entry.getValue()).append(",");
              }
              sb.deleteCharAt(sb.length()-1);
            }
            // commit writes synchronously, so the value is already stored if search is pressed
            // right after a tap.
            pf_eventBean.edit().putString("Country_get",sb.toString()).commit();
            Log.e("sb", "==country_get=======: "+sb.toString());
          }
      });
    mFromCityAdapter = new SearchFromCityAdapter(R.layout.search_body_item, null);
    //拿到点击的子条目的id
    mFromCityAdapter.setCallBack(new SearchFromCityAdapter.HashMapCallBack() {
      @Override
      public void setHashMap(HashMap<Integer, String> select_item) {
        StringBuilder sb = new StringBuilder();
        if (select_item.size()!=0){
          for(Map.Entry<Integer,String> entry:select_item.entrySet()){
            sb.append(entry.getValue()).append(",");
          }
          sb.deleteCharAt(sb.length()-1);
        }
        // Departure-city ids go to "From_city_get" with the same comma joining.
        pf_eventBean.edit().putString("From_city_get",sb.toString()).commit();
        Log.e("sb", "==出发城市=======: "+sb.toString());
      }
    });
    mTypeAdapter = new SearchTypeAdapter(R.layout.search_body_item, null);
    mTypeAdapter.setCallBack(new SearchTypeAdapter.HashMapCallBack() {
        @Override
        public void setHashMap(HashMap<Integer, String> select_item) {
          StringBuilder sb = new StringBuilder();
          if (select_item.size()!=0){
            for(Map.Entry<Integer,String> entry:select_item.entrySet()){
              sb.append(entry.getValue()).append(",");
            }
            sb.deleteCharAt(sb.length()-1);
          }
          // Category selections are stored under "Category_get".
          pf_eventBean.edit().putString("Category_get",sb.toString()).commit();
          Log.e("sb", "==类型=======: "+sb.toString());
        }
    });
    mDayAdapter = new SearchDayAdapter(R.layout.search_body_item, null);
    //拿到点击的子条目的id
    mDayAdapter.setCallBack(new SearchDayAdapter.HashMapCallBack() {
      @Override
      public void setHashMap(HashMap<Integer, String> select_item) {
        StringBuilder sb = new StringBuilder();
        if (select_item.size()!=0){
          for(Map.Entry<Integer,String> entry:select_item.entrySet()){
            sb.append(entry.getValue()).append(",");
          }
          sb.deleteCharAt(sb.length()-1);
        }
        // Day-range selections are stored under "Day_get".
        pf_eventBean.edit().putString("Day_get",sb.toString()).commit();
        Log.e("sb", "==天数=======: "+sb.toString());
      }
    });
    mPriceAdapter = new SearchPriceAdapter(R.layout.search_body_item, null);
    //拿到点击的子条目的id
    mPriceAdapter.setCallBack(new SearchPriceAdapter.HashMapCallBack() {
      @Override
      public void setHashMap(HashMap<Integer, String> select_item) {
        StringBuilder sb = new StringBuilder();
        if (select_item.size()!=0){
          for(Map.Entry<Integer,String> entry:select_item.entrySet()){
            sb.append(entry.getValue()).append(",");
          }
          sb.deleteCharAt(sb.length()-1);
        }
        // Price selections are stored under "Price_get".
        pf_eventBean.edit().putString("Price_get",sb.toString()).commit();
        Log.e("sb", "==价格=======: "+sb.toString());
      }
    });
    mSortAdapter = new SearchSortAdapter(R.layout.search_body_item, null);
    //拿到点击的子条目的id
    mSortAdapter.setCallBack(new SearchSortAdapter.HashMapCallBack() {
      // Sorting is a single choice: the adapter passes one string, which is stored as is without
      // joining.
      @Override
      public void setHashMap(String select_item) {
        Log.e("sb", "==排序=======: "+select_item.toString());
        pf_eventBean.edit().putString("Order_get",select_item.toString()).commit();
      }
    });
    mStarAdapter = new SearchStarAdapter(R.layout.search_body_item, null);
    //拿到点击的子条目的id
    mStarAdapter.setCallBack(new SearchStarAdapter.HashMapCallBack() {
      @Override
      public void setHashMap(HashMap<Integer, String> select_item) {
        StringBuilder sb = new StringBuilder();
        if (select_item.size()!=0){
          for(Map.Entry<Integer,String> entry:select_item.entrySet()){
            sb.append(entry.getValue()).append(",");
          }
          sb.deleteCharAt(sb.length()-1);

        }
        // Star selections are stored under "Star_get", using the same empty-map rule as the other
        // lists.
        pf_eventBean.edit().putString("Star_get",sb.toString()).commit();
        Log.e("sb", "==星级=======: "+sb.toString());
      }
    });
  }

  public void initToolbar() {
    mToolbar.setNavigationIcon(R.drawable.jpfenhuix);
    // Back navigation just finishes, so the caller receives no result and no bean.
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    mToolbar.setBackgroundColor(getResources().getColor(R.color.backgroundWither2));
    // View.setElevation exists only from API 21.
    mToolbar.setElevation(2f);
  }

  /**
   * The label order defines the positions 0–6 that the click switch below relies on; reordering
   * one requires reordering the other.
   */
  public void initLeftRecyclerView() {
    leftRecyclerview.setLayoutManager(new GridLayoutManager(this, 1));
    List<String> stringList = new ArrayList<>();
    stringList.add("目的地");
    stringList.add("出发城市");
    stringList.add("类型");
    stringList.add("天数");
    stringList.add("价格");
    stringList.add("排序");
    stringList.add("星级");
    final LeftAdapter leftAdapter = new LeftAdapter(R.layout.left_search_item, stringList);
    leftRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The highlight moves before the data checks, so a row still gets selected while its list
        // is loading.
        leftAdapter.setItemBackground(position);
        // the lists stay null until the search data has loaded
        switch (position) {
          case 0:
            if (destination_data != null && destination_data.size() != 0) {
              // Each visit swaps in a fresh layout manager, because the three-column and
              // one-column panes share one RecyclerView.
              rightRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
              mDestinationAdapter.setNewData(destination_data);
              rightRecyclerview. addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).enableDivider(false).create());
              rightRecyclerview.setAdapter(mDestinationAdapter);
            }
            break;
          case 1:
            if (from_city_list != null && from_city_list.size() != 0) {
              rightRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
              // Unlike the other cases, no setNewData call is made here; the adapter keeps the
              // list it received in onResponse.
              rightRecyclerview.setAdapter(mFromCityAdapter);
            }
            break;
          case 2:
            if (category_list != null && category_list.size() != 0) {
              rightRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
              mTypeAdapter.setNewData(category_list);
              rightRecyclerview.setAdapter(mTypeAdapter);
            }
            break;
          case 3:
            if (day_list != null && day_list.size() != 0) {
              rightRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
              mDayAdapter.setNewData(day_list);
              rightRecyclerview.setAdapter(mDayAdapter);
            }
            break;
          case 4:
            if (price_list != null && price_list.size() != 0) {
              // Price, sort and star options use a single column.
              rightRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
              mPriceAdapter.setNewData(price_list);
              rightRecyclerview.setAdapter(mPriceAdapter);
            }
            break;
          case 5:
            if (order_list != null && order_list.size() != 0) {
              rightRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
              mSortAdapter.setNewData(order_list);
              rightRecyclerview.setAdapter(mSortAdapter);
            }
            break;
          case 6:
            if (star_list != null && star_list.size() != 0) {
              rightRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
              mStarAdapter.setNewData(star_list);
              rightRecyclerview.setAdapter(mStarAdapter);
            }
            break;
        }
      }
    });
    leftRecyclerview.setAdapter(leftAdapter);
  }

  public interface HashMapCallBack {
    void setHashMap(HashMap<Integer, String> hashMap);
  }

  /**
   * Draws the left category list and highlights exactly one row, the one at pos.
   */
  class LeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0 so the first category is highlighted, matching the destination pane shown after
     * loading.
     */
    private int pos = 0;

    public LeftAdapter(int layoutResId, List<String> data) {
      super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
      helper.setText(R.id.type, item);
      // Rows are restyled on every bind, so recycled views never keep a stale highlight.
      if (helper.getAdapterPosition() == pos) {
        helper.getConvertView().setBackgroundColor(Color.WHITE);
        helper.setVisible(R.id.elevation, true);
        helper.setTextColor(R.id.type, Color.parseColor("#036ab5"));
      } else {
        helper.getConvertView().setBackgroundColor(getResources().getColor(R.color.backgroundWither2));
        helper.setVisible(R.id.elevation, false);
        helper.setTextColor(R.id.type, Color.parseColor("#304250"));
      }
    }

    public void setItemBackground(int pos) {
      this.pos = pos;
      // A full refresh rebinds every row, which clears the old highlight and draws the new one.
      notifyDataSetChanged();
    }
  }
}
