/*
 * Fetches one travel product's day-by-day itinerary over HTTP and shows it as an outer list of
 * days, where each day row is given its own list of sights for an inner list. newInstance stores
 * the product id in the arguments. onCreateView binds the views and calls initDate, which starts a
 * loading animation, sends the request and, in the response callback, parses the JSON into day
 * entries and per-day sight lists. The callback hands both to a JourneyDetailsAdapter, resizes the
 * outer list to its full content height, shows the content container and stops the animation. The
 * parsed lists are static, so all instances share them; they are cleared before each parse and in
 * onDestroy.
 */
package com.mivivex.trip.mivivex.test_package;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.global.App;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.ui.activity.DetailsActivity;
import com.mivivex.trip.mivivex.utils.LoadView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行程详情页
 */
public class JourneyDetailsFragment extends Fragment{

    @BindView(R.id.out_listview)
    ListView outListview;
    @BindView(R.id.overView)
    LinearLayout overView;
    @BindView(R.id.gif_load)
    ImageView gifLoad;
    private Activity mActivity;
    private VolleyUtils mVolleyUtils;
    /**
     * Base request address; initDate appends the product id and an android flag parameter to it.
     */
    private String url = "https://api.travel-host.example/v1/product/detail/?id=";
    /**
     * Day entries, in the order their keys were found; static, so shared by every instance of this
     * fragment.
     */
    private static List<DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean.ABean> aBeanList = new ArrayList<>();
    /**
     * Scratch list rebuilt for each day while parsing, then stored in bigList.
     */
    private static List<DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean> sightBeanList;
    private static DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean travelDetailTwoBean;
    /**
     * Holds one sight list per entry of aBeanList at the same index, empty for a day with no
     * sights, so the adapter can pair day i with its sights.
     */
    private static List<List<DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean>> bigList = new ArrayList<>();
    private String id;
    private LoadView loadView;

    /**
     * The id is kept in the argument bundle under "ID" rather than in a field, so it is still
     * there when the system recreates the fragment; initDate reads it back.
     */
    public static JourneyDetailsFragment newInstance(String paramName) {

        Bundle args = new Bundle();

        args.putString("ID", paramName);

        JourneyDetailsFragment fragment = new JourneyDetailsFragment();

        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        // The host must be a DetailsActivity; any other activity makes this cast throw
        // ClassCastException.
        this.mActivity = (DetailsActivity) activity;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.fragment_journey_details, container, false);

        // Binding must come before initDate, because the loading view wraps gifLoad and the
        // response callback writes to outListview and overView.
        ButterKnife.bind(this, mView);

        mVolleyUtils = new VolleyUtils(getActivity());

        initDate();

        return mView;

    }

    /**
     * 加载数据
     */
    private void initDate() {
        //开启等待动画
        loadView = new LoadView(gifLoad);
        loadView.starAnim();
        id = getArguments().getString("ID");    //获取ID
        // With id "123" the request ends in "id=123&android=1"; a missing argument would append
        // the text "null" instead.
        String requestUrl = url + id + "&android=1";
        mVolleyUtils.getStringData(requestUrl, new StringCallBack() {
            @Override
            public void getStringData(String dada) {
                // The response can arrive after the fragment has been detached; returning here
                // avoids building an adapter with no activity.
                if (getActivity() == null) {
                    return;
                }
                // A response shorter than 100 characters is skipped entirely. No adapter is set,
                // overView is left as it is, and only the loading animation is ended.
                if (dada.length() >= 100) {
                    try {
                        aBeanList.clear();
                        bigList.clear();
                        List<String> dayKeys = new ArrayList<>();
                        travelDetailTwoBean = new DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean();
                        JSONObject jsonObject = new JSONObject(dada);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject travelDetail = data.getJSONObject("travelDetail");
                        JSONObject travelDetailSecond = travelDetail.getJSONObject("travelDetail");

                        // Probes the day keys "1" to "30" in the nested travelDetail object;
                        // missing keys are skipped and days past 30 are ignored. dayKeys records
                        // each key that was found, so for keys "1", "2" and "4" aBeanList has 3
                        // entries and dayKeys is ["1","2","4"]. Every listed field is read with
                        // getString, so a day lacking any of them throws and ends the parse.
                        for (int i = 0; i < 30; i++) {
                            DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean.ABean aBean = new DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean.ABean();
                            if (travelDetailSecond.has(i + 1 + "")) {
                                JSONObject one = travelDetailSecond.getJSONObject(i + 1 + "");
                                aBean.setDay_n(one.getString("day_n"));
                                aBean.setCountries_covered(one.getString("countries_covered"));
                                aBean.setVia_city(one.getString("via_city"));
                                aBean.setOverview(one.getString("overview"));
                                aBean.setGeton_info(one.getString("geton_info"));
                                aBean.setActivity(one.getString("activity"));
                                aBean.setDinner(one.getString("dinner"));
                                aBean.setHotel(one.getString("hotel"));
                                aBean.setSights(one.getString("sights"));
                                Log.e("one", "via_city: " + one.getString("via_city"));
                                aBeanList.add(aBean);
                                dayKeys.add(i + 1 + "");
                            }
                        }

                        JSONObject sights = travelDetail.getJSONObject("sights");
                        // Walks only the days actually found and looks up their sights by the same
                        // key, so bigList ends up the same length as aBeanList, with a fresh list
                        // in each slot.
                        for (int i = 0; i < aBeanList.size(); i++) {
                            sightBeanList = new ArrayList<>();
                            if (sights.has(dayKeys.get(i))) {
                                JSONArray sightArray = sights.getJSONArray(dayKeys.get(i));
                                for (int j = 0; j < sightArray.length(); j++) {
                                    DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean aBean = new DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean();
                                    JSONObject sight = (JSONObject) sightArray.get(j);
                                    String title = sight.optString("title");
                                    Log.e("title", "title: " + (i + 1) + title);
                                    // Only present fields are copied; a sight with no title, image
                                    // or description keeps those values unset.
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
                    Log.e("aBeanList", "===" + aBeanList.size());
                    JourneyDetailsAdapter journeyDetailsAdapter = new JourneyDetailsAdapter(getActivity());
                    //外层的ListView的数据加载
                    journeyDetailsAdapter.setDate(aBeanList);
                    // The inner data is handed over only when at least one day produced a sight
                    // list.
                    if (bigList != null && bigList.size() != 0) {
                        // 二层ListView的数据加载
                        journeyDetailsAdapter.setInnerListViewDate(bigList);
                    }
                    outListview.setAdapter(journeyDetailsAdapter);
                    // Must run after setAdapter, since the height is computed from the adapter's
                    // rows.
                    setListViewHeightBasedOnChildren(outListview);
                    // The content container is shown only on this path, so a response shorter than
                    // 100 characters leaves it as it was.
                    overView.setVisibility(View.VISIBLE);
                    //停止等待动画
                    loadView.endAnim();
                    //回调接口
                    journeyDetailsAdapter.setCallBack(new JourneyDetailsAdapter.CallBack() {
                        @Override
                        public void changedDate() {
                            //数据改变
                            Log.e("setCallBack", "changedDate: ");
                        }
                    });
                    outListview.setFocusableInTouchMode(false);
                    outListview.setFocusable(false);
                } else {
                    loadView.endAnim();
                }
            }
        });
    }

    /**
     * 测试数据的准确性
     */
    private void testDate() {
        // Logs the via_city of each day with a 1-based index, read from the shared static list.
        for (int i = 0; i < aBeanList.size(); i++) {
            Log.e("initDate", "标题 ==="
                    + "第" +
                    (i + 1) + "==" +
                    aBeanList.get(i).getVia_city());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The lists are static, so clearing them here keeps a later instance from showing this
        // product's days.
        aBeanList.clear();
        bigList.clear();
    }

    static class SysUtil {
        /**
         * Returns the width in pixels of the default display of the given context's window
         * manager.
         */
        public static int getScreenWidth(Context context) {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            return display.getWidth();
        }
    }

    /**
     * 动态设置ListView的高度
     *
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // Sets the list's height to the sum of its rows' measured heights plus the dividers
        // between them, so it shows every row without scrolling inside itself. Each row is created
        // fresh with getView and measured with a width of at most the list's current width and a
        // height spec of 0, which is UNSPECIFIED mode, so the row takes its natural height. With 3
        // rows of 100 px and a 2 px divider the result is 300 + 2 × 2 = 304. A list without an
        // adapter is left untouched.
        ListAdapter listAdapter = listView.getAdapter();
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View view = listAdapter.getView(i, null, listView);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(SysUtil.getScreenWidth(App.application), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.UNSPECIFIED);
            int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
            view.measure(desiredWidth, 0);
            totalHeight += view.getMeasuredHeight();
        }
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

}
