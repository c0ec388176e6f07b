/*
 * Shows the flight fares found for a search passed in by the starting intent, and lets the user
 * move the search date back or forward by one day. onCreate binds the views, reads the search bean
 * and fills the header, then sets up the pull-to-refresh layout, whose refresh callback runs
 * initDate to fetch fares over HTTP. A successful response is parsed with Gson and flattened into
 * DeparturAndArrivalBean rows in list, and each fare's token is kept at the same index in
 * tokenList; tapping a row passes both to AirportDetailActivity. The yesterday and tomorrow
 * buttons work out a new mdate from the date shown in the header and trigger another refresh. The
 * two bottom popups only record and display the chosen option.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.mivivex.trip.mivivex.AirTicketBean;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.DepartureAndArrivalAdapter;
import com.mivivex.trip.mivivex.bean.AirParameBean;
import com.mivivex.trip.mivivex.bean.air_ticket.DeparturAndArrivalBean;
import com.mivivex.trip.mivivex.loadmore.CustomLoadMoreView;
import com.mivivex.trip.mivivex.utils.DividerGridItemDecoration;
import com.mivivex.trip.mivivex.utils.Md5Utils;
import com.mivivex.trip.mivivex.widget.CustomPopWindow;
import com.mivivex.trip.mivivex.widget.EasyClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import okhttp3.Call;

/**
 * Also registers itself as the adapter's load-more listener, so onLoadMoreRequested is the
 * callback the list calls when it scrolls to its end.
 */
public class SearchAirActivity extends AutoLayoutActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout mSmartLayout;
    @BindView(R.id.departure_city)
    TextView departure_city;
    @BindView(R.id.arrival_city)
    TextView arrival_city;
    /**
     * Holds the date the header shows in yyyy-MM-dd form; getSimpleDate parses this text, not
     * mdate, to step a day back or forward.
     */
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.bottom_layout)
    LinearLayout ll_bottomLayout;
    @BindView(R.id.bottom_1)
    LinearLayout ll_bottom1;
    @BindView(R.id.bottom_2)
    LinearLayout ll_bottom2;
    @BindView(R.id.bottom_3)
    LinearLayout ll_bottom3;
    @BindView(R.id.img_faretype)
    ImageView img_faretype;
    @BindView(R.id.bottom_text_1)
    TextView bottomText1;
    @BindView(R.id.bottom_text_2)
    TextView bottomText2;
    @BindView(R.id.bottom_text_3)
    TextView bottomText3;
    private List<String> listSort;
    private List<String> list2;
    private int REQUST_CODE = 11;
    /**
     * Rows shown by the adapter. They are rebuilt on every successful response and read by index
     * in the item click handler.
     */
    private List<DeparturAndArrivalBean> list = new ArrayList<>();
    private int currentNum = 0;
    /**
     * Fare tokens kept in step with list: entry i belongs to row i, because both are cleared
     * together and filled in the same loop.
     */
    private List<String> tokenList = new ArrayList<>();
    private Context mContext = this;
    /**
     * Remembers the checked row of the sort popup between openings, since a new popup and adapter
     * are built on each click.
     */
    private int defult_pos_one = 0;// PopupAdapter的index
    private int defult_pos_two = 0;
    private AirParameBean airParameBean;//传入的参数
    private int numberOfFares;// 返回的数据条数
    /**
     * Departure date sent with each fare request. It starts as the intent's date and is replaced
     * by the yesterday and tomorrow buttons before they refresh.
     */
    private String mdate = "";//选择的时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_air);
        ButterKnife.bind(this);

        // initRecyclerView has to run before initAdapter because it creates mAdapter; in the
        // reverse order a null adapter would be set on the list.
        initView();
        initRefresh();
        initRecyclerView();
        initAdapter();
        intPopupAdapter();
    }

    /**
     * Reads the bean stored under "Parame_Bean". The code below dereferences it straight away, so
     * the caller must always supply it.
     */
    private void initView() {
        //接收参数
        airParameBean = getIntent().getParcelableExtra("Parame_Bean");

        //设置头部信息
        if (airParameBean.getDeparture().contains("&")) {
            // Departure and arrival come as "name&code": the part before "&" is shown here and the
            // part after it is sent as the code by initDate. Without "&", the view keeps its
            // layout text.
            departure_city.setText(airParameBean.getDeparture().split("&")[0]);
        }
        if (airParameBean.getArrival().contains("&")) {
            arrival_city.setText(airParameBean.getArrival().split("&")[0]);
        }
        String date = airParameBean.getDeparture_date();
        String[] split = date.split("-");
        if (!TextUtils.isEmpty(split[1])) {
            String month = split[1];
        }
        if (!TextUtils.isEmpty(split[2])) {
            String day = split[2];
        }
        // mdate and the header text start out equal, so the first request and the first day step
        // both use the intent's date.
        mdate = airParameBean.getDeparture_date();
        today.setText(airParameBean.getDeparture_date());
        // Only "oneway" and "roundtrip" pick an icon; any other type leaves the image from the
        // layout.
        switch (airParameBean.getType()) {
            case "oneway":
                img_faretype.setImageResource(R.drawable.fj_cy_feiji_da);
                break;
            case "roundtrip":
                img_faretype.setImageResource(R.drawable.jp_icon_nav1_this);
                break;
        }
    }


    private DepartureAndArrivalAdapter mAdapter;

    private void intPopupAdapter() {
        //  PopupWindow 数据
        listSort = new ArrayList<>();
        listSort.add("综合排序");
        listSort.add("价格从高到低");
        listSort.add("价格从低到高");

        list2 = new ArrayList<>();
        list2.add("全部");
        list2.add("中转");
        list2.add("直达");
    }

    private EasyClassicsHeader mClassicsHeader;

    private void initRefresh() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Random random = new Random();
        int refreshTime = random.nextInt(604800000);//1000*60*60*24*7
        // The cast assumes the layout's refresh header is an EasyClassicsHeader; a different
        // header type would throw ClassCastException here.
        mClassicsHeader = (EasyClassicsHeader) mSmartLayout.getRefreshHeader();
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Translate);//改变刷新头部样式
        // Marks pull-up loading as finished on the refresh layout, so only pull-down refresh
        // drives requests from this layout.
        mSmartLayout.setLoadmoreFinished(true);
        // Starts the first refresh at launch; each refresh, whether started here or by the date
        // buttons, goes through onRefresh to initDate.
        mSmartLayout.autoRefresh();
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//下拉刷新监听
                initDate();
            }
        });
    }

    private void initAdapter() {
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initRecyclerView() {
        mAdapter = new DepartureAndArrivalAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_RIGHT);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        // Taps do nothing until a response has filled tokenList. The position indexes both
        // tokenList and list, which relies on them being filled in lockstep.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击事件
                if (tokenList.size() != 0) {
                    Intent intent = new Intent(SearchAirActivity.this, AirportDetailActivity.class);
                    intent.putExtra("token", tokenList.get(position));
                    intent.putExtra("Adult", airParameBean.getAdult());
                    intent.putExtra("Child", airParameBean.getChild());

                    // Adds the passenger counts from the search to the row bean before it is sent
                    // on, so the detail screen gets both the fare and the counts.
                    DeparturAndArrivalBean daa = list.get(position);
                    daa.setAdult(airParameBean.getAdult());
                    daa.setChild(airParameBean.getChild());
                    daa.setInfant(airParameBean.getInfant());
                    Log.e("connectiontoken", "daa: onSimpleItemClick>" + daa.getD_connectiontoken() + "  a_connectiontoken>" + daa.getA_connectiontoken());
                    intent.putExtra("BEAN", daa);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the fare request from the search bean and mdate and, on response, replaces the
     * adapter's rows. Every path calls finishRefresh so the spinner stops.
     */
    private void initDate() {
        // 请求航班票价列表
        String departure_code = null;
        String arrival_code = null;
        //首字母代码
        if (airParameBean.getDeparture().contains("&")) {
            // Takes the code after "&", e.g. "name&ABC" gives "ABC". Without "&", the code stays
            // null and is passed as a null parameter.
            departure_code = airParameBean.getDeparture().split("&")[1];
        }
        if (airParameBean.getArrival().contains("&")) {
            arrival_code = airParameBean.getArrival().split("&")[1];
        }
        String md5_token = null;

        try {
            // The request token is the MD5 of the departure code followed by "flight"; a null code
            // is concatenated as the text "null". If MD5 is unavailable, the token stays null and
            // the request is still sent.
            md5_token = Md5Utils.phpMd5(departure_code + "flight");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        OkHttpUtils.get()
                .url("https://flight.trip-agency.example/api/fares/get-fare")
                .addParams("departure", departure_code)
                .addParams("arrival", arrival_code)
                .addParams("departure_date", mdate)
                .addParams("arrival_date", airParameBean.getArrival_date())
                .addParams("faretype", airParameBean.getType())
                .addParams("adult", airParameBean.getAdult())
                .addParams("child", airParameBean.getChild())
                .addParams("infant", airParameBean.getInfant())
                .addParams("cabinclass", airParameBean.getCabinclass())
                .addParams("token", md5_token)
                .addParams("departure1", airParameBean.getDeparture1())
                .addParams("arrival1", airParameBean.getArrival1())
                .addParams("departure_date1", airParameBean.getDeparture_date1())
                .addParams("departure2", airParameBean.getDeparture2())
                .addParams("arrival2", airParameBean.getArrival2())
                .addParams("departure_date2", airParameBean.getDeparture_date2())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the previous rows and tokens are left untouched; only the
                        // spinner stops and the empty layout is set.
                        Log.e("execute", "onError: " + e.toString() + "//id=" + id);
                        mSmartLayout.finishRefresh();//结束刷新
                        mAdapter.setEmptyView(R.layout.no_date_view);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("execute", "onResponse: " + response);
                        // Both lists are cleared before parsing so that their indexes stay aligned
                        // for the new results.
                        list.clear();
                        tokenList.clear();
                        AirTicketBean airTicketBean = new Gson().fromJson(response, AirTicketBean.class);
                        numberOfFares = airTicketBean.getNumberOfFares();
                        // With zero fares, the adapter is given the now empty list so that no
                        // stale rows remain and the empty layout appears.
                        if (numberOfFares == 0) {
                            mAdapter.setNewData(list);
                            mAdapter.setEmptyView(R.layout.no_date_view);
                            mSmartLayout.finishRefresh();
                        } else {
                            List<AirTicketBean.FaresBean.ListBean> beanList = airTicketBean.getFares().getList();
                            for (int i = 0; i < beanList.size(); i++) {
                                Log.e("getToken()", "onResponse: " + beanList.get(i).getFlight().getToken());
                                DeparturAndArrivalBean da = new DeparturAndArrivalBean();
                                // Added in the same iteration as the row bean, so this token's
                                // index matches the row's index in list.
                                tokenList.add(beanList.get(i).getFlight().getToken());
                                da.setCarrierCode(beanList.get(i).getPlatingCarrier());//航空
                                String icon = "http://cdn.trip-agency.example/mobile/style/airline_logo/";
                                da.setCarrierCodeicon(icon + beanList.get(i).getPlatingCarrier() + ".png");//航空Logo

                                //去程ConnectionToken 航班ID
                                AirTicketBean.FaresBean.ListBean.FlightBean.LegsBean.OutboundBean.ConnectionsDisplayBean connectionsDisplay = beanList.get(i).getFlight().getLegs().getOutbound().getConnectionsDisplay();
                                String d_connectiontoken = connectionsDisplay.getConnectiontoken();//出发ConnectionToken
                                // Stays empty when the fare has no inbound leg; only a fare with
                                // an inbound leg gets a return connection token.
                                String a_connectiontoken = "";//抵达ConnectionToken
                                if (beanList.get(i).getFlight().getLegs().getInbound() != null) {
                                    a_connectiontoken = beanList.get(i).getFlight().getLegs().getInbound().getConnectionsDisplay().getConnectiontoken();//抵达ConnectionToken
                                }
                                da.setD_connectiontoken(d_connectiontoken);
                                da.setA_connectiontoken(a_connectiontoken);
                                //出发日期
                                String date = connectionsDisplay.getSegmentsDepartureDisplay().getDepartureDateTime();//格式 yyyy-MM-ddTHH:mm:ss
                                // Overwrites the header date with the date part, before "T", of
                                // each fare's departure; the last fare wins, and getSimpleDate
                                // later steps from this value.
                                today.setText(date.split("T")[0]);

                                da.setDepartureDateTime(connectionsDisplay.getSegmentsDepartureDisplay().getDepartureTime());//出发时间
                                da.setArrivalDateTime(connectionsDisplay.getSegmentsArrivalDisplay().getArrivalTime());//到达时间
                                da.setLegTravelHours(connectionsDisplay.getLegTravelTime());//所需时间
                                da.setLegTravelMinutes(connectionsDisplay.getLegTravelMinutes());//所需时间，分钟值

                                da.setCabinClassName(connectionsDisplay.getSegmentsDepartureDisplay().getCabinClassName());//仓位
                                da.setSegmentsAmount(connectionsDisplay.getSegmentsAmount());//是否是中转

                                //价格
                                AirTicketBean.FaresBean.ListBean.FlightBean.PassengersBean passengers = beanList.get(i).getFlight().getPassengers();
                                // Each passenger price is set only when that passenger type is
                                // present in the response, and it is stored as text by appending
                                // "".
                                if (passengers.getAdult() != null) {
                                    da.setAdultPrice(passengers.getAdult().getPassengerEquivalentTotalPrice() + "");
                                }
                                if (passengers.getChild() != null && passengers.getChild() != null) {
                                    da.setChildPrice(passengers.getChild().getPassengerEquivalentTotalPrice() + "");
                                }
                                if (passengers.getInfant() != null && passengers.getInfant() != null) {
                                    da.setInfantPrice(passengers.getInfant().getPassengerEquivalentTotalPrice() + "");
                                }
                                da.setPlatingCarrierChinese(connectionsDisplay.getSegmentsDepartureDisplay().getCarrierCodeChinese());
                                da.setDepartureAirport(connectionsDisplay.getSegmentsDepartureDisplay().getDepartureAirport());
                                da.setArrivalAirport(connectionsDisplay.getSegmentsArrivalDisplay().getArrivalAirport());
                                da.setDepartureTime(connectionsDisplay.getSegmentsDepartureDisplay().getDepartureDateTime());
                                // The return departure time is set only when both the inbound leg
                                // and its connection display exist; otherwise it is left unset.
                                if (beanList.get(i).getFlight().getLegs().getInbound() != null) {
                                    if (beanList.get(i).getFlight().getLegs().getInbound().getConnectionsDisplay() != null) {
                                        //回程
                                        AirTicketBean.FaresBean.ListBean.FlightBean.LegsBean.InboundBean.ConnectionsDisplayBean connectionsDisplay_back = beanList.get(i).getFlight().getLegs().getInbound().getConnectionsDisplay();
                                        da.setDepartureTime_back(connectionsDisplay_back.getSegmentsDepartureDisplay().getDepartureDateTime());
                                    }
                                }
                                list.add(da);
                            }

                            // The adapter is handed the activity's own list, which is cleared and
                            // refilled in place on later responses.
                            mAdapter.setNewData(list);
                            // Adds this response's row count to a running total, so it grows
                            // across refreshes instead of being reset.
                            currentNum += mAdapter.getData().size();
                            // Passing false keeps the end-of-list footer visible, so the user sees
                            // that all rows are loaded.
                            mAdapter.loadMoreEnd(false);
                            mSmartLayout.finishRefresh();
                        }
                    }

                });
    }

    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * The day buttons act only when no refresh is running, which avoids starting a second request
     * while one is in flight.
     */
    @OnClick({R.id.yesterday, R.id.tomorrow, R.id.bottom_1, R.id.bottom_2, R.id.bottom_3})
    public void onClick(View view) {
        boolean refreshing = false;
        switch (view.getId()) {
            case R.id.yesterday:
                refreshing = mSmartLayout.isRefreshing();
                if (!refreshing) {
                    // Tag 0 steps back one day from the header date; autoRefresh then reaches
                    // initDate with the new mdate.
                    mdate = getSimpleDate(0);
                    mSmartLayout.autoRefresh();
                }
                break;
            case R.id.tomorrow:
                refreshing = mSmartLayout.isRefreshing();
                Log.e("refreshing", "refreshing: " + refreshing);
                if (!refreshing) {
                    mdate = getSimpleDate(1);//明天日期，刷新数据
                    mSmartLayout.autoRefresh();
                }
                break;
            case R.id.bottom_1:
                sortPopDate();
                break;
            case R.id.bottom_2:
                typePopDate();
                break;
            case R.id.bottom_3:
                break;
        }
    }

    /**
     * Parses the header text as year, month and day, then shifts by one day: tag 1 goes forward,
     * tag 0 goes back, and any other tag returns the same day. Text that is not in yyyy-MM-dd form
     * throws while parsing.
     */
    public String getSimpleDate(int tag) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Calendar date = Calendar.getInstance();
        String dateStr = today.getText().toString();//获取当前日期
        String[] split = dateStr.split("-");
        int yeas = Integer.parseInt(split[0]);//年
        int month = Integer.parseInt(split[1]);//月
        int day = Integer.parseInt(split[2]);//日
        // Calendar months start at 0, hence month - 1. Out-of-range days roll over, e.g. year Y,
        // month 12, day 31 with tag 1 becomes year Y+1, month 1, day 1.
        date.set(yeas, month - 1, day);
        if (tag == 1) {
            date.set(Calendar.DATE, date.get(Calendar.DATE) + 1);//明天
        }
        if (tag == 0) {
            date.set(Calendar.DATE, date.get(Calendar.DATE) - 1);//昨天
        }
        Date endDate = date.getTime();
        Log.e("SimpleDateFormat", "==" + dft.format(endDate));
        return dft.format(endDate);
    }


    /**
     * Opens a bottom popup listing the sort options, with a check mark on the last choice. A tap
     * stores the index, sets the bottom label and closes the popup; the fare rows themselves are
     * not changed.
     */
    public void sortPopDate() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.hearder_recyclerview, null);
        contentView.setBackgroundColor(Color.WHITE);

        final CustomPopWindow mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.popupwindow_style_top)
                .create()
                .showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.test_clerview);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        // A new adapter is built on each opening, so the check mark is restored from
        // defult_pos_one rather than kept by the adapter.
        final PopupAdapter mPopupAdapter = new PopupAdapter(R.layout.air_popup_item, listSort);
        mPopupAdapter.setPosCheck(defult_pos_one);
        recyclerView.setAdapter(mPopupAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击事件
                String objectList = (String) adapter.getData().get(position);
                defult_pos_one = position;
                mPopupAdapter.setPosCheck(position);
                bottomText1.setText(objectList);

                mListPopWindow.dismiss();
            }
        });
    }

    /**
     * Same flow as sortPopDate but over the transfer/direct options, with the choice kept in
     * defult_pos_two and shown in the second bottom label.
     */
    public void typePopDate() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.hearder_recyclerview, null);
        contentView.setBackgroundColor(Color.WHITE);

        final CustomPopWindow mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.popupwindow_style_top)
                .create()
                .showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.test_clerview);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        final PopupAdapter mPopupAdapter = new PopupAdapter(R.layout.air_popup_item, list2);
        mPopupAdapter.setPosCheck(defult_pos_two);
        recyclerView.setAdapter(mPopupAdapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击事件
                String objectList = (String) adapter.getData().get(position);
                defult_pos_two = position;
                mPopupAdapter.setPosCheck(position);
                bottomText2.setText(objectList);
                mListPopWindow.dismiss();
            }
        });
    }


    /**
     * Lists plain strings and shows the check image only on the row at index pos; pos defaults to
     * 0, so the first row is checked until setPosCheck says otherwise.
     */
    class PopupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private int pos;

        public PopupAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.type, item);
            // No header is added to this adapter, so the adapter position equals the data index
            // compared with pos.
            if (pos == helper.getAdapterPosition()) {
                helper.setVisible(R.id.check_img, true);
            } else {
                helper.setVisible(R.id.check_img, false);
            }
        }

        public void setPosCheck(int i) {
            pos = i;
            // Redraws every row, because both the old and the new checked rows must update their
            // check image.
            notifyDataSetChanged();
        }
    }


}
