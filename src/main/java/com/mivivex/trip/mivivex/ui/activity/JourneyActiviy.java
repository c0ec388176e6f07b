/*
 * Shows a journey list and rebuilds it whenever a filter changes. Each handler puts a fresh
 * JourneyFragment into the content container, passing strings for the tab's category code, the
 * chosen product types (ssid), days, sort key, price range, country and layout type. These values
 * live in fields shared by the tab group, the two layout toggles and four drop-down popups. The
 * product-type popup does nothing until the filter request answers with code 6. While the activity
 * is in the foreground, a "STAR_HIDE" broadcast collapses or expands the header with animations,
 * and onDestroy wipes the saved popup choices.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.OrderAdapter;
import com.mivivex.trip.mivivex.adapter.ProdactAdapter;
import com.mivivex.trip.mivivex.adapter.TicketProductAdapter;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.Search;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.ui.fragment.JourneyFragment;
import com.mivivex.trip.mivivex.utils.TitleColor;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements HttpLoader.ResponseListener so that the filter request started in searchDate calls
 * back into onGetResponseSuccess or onGetResponseError.
 */
public class JourneyActiviy extends AutoLayoutActivity implements HttpLoader.ResponseListener {

    private RadioGroup radioGroup;
    private RadioGroup mRadioGroup;
    private PopupWindow popupWindow;
    private View popupView;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;
    private JourneyFragment tFragment;
    private RadioButton radioButton;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private RadioButton radioButton4;
    private RadioButton radioButton5;
    private ImageView back;
    private ImageView back2;
    private RelativeLayout mtitleOne;
    private LinearLayout mtitleThree;
    private IntentFilter mIntentFilter;

    private ListView productView;
    private ListView chickView;
    private ProdactAdapter prodactAdapter;
    private ListView productView2;
    private ImageView layoutOne;
    private ImageView layoutTwo;
    private LinearLayout mtitleTwo;
    private LinearLayout layout;
    private LinearLayout layout2;
    private LinearLayout layout3;
    private GridView mGridView;
    private RelativeLayout orderLayout;
    /**
     * Day-range argument for the fragment, taken from daysList by the row picked in the day popup;
     * it is null until a row is picked, so earlier rebuilds pass null.
     */
    private String days;
    private Search search;
    private List<Search.DataBean.SsidBean> ssidList;
    /**
     * Comma-joined product-type values from the type popup; null until that popup's confirm or
     * "all" button is used.
     */
    private String ssid;
    /**
     * Header state counter read by its parity in MyReceiver. When it is odd, a TYPE "0" broadcast
     * collapses the header; when it is even, a TYPE "1" broadcast expands it. Each animation
     * increments it, and confirming the type popup sets it to 2.
     */
    private int time = 1;
    /**
     * Layout type passed as the last fragment argument; it starts at 1, layoutOne switches it to 2
     * and layoutTwo switches it back to 1.
     */
    private int type = 1;
    private RelativeLayout typeLayout;
    private RelativeLayout dayLayout;
    private RelativeLayout priceLayout;
    private View spliteLine;
    /**
     * Selected tab, 1 to 5 for group_b1 to group_b5, so the layout toggles can rebuild the
     * fragment for the same tab.
     */
    private int pos = 1;
    /**
     * Current product-type selection reported by ProdactAdapter's callback, keyed by Integer with
     * the value to send; each report replaces the whole map.
     */
    private HashMap<Integer, String> mHashMap = new HashMap<>();
    /**
     * Price range as "low,high"; only the price popup's confirm builds it.
     */
    private String sec_price;
    /**
     * Day-range labels for the day popup; label i pairs with daysList.get(i).
     */
    private List<String> productIdsBean = new ArrayList<>();
    /**
     * Query value for each day label: index 0 ("全部") maps to an empty string and index 2 ("3-5天")
     * maps to "3,5".
     */
    private List<String> daysList = new ArrayList<>();
    /**
     * Sort labels for the sort popup, paired by index with orderDate.
     */
    private List<String> orderList = new ArrayList<>();
    /**
     * Sort keys sent to the fragment; index 0 is empty for the default order.
     */
    private List<String> orderDate = new ArrayList<>();
    /**
     * Preference file "ticket_product", which stores the last day row under "position"; onDestroy
     * clears it.
     */
    private SharedPreferences daySp;
    private SharedPreferences.Editor dayEdite;
    private SharedPreferences sp;
    private ImageView searchImage;
    private String order;
    /**
     * Preference file "order", which stores the last sort row under "position".
     */
    private SharedPreferences spOrder;
    private SharedPreferences.Editor editOrder;
    private int count = 1;
    /**
     * Preference file "priceSp", which stores the lowPrice and highPrice strings used to refill
     * the price popup.
     */
    private SharedPreferences priceSp;
    private SharedPreferences.Editor priceEdit;
    /**
     * Last text typed into the low-price box; it is updated on each edit and only logged.
     */
    private String fff;
    private String highPrice;
    private String lowPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ttttactiviy);
        // Passes an opaque ARGB colour (3, 106, 181) to TitleColor for this activity.
        TitleColor.setColor(this, Color.argb(255, 3, 106, 181));
        mFragmentManager = getSupportFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        // The launching Intent must carry extras with "countryName". The first fragment is built
        // from that country, with every other filter empty and type 1.
        String countryName = getIntent().getExtras().getString("countryName");
        tFragment = JourneyFragment.newInstance("", "", "", "", "", countryName, "" + type);
        mTransaction.replace(R.id.ttt_constent, tFragment)
                .commit();
        // The order matters here: the editors and views must exist before the listeners and popups
        // refer to them. initReceiver also builds the IntentFilter that onResume registers.
        initSharedPreferences();
        initView();
        // Fills the popup option lists and starts the request whose reply enables the type popup.
        searchDate();
        initReceiver();
        setListener();
        initPopupWindow();
    }

    /**
     * Opens three preference files in private mode (0) and keeps one editor for each. The popups
     * write through these editors and onDestroy clears through them.
     */
    private void initSharedPreferences() {
        daySp = getSharedPreferences("ticket_product", 0);
        dayEdite = daySp.edit();

        spOrder = getSharedPreferences("order", 0);
        editOrder = spOrder.edit();

        priceSp = getSharedPreferences("priceSp", 0);
        priceEdit = priceSp.edit();
    }

    /**
     * Builds the label/value lists, which are paired by index, so any new option must be added to
     * both lists at the same position.
     */
    private void searchDate() {
        productIdsBean.add("全部");
        productIdsBean.add("1-3天");
        productIdsBean.add("3-5天");
        productIdsBean.add("5-7天");
        productIdsBean.add("7-9天");
        productIdsBean.add("9-15天");
        productIdsBean.add("15天以上");

        daysList.add("");
        daysList.add("1,3");
        daysList.add("3,5");
        daysList.add("5,7");
        daysList.add("7,9");
        daysList.add("9,15");
        daysList.add("15,20");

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
        // Request code 6 must match the check in onGetResponseSuccess; the reply is parsed as
        // Search.
        HttpLoader.get("https://api.tour-service.example/v1/product/filter", null, Search.class, 6, this, true);
    }

    /**
     * Attaches click handlers to the four filter headers. Each opens a full-width drop-down under
     * spliteLine and dims the window to 0.8 alpha, and PoponDismissListener restores full alpha
     * when the popup closes.
     */
    private void initPopupWindow() {
        /*GridView中的popupwindow*/
        typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No types to offer until the filter request has succeeded.
                if (prodactAdapter == null) return;
                // This popup is held in a local variable, so the handlers below dismiss this
                // instance and not the shared popupWindow field used by the other three popups.
                View popupView = LayoutInflater.from(JourneyActiviy.this).inflate(R.layout.popup_product, null);
                final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setContentView(popupView);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                backgroundAlpha(0.8f);
                popupWindow.setOnDismissListener(new PoponDismissListener());
                popupWindow.showAsDropDown(spliteLine);
                mGridView = (GridView) popupView.findViewById(R.id.popup_product);
                mGridView.setAdapter(prodactAdapter);
                int[] value = new int[1];
                value[0] = mGridView.getAdapter().getCount();
                // The adapter hands over its selection map through this callback, so mHashMap is
                // only as current as the adapter's last report.
                prodactAdapter.setCallBack(new ProdactAdapter.HashMapCallBack() {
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
                            case R.id.popup_sure:
                                // Makes the header counter even, so the next broadcast that
                                // animates the header is TYPE "1".
                                time = 2;
                                StringBuilder sb = new StringBuilder();
                                // With no selection the popup closes at once and ssid becomes ""
                                // below, so confirming then has the same effect as "all".
                                if (mHashMap.size() == 0) {
                                    if (popupWindow.isShowing()) {
                                        popupWindow.dismiss();
                                    }
                                }
                                if (mHashMap.size() == 0) {
                                } else {
                                    // Joins the values with commas and drops the trailing comma,
                                    // so values "a" and "b" give "a,b". The order follows HashMap
                                    // iteration, not the order in which items were picked.
                                    for (Map.Entry<Integer, String> entry : mHashMap.entrySet()) {
                                        sb.append(entry.getValue());
                                        sb.append(",");
                                    }
                                    sb.deleteCharAt(sb.length() - 1);
                                }
                                ssid = sb.toString();
                                Log.e("sb", "ssid是--》: " + ssid);
                                mTransaction = mFragmentManager.beginTransaction();
                                // Keeps the current days, order and price but passes empty
                                // category-code and country arguments.
                                tFragment = JourneyFragment.newInstance("", ssid, days, order, sec_price, "", "" + type);
                                mTransaction.replace(R.id.ttt_constent, tFragment)
                                        .commit();
                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
                                break;
                            case R.id.popup_all:
                                // Clears only the type filter; days, order and price are passed on
                                // unchanged.
                                ssid = "";
                                mTransaction = mFragmentManager.beginTransaction();
                                tFragment = JourneyFragment.newInstance("", ssid, days, order, sec_price, "", "" + type);
                                mTransaction.replace(R.id.ttt_constent, tFragment)
                                        .commit();
                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
                                break;
                            case R.id.popup_cancel:
                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
                                break;
                        }
                    }
                });
            }
        });

        /*行程天数的popupwindow*/
        dayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inflates the shared list popup and sets productView; this must happen before the
                // adapter and item listener are attached to productView.
                initChick();
                TicketProductAdapter ticketProductAdapter = new TicketProductAdapter(JourneyActiviy.this, productIdsBean);
                productView.setAdapter(ticketProductAdapter);
                productView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Row i selects daysList.get(i); row 0 sends an empty day range.
                        days = daysList.get(i);
                        // Saves the row under "position" in "ticket_product"; commit writes
                        // synchronously.
                        dayEdite.putInt("position", i);
                        dayEdite.commit();
                        mTransaction = mFragmentManager.beginTransaction();
                        tFragment = JourneyFragment.newInstance("", ssid, days, order, sec_price, "", "" + type);
                        mTransaction.replace(R.id.ttt_constent, tFragment)
                                .commit();
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });
            }
        });

        /*排序方式的popupwindow*/
        orderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initChick();
                OrderAdapter orderAdapter = new OrderAdapter(JourneyActiviy.this, orderList);
                productView.setAdapter(orderAdapter);
                productView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Row i selects orderDate.get(i); for example, row 3 gives "priceb".
                        order = orderDate.get(i);
                        editOrder.putInt("position", i);
                        editOrder.commit();
                        mTransaction = mFragmentManager.beginTransaction();
                        tFragment = JourneyFragment.newInstance("", ssid, days, order, sec_price, "", "" + type);
                        mTransaction.replace(R.id.ttt_constent, tFragment)
                                .commit();
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });
            }
        });

        /*价格区间的popupwindow*/
        priceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView = LayoutInflater.from(JourneyActiviy.this).inflate(R.layout.price_layout, null);
                popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setContentView(popupView);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                backgroundAlpha(0.8f);
                popupWindow.setOnDismissListener(new PoponDismissListener());
                popupWindow.showAsDropDown(spliteLine);
                final EditText priceOne = (EditText) popupView.findViewById(R.id.price_one);
                final EditText priceTwo = (EditText) popupView.findViewById(R.id.price_two);
                // Bounds saved by an earlier confirm; they are empty if nothing was saved or if
                // clean or onDestroy wiped them.
                String lowPrice1 = priceSp.getString("lowPrice", "");
                String highPrice1 = priceSp.getString("highPrice", "");
                if (priceOne.getText().equals("")) {
                    priceOne.setText("");
                } else {
                    priceOne.setText(lowPrice1);
                }
                if (priceTwo.getText().equals("")) {
                    priceTwo.setText("");
                } else {
                    priceTwo.setText(highPrice1);
                }
                // Watches the low-price box only to keep fff current.
                priceOne.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        fff = priceOne.getText().toString();
                        Log.e("fff", "afterTextChanged: " + fff);
                    }
                });
                RadioGroup priceGroup = (RadioGroup) popupView.findViewById(R.id.price_group);
                priceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.price_sure:
                                // Saves both bounds so the next opening can refill the boxes, then
                                // builds sec_price. For example, 100 and 500 give "100,500", and
                                // two empty boxes give ",".
                                lowPrice = priceOne.getText().toString();
                                highPrice = priceTwo.getText().toString();
                                priceEdit.putString("lowPrice", lowPrice);
                                priceEdit.putString("highPrice", highPrice);
                                priceEdit.commit();
                                sec_price = lowPrice + "," + highPrice;
                                mTransaction = mFragmentManager.beginTransaction();
                                tFragment = JourneyFragment.newInstance("", ssid, days, order, sec_price, "", "" + type);
                                mTransaction.replace(R.id.ttt_constent, tFragment)
                                        .commit();
                                popupWindow.dismiss();
                                break;
                            // Empties the boxes and the saved bounds and closes the popup.
                            // sec_price and the fragment stay as they were, so the last confirmed
                            // range still applies until the next confirm.
                            case R.id.price_clean:
                                priceOne.getText().clear();
                                priceTwo.getText().clear();
                                popupWindow.dismiss();
                                priceEdit.clear().commit();
                                break;
                            // Closes the popup without changing any filter state.
                            case R.id.price_cansel:
                                popupWindow.dismiss();
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Creates the list popup used by both the day and sort headers and stores it in the popupView
     * and popupWindow fields. The item handlers therefore dismiss whichever list popup was opened
     * last; productView and chickView are looked up in the new view.
     */
    private void initChick() {
        popupView = LayoutInflater.from(JourneyActiviy.this).inflate(R.layout.ticket_product, null);
        if (popupView == null) {
            Toast.makeText(this, "请稍等···", Toast.LENGTH_SHORT).show();
        }
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        backgroundAlpha(0.8f);
        popupWindow.setOnDismissListener(new PoponDismissListener());
        popupWindow.showAsDropDown(spliteLine);
        productView = (ListView) popupView.findViewById(R.id.ticket_listview);
        chickView = (ListView) popupView.findViewById(R.id.ticket_chick_view);
    }

    /**
     * Dims the whole activity window by setting its alpha: 0.8 while a popup shows and 1 after it
     * closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Restores full window alpha when any of the four popups closes, whether by a button or an
     * outside touch.
     */
    class PoponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Handles only request code 6. It keeps the Search reply, logs each type's name and value, and
     * builds the ProdactAdapter that the type popup needs.
     */
    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        if (requestCode == 6) {
            search = (Search) response;
            ssidList = search.getData().getSsid();
            for (int i = 0; i < ssidList.size(); i++) {
                Log.e("ssid", "getName(): " + ssidList.get(i).getName() + "=getVal()==" + ssidList.get(i).getVal());
            }
            prodactAdapter = new ProdactAdapter(ssidList, this);

            Log.e("ssid", "prodactAdapter===>" + prodactAdapter.getCount());
        }

    }

    /**
     * Errors are not handled, so prodactAdapter stays null and tapping the type header has no
     * effect.
     */
    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {

    }

    /**
     * Wires up the two layout toggles, the tab group, both back icons and the search icon.
     */
    private void setListener() {
        // Switches to layout type 2 and rebuilds the current tab with the current ssid but empty
        // days, order and price. It then swaps which toggle icon is visible, so the other icon
        // switches back.
        layoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                mTransaction = mFragmentManager.beginTransaction();
                // pos maps to the tab's category code: 1 gives empty, 2 gives "141,201", 3 "202",
                // 4 "195" and 5 "198", the same codes the mRadioGroup cases use.
                if (pos == 1) {
                    tFragment = JourneyFragment.newInstance("", ssid, "", "", "", "", "" + type);
                }
                if (pos == 2) {
                    tFragment = JourneyFragment.newInstance("141,201", ssid, "", "", "", "", "" + type);
                }
                if (pos == 3) {
                    tFragment = JourneyFragment.newInstance("202", ssid, "", "", "", "", "" + type);
                }
                if (pos == 4) {
                    tFragment = JourneyFragment.newInstance("195", ssid, "", "", "", "", "" + type);
                }
                if (pos == 5) {
                    tFragment = JourneyFragment.newInstance("198", ssid, "", "", "", "", "" + type);
                }
                mTransaction.replace(R.id.ttt_constent, tFragment)
                        .commit();
                layoutOne.setVisibility(View.GONE);
                layoutTwo.setVisibility(View.VISIBLE);
            }
        });
        layoutTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors layoutOne but sets type 1 and makes layoutOne visible again.
                type = 1;
                mTransaction = mFragmentManager.beginTransaction();
                if (pos == 1) {
                    tFragment = JourneyFragment.newInstance("", ssid, "", "", "", "", "" + type);
                }
                if (pos == 2) {
                    tFragment = JourneyFragment.newInstance("141,201", ssid, "", "", "", "", "" + type);
                }
                if (pos == 3) {
                    tFragment = JourneyFragment.newInstance("202", ssid, "", "", "", "", "" + type);
                }
                if (pos == 4) {
                    tFragment = JourneyFragment.newInstance("195", ssid, "", "", "", "", "" + type);
                }
                if (pos == 5) {
                    tFragment = JourneyFragment.newInstance("198", ssid, "", "", "", "", "" + type);
                }
                mTransaction.replace(R.id.ttt_constent, tFragment)
                        .commit();
                layoutTwo.setVisibility(View.GONE);
                layoutOne.setVisibility(View.VISIBLE);
            }
        });

        // A tab change rebuilds the fragment with only the tab's category code and the current
        // type. ssid and the popup filters are passed as empty strings, although their fields keep
        // their values. pos records the tab. The two type branches differ only in the type
        // argument.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mTransaction = mFragmentManager.beginTransaction();
                if (type == 1) {
                    switch (checkedId) {
                        case R.id.group_b1:
                            tFragment = JourneyFragment.newInstance("", "", "", "", "", "", "" + type);
                            mTransaction.replace(R.id.ttt_constent, tFragment);
                            pos = 1;
                            break;
                        case R.id.group_b2:
                            tFragment = JourneyFragment.newInstance("141,201", "", "", "", "", "", "" + type);
                            mTransaction.replace(R.id.ttt_constent, tFragment);
                            pos = 2;
                            break;
                        case R.id.group_b3:
                            tFragment = JourneyFragment.newInstance("202", "", "", "", "", "", "" + type);
                            mTransaction.replace(R.id.ttt_constent, tFragment);
                            pos = 3;
                            break;
                        case R.id.group_b4:
                            tFragment = JourneyFragment.newInstance("195", "", "", "", "", "", "" + type);
                            mTransaction.replace(R.id.ttt_constent, tFragment);
                            pos = 4;
                            break;
                        case R.id.group_b5:
                            tFragment = JourneyFragment.newInstance("198", "", "", "", "", "", "" + type);
                            mTransaction.replace(R.id.ttt_constent, tFragment);
                            pos = 5;
                            break;
                    }
                }
                if (type == 2) {
                    switch (checkedId) {
                        case R.id.group_b1:
                            tFragment = JourneyFragment.newInstance("", "", "", "", "", "", "" + type);
                            mTransaction.replace(R.id.ttt_constent, tFragment);
                            pos = 1;
                            break;
                        case R.id.group_b2:
                            tFragment = JourneyFragment.newInstance("141,201", "", "", "", "", "", "" + type);
                            mTransaction.replace(R.id.ttt_constent, tFragment);
                            pos = 2;
                            break;
                        case R.id.group_b3:
                            tFragment = JourneyFragment.newInstance("202", "", "", "", "", "", "" + type);
                            mTransaction.replace(R.id.ttt_constent, tFragment);
                            pos = 3;
                            break;
                        case R.id.group_b4:
                            tFragment = JourneyFragment.newInstance("195", "", "", "", "", "", "" + type);
                            mTransaction.replace(R.id.ttt_constent, tFragment);
                            pos = 4;
                            break;
                        case R.id.group_b5:
                            tFragment = JourneyFragment.newInstance("198", "", "", "", "", "", "" + type);
                            mTransaction.replace(R.id.ttt_constent, tFragment);
                            pos = 5;
                            break;
                    }
                }
                // The transaction is committed once after the switch; an id that matches no case
                // commits an empty transaction.
                mTransaction.commit();
            }
        });
        // Both back icons finish the activity; the header state decides which of them is visible.
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        back2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the search screen and finishes this activity, so pressing back there does not
        // return here.
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                Intent intent = new Intent(JourneyActiviy.this, TourisSearchActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Builds only the filter; onResume registers the receiver with it and onPause removes the
     * receiver.
     */
    private void initReceiver() {
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("STAR_HIDE");
    }

    /**
     * Binds every view field; this must run before setListener and initPopupWindow use those
     * fields.
     */
    private void initView() {
        mtitleOne = (RelativeLayout) findViewById(R.id.touris_title);
        mtitleThree = (LinearLayout) findViewById(R.id.selectView);
        mtitleTwo = (LinearLayout) findViewById(R.id.twotitle);
        layout = (LinearLayout) findViewById(R.id.layout1);
        layout2 = (LinearLayout) findViewById(R.id.layout2);
        layout3 = (LinearLayout) findViewById(R.id.layout3);
        back = (ImageView) findViewById(R.id.touris_title_toggle);
        back2 = (ImageView) findViewById(R.id.touris_toggle2);
        layoutOne = (ImageView) findViewById(R.id.touris_change);
        layoutTwo = (ImageView) findViewById(R.id.touris_change2);
        searchImage = (ImageView) findViewById(R.id.touris_search);
        mRadioGroup = (RadioGroup) findViewById(R.id.touris_group);
        typeLayout = (RelativeLayout) findViewById(R.id.product_layout);
        dayLayout = (RelativeLayout) findViewById(R.id.day_layout);
        orderLayout = (RelativeLayout) findViewById(R.id.sort_layout);
        priceLayout = (RelativeLayout) findViewById(R.id.price_layout);
        spliteLine = findViewById(R.id.spile_line);
        radioButton = (RadioButton) findViewById(R.id.group_b1);
        radioButton2 = (RadioButton) findViewById(R.id.group_b2);
        radioButton3 = (RadioButton) findViewById(R.id.group_b3);
        radioButton4 = (RadioButton) findViewById(R.id.group_b4);
        radioButton5 = (RadioButton) findViewById(R.id.group_b5);
    }

    /**
     * Slides the five tab buttons right over 300 ms by fractions of half the first button's width,
     * using integer division. With a width of 200 the end value is 100, which gives offsets of 25,
     * 25, 33, 33 and 20 pixels. Before layout the width is 0 and nothing moves.
     */
    private void getRightAnimator() {
        int width = radioButton.getWidth();
        ValueAnimator animator = ValueAnimator.ofInt(0, width / 2);
        animator.setDuration(300);
        // 设置动画更新监听
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue(); // 获取当前值
                radioButton.setTranslationX(value / 4);
                radioButton2.setTranslationX(value / 4);
                radioButton3.setTranslationX(value / 3);
                radioButton4.setTranslationX(value / 3);
                radioButton5.setTranslationX(value / 5);


            }
        });
        animator.start();
    }

    /**
     * Reverses getRightAnimator, easing the buttons from the same offsets back to 0 over 300 ms.
     */
    private void getLifeAnimator() {
        int width = radioButton.getWidth();
        ValueAnimator animator = ValueAnimator.ofInt(width / 2, 0);
        animator.setDuration(300);
        // 设置动画更新监听
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue(); // 获取当前值
                radioButton.setTranslationX(value / 4);
                radioButton2.setTranslationX(value / 4);
                radioButton3.setTranslationX(value / 3);
                radioButton4.setTranslationX(value / 3);
                radioButton5.setTranslationX(value / 5);


            }
        });
        animator.start();
    }


    /**
     * Over 200 ms, moves layout and layout3 up by layout's current height while layout2 dips down
     * by a quarter of that height and comes back.
     */
    private void getUpAnimator() {
        float height = layout.getHeight();
        ValueAnimator moveAnim = ValueAnimator.ofFloat(0, -height);
        ValueAnimator bounceAnim = ValueAnimator.ofFloat(0, height / 4, 0);


        moveAnim.setDuration(200);
        bounceAnim.setDuration(200);

        moveAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                layout.setTranslationY(value);
                layout3.setTranslationY(value);


            }
        });

        bounceAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                layout2.setTranslationY(value);
            }
        });


        moveAnim.start();
        bounceAnim.start();


    }


    /**
     * Returns layout and layout3 from minus their height to 0 in 200 ms while layout2 moves from 0
     * down to the full height over 300 ms.
     */
    private void getDownAnimator() {
        float height = layout.getHeight();
        ValueAnimator moveAnim = ValueAnimator.ofFloat(-height, 0);
        ValueAnimator bounceAnim = ValueAnimator.ofFloat(0, height);

        moveAnim.setDuration(200);
        bounceAnim.setDuration(300);

        moveAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                layout.setTranslationY(value);
                layout3.setTranslationY(value);

            }
        });

        bounceAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                layout2.setTranslationY(value);

            }
        });


        moveAnim.start();
        bounceAnim.start();

    }



    /**
     * Fades back2 in from alpha 0 to 1 over 800 ms and logs each animated value.
     */
    private void startPropertyAnim() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(back2, "alpha", new float[]{0f, 1f});

        anim.setDuration(800);

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                Log.d("alpha_anim", "" + value);
            }
        });

        anim.start();
    }

    /**
     * Fades back2 out from alpha 1 to 0 over 300 ms; the listener reads each value and does
     * nothing with it.
     */
    private void startPropertyAnim2() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(back2, "alpha", new float[]{1f, 0f});

        anim.setDuration(300);

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
            }
        });

        anim.start();
    }

    /**
     * Handles "STAR_HIDE" using its "TYPE" extra. Because time is incremented after each
     * animation, repeated broadcasts of the same TYPE have no effect. For example, with time 1,
     * "0" collapses the header and time becomes 2; a second "0" is ignored; then "1" expands it
     * and time becomes 3.
     */
    private BroadcastReceiver MyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // This local type hides the type field inside onReceive.
            String type = intent.getExtras().getString("TYPE");
            if (action.equals("STAR_HIDE")) {

                // Collapse: shifts the tab buttons, slides the layouts up and shows back2 in place
                // of back.
                if (type.equals("0") && time % 2 != 0) {
                    getRightAnimator();
                    getUpAnimator();
                    time++;
                    back.setVisibility(View.GONE);
                    back2.setVisibility(View.VISIBLE);


                }
                // Expand: undoes the collapse and shows back again in place of back2.
                if (type.equals("1") && time % 2 == 0) {

                    getLifeAnimator();
                    getDownAnimator();
                    time++;
                    back.setVisibility(View.VISIBLE);
                    back2.setVisibility(View.GONE);
                }
            }
        }
    };


    /**
     * Wipes "checkbox_two" and the day, sort and price preferences, so the next visit starts with
     * no saved popup choices.
     */
    @Override
    protected void onDestroy() {
        /*清除checkBox的复选框记录*/
        sp = getSharedPreferences("checkbox_two", 0);
        sp.edit().clear().commit();
        dayEdite.clear().commit();
        editOrder.clear().commit();
        priceEdit.clear().commit();
        super.onDestroy();
    }

    /**
     * Acts only on request 666 with result 999, reading "countryName" from the result. 200 ms
     * later, on the Timer's thread, it replaces the fragment with that country, every other filter
     * empty and the current type.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666 && resultCode == 999) {
            final String countryName = data.getStringExtra("countryName");
            Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    mTransaction = mFragmentManager.beginTransaction();
                    tFragment = JourneyFragment.newInstance("", "", "", "", "", countryName, "" + type);
                    mTransaction.replace(R.id.ttt_constent, tFragment)
                            .commit();
                }
            };
            timer.schedule(task, 200);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking; it is paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
        // Registers with the filter built in initReceiver, so header broadcasts are handled only
        // while the activity is resumed.
        registerReceiver(MyReceiver, mIntentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Matches the registration in onResume; every pause removes the receiver that the next
        // resume registers again.
        unregisterReceiver(MyReceiver);
    }
}
