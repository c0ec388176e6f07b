/*
 * Shows the fare details of one flight choice and lets the user pick an outbound connection, and
 * an inbound one when the fare has a return leg, before booking. onCreate binds the views, then
 * init reads the fare token and the parcelled fare summary from the Intent and sets up
 * pull-to-refresh, and initDate fetches the fare details by that token. The JSON response is
 * turned into two-level expandable items. Outbound items go into the main list's adapter, and
 * inbound items go into a nested list that is added as a footer, under a header filled from the
 * summary. Adapter callbacks write the chosen connection tokens into orderToken_d and
 * orderToken_a, and the reserve click reads them to open the order screen.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.ExpandableItemAdapter;
import com.mivivex.trip.mivivex.bean.AirportDetailBean;
import com.mivivex.trip.mivivex.bean.air_ticket.DeparturAndArrivalBean;
import com.mivivex.trip.mivivex.bean.air_ticket.Level1Item;
import com.mivivex.trip.mivivex.bean.air_ticket.Level2Item;
import com.mivivex.trip.mivivex.entity.AirSection;
import com.mivivex.trip.mivivex.widget.EasyClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AirportDetailActivity extends AutoLayoutActivity {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.reserve)
    TextView reserve;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout mSmartLayout;
    /**
     * Fare summary taken from the Intent. It fills the list header, supplies the infant count and
     * is passed on to the rule and order screens; init calls it directly, so the BEAN extra must
     * be present.
     */
    private DeparturAndArrivalBean daa;
    private List<AirSection> listSection = new ArrayList<>();
    private String token;
    private Context mContext = this;
    /**
     * Token of the chosen outbound connection. Each response sets it to the first connection, and
     * the outbound adapter's callback replaces it when the user picks another.
     */
    private String orderToken_d;
    /**
     * Token of the chosen inbound connection. It is set only when the response has inbound
     * connections, then replaced by the nested adapter's callback.
     */
    private String orderToken_a;
    private String adult_num;
    private String child_num;
    private String infant;
    private String corporateCodeString;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before init, because init uses mToolbar and mSmartLayout; init
        // must run before initDate, because it reads the token the request sends.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airport_detail);
        ButterKnife.bind(this);
        init();
        initDate();
    }

    /**
     * Sends a GET with the fare token and handles the result asynchronously in the callback. It
     * rebuilds every adapter, header and footer from each response, so it can be re-run on
     * refresh.
     */
    private void initDate() {
        OkHttpUtils.get()
                .url("https://flight.tripservice.example/api/fares/get-fare-details")
                .addParams("token", token)
                .build().execute(new StringCallback() {
            // Held on the callback object, so each request gets its own copy.
            private List<AirportDetailBean.FlightBean.LegsBean.InboundBean.ConnectionsBean> ct_back;

            @Override
            public void onError(Call call, Exception e, int id) {
                // Stops the refresh spinner on failure as well, so the layout does not keep
                // showing it.
                mSmartLayout.finishRefresh();
                Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("AIR_LIST_DETAIL_NEW", "onResponse: " + response);
                // The getter chains below assume the flight, its legs and the outbound leg are all
                // present in the JSON.
                AirportDetailBean bean = new Gson().fromJson(response, AirportDetailBean.class);

                Log.e("token", "onResponse: " + bean.getPlatingCarrierChinese());//PlatingCarrierChinese

                //初始化数据
                ArrayList<MultiItemEntity> res = new ArrayList<>();
                listSection.add(new AirSection(true, "Section 1", true));

                // Stored so the header built later in this same callback can show or hide the
                // corporate code row.
                corporateCodeString = bean.getFlight().getCorporateCodeString();
                Log.e("corporateCodeString", "corporateCodeString: " + corporateCodeString);

                //去程
                List<AirportDetailBean.FlightBean.LegsBean.OutboundBean.ConnectionsBean> connections = bean.getFlight().getLegs().getOutbound().getConnections();
                // The first outbound connection is the default choice, so reserve works without a
                // tap; get(0) requires at least one connection.
                orderToken_d = connections.get(0).getConnectiontoken();
                for (int i = 0; i < connections.size(); i++) {
                    Level1Item level1Item = new Level1Item();
                    level1Item.setPosition(i);
                    level1Item.setLegtravelTime(connections.get(i).getLegTravelTime());//飞行时间
                    level1Item.setDepartureDateTime(connections.get(i).getSegmentsDepartureDisplay().getDepartureTime());//出发时间
                    level1Item.setArrivalDateTime(connections.get(i).getSegmentsArrivalDisplay().getArrivalTime());//到达时间
                    // One segment fewer than the segment count gives the number of transfers, e.g.
                    // 2 segments become 1 transfer and 1 segment becomes 0.
                    level1Item.setSegmentsAmount(connections.get(i).getSegmentsAmount() - 1);//转机数量
                    level1Item.setConnectiontoken(connections.get(i).getConnectiontoken());
                    // The logo URL is this prefix plus the departing carrier code plus ".png".
                    String iconUrl = "http://cdn.tripservice.example/mobile/style/airline_logo/";
                    level1Item.setCarrierCodeicon(iconUrl + connections.get(i).getSegmentsDepartureDisplay().getCarrierCode() + ".png");//航空公司Logo
                    level1Item.setCarrierCode(connections.get(i).getSegmentsDepartureDisplay().getDepartureAirport());//出发机场
                    level1Item.setCabinClassName(connections.get(i).getSegmentsDepartureDisplay().getCabinClassName());//舱位
                    //操作第二层数据列表
                    List<AirportDetailBean.FlightBean.LegsBean.OutboundBean.ConnectionsBean.SegmentsBean> segments = connections.get(i).getSegments();
                    for (int j = 0; j < segments.size(); j++) {
                        Level2Item level2Item = new Level2Item();
                        level2Item.setDepartureAirport(segments.get(j).getDepartureAirport());//起飞机场
                        level2Item.setArrivalAirport(segments.get(j).getArrivalAirport());//到达机场
                        level2Item.setCarrierCodeChinese(segments.get(j).getCarrierCodeChinese());//航空公司——中文
                        String departureDateTime = segments.get(j).getDepartureDateTime();
                        // Keeps only the date part before "T", e.g. "YYYY-MM-DDThh:mm" becomes
                        // "YYYY-MM-DD". An empty value, or one without "T", leaves the date unset.
                        if (!TextUtils.isEmpty(departureDateTime)) {
                            if (departureDateTime.contains("T")) {
                                level2Item.setDepartureDateTime(departureDateTime.split("T")[0]);//起飞日期
                            }
                        }
                        level2Item.setDepartureTime(segments.get(j).getDepartureTime());//起飞时间
                        level2Item.setArrivalTime(segments.get(j).getArrivalTime());//到达时间
                        level2Item.setCabinClassName(segments.get(j).getCabinClassName());//舱位
                        level1Item.addSubItem(level2Item);
                    }
                    res.add(level1Item);
                    // res is created fresh for each response, so res.get(i) is the level1Item just
                    // added.
                    listSection.add(new AirSection(res.get(i)));
                }

                //返程
                listSection.add(new AirSection(true, "Section 2", true));
                ArrayList<MultiItemEntity> res2 = new ArrayList<>();
                // The inbound leg is optional. Without it res2 stays empty, orderToken_a keeps its
                // earlier value, and no return footer is added.
                if (bean.getFlight().getLegs().getInbound() != null) {
                    if (bean.getFlight().getLegs().getInbound().getConnections() != null) {
                        ct_back = bean.getFlight().getLegs().getInbound().getConnections();
                        // As on the outbound side, the first inbound connection becomes the
                        // default return choice.
                        orderToken_a = ct_back.get(0).getConnectiontoken();
                        for (int i = 0; i < ct_back.size(); i++) {
                            Level1Item level1Item = new Level1Item();
                            level1Item.setPosition(i);
                            level1Item.setLegtravelTime(ct_back.get(i).getLegTravelTime());//飞行时间
                            level1Item.setDepartureDateTime(ct_back.get(i).getSegmentsDepartureDisplay().getDepartureTime());//出发时间
                            level1Item.setArrivalDateTime(ct_back.get(i).getSegmentsArrivalDisplay().getArrivalTime());//到达时间
                            level1Item.setSegmentsAmount(ct_back.get(i).getSegmentsAmount() - 1);//转机数量
                            level1Item.setConnectiontoken(ct_back.get(i).getConnectiontoken());
                            String iconUrl = "http://cdn.tripservice.example/mobile/style/airline_logo/";
                            level1Item.setCarrierCodeicon(iconUrl + ct_back.get(i).getSegmentsDepartureDisplay().getCarrierCode() + ".png");//航空公司Logo
                            level1Item.setCarrierCode(ct_back.get(i).getSegmentsDepartureDisplay().getDepartureAirport());//出发机场
                            level1Item.setCabinClassName(ct_back.get(i).getSegmentsDepartureDisplay().getCabinClassName());//舱位
                            //操作第二层数据列表
                            List<AirportDetailBean.FlightBean.LegsBean.InboundBean.ConnectionsBean.SegmentsBean> segments = ct_back.get(i).getSegments();
                            for (int j = 0; j < segments.size(); j++) {
                                Level2Item level2Item = new Level2Item();
                                level2Item.setDepartureAirport(segments.get(j).getDepartureAirport());//起飞机场
                                level2Item.setArrivalAirport(segments.get(j).getArrivalAirport());//到达机场
                                level2Item.setCarrierCodeChinese(segments.get(j).getCarrierCodeChinese());//航空公司——中文
                                String departureDateTime = segments.get(j).getDepartureDateTime();
                                if (!TextUtils.isEmpty(departureDateTime)) {
                                    if (departureDateTime.contains("T")) {
                                        level2Item.setDepartureDateTime(departureDateTime.split("T")[0]);//起飞日期
                                    }
                                }
                                level2Item.setDepartureTime(segments.get(j).getDepartureTime());//起飞时间
                                level2Item.setArrivalTime(segments.get(j).getArrivalTime());//到达时间
                                level2Item.setCabinClassName(segments.get(j).getCabinClassName());//舱位
                                level1Item.addSubItem(level2Item);
                            }
                            res2.add(level1Item);
                            listSection.add(new AirSection(res2.get(i)));
                        }
                    }
                }

                // The main adapter holds only outbound items; inbound items live in the nested
                // list added as a footer below. A one-column GridLayoutManager lays the items out
                // as a single vertical list.
                ExpandableItemAdapter adapter = new ExpandableItemAdapter(res);
                GridLayoutManager manager = new GridLayoutManager(AirportDetailActivity.this, 1);
                mRecyclerView.setLayoutManager(manager);

                // The parent is passed so the layout's params are applied, and attachToRoot is
                // false because the adapter attaches the view itself.
                View headerView = getLayoutInflater().inflate(R.layout.air_detail_header, (ViewGroup) mRecyclerView.getParent(), false);
                // Without a summary the header is still added, but its fields stay unfilled.
                if (daa != null) {
                    Picasso.with(AirportDetailActivity.this).load(daa.getCarrierCodeicon()).into(((ImageView) headerView.findViewById(R.id.loge)));
                    ((TextView) headerView.findViewById(R.id.PlatingCarrier)).setText(daa.getPlatingCarrierChinese());

                    // The shown price is adult plus child plus infant, with a missing child or
                    // infant price counted as 0; e.g. "120.5", "60" and "" show "€180.5". The
                    // adult price must parse as a number.
                    float childPrice, infantPrice;
                    if (TextUtils.isEmpty(daa.getChildPrice())) {
                        childPrice = 0;
                    } else {
                        childPrice = Float.parseFloat(daa.getChildPrice());
                    }
                    if (TextUtils.isEmpty(daa.getInfantPrice())) {
                        infantPrice = 0;
                    } else {
                        infantPrice = Float.parseFloat(daa.getInfantPrice());
                    }
                    float price = Float.parseFloat(daa.getAdultPrice()) + childPrice + infantPrice;
                    ((TextView) headerView.findViewById(R.id.price)).setText("€" + price);

                    ((TextView) headerView.findViewById(R.id.DepartureTime)).setText(daa.getDepartureDateTime());//时间
                    ((TextView) headerView.findViewById(R.id.ArrivalTime)).setText(daa.getArrivalDateTime());
                    ((TextView) headerView.findViewById(R.id.DepartureAirport)).setText(daa.getDepartureAirport());//机场
                    ((TextView) headerView.findViewById(R.id.ArrivalAirport)).setText(daa.getArrivalAirport());

                    TextView tv_corporateCodeString = (TextView) headerView.findViewById(R.id.corporateCodeString);
                    RelativeLayout rl_corporateCodeString = (RelativeLayout) headerView.findViewById(R.id.rl_corporateCodeString);
                    // The corporate code row is hidden when the response gave no code.
                    if (TextUtils.isEmpty(corporateCodeString)) {
                        rl_corporateCodeString.setVisibility(View.GONE);
                    } else {
                        rl_corporateCodeString.setVisibility(View.VISIBLE);
                        tv_corporateCodeString.setText(corporateCodeString);
                    }


                    // The rule button opens RuleActivity with the same summary bean.
                    headerView.findViewById(R.id.rule).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(AirportDetailActivity.this, RuleActivity.class);
                            intent.putExtra("BEAN", daa);
                            startActivity(intent);
                        }
                    });
                }
                // Headers show in the order they are added: the fare summary first, then the
                // outbound section title.
                adapter.addHeaderView(headerView);

                View departHeaderView = getLayoutInflater().inflate(R.layout.def_section_head, (ViewGroup) mRecyclerView.getParent(), false);
                ((TextView) (departHeaderView.findViewById(R.id.header))).setText("选择去程");
                // The section title shows only the date part of the outbound departure time.
                // getDepartureTime must not be null when daa is set.
                if (daa != null && daa.getDepartureTime().contains("T")) {
                    String[] ts = daa.getDepartureTime().split("T");
                    ((TextView) (departHeaderView.findViewById(R.id.more))).setText(ts[0]);
                }
                adapter.addHeaderView(departHeaderView);

                // The return title shows the placeholder text until a return departure time with
                // "T" replaces it with its date.
                View returnHeaderView = getLayoutInflater().inflate(R.layout.def_section_head, (ViewGroup) mRecyclerView.getParent(), false);
                ((TextView) (returnHeaderView.findViewById(R.id.header))).setText("选择回程");
                ((TextView) (returnHeaderView.findViewById(R.id.more))).setText("时间");
                if (daa != null && daa.getDepartureTime_back() != null && daa.getDepartureTime_back().contains("T")) {
                    String[] ts = daa.getDepartureTime_back().split("T");
                    ((TextView) (returnHeaderView.findViewById(R.id.more))).setText(ts[0]);
                }

                // The return title and nested list are added as footers, so they sit below every
                // outbound item, and only when inbound items exist.
                if (res2.size() != 0) {
                    adapter.addFooterView(returnHeaderView);
                    //回程列表
                    View innerHeaderView = getLayoutInflater().inflate(R.layout.hearder_recyclerview, (ViewGroup) mRecyclerView.getParent(), false);
                    RecyclerView inRecyclerView = (RecyclerView) innerHeaderView.findViewById(R.id.test_clerview);

                    // The nested adapter has its own callback, so a tap in the return list only
                    // changes orderToken_a.
                    ExpandableItemAdapter inAdapter = new ExpandableItemAdapter(res2);
                    GridLayoutManager inManager = new GridLayoutManager(AirportDetailActivity.this, 1);
                    inRecyclerView.setLayoutManager(inManager);
                    inRecyclerView.setAdapter(inAdapter);
                    inAdapter.setCallBackToken(new ExpandableItemAdapter.CallBackToken() {
                        @Override
                        public void getToken(String token) {
                            orderToken_a = token;
                        }
                    });

                    adapter.addFooterView(innerHeaderView);
                }

                mRecyclerView.setAdapter(adapter);
                // A tap in the outbound list only changes orderToken_d.
                adapter.setCallBackToken(new ExpandableItemAdapter.CallBackToken() {
                    @Override
                    public void getToken(String token) {
                        orderToken_d = token;
                    }
                });
                // Closes the refresh started by autoRefresh or by a pull, once the list is in
                // place.
                mSmartLayout.finishRefresh();
            }
        });

    }

    /**
     * Reads the Intent extras. The adult and child counts stay as strings and are forwarded
     * unchanged to the order screen.
     */
    private void init() {
        token = getIntent().getStringExtra("token");
        daa = getIntent().getParcelableExtra("BEAN");
        adult_num = getIntent().getStringExtra("Adult");
        child_num = getIntent().getStringExtra("Child");
        infant = daa.getInfant();
        //设置toolbar
        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.jp_lan2_fanhui));
        mToolbar.setBackgroundColor(Color.WHITE);
        // The back icon closes this screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //设置刷新
        EasyClassicsHeader mClassicsHeader = (EasyClassicsHeader) mSmartLayout.getRefreshHeader();
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        // Marks load-more as finished, since the fare details arrive in one response.
        mSmartLayout.setLoadmoreFinished(true);
        // Shows the refresh spinner on open; finishRefresh in the request callback closes it.
        mSmartLayout.autoRefresh();
        //添加刷新事件
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initDate();
            }
        });
    }


    /**
     * Reservation needs a non-empty member_id in the "ser_verify" preferences and at least one
     * connection token, then opens AirTicketOrderActivity.
     */
    @OnClick(R.id.reserve)
    public void onViewClicked() {
        SharedPreferences serVerify = getSharedPreferences("ser_verify", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = serVerify.edit();
        String verify = serVerify.getString("verify", "");
        String member_id = serVerify.getString("member_id", "");
        // With no stored member id, a dialog asks the user to log in. Confirming opens
        // LoginActivity, and cancelling just closes the dialog.
        if (TextUtils.isEmpty(member_id)) {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("请您先登录");
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    startActivity(new Intent(AirportDetailActivity.this, LoginActivity.class));
                }
            });
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            dialog.show();
        } else {
            Log.e("reserve", "member_id-->" + member_id);
            // Booking is blocked only when both tokens are empty, which happens when no response
            // has set them yet.
            if (TextUtils.isEmpty(orderToken_a) && TextUtils.isEmpty(orderToken_d)) {
                Toast.makeText(mContext, "请选择", Toast.LENGTH_SHORT).show();
            } else {
                // Hands both tokens, the passenger counts, the infant value and the summary to the
                // order screen; orderToken_a may be null for a one-way fare.
                Intent intent = new Intent(mContext, AirTicketOrderActivity.class);
                intent.putExtra("orderToken_a", orderToken_a);
                intent.putExtra("orderToken_d", orderToken_d);
                intent.putExtra("Adult", adult_num);
                intent.putExtra("Child", child_num);
                intent.putExtra("infant", infant);
                intent.putExtra("BEAN", daa);
                startActivity(intent);
            }
        }
    }
}
