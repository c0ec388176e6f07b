/*
 * Fetches one product's itinerary over HTTP and shows it day by day in a ListView. onCreate binds
 * the views and then calls initDate, which sends the request through VolleyUtils. The response
 * callback parses the JSON into a list of day beans and a matching list of per-day sight lists,
 * then hands both to JourneyDetailsAdapterTwo. A JSONException stops parsing and is logged, and
 * the adapter is still installed with the days parsed before it.
 */
package com.mivivex.trip.mivivex.test_package;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XingchengActivity extends AppCompatActivity {
    /**
     * Injected by ButterKnife.bind in onCreate and null until then; the response callback installs
     * the adapter on it.
     */
    @BindView(R.id.out_listview)
    ListView outListview;
    private VolleyUtils mVolleyUtils;
    /**
     * Base request URL; initDate appends the product id and the platform flag to this field.
     */
    private String url = "https://api.travel-app.example/v1/product/detail/?id=";
    /**
     * These static fields are shared by every instance of the activity and are reassigned by each
     * response callback, so they hold only the latest parse.
     */
    private static DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean travelDetailTwoBean;
    private static List<DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean.ABean> aBeanList = new ArrayList<>();
    private static List<DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean> sightBeanList;
    /**
     * Built by the response callback; stays null until a response gets past the sights lookup.
     */
    private static List<List<DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean>> bigList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xingcheng);
        // Binding has to happen before initDate, because the callback reads outListview.
        ButterKnife.bind(this);
        mVolleyUtils = new VolleyUtils(this);
        initDate();
    }

    /**
     * Debug aid that logs each parsed day's via_city, numbered from 1, to check the order of
     * aBeanList.
     */
    private void testDate() {
        for (int i = 0; i < aBeanList.size(); i++) {
            Log.e("initDate", "标题 ===第" + (i + 1) + "==" + aBeanList.get(i).getVia_city());
        }
    }

    private void initDate() {
        // The field itself is extended, so the request carries id 2111 and android=1.
        url += "2111&android=1";
        // The callback runs when the string response arrives; all parsing and adapter setup happen
        // inside it.
        mVolleyUtils.getStringData(url, new StringCallBack() {
            @Override
            public void getStringData(String dada) {
                try {
                    DetailsBeans detailsBeans = new DetailsBeans();
                    DetailsBeans.DataBean dataBean = new DetailsBeans.DataBean();
                    DetailsBeans.DataBean.TravelDetailBean travelDetailBean = new DetailsBeans.DataBean.TravelDetailBean();
                    travelDetailTwoBean = new DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean();
                    // Reset before parsing, so a response replaces the lists from an earlier parse
                    // instead of adding to them.
                    aBeanList = new ArrayList<>();
                    bigList = null;
                    // Holds the key of each day actually found, so sights can be looked up by the
                    // same key even when day numbers have gaps.
                    List<String> dayKeys = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(dada);
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONObject travelDetail = data.getJSONObject("travelDetail");
                    // Days sit under data.travelDetail.travelDetail, keyed by day number as a
                    // string; sights sit beside them under data.travelDetail.sights.
                    JSONObject travelDetailSecond = travelDetail.getJSONObject("travelDetail");
                    // Probes keys 1 to 30 in order. i + 1 is added before the string
                    // concatenation, so i = 0 gives key "1". If keys 1, 2 and 4 are present,
                    // aBeanList gets three entries and dayKeys becomes [1, 2, 4]. Days after 30
                    // are not read.
                    for (int i = 0; i < 30; i++) {
                        DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean.ABean aBean = new DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean.ABean();
                        if (travelDetailSecond.has(i + 1 + "")) {      //循环出来有顺序的  每天的详情   比如 第一天的数据
                            JSONObject one = travelDetailSecond.getJSONObject((i + 1) + "");
                            // getString throws JSONException when any of these fields is missing.
                            // That ends all parsing and jumps to the catch, with only the days
                            // collected so far.
                            aBean.setDay_n(one.getString("day_n"));
                            aBean.setCountries_covered(one.getString("countries_covered"));
                            aBean.setVia_city(one.getString("via_city"));
                            aBean.setOverview(one.getString("overview"));
                            aBean.setGeton_info(one.getString("geton_info"));
                            aBean.setActivity(one.getString("activity"));
                            aBean.setDinner(one.getString("dinner"));
                            aBean.setHotel(one.getString("hotel"));
                            aBean.setSights(one.getString("sights"));
                            aBeanList.add(aBean);
                            dayKeys.add(i + 1 + "");
                        }
                    }
                    // getJSONObject throws if sights is absent, and bigList then stays null.
                    JSONObject sights = travelDetail.getJSONObject("sights");

                    bigList = new ArrayList<List<DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean>>();
                    // One inner list per parsed day, looked up by that day's key. A day without
                    // sights gets an empty list, so bigList stays index-aligned with aBeanList.
                    for (int i = 0; i < aBeanList.size(); i++) {
                        sightBeanList = new ArrayList<>();
                        if (sights.has(dayKeys.get(i))) {
                            JSONArray jsonArray_1 = sights.getJSONArray(dayKeys.get(i));  //有序的sights
                            for (int y = 0; y < jsonArray_1.length(); y++) {
                                DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean aBean = new DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean();
                                JSONObject sight = (JSONObject) jsonArray_1.get(y);
                                // Used only in the log line below; each field is copied only when
                                // present, so absent ones stay unset on the bean.
                                String title = sight.optString("title");

                                Log.e("title", "title: " + (i + 1) + title);
                                if (sight.has("title")) {
                                    aBean.setTitle(sight.getString("title"));
                                }
                                if (sight.has("image")) {
                                    aBean.setImage(sight.getString("image"));
                                }
                                if (sight.has("sight_description")) {
                                    aBean.setSight_description(sight.getString("sight_description"));
                                }
                                sightBeanList.add(aBean);
                            }
                        } else {
                            Log.e("sights", "getTravelDeta: 没有" + (i + 1) + "字段");
                        }
                        bigList.add(sightBeanList);
                        Log.e("sights", "sightBeanList.size:=== " + sightBeanList.size());
                    }
                    for (int i = 0; i < bigList.size(); i++) {
                        Log.e("sights", " bigList.size();: " + (i + 1) + "===" + bigList.get(i).size());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                testDate();
                JourneyDetailsAdapterTwo journeyDetailsAdapterTwo = new JourneyDetailsAdapterTwo(XingchengActivity.this);
                // aBeanList is non-null here because it was reset to an empty list before parsing.
                journeyDetailsAdapterTwo.setDate(aBeanList);
                // bigList is null if this response failed before its creation.
                if (bigList != null) {
                    journeyDetailsAdapterTwo.setInnerListViewDate(bigList);
                }
                // The adapter is installed last, once both the day list and any sight lists have
                // been handed to it.
                outListview.setAdapter(journeyDetailsAdapterTwo);
            }
        });
    }

}
