/*
 * Search screen for tour destinations. When created, it shows a loading dialog and binds its
 * views. It then requests one search response through VolleyUtils and lets ParserSearchDate cut
 * that same response string into several name lists, one per grid: all routes, eastern, southern,
 * western, northern, other, France, Italy, Spain, Swit and Norther. Each grid gets a SearchAdapter
 * over its list. Tapping an item, or tapping the search icon with the typed text, starts
 * JourneyActiviy with the chosen name in the "countryName" extra and then finishes this screen.
 * initView has to run before initDate and initListener, because the network callback and the click
 * handlers use the view fields it fills.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.SearchAdapter;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.utils.MProgressDialog;
import com.mivivex.trip.mivivex.utils.ParserSearchDate;
import com.mivivex.trip.mivivex.widget.MeasureGridView;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.sollavio.android.utils.MyToast;

public class TourisSearchActivity extends AutoLayoutActivity {

    private ImageView search;
    private ImageView back;
    private MeasureGridView allRouteView;
    private MeasureGridView easternView;
    private MeasureGridView southView;
    private MeasureGridView weaternView;
    private MeasureGridView northView;


    private MeasureGridView franceView;
    private MeasureGridView ItalyView;
    private MeasureGridView SwitView;
    private MeasureGridView SpainView;
    private MeasureGridView NortherView;
    private MeasureGridView otherView;
    private MeasureGridView districtView;
    private VolleyUtils mVolleyUtils;
    /**
     * Filled by addAll in the response callback with the names the all-routes grid shows, so it
     * stays empty until the response arrives.
     */
    private List<String> countryDate = new ArrayList<String>();
    private AutoCompleteTextView searchText;
    /**
     * Fixed region labels added in initDate before the request is sent; the grids are filled from
     * the parsed response, not from this list.
     */
    private List<String> districtList = new ArrayList<String>();
    /**
     * Shown in onCreate and closed inside the response callback, so it covers the wait until the
     * grids are filled.
     */
    private MProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touris_search);
        mVolleyUtils = new VolleyUtils(this);
        mProgressDialog = new MProgressDialog(this);
        mProgressDialog.buildDialog("加载中···");
        // Shown before the views are looked up; it stays up until the response callback dismisses
        // it.
        mProgressDialog.showDialog();
        // Order matters: initView fills the grid and button fields that the initDate callback and
        // initListener dereference, so calling them first would hit null views.
        initView();
        initDate();
        initListener();
    }

    /**
     * Wires only the two header icons; the grids get their click listeners later, inside the
     * response callback, because their lists only exist then.
     */
    private void initListener() {
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is passed as is, so an empty box sends an empty string as the
                // country name.
                String s = searchText.getText().toString();
                Intent intent = new Intent(TourisSearchActivity.this, JourneyActiviy.class);
                intent.putExtra("countryName", s);
                startActivity(intent);
                // Finishing removes the search screen from the back stack, so Back from
                // JourneyActiviy does not return here; every grid item handler does the same.
                TourisSearchActivity.this.finish();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TourisSearchActivity.this.finish();
            }
        });


    }

    /**
     * Each lookup casts the view to its type; if the layout lacked one of these ids the field
     * would stay null and the later setAdapter or setOnClickListener call on it would throw.
     */
    private void initView() {
        allRouteView = (MeasureGridView) findViewById(R.id.all_route_view);
        easternView = (MeasureGridView) findViewById(R.id.eastern_route_view);
        southView = (MeasureGridView) findViewById(R.id.south_route_view);
        weaternView = (MeasureGridView) findViewById(R.id.weatern_route_view);
        northView = (MeasureGridView) findViewById(R.id.north_route_view);
        franceView = (MeasureGridView) findViewById(R.id.france_view);
        ItalyView = (MeasureGridView) findViewById(R.id.Italy_view);
        SwitView = (MeasureGridView) findViewById(R.id.Swit_view);
        SpainView = (MeasureGridView) findViewById(R.id.Spain_view);
        NortherView = (MeasureGridView) findViewById(R.id.Norther_view);

        otherView = (MeasureGridView) findViewById(R.id.other_view);

        searchText = (AutoCompleteTextView) findViewById(R.id.ticket_s_edit);
        search = (ImageView) findViewById(R.id.ticket_s_search);
        back = (ImageView) findViewById(R.id.ticket_s_back);

    }

    /**
     * Adds the region labels, then sends the search request; all grid binding happens in the
     * callback handed to getStringData.
     */
    private void initDate() {
        districtList.add("东欧");
        districtList.add("南欧");
        districtList.add("西欧");
        districtList.add("北欧");
        districtList.add("中欧");
        districtList.add("英国");
        districtList.add("美加");
        districtList.add("中东非");

        // One request feeds every grid: the callback receives the whole response body as dada, and
        // each ParserSearchDate method extracts its own list from it.
        mVolleyUtils.getStringData(" https://api.tourapp.example/v1/product/search", new StringCallBack() {
            @Override
            public void getStringData(String dada) {
                // Final so the item click listener below can read it; this local shadows the field
                // of the same name, and the field only receives its entries through addAll.
                final List<String> countryDate = ParserSearchDate.getCountryDate(dada);
                TourisSearchActivity.this.countryDate.addAll(countryDate);

                // Debug logging of every parsed name at error level.
                for (int i = 0; i < countryDate.size(); i++) {
                    Log.e("countryDate", "---->: " + countryDate.get(i));
                }
                // The adapter wraps the local list, so grid position n maps to countryDate.get(n)
                // in the click handler, e.g. a tap on the third cell sends the third parsed name.
                SearchAdapter allRoute = new SearchAdapter(TourisSearchActivity.this, countryDate);

                allRouteView.setAdapter(allRoute);
                allRouteView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(TourisSearchActivity.this, JourneyActiviy.class);
                        intent.putExtra("countryName", countryDate.get(position));
                        startActivity(intent);
                        // This is the activity's finish(), the same call as
                        // TourisSearchActivity.this.finish() used in the other handlers.
                        finish();
                    }
                });
                // Each remaining section repeats one pattern with a different parser method: parse
                // a list from the same response, wrap it in a SearchAdapter, and send the tapped
                // entry's name to JourneyActiviy.
                final List<String> easternCountry = ParserSearchDate.getEasternCountry(dada);
                SearchAdapter eastern = new SearchAdapter(TourisSearchActivity.this, easternCountry);
                easternView.setAdapter(eastern);
                easternView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(TourisSearchActivity.this, JourneyActiviy.class);
                        intent.putExtra("countryName", easternCountry.get(position));
                        startActivity(intent);

                        TourisSearchActivity.this.finish();
                    }
                });


                final List<String> southCountry = ParserSearchDate.getSouthCountry(dada);
                SearchAdapter south = new SearchAdapter(TourisSearchActivity.this, southCountry);
                southView.setAdapter(south);
                southView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(TourisSearchActivity.this, JourneyActiviy.class);
                        intent.putExtra("countryName", southCountry.get(position));
                        startActivity(intent);
                        finish();
                    }
                });


                final List<String> westernCountry = ParserSearchDate.getWesternCountry(dada);
                SearchAdapter western = new SearchAdapter(TourisSearchActivity.this, westernCountry);
                weaternView.setAdapter(western);
                weaternView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(TourisSearchActivity.this, JourneyActiviy.class);
                        intent.putExtra("countryName", westernCountry.get(position));
                        startActivity(intent);
                        finish();
                    }
                });

                final List<String> northernCountry = ParserSearchDate.getNorthernCountry(dada);
                SearchAdapter northern = new SearchAdapter(TourisSearchActivity.this, northernCountry);
                northView.setAdapter(northern);
                northView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(TourisSearchActivity.this, JourneyActiviy.class);
                        intent.putExtra("countryName", northernCountry.get(position));
                        startActivity(intent);
                        finish();
                    }
                });

                final List<String> other = ParserSearchDate.getOtherCountry(dada);
                SearchAdapter otherAdapter = new SearchAdapter(TourisSearchActivity.this, other);
                otherView.setAdapter(otherAdapter);
                otherView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(TourisSearchActivity.this, JourneyActiviy.class);
                        intent.putExtra("countryName", other.get(position));
                        startActivity(intent);
                        finish();
                    }
                });

                final List<String> france = ParserSearchDate.getFrance(dada);
                SearchAdapter franceAdapter = new SearchAdapter(TourisSearchActivity.this, france);
                franceView.setAdapter(franceAdapter);
                franceView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        Intent intent = new Intent(TourisSearchActivity.this, JourneyActiviy.class);
                        intent.putExtra("countryName", france.get(position));
                        startActivity(intent);
                        finish();
                    }
                });

                final List<String> italy = ParserSearchDate.getItaly(dada);
                SearchAdapter italyAdapter = new SearchAdapter(TourisSearchActivity.this, italy);
                ItalyView.setAdapter(italyAdapter);
                ItalyView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        Intent intent = new Intent(TourisSearchActivity.this, JourneyActiviy.class);
                        intent.putExtra("countryName", italy.get(position));
                        startActivity(intent);
                        finish();
                    }
                });

                final List<String> spain = ParserSearchDate.getSpain(dada);
                SearchAdapter spainAdapter = new SearchAdapter(TourisSearchActivity.this, spain);
                SpainView.setAdapter(spainAdapter);
                SpainView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        Intent intent = new Intent(TourisSearchActivity.this, JourneyActiviy.class);
                        intent.putExtra("countryName", spain.get(position));
                        startActivity(intent);
                        finish();
                    }
                });

                final List<String> swit = ParserSearchDate.getSwit(dada);
                SearchAdapter switAdapter = new SearchAdapter(TourisSearchActivity.this, swit);
                SwitView.setAdapter(switAdapter);
                SwitView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        Intent intent = new Intent(TourisSearchActivity.this, JourneyActiviy.class);
                        intent.putExtra("countryName", swit.get(position));
                        startActivity(intent);
                        finish();
                    }
                });

                final List<String> norther = ParserSearchDate.getNorther(dada);
                SearchAdapter northerAdapter = new SearchAdapter(TourisSearchActivity.this, norther);
                // Under the equals contract, equals(null) is false, so the dialog is dismissed
                // whenever this point is reached; because Norther is handled last, that is after
                // every earlier grid already has its adapter.
                if (!northerAdapter.equals(null)) {
                    mProgressDialog.DismissDialog();
                }
                NortherView.setAdapter(northerAdapter);
                NortherView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        Intent intent = new Intent(TourisSearchActivity.this, JourneyActiviy.class);
                        intent.putExtra("countryName", norther.get(position));
                        startActivity(intent);
                        finish();
                    }

                });
            }
        });
    }


    /**
     * On an intent whose action is "FINSH", shows a short toast and finishes the screen.
     */
    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The comparison is exact and case sensitive, so a sender must use the action string
            // "FINSH" spelled exactly this way.
            if (intent.getAction().equals("FINSH")) {
                MyToast.show(TourisSearchActivity.this, "-----");
                TourisSearchActivity.this.finish();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics times the page session from paired onResume and onPause calls, both
        // forwarded after the super calls.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This is the matching half of the onResume call above; dropping either one leaves the
        // analytics session unbalanced.
        MobclickAgent.onPause(this);
    }
}
