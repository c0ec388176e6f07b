/*
 * Filter screen opened for a result: four string lists arrive in the launching intent and each
 * fills its own grid, while all four together feed the suggestion list of the search field. A tap
 * on a grid item finishes the screen and returns that item's position as a string, under a key and
 * result code that tell the caller which grid it came from. The search button returns the typed
 * text instead. onCreate sets things up in a fixed order, and onDestroy empties four preference
 * files when the screen goes away.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.SearchAdapter;
import com.mivivex.trip.mivivex.widget.MeasureGridView;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;

/**
 * 搜索页
 */
public class TicketSearchActivity extends AutoLayoutActivity {
    // 数据
    private ArrayList<String> countryTwo, allDate = new ArrayList<>();
    /**
     * Set by acceptIntent; each list must be non-null before initDate and initGridView run,
     * because both read them directly.
     */
    private ArrayList<String> cityname, product_type, type;
    private String editStr;

    // 控件
    private ImageView cancel, search;
    private LinearLayout title;
    private MeasureGridView mDestination, mCity, mProduct, mtype;//目的地，目的地城市，产品类型，活动类型
    private AutoCompleteTextView mEdit;
    private SharedPreferences spProduct, spCountryid, spOrder;
    private SharedPreferences.Editor editProduct, editCountryid, editOrder;
    private SharedPreferences sp;//清楚复选框保存的数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_search);
        // acceptIntent must come before initDate and initGridView, which read the lists. initView
        // must come before initGridView and initEdit, which use the views. initDate must run
        // before initEdit so the suggestion adapter gets a filled allDate.
        initSharedPreferences();
        acceptIntent();
        initView();
        initDate();
        initGridView();
        initEdit();
    }

    /**
     * 接受数据
     */
    private void acceptIntent() {
        Intent intent = getIntent();
        countryTwo = intent.getStringArrayListExtra("country2");
        cityname = intent.getStringArrayListExtra("cityname");
        product_type = intent.getStringArrayListExtra("product_type");
        type = intent.getStringArrayListExtra("type");
    }

    /**
     * 初始化SharedPreferences
     */
    private void initSharedPreferences() {
        //SharedPreferences
        spProduct = getSharedPreferences("ticket_product", MODE_PRIVATE);
        editProduct = spProduct.edit();

        spCountryid = getSharedPreferences("spCountryid", MODE_PRIVATE);
        editCountryid = spCountryid.edit();

        spOrder = getSharedPreferences("order", MODE_PRIVATE);
        editOrder = spOrder.edit();
    }

    /**
     * 把数据汇总给adapter
     */
    private void initDate() {

        // Appends the four lists in order: countries, cities, product types, activity types. With
        // countries [A, B], cities [C] and the other two empty, allDate becomes [A, B, C];
        // duplicates are kept.
        for (int i = 0; i < countryTwo.size(); i++) {
            allDate.add(countryTwo.get(i));
        }

        for (int i = 0; i < cityname.size(); i++) {
            allDate.add(cityname.get(i));
        }

        for (int i = 0; i < product_type.size(); i++) {
            allDate.add(product_type.get(i));
        }

        for (int i = 0; i < type.size(); i++) {
            allDate.add(type.get(i));
        }

    }

    /**
     * 下拉框
     */
    private void initEdit() {
        // The adapter is built on allDate, so suggestions come from the entries of every grid.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_expandable_list_item_1, allDate);
        mEdit.setAdapter(adapter);

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editStr = mEdit.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("mEdit", editStr);
                // Result code 555 marks a free-text search; the text, which may be empty, travels
                // under "mEdit".
                setResult(555, intent);
                finish();
            }
        });
    }

    /**
     * 创建GridView
     */
    private void initGridView() {
        //国家
        SearchAdapter d = new SearchAdapter(this, countryTwo);
        mDestination.setAdapter(d);
        mDestination.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //取出国家的index
                Intent intent = new Intent();
                // The position is relative to countryTwo, so the caller maps it back through its
                // own list; tapping the second country returns "1" with result code 999.
                intent.putExtra("countryid", position + "");
                setResult(999, intent);
                finish();
            }
        });

        // 城市
        SearchAdapter name = new SearchAdapter(this, cityname);
        mCity.setAdapter(name);
        mCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //取出城市的index
                Intent intent = new Intent();
                // City taps return the index into cityname as "cityId" with code 888.
                intent.putExtra("cityId", position + "");
                setResult(888, intent);
                finish();
            }
        });

        //产品类型
        SearchAdapter product = new SearchAdapter(this, product_type);
        mProduct.setAdapter(product);
        mProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //取出产品的index
                Intent intent = new Intent();
                // Product-type taps return the index into product_type as "typeid" with code 777.
                intent.putExtra("typeid", position + "");
                setResult(777, intent);
                finish();
            }
        });

        // 活动
        SearchAdapter mType = new SearchAdapter(this, type);
        mtype.setAdapter(mType);
        mtype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //取出活动的index
                Intent intent = new Intent();
                // Activity-type taps return the index into type under "producyId" with code 666,
                // and the caller has to read this exact key.
                intent.putExtra("producyId", position + "");
                setResult(666, intent);
                finish();
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // 控件
        title = (LinearLayout) findViewById(R.id.ticket_s_title);
        // GridView
        mDestination = (MeasureGridView) findViewById(R.id.destination_view);
        mCity = (MeasureGridView) findViewById(R.id.destination_city_view);
        mProduct = (MeasureGridView) findViewById(R.id.product_gridview);
        mtype = (MeasureGridView) findViewById(R.id.activity_gridview);

        // 返回、搜索
        cancel = (ImageView) findViewById(R.id.ticket_s_back);
        search = (ImageView) findViewById(R.id.ticket_s_search);
        mEdit = (AutoCompleteTextView) findViewById(R.id.ticket_s_edit);

        // Back finishes without setResult, so the caller receives RESULT_CANCELED.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {

        // Each time the screen is destroyed, the "checkbox", "ticket_product", "spCountryid" and
        // "order" files are emptied with commit, which writes synchronously before
        // super.onDestroy. The editors come from initSharedPreferences, so that method must have
        // run first.
        sp = getSharedPreferences("checkbox", MODE_PRIVATE);
        sp.edit().clear().commit();

        editProduct.clear().commit();
        editCountryid.clear().commit();
        editOrder.clear().commit();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen to Umeng analytics; the onPause call below pairs with this one.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
