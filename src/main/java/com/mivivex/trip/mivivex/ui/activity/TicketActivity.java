/*
 * Shows a paged grid of ticket products that the user can narrow by product, destination, product
 * type and price order, then opens a product's details. Startup fetches the filter choices
 * (request 15) and the first page (request 13), and onGetResponseSuccess fills the filter lists
 * and appends list results to the adapter. Every filter handler, the search screen's results and
 * pull-down refresh follow the same pattern: set page to 1, empty the adapter and detailId, update
 * the shared filter fields, and call initDate. Pull-up only advances page, so results append. Each
 * filter popup is built on demand and dims the window until it is dismissed.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.DestinationAdapter;
import com.mivivex.trip.mivivex.adapter.OrderAdapter;
import com.mivivex.trip.mivivex.adapter.ProdactAdapterTwo;
import com.mivivex.trip.mivivex.adapter.SubListViewAdapter;
import com.mivivex.trip.mivivex.adapter.TicketAdapter;
import com.mivivex.trip.mivivex.adapter.TicketProductAdapter;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.TicketList;
import com.mivivex.trip.mivivex.bean.TicketSearch;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.utils.TitleColor;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TicketActivity extends AutoLayoutActivity implements HttpLoader.ResponseListener {
    private RelativeLayout ticketTitleTwo;
    private LinearLayout ticketTitle;
    private LinearLayout orderRecord;
    private Context mContext;
    private ImageView ticketBack, searchImage;
    private PullToRefreshGridView mRefresh;
    private GridView refreshableView, gridView;
    private PopupWindow popupWindow;
    private View popupView;
    private View line;
    private RelativeLayout productLayout, priceLayout, dayLayout, sortLayout;
    private ListView productView, productView2, chickView;
    private ImageView load_image;
    private AnimationDrawable anim;
    private TicketAdapter mTicketAdapter;
    /**
     * Page number sent to the list request. Filter changes and pull-down reset it to 1, and
     * pull-up increments it.
     */
    private int page = 1;

    /**
     * Parity counter for the header animation. getUpAnimator runs only when it is odd and
     * getDownAnimator only when it is even, and each increments it, so the two must alternate
     * starting with up.
     */
    private int time = 1;
    /**
     * Product names for the product popup, with the "all" entry at index 0 and the six product
     * values after it, so row p maps to id p + 9.
     */
    private List<String> productIdsBean = new ArrayList<>();
    /**
     * The same six product names without the "all" entry, so index i maps to id i + 10. This list
     * is sent to the search screen and checked by free-text search.
     */
    private List<String> productIdsBeanTwo = new ArrayList<>();
    /**
     * Country names for the destination popup, with an "all" entry at index 0, so country row r is
     * at index r - 1 in countryid, s and sName.
     */
    private List<String> country = new ArrayList<>();
    /**
     * Country names without the "all" entry, in the same order as countryid, so index i in one
     * gives the id at index i in the other.
     */
    private List<String> country2 = new ArrayList<>();
    private List<String> countryid = new ArrayList<>();
    /**
     * Flat lists of every city across all countries, in parallel, used by the search screen and
     * free-text lookup. They are not the same as the per-country arrays s and sName.
     */
    private List<String> cityName = new ArrayList<>();
    private List<String> cityId = new ArrayList<>();
    private List<String> sort = new ArrayList<>();
    /**
     * Type names at indexes 0 to 16, built from value10 through value26, so index i maps to type
     * id i + 10.
     */
    private List<String> type = new ArrayList<>();
    private List<String> typeIds = new ArrayList<>();
    private int pos = 1;
    private TextView dateView;
    /**
     * Item ids in the same order as the adapter's items, so a grid position can look up its id.
     * Each handler that empties the adapter also clears this list, which keeps the two aligned.
     */
    private List<String> detailId = new ArrayList<>();
    /**
     * Jagged arrays indexed by country (without the "all" entry) and then by city: s holds city
     * ids and sName holds city names.
     */
    private String[][] s;
    private String[][] sName;
    private int refreshTime = 1;
    /**
     * The country row chosen in the destination popup. It is kept because the inner city click
     * listener's own position parameter shadows the outer one.
     */
    private int selectedPosition;
    private DestinationAdapter d;
    private String posId;
    private String editText;
    /**
     * The five filter values currently applied. Each request sends all five, so a change to one
     * keeps the others unless the handler resets them.
     */
    private String city_Id;
    private String order;
    private String typeid;
    private String productId;
    private String countryidd;
    private SharedPreferences.Editor editProduct, editCountryid, editOrder;
    private SharedPreferences sp, spProduct, spCountryid, spOrder;
    /**
     * Selections reported by the type grid's adapter callback. It is a field, so a map reported in
     * an earlier popup stays in use until the callback fires again.
     */
    private HashMap<Integer, String> mHashMap;
    private RadioGroup radioGroup;

    /**
     * Setup order matters: the preferences editors and views must exist before anything touches
     * them. initRefresh creates mTicketAdapter, which every filter listener registered after it
     * clears. The loading animation and the 0.8 window dim stay on until a list response or a list
     * error restores them.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);
        TitleColor.setColor(TicketActivity.this, Color.argb(255,3,106,181));
        initSharedPreferences();
        intiView();
        load_image.setVisibility(View.VISIBLE);
        anim = (AnimationDrawable) load_image.getBackground();
        backgroundAlpha(0.8f);
        anim.setOneShot(false);
        anim.start();
        initDate(page, "", "", "", "", "");
        initSearch();
        initRefresh();
        initPopupWindow();
        initPopupWindowTwo();
        initPopupWindowThree();
        initPopupWindowfour();
        intoActivity();


    }

    /**
     * Three preference files each store the row last picked in one popup under the key "position".
     * onDestroy clears all three.
     */
    private void initSharedPreferences() {
        spProduct = getSharedPreferences("ticket_product", MODE_PRIVATE);
        editProduct = spProduct.edit();
        spCountryid = getSharedPreferences("spCountryid", MODE_PRIVATE);
        editCountryid = spCountryid.edit();
        spOrder = getSharedPreferences("order", MODE_PRIVATE);
        editOrder = spOrder.edit();

    }

    /**
     * Hands the search screen the filter lists as they stand when the icon is tapped, and uses
     * request code 111. The indexes it returns in onActivityResult point back into these same
     * lists.
     */
    private void intoActivity() {
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TicketActivity.this, TicketSearchActivity.class);
                intent.putStringArrayListExtra("country2", (ArrayList<String>) country2);
                intent.putStringArrayListExtra("cityname", (ArrayList<String>) cityName);
                intent.putStringArrayListExtra("cityid", (ArrayList<String>) cityId);
                intent.putStringArrayListExtra("product_type", (ArrayList<String>) type);
                intent.putStringArrayListExtra("type", (ArrayList<String>) productIdsBeanTwo);
                startActivityForResult(intent, 111);
            }
        });
    }

    /**
     * Type filter: each tap builds a new popup that shows the type names in a grid. A radio group
     * then clears the type filter, cancels, or applies the checked types.
     */
    private void initPopupWindowThree() {
        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupView = LayoutInflater.from(TicketActivity.this).inflate(R.layout.popup_product, null);
                popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setContentView(popupView);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                backgroundAlpha(0.8f);
                popupWindow.setOnDismissListener(new PoponDismissListener());
                popupWindow.showAsDropDown(ticketTitle);
                gridView = (GridView) popupView.findViewById(R.id.popup_product);
                ProdactAdapterTwo prodact = new ProdactAdapterTwo(type, TicketActivity.this);
                gridView.setAdapter(prodact);

                // The adapter reports its checked entries through this callback, and "sure" reads
                // the last map it sent.
                prodact.setCallBack(new ProdactAdapterTwo.HashMapCallBack() {
                    @Override
                    public void getHashMap(HashMap<Integer, String> hashMap) {
                        mHashMap = hashMap;
                    }
                });
                radioGroup = (RadioGroup) popupView.findViewById(R.id.product_group);
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            // "All" drops only the type filter. Country, city, product and order
                            // still apply.
                            case R.id.popup_all:
                                detailId.clear();
                                typeid = null;
                                page = 1;
                                mTicketAdapter.cleanDate();
                                initDate(page, countryidd, city_Id, productId, typeid, order);
                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
                                break;
                            case R.id.popup_cancel:
                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
                                break;
                            // The request is issued even when nothing is checked. In that case sb
                            // stays empty and typeid is sent as an empty string rather than null.
                            case R.id.popup_sure:
                                detailId.clear();
                                StringBuilder sb = new StringBuilder();
                                if (mHashMap == null && popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
                                // Each key is offset by 10 and joined with commas. Keys {0, 3}
                                // give "10,13", in the map's iteration order. The trailing comma
                                // is deleted only when at least one entry was appended, so an
                                // empty builder is never trimmed.
                                if (mHashMap != null && mHashMap.size() != 0) {
                                    for (Map.Entry<Integer, String> entry : mHashMap.entrySet()) {
                                        sb.append(entry.getKey() + 10);
                                        sb.append(",");
                                    }
                                    sb.deleteCharAt(sb.length() - 1);
                                }
                                Log.e("sb", "sb.tostring: " + sb.toString());
                                typeid = sb.toString();
                                page = 1;
                                mTicketAdapter.cleanDate();
                                initDate(page, countryidd, city_Id, productId, typeid, order);
                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
                                break;
                        }

                    }
                });

            }
        });

    }

    /**
     * Price order filter: it reuses the shared list popup with the three labels added in
     * initSearch. Row 0 sends an empty order, row 1 sends "priceb" and row 2 sends "pricea". The
     * page reset and adapter clear happen before the switch, so every row reloads from page 1.
     */
    private void initPopupWindowfour() {
        priceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initChick();
                OrderAdapter d = new OrderAdapter(TicketActivity.this, sort);    //价格排序
                productView.setAdapter(d);
                productView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        page = 1;
                        mTicketAdapter.cleanDate();
                        switch (position) {
                            case 0:
                                detailId.clear();
                                // The chosen row is saved to the "order" preferences before the
                                // request is issued.
                                editOrder.putInt("position", position);
                                editOrder.commit();
                                order = "";
                                break;
                            case 1:
                                detailId.clear();
                                editOrder.putInt("position", position);
                                editOrder.commit();
                                order = "priceb";
                                break;
                            case 2:
                                detailId.clear();
                                editOrder.putInt("position", position);
                                editOrder.commit();
                                order = "pricea";
                                break;
                        }
                        initDate(page, countryidd, city_Id, productId, typeid, order);
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * Destination filter with two levels: the country list first, then the cities of the chosen
     * country in a second list inside the same popup.
     */
    private void initPopupWindowTwo() {
        dayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initChick();
                d = new DestinationAdapter(TicketActivity.this, country);
                productView.setAdapter(d);
                productView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Row 0 is the "all" entry. It clears both country and city and reloads at
                        // once, without showing a city list.
                        if (position == 0) {
                            page = 1;
                            mTicketAdapter.cleanDate();
                            detailId.clear();
                            editCountryid.putInt("position", position);
                            editCountryid.commit();
                            countryidd = null;
                            city_Id = null;
                            initDate(page, countryidd, city_Id, productId, typeid, order);
                            if (popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        } else {
                            selectedPosition = position;
                            // Swaps the country list for the city list in place. sName[position -
                            // 1] is used because country has the extra "all" row, so country row 2
                            // shows the cities at sName[1].
                            SubListViewAdapter subAdapter = new SubListViewAdapter(TicketActivity.this, sName, position - 1);
                            chickView.setAdapter(subAdapter);
                            productView.setVisibility(View.GONE);
                            chickView.setVisibility(View.VISIBLE);

                            chickView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    // Picking a city applies both its country and the city. With
                                    // country row 2 and city row 0, countryidd becomes
                                    // countryid.get(1) and city_Id becomes s[1][0].
                                    page = 1;
                                    mTicketAdapter.cleanDate();
                                    detailId.clear();
                                    editCountryid.putInt("position", selectedPosition);
                                    editCountryid.commit();
                                    countryidd = countryid.get(selectedPosition - 1);
                                    city_Id = s[selectedPosition - 1][position];
                                    initDate(page, countryidd, city_Id, productId, typeid, order);
                                    if (popupWindow.isShowing()) {
                                        popupWindow.dismiss();
                                    }

                                }
                            });

                        }

                    }
                });

            }
        });
    }

    /**
     * The sort labels are added locally before the filter request is made. The request's response
     * fills the remaining filter lists under request code 15.
     */
    private void initSearch() {
        sort.add("综合排序");
        sort.add("价格从高到低");
        sort.add("价格从低到高");
        HttpLoader.post("https://api.tours.example/v1/ticket/filter", null, TicketSearch.class, 15, TicketActivity.this);
    }

    // 点击产品 PopupWindow
    private void initPopupWindow() {
        // Product filter: row 0 ("all") clears productId. Any other row p sends p + 9, so row 1
        // becomes "10", which matches the p.getValue10() name placed at that row.
        productLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initChick();
                TicketProductAdapter t = new TicketProductAdapter(TicketActivity.this, productIdsBean);
                productView.setAdapter(t);
                productView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        page = 1;
                        mTicketAdapter.cleanDate();
                        if (position == 0) {
                            detailId.clear();
                            editProduct.putInt("position", position);
                            editProduct.commit();
                            productId = null;
                            initDate(page, countryidd, city_Id, productId, typeid, order);
                        } else {
                            detailId.clear();
                            editProduct.putInt("position", position);
                            editProduct.commit();
                            productId = "" + (position + 9);
                            initDate(page, countryidd, city_Id, productId, typeid, order);
                        }
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });

            }
        });
    }

    /**
     * Shared builder for the list popups. It inflates a fresh layout and a new PopupWindow on each
     * call and replaces the popupView, popupWindow, productView and chickView fields. Listeners
     * therefore dismiss the most recently opened popup. The toast on a null view does not stop the
     * rest of the method.
     */
    private void initChick() {
        popupView = LayoutInflater.from(this).inflate(R.layout.ticket_product, null);
        if (popupView == null) {
            Toast.makeText(TicketActivity.this, "请稍等···", Toast.LENGTH_SHORT).show();
        }
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        backgroundAlpha(0.8f);
        popupWindow.setOnDismissListener(new PoponDismissListener());
        popupWindow.showAsDropDown(ticketTitle);
        productView = (ListView) popupView.findViewById(R.id.ticket_listview);
        chickView = (ListView) popupView.findViewById(R.id.ticket_chick_view);

    }

    /**
     * Pull-down reloads page 1 from scratch with the current filters. Pull-up requests the next
     * page without clearing, so its results append below the existing ones.
     */
    private void initRefresh() {
        mRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                page = 1;
                mTicketAdapter.cleanDate();
                detailId.clear();
                initDate(page, countryidd, city_Id, productId, typeid, order);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                page++;
                initDate(page, countryidd, city_Id, productId, typeid, order);
            }
        });

        // Sends the tapped item's bean and its id from detailId. This relies on detailId and the
        // adapter having been filled in the same order by the success handler.
        mRefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("Click:", "id===" + position);
                Log.e("Click:", "id" + detailId.get(position));
                TicketList.DataBean.ListBean ticketBean = mTicketAdapter.getItem(position);
                Intent intent = new Intent(TicketActivity.this, TicketDetailsActivity.class);
                intent.putExtra("ticketBean", ticketBean);
                intent.putExtra("detailId", detailId.get(position));
                startActivity(intent);
            }
        });


        refreshableView = mRefresh.getRefreshableView();
        // A mostly vertical swipe longer than 50 pixels toggles the header. Returning false leaves
        // the event for the grid, so the swipe still scrolls it.
        refreshableView.setOnTouchListener(new View.OnTouchListener() {
            private float startX, startY, offsetX, offsetY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        offsetX = event.getX() - startX;
                        offsetY = event.getY() - startY;
                        if (Math.abs(offsetX) < Math.abs(offsetY)) {
                            // A negative offsetY means the finger moved up. For example, starting
                            // at y = 400 and ending at y = 300 gives -100: the main title is
                            // shown, the up animation runs, and the back arrow is hidden.
                            if (offsetY < -50) {
                                ticketTitle.setVisibility(View.VISIBLE);
                                getUpAnimator();
                                ticketBack.setVisibility(View.GONE);
                            } else if (offsetY > 50) {
                                getDownAnimator();
                                ticketBack.setVisibility(View.VISIBLE);
                            }
                        }

                        break;
                    }
                }
                return false;
            }
        });

        // Created here rather than in onCreate, so any code that clears or fills the adapter must
        // run after initRefresh.
        mTicketAdapter = new TicketAdapter(this);
        mRefresh.setAdapter(mTicketAdapter);
    }

    /**
     * Slides ticketTitleTwo up by its own height over 500 ms while ticketTitle slides down from
     * that offset to 0 over 300 ms. The height is read at call time, so the header must already be
     * laid out.
     */
    private void getUpAnimator() {
        float fromX = ticketTitleTwo.getHeight();

        ValueAnimator va = ValueAnimator.ofFloat(0, -fromX);
        ValueAnimator va2 = ValueAnimator.ofFloat(-fromX, 0);
        va.setDuration(500);
        va2.setDuration(300);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (Float) animation.getAnimatedValue();
                ticketTitleTwo.setTranslationY(v);
                Log.e("aa", "v:" + v);
            }
        });
        va2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (Float) animation.getAnimatedValue();
                ticketTitle.setTranslationY(v);
                Log.e("aa", "v:" + v);
            }
        });
        // With time = 1 this runs and sets time to 2. A second upward swipe then does nothing
        // until a downward swipe has run getDownAnimator.
        if (time % 2 != 0) {
            va.start();
            va2.start();
            time++;
        }


    }

    /**
     * Reverses getUpAnimator: ticketTitleTwo returns from minus its height to 0 while ticketTitle
     * moves up by the same height, both over 500 ms.
     */
    private void getDownAnimator() {
        float fromX = ticketTitleTwo.getHeight();
        ValueAnimator va = ValueAnimator.ofFloat(-fromX, 0);
        ValueAnimator va2 = ValueAnimator.ofFloat(0, -fromX);
        va.setDuration(500);
        va2.setDuration(500);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (Float) animation.getAnimatedValue();
                ticketTitleTwo.setTranslationY(v);
            }
        });
        va2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (Float) animation.getAnimatedValue();
                ticketTitle.setTranslationY(v);
            }
        });
        if (time % 2 == 0) {
            va.start();
            va2.start();
            time++;
        }

    }

    /**
     * Builds the list request with a fixed page size of 8 and all five filters. Keys whose filter
     * is unset are still added, with a null or empty value. Responses arrive at
     * onGetResponseSuccess or onGetResponseError under request code 13.
     */
    private void initDate(int page, String country, String city, String product, String type, String order) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("page", page + "");
        parmas.put("page_size", 8 + "");
        parmas.put("country_ids", country);
        parmas.put("city_ids", city);
        parmas.put("product_ids", product);
        parmas.put("type_ids", type);
        parmas.put("order", order);
        for (Map.Entry<String, String> entry : parmas.entrySet()) {
            String key = entry.getKey();
            Log.e("adreess", "adreess: " + entry.getKey() + "--->" + entry.getValue());
        }

        HttpLoader.get("https://api.tours.example/v1/ticket/index", parmas, TicketList.class, 13, TicketActivity.this, true);
    }

    /**
     * Binds the views and makes the back arrow close the screen.
     */
    private void intiView() {
        mRefresh = (PullToRefreshGridView) findViewById(R.id.titlt_refresh);
        ticketTitle = (LinearLayout) findViewById(R.id.ticket_title);
        orderRecord = (LinearLayout) findViewById(R.id.order_record);
        ticketTitleTwo = (RelativeLayout) findViewById(R.id.ticket_title2);

        productLayout = (RelativeLayout) findViewById(R.id.ticket_product);
        dayLayout = (RelativeLayout) findViewById(R.id.ticket_day);

        sortLayout = (RelativeLayout) findViewById(R.id.ticket_sort);
        priceLayout = (RelativeLayout) findViewById(R.id.ticket_price);

        line = (View) findViewById(R.id.ticket_line);
        searchImage = (ImageView) findViewById(R.id.ticket_search);
        ticketBack = (ImageView) findViewById(R.id.ticket_back);

        load_image = (ImageView) findViewById(R.id.load_image_ticket);
        dateView = (TextView) findViewById(R.id.date_view);

        ticketBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        // A list response hides the empty-record view and the date view, stops the loading
        // animation and restores the window alpha, whether or not it carries data.
        if (requestCode == 13 && response instanceof TicketList) {
            orderRecord.setVisibility(View.GONE);
            dateView.setVisibility(View.GONE);
            anim.stop();
            load_image.setVisibility(View.GONE);
            backgroundAlpha(1.0f);
            TicketList ticketList = (TicketList) response;
            // Ids are appended to detailId before the same list is handed to the adapter. This
            // keeps a grid position and its id at the same index across pages.
            if (!(ticketList.getData() == null)) {
                List<TicketList.DataBean.ListBean> list = ticketList.getData().getList();
                for (int i = 0; i < list.size(); i++) {
                    Log.e("getId", "Success:--> " + list.get(i).getId());
                    detailId.add(list.get(i).getId());
                }
                Log.e("getId", "==============================================");
                mTicketAdapter.setDate(list);
                mTicketAdapter.notifyDataSetChanged();
                list.clear();
                mRefresh.onRefreshComplete();
            } else {
                // Null data after items are already shown means the last page has been passed, so
                // a "no more data" toast appears. With an empty grid the empty-record view is
                // shown instead.
                if (!(mTicketAdapter.getCount() == 0)) {
                    Toast.makeText(TicketActivity.this, "当前没有更多数据", Toast.LENGTH_SHORT).show();
                } else {
                    orderRecord.setVisibility(View.VISIBLE);
                }

                mRefresh.onRefreshComplete();
            }
        }

        // The filter lists are only ever appended to. They are built once from the request made in
        // onCreate, so each filter list keeps a fixed order that the +9 and +10 offsets rely on.
        if (requestCode == 15 && response instanceof TicketSearch) {
            TicketSearch ticketSearch = (TicketSearch) response;
            Log.e("ticketSearch", "onGetResponseSuccess: " + ticketSearch.toString());
            TicketSearch.DataBean data = ticketSearch.getData();
            TicketSearch.DataBean.TypeIdsBean type_ids = data.getType_ids();
            // Type names go in the order value10 to value26. Index 0 holds id 10 and index 16
            // holds id 26.
            type.add(type_ids.getValue10());
            type.add(type_ids.getValue11());
            type.add(type_ids.getValue12());
            type.add(type_ids.getValue13());
            type.add(type_ids.getValue14());
            type.add(type_ids.getValue15());
            type.add(type_ids.getValue16());
            type.add(type_ids.getValue17());
            type.add(type_ids.getValue18());
            type.add(type_ids.getValue19());
            type.add(type_ids.getValue20());
            type.add(type_ids.getValue21());
            type.add(type_ids.getValue22());
            type.add(type_ids.getValue23());
            type.add(type_ids.getValue24());
            type.add(type_ids.getValue25());
            type.add(type_ids.getValue26());

            TicketSearch.DataBean.ProductIdsBean p = data.getProduct_ids();
            // The popup list gets an "all" row at index 0 and the search list does not, which is
            // why the popup uses +9 and the search result uses +10.
            productIdsBean.add("全部");
            productIdsBean.add(p.getValue10());
            productIdsBean.add(p.getValue11());
            productIdsBean.add(p.getValue12());
            productIdsBean.add(p.getValue13());
            productIdsBean.add(p.getValue14());
            productIdsBean.add(p.getValue15());

            productIdsBeanTwo.add(p.getValue10());
            productIdsBeanTwo.add(p.getValue11());
            productIdsBeanTwo.add(p.getValue12());
            productIdsBeanTwo.add(p.getValue13());
            productIdsBeanTwo.add(p.getValue14());
            productIdsBeanTwo.add(p.getValue15());
            if (!(data == null)) {
                List<TicketSearch.DataBean.HasSightCountryAndCityBean> CAndCity = data.getHasSightCountryAndCity();
                // For each country, one row of city ids and one row of city names are filled in s
                // and sName. At the same time, every city is also appended to the flat cityName
                // and cityId lists.
                s = new String[CAndCity.size()][];
                sName = new String[CAndCity.size()][];
                country.add("全部");
                for (int i = 0; i < CAndCity.size(); i++) {
                    Log.e("CAndCity", "onGetResponseSuccess: " + CAndCity.get(i).getCountry_cn() + "id-->" + CAndCity.get(i).getCountry_id());
                    country.add(CAndCity.get(i).getCountry_cn());
                    country2.add(CAndCity.get(i).getCountry_cn());
                    countryid.add(CAndCity.get(i).getCountry_id());
                    List<TicketSearch.DataBean.HasSightCountryAndCityBean.CitylistBean> citylist = CAndCity.get(i).getCitylist();
                    s[i] = new String[citylist.size()];
                    sName[i] = new String[citylist.size()];
                    for (int i1 = 0; i1 < citylist.size(); i1++) {
                        s[i][i1] = citylist.get(i1).getCity_id();
                        sName[i][i1] = citylist.get(i1).getCity_cn();
                        cityName.add(citylist.get(i1).getCity_cn());
                        cityId.add(citylist.get(i1).getCity_id());
                        Log.e("citylist", "name " + citylist.get(i1).getCity_cn() + "--id" + citylist.get(i1).getCity_id());
                    }
                }
            }
        }
    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        // Only list errors end the loading state. A failed filter request leaves the filter lists
        // empty, so their popups show nothing.
        if (requestCode == 13) {
            anim.stop();
            load_image.setVisibility(View.GONE);
            backgroundAlpha(1.0f);
            mRefresh.onRefreshComplete();
        }
    }

    // 销毁时清空 sp
    @Override
    protected void onDestroy() {
        // Clears the "checkbox" preferences and the three popup-position files, so the stored
        // picks do not carry over to the next visit.
        sp = getSharedPreferences("checkbox", MODE_PRIVATE);
        sp.edit().clear().commit();

        editProduct.clear().commit();
        editCountryid.clear().commit();
        editOrder.clear().commit();
        super.onDestroy();
    }

    // 设置窗口背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window. Values of 0.8 while a popup or load is
        // active and 1.0 afterwards are the only ones used here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    // PopupWindow 关闭时恢复背景
    class PoponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Runs for every dismissal, whether by an outside tap or a dismiss() call in a
            // handler, so the window never stays dimmed after a popup closes.
            backgroundAlpha(1.0f);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            // A result that picks a filter applies only that one and resets the others. It
            // empties the grid and detailId together and reloads from page 1. Leaving by the back
            // arrow, or a search that matches nothing, keeps both as they are.
            // 搜索页回调 选择国家后
            if (resultCode == 999) {
                // The extra is an index into countryid, which is ordered like the country2 list
                // passed to the search screen. A value of "2" selects countryid.get(2).
                page = 1;
                productId = null;
                typeid = null;
                order = null;
                city_Id = null;
                posId = data.getStringExtra("countryid");
                Log.e("pos1", "onActivityResult: " + posId);
                int i = Integer.parseInt(posId);
                countryidd = countryid.get(i);
                mTicketAdapter.cleanDate();
                detailId.clear();
                initDate(page, countryidd, city_Id, productId, typeid, order);
            }

            // 搜索页回调 选择城市后
            if (resultCode == 888) {
                // The extra indexes the flat cityId list sent as "cityid", not the per-country s
                // arrays.
                page = 1;
                mTicketAdapter.cleanDate();
                detailId.clear();
                productId = null;
                typeid = null;
                order = null;
                countryidd = null;
                String cityId = data.getStringExtra("cityId");
                int i = Integer.parseInt(cityId);
                city_Id = this.cityId.get(i);
                initDate(page, countryidd, city_Id, productId, typeid, order);
            }

            // 搜索页回调 选择类别后
            if (resultCode == 777) {
                // The extra is an index into the type list, so "0" becomes type id "10".
                page = 1;
                mTicketAdapter.cleanDate();
                detailId.clear();
                productId = null;
                order = null;
                countryidd = null;
                city_Id = null;
                String tid = data.getStringExtra("typeid");
                int i = Integer.parseInt(tid);
                typeid = "" + (i + 10);
                initDate(page, countryidd, city_Id, productId, typeid, order);
            }

            // 搜索页回调 选择产品后
            if (resultCode == 666) {
                // The extra indexes productIdsBeanTwo, which has no "all" row, so "0" becomes
                // "10". The product popup uses +9 for the same id because its list has the extra
                // row.
                page = 1;
                mTicketAdapter.cleanDate();
                detailId.clear();

                typeid = null;
                order = null;
                countryidd = null;
                city_Id = null;
                String producyId = data.getStringExtra("producyId");
                int i = Integer.parseInt(producyId);
                productId = "" + (i + 10);
                Log.e("mEdit", "productId:666 " + productId);
                initDate(page, countryidd, city_Id, productId, typeid, order);
            }

            //请求编辑框的数据
            if (resultCode == 555) {
                // Free text is checked against country, city, type and product names in that
                // order. The first list that holds the name wins, and its match issues a request
                // with only that filter.
                editText = data.getStringExtra("mEdit");
                Log.e("mEdit", "initEdit: " + editText);
                // The loops do not break, so a name that appears more than once issues one request
                // per match. The filter fields are left at the last match.
                if (country2.contains(editText)) {  // 输入的是国家名
                    for (int i = 0; i < country2.size(); i++) {
                        if (country2.get(i).equals(editText)) {
                            Log.e("mEdit", "i---> " + i);
                            countryidd = countryid.get(i);
                            page = 1;
                            mTicketAdapter.cleanDate();
                            detailId.clear();
                            typeid = null;
                            order = null;
                            city_Id = null;
                            productId = null;
                            initDate(page, countryidd, city_Id, productId, typeid, order);
                        }
                    }
                } else if (cityName.contains(editText)) {  // 输入的是城市名
                    for (int i = 0; i < cityName.size(); i++) {
                        if (cityName.get(i).equals(editText)) {
                            city_Id = cityId.get(i);
                            page = 1;
                            mTicketAdapter.cleanDate();
                            detailId.clear();
                            typeid = null;
                            order = null;
                            countryidd = null;
                            productId = null;
                            initDate(page, countryidd, city_Id, productId, typeid, order);
                        }
                    }
                } else if (type.contains(editText)) {  // 输入的是产品类型
                    for (int i = 0; i < type.size(); i++) {
                        if (type.get(i).equals(editText)) {
                            typeid = "" + (i + 10);
                            page = 1;
                            mTicketAdapter.cleanDate();
                            detailId.clear();
                            productId = null;
                            order = null;
                            countryidd = null;
                            city_Id = null;
                            initDate(page, countryidd, city_Id, productId, typeid, order);
                        }
                    }
                } else if (productIdsBeanTwo.contains(editText)) { // 输入的是产品
                    for (int i = 0; i < productIdsBeanTwo.size(); i++) {
                        if (productIdsBeanTwo.get(i).equals(editText)) {
                            productId = "" + (i + 10);
                            page = 1;
                            mTicketAdapter.cleanDate();
                            detailId.clear();
                            typeid = null;
                            order = null;
                            countryidd = null;
                            city_Id = null;
                            initDate(page, countryidd, city_Id, productId, typeid, order);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call, so the analytics library records this screen's session
        // start and end.
        MobclickAgent.onResume(TicketActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(TicketActivity.this);
    }

}
