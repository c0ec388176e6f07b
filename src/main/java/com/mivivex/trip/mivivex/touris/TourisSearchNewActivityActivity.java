/*
 * Shows a destination picker. On creation it requests grouped destinations over HTTP, and the
 * success callback fills eight grids, one per group in the response, with each entry's attribute
 * text. Each group keeps two parallel lists, the beans and their display strings. A grid tap uses
 * its position to fetch the bean and send its region and id to ToutisNewActivity, while the search
 * button sends the typed keyword instead. Grids get adapters and click handlers only after the
 * response arrives, and every launch closes this screen.
 */
package com.mivivex.trip.mivivex.touris;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.widget.MeasureGridView;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity registers itself as the HttpLoader listener, so both network callbacks arrive here
 * and are filtered by request code.
 */
public class TourisSearchNewActivityActivity extends AutoLayoutActivity implements HttpLoader.ResponseListener{

    /**
     * Raw groups from the response, assigned in onGetResponseSuccess and null until then. The
     * click handlers read the bean at the tapped grid position from these lists.
     */
    private List<SearchNewBean.DataBean.欧洲Bean> europe;                //欧洲地区
    private List<SearchNewBean.DataBean.新西兰Bean> newZealandDate;     //新西兰区域
    private List<SearchNewBean.DataBean.美国Bean> america;               //美国区域
    private List<SearchNewBean.DataBean.中东非Bean> africa;               //非洲
    private List<SearchNewBean.DataBean.英国Bean> england;               //英国
    private List<SearchNewBean.DataBean.澳大利亚Bean> australian;        //澳大利亚
    private List<SearchNewBean.DataBean.加拿大Bean> canada;            //加拿大
    private List<SearchNewBean.DataBean.地区Bean> district ;            //地区

    /**
     * Display strings, one per bean in the matching group list and in the same order, so position
     * i in a grid is bean i in its group.
     */
    private List<String> listEurope = new ArrayList<>();                   //欧洲名字
    private List<String> listZealand = new ArrayList<>();                   //新西兰
    private List<String> listAmerica = new ArrayList<>();                   //美国
    private List<String> listAfrica = new ArrayList<>();                   //非洲
    private List<String> listEngland = new ArrayList<>();                   //英国
    private List<String> listAustralian = new ArrayList<>();               //澳大利亚
    private List<String> listCanada = new ArrayList<>();               //加拿大
    private List<String> listDistrict = new ArrayList<>();               //地区

    /**
     * Injected by ButterKnife.bind in onCreate through the generated ViewBinding; these fields are
     * null before that call.
     */
    @BindView(R.id.ticket_s_back)
    ImageView ticketSBack;
    @BindView(R.id.ticket_s_edit)
    AutoCompleteTextView ticketSEdit;
    @BindView(R.id.ticket_s_search)
    ImageView ticketSSearch;
    @BindView(R.id.destination)
    ImageView destination;

    @BindView(R.id.search_Europe)
    MeasureGridView searchEurope;
    @BindView(R.id.New_Zealand)
    MeasureGridView NewZealand;
    @BindView(R.id.AmericaGridView)
    MeasureGridView AmericaGridView;
    @BindView(R.id.AfricaGridView)
    MeasureGridView AfricaGridView;
    @BindView(R.id.EnglandGridView)
    MeasureGridView EnglandGridView;
    @BindView(R.id.AustralianGridView)
    MeasureGridView AustralianGridView;
    @BindView(R.id.CanadaGridView)
    MeasureGridView CanadaGridView;
    @BindView(R.id.districtGridView)
    MeasureGridView districtGridView;
    private static final int KEY_REQUEST_CODE = 0x12121201;
    private static final int ACTIVITY_RESULT_DOCE = 9090;
    private static final int KAY_RESULT_DOCE = 8080;
    /**
     * KEY_WORD, REGION_TAG and ID_TAG are the extra keys set on every Intent that starts
     * ToutisNewActivity.
     */
    private static final String KEY_WORD = "KEYWORD";
    /**
     * Sent with the GET and compared in both callbacks, so responses carrying any other request
     * code are ignored.
     */
    private static final int REQUEST_CODE = 0x12121212;
    private static final String REGION_TAG = "REGION";
    private static final String ID_TAG = "ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touris_search_new);
        // Binding must come before loadDate so the grid fields are set before a response callback
        // uses them.
        ButterKnife.bind(this);
        loadDate();
    }
    /**
     * Fires the GET with REQUEST_CODE and this activity as listener; SearchNewBean is passed as
     * the expected response type, which matches the instanceof check in onGetResponseSuccess.
     */
    private void loadDate(){
        HttpLoader.get(" https://api.tourapp.example/v1/product/search_new ",
                null, SearchNewBean.class, REQUEST_CODE, TourisSearchNewActivityActivity.this);
    }
    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        // Only a failure of this screen's own request shows the toast; the grids then stay empty
        // with no adapters.
        if (requestCode == REQUEST_CODE) {
            Toast.makeText(TourisSearchNewActivityActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        // Both the code and the runtime type must match before the cast below, otherwise the
        // response is dropped.
        if (requestCode == REQUEST_CODE && response instanceof SearchNewBean) {
            SearchNewBean searchNewBean =  (SearchNewBean)response;
            // For each group, the bean list is kept and its getAttribute values are appended in
            // the same order. Each getter must return a non-null list, since size() is called on
            // it directly. Example: a group with beans A and B yields the display list
            // [A.getAttribute(), B.getAttribute()].
            europe = searchNewBean.getData().get欧洲();
            for (int i=0;i<europe.size();i++){
                listEurope.add(europe.get(i).getAttribute());
            }

            newZealandDate = searchNewBean.getData().get新西兰();
            for (int i=0;i<newZealandDate.size();i++){
                listZealand.add(newZealandDate.get(i).getAttribute());
            }

            america = searchNewBean.getData().get美国();
            for (int i=0;i<america.size();i++){
                listAmerica.add(america.get(i).getAttribute());
            }

            africa = searchNewBean.getData().get中东非(); america = searchNewBean.getData().get美国();
            for (int i=0;i<africa.size();i++){
                listAfrica.add(africa.get(i).getAttribute());
            }

            england = searchNewBean.getData().get英国();america = searchNewBean.getData().get美国();
            for (int i=0;i<england.size();i++){
                listEngland.add(england.get(i).getAttribute());
            }

            australian = searchNewBean.getData().get澳大利亚();
            for (int i=0;i<australian.size();i++){
                listAustralian.add(australian.get(i).getAttribute());
            }

            canada = searchNewBean.getData().get加拿大();
            for (int i=0;i<canada.size();i++){
                listCanada.add(canada.get(i).getAttribute());
            }

            district = searchNewBean.getData().get地区();
            for (int i=0;i<district.size();i++){
                listDistrict.add(district.get(i).getAttribute());
            }

            // Adapters are set only after every group has been copied, and click handlers are
            // attached last, so no tap is handled before the bean lists exist.
            loadAllDate(listEurope,searchEurope);
            loadAllDate(listZealand,NewZealand);
            loadAllDate(listAmerica,AmericaGridView);
            loadAllDate(listAfrica,AfricaGridView);
            loadAllDate(listEngland,EnglandGridView);
            loadAllDate(listAustralian,AustralianGridView);
            loadAllDate(listCanada,CanadaGridView);
            loadAllDate(listDistrict,districtGridView);
            setListener();

        }
    }

    /**
     * Builds a fresh SearchNewAdapter over the given string list for one grid; 70 is the vertical
     * spacing between rows in pixels.
     */
    private void loadAllDate(List<String> list,MeasureGridView gridView) {
        SearchNewAdapter searchNewAdapter = new SearchNewAdapter(TourisSearchNewActivityActivity.this, list);
        gridView.setVerticalSpacing(70);
        gridView.setAdapter(searchNewAdapter);
    }

    /**
     * Attaches one item listener per grid. Each listener reads the bean at the tapped position i
     * from the group list that fed that grid's adapter. It passes the bean's region and id with an
     * empty keyword to ToutisNewActivity, then finishes this activity so Back does not return
     * here.
     */
    public void setListener(){
        searchEurope.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is valid for europe because listEurope was built from it one entry
                // per bean.
                SearchNewBean.DataBean.欧洲Bean eu = europe.get(i);
                Intent intent = new Intent(TourisSearchNewActivityActivity.this, ToutisNewActivity.class);
                intent.putExtra(REGION_TAG, eu.getRegion());
                intent.putExtra(ID_TAG, eu.getId());
                intent.putExtra(KEY_WORD, "");
                startActivity(intent);
                finish();
            }
        });

        NewZealand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SearchNewBean.DataBean.新西兰Bean newZealand = newZealandDate.get(i);
                Intent intent = new Intent(TourisSearchNewActivityActivity.this, ToutisNewActivity.class);
                intent.putExtra(REGION_TAG, newZealand.getRegion());
                intent.putExtra(ID_TAG, newZealand.getId());
                intent.putExtra(KEY_WORD, "");
                startActivity(intent);
                finish();

            }
        });
        //America
        AmericaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SearchNewBean.DataBean.美国Bean american = america.get(i);
                Intent intent = new Intent(TourisSearchNewActivityActivity.this, ToutisNewActivity.class);
                intent.putExtra(REGION_TAG, american.getRegion());
                intent.putExtra(ID_TAG, american.getId());
                intent.putExtra(KEY_WORD,"");
                startActivity(intent);
                finish();
            }
        });
        //Africa
        AfricaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SearchNewBean.DataBean.中东非Bean africaData = africa.get(i);
                Intent intent = new Intent(TourisSearchNewActivityActivity.this, ToutisNewActivity.class);
                intent.putExtra(REGION_TAG, africaData.getRegion());
                intent.putExtra(ID_TAG, africaData.getId());
                intent.putExtra(KEY_WORD,"");
                startActivity(intent);
                finish();
            }
        });
        //England
        EnglandGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SearchNewBean.DataBean.英国Bean englandData = england.get(i);
                Intent intent = new Intent(TourisSearchNewActivityActivity.this, ToutisNewActivity.class);
                intent.putExtra(REGION_TAG, englandData.getRegion());
                intent.putExtra(ID_TAG, englandData.getId());
                intent.putExtra(KEY_WORD,"");
                startActivity(intent);
                finish();
            }
        });
        //Australian
        AustralianGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SearchNewBean.DataBean.澳大利亚Bean australianData = australian.get(i);
                Intent intent = new Intent(TourisSearchNewActivityActivity.this, ToutisNewActivity.class);
                intent.putExtra(REGION_TAG, australianData.getRegion());
                intent.putExtra(ID_TAG, australianData.getId());
                intent.putExtra(KEY_WORD,"");
                startActivity(intent);
                finish();
            }
        });
        //Australian
        AustralianGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SearchNewBean.DataBean.澳大利亚Bean australianData = australian.get(i);
                Intent intent = new Intent(TourisSearchNewActivityActivity.this, ToutisNewActivity.class);
                intent.putExtra(REGION_TAG, australianData.getRegion());
                intent.putExtra(ID_TAG, australianData.getId());
                intent.putExtra(KEY_WORD,"");
                startActivity(intent);
                finish();
            }
        });
        //canada
        CanadaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SearchNewBean.DataBean.加拿大Bean canadaData = canada.get(i);
                Intent intent = new Intent(TourisSearchNewActivityActivity.this, ToutisNewActivity.class);
                intent.putExtra(REGION_TAG, canadaData.getRegion());
                intent.putExtra(ID_TAG, canadaData.getId());
                intent.putExtra(KEY_WORD,"");
                startActivity(intent);
                finish();
            }
        });
        //district
        districtGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // District taps pass the literal "Region" rather than a bean region, as the
                // keyword search does, so only the id identifies the chosen entry.
                SearchNewBean.DataBean.地区Bean districtData = district.get(i);
                Intent intent = new Intent(TourisSearchNewActivityActivity.this, ToutisNewActivity.class);
                intent.putExtra(REGION_TAG,"Region");
                intent.putExtra(ID_TAG, districtData.getId());
                intent.putExtra(KEY_WORD,"");
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * The generated ViewBinding routes clicks on the back, edit and search views here; the switch
     * acts only on back and search.
     */
    @OnClick({R.id.ticket_s_back, R.id.ticket_s_edit, R.id.ticket_s_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ticket_s_back:
                finish();
                break;
            case R.id.ticket_s_search:

                // The text is sent as typed, with no trimming or empty check, so an empty field
                // still launches a search with an empty keyword. ID is empty and REGION is the
                // literal "Region".
                String keyWord = ticketSEdit.getText().toString();
                Intent intent = new Intent(TourisSearchNewActivityActivity.this, ToutisNewActivity.class);
                intent.putExtra(REGION_TAG,"Region");
                intent.putExtra(ID_TAG, "");
                intent.putExtra(KEY_WORD, keyWord);
                startActivity(intent);
                // Finishing after the launch removes the picker from the back stack, as the grid
                // taps do.
                finish();
                break;
        }
    }
}
