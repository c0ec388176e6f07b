/*
 * Shows a finished air ticket order and starts its WeChat payment. onCreate binds the views first.
 * initDate then parses the order JSON from the launching intent, flattens the outbound and inbound
 * legs into one list of rows, and builds a RecyclerView with an order-number header and a price
 * footer. initView sets up the toolbar. The parsed order_id stays in a field because the footer's
 * WeChat pay button later sends it to the server, and the server's prepay fields are copied into a
 * PayReq that is handed to the WeChat SDK.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.AirOrderDoneBean;
import com.mivivex.trip.mivivex.bean.shop.PayOrderInfoBean;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements OnClickListener so the footer's pay buttons, which are inflated inside initDate, can
 * share one handler with the activity.
 */
public class AirTicketOrderDoneActivity extends AutoLayoutActivity implements View.OnClickListener {
    /**
     * Raw order JSON read from the "AirTicketOrder" extra; initDate parses it with Gson.
     */
    private String date;
    /**
     * Order id taken from the parsed JSON and sent as the order_id parameter of the payment
     * request in onClick.
     */
    private int order_id;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Every row is an OutboundBean, inbound legs included. Each row's FlightNumber and Carrier
     * fields are reused as a direction flag and a per-direction index, and convert reads them
     * back.
     */
    private BaseQuickAdapter<AirOrderDoneBean.LegsBean.OutboundBean, BaseViewHolder> mAdapter;
    /**
     * Rows built by initDate: outbound legs first, then inbound legs, in their JSON order.
     */
    private List<AirOrderDoneBean.LegsBean.OutboundBean> listDate = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_ticket_order_done);
        // Binding must come before initDate and initView, which use mRecyclerView and mToolbar.
        ButterKnife.bind(this);
        initDate();
        initView();
    }

    private void initView() {
        this.mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.jpfenhuix));
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        this.mToolbar.setBackgroundColor(-1);
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AirTicketOrderDoneActivity.this.finish();
            }
        });
    }

    private void initDate() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            date = bundle.getString("AirTicketOrder");
            Log.e("initDate", "AirTicketOrderDoneActivity-->initDate: " + date.toString());
        }
        AirOrderDoneBean airOrderDoneBean = new Gson().fromJson(date.toString(), AirOrderDoneBean.class);
        order_id = airOrderDoneBean.getOrder_id();

        // Each outbound leg becomes a new row bean. DepartureDate holds "month-day", DepartureCity
        // holds "from - to", FlightNumber is the flag "d", and Carrier is the leg's index as text.
        List<AirOrderDoneBean.LegsBean.OutboundBean> listDate1 = airOrderDoneBean.getLegs().getOutbound();
        if (listDate1 != null && listDate1.size() != 0) {
            for (int i = 0; i < listDate1.size(); i++) {
                AirOrderDoneBean.LegsBean.OutboundBean outboundBean = new AirOrderDoneBean.LegsBean.OutboundBean();
                AirOrderDoneBean.LegsBean.OutboundBean outboundBean1 = listDate1.get(i);
                // Joins departure month and day with a dash; for example, "05" and "12" give
                // "05-12".
                outboundBean.setDepartureDate(outboundBean1.getDepartureMonth() + "-" + outboundBean1.getDepartureDate());
                outboundBean.setDepartureCity(outboundBean1.getDepartureCity() + " - " + outboundBean1.getArrivalCity());
                outboundBean.setFlightNumber("d");
                outboundBean.setCarrier("" + i);
                listDate.add(outboundBean);
            }
        }

        // Inbound legs are copied into OutboundBean rows too, so one adapter type serves both
        // directions. They are flagged "a" and their index restarts at 0.
        if (airOrderDoneBean.getLegs().getInbound() != null && airOrderDoneBean.getLegs().getInbound().size() != 0) {
            List<AirOrderDoneBean.LegsBean.InboundBean> listDate3 = airOrderDoneBean.getLegs().getInbound();
            if (listDate3 != null && listDate3.size() != 0) {
                for (int i = 0; i < listDate3.size(); i++) {
                    AirOrderDoneBean.LegsBean.OutboundBean inboundBean = new AirOrderDoneBean.LegsBean.OutboundBean();
                    AirOrderDoneBean.LegsBean.InboundBean outboundBean1 = listDate3.get(i);
                    inboundBean.setDepartureDate(outboundBean1.getDepartureMonth() + "-" + outboundBean1.getDepartureDate());
                    inboundBean.setDepartureCity(outboundBean1.getDepartureCity() + " - " + outboundBean1.getArrivalCity());
                    inboundBean.setFlightNumber("a");
                    inboundBean.setCarrier("" + i);
                    listDate.add(inboundBean);
                }
            }
        }

        mAdapter = new BaseQuickAdapter<AirOrderDoneBean.LegsBean.OutboundBean, BaseViewHolder>(R.layout.air_order_done) {
            @Override
            protected void convert(BaseViewHolder helper, AirOrderDoneBean.LegsBean.OutboundBean item) {
                String numfigth = item.getFlightNumber();
                ImageView up_icon = helper.getView(R.id.icon);
                // The direction flag picks the icon: "d" gets icon_qu_big, and any other value
                // gets icon_hui_big.
                if (numfigth.equals("d")) {
                    helper.setImageResource(R.id.icon, R.drawable.icon_qu_big);
                } else {
                    helper.setImageResource(R.id.icon, R.drawable.icon_hui_big);
                }
                // The icon shows only on the first row of each direction. With two outbound legs
                // and one inbound leg, the carriers are "0", "1", "0", so rows one and three show
                // an icon. Row two hides it with INVISIBLE, which keeps the space and the text
                // aligned.
                if (item.getCarrier().equals("0")) {
                    up_icon.setVisibility(View.VISIBLE);
                } else {
                    up_icon.setVisibility(View.INVISIBLE);
                }
                helper.setText(R.id.tv, item.getDepartureDate() + "  " + item.getDepartureCity());
            }
        };

        // Inflating against the RecyclerView's parent with attachToRoot false gives the views
        // layout params without attaching them; the adapter adds them as header and footer.
        View head_lv1 = getLayoutInflater().inflate(R.layout.order_done_lv1, (ViewGroup) this.mRecyclerView.getParent(), false);
        View foot_lv1 = getLayoutInflater().inflate(R.layout.order_done, (ViewGroup) this.mRecyclerView.getParent(), false);
        TextView tv_order = (TextView) head_lv1.findViewById(R.id.tv_order);
        TextView tv2 = (TextView) foot_lv1.findViewById(R.id.tv2);
        TextView tv4 = (TextView) foot_lv1.findViewById(R.id.tv4);
        TextView tv5 = (TextView) foot_lv1.findViewById(R.id.tv5);

        // The header shows the order number. The footer shows the euro total, the yuan total and a
        // labelled exchange rate, each taken from the parsed order.
        tv_order.setText(String.valueOf(airOrderDoneBean.getOrder_id()));
        tv2.setText("€" + airOrderDoneBean.getEquivalentTotalPrice().getValue());
        tv4.setText("¥" + airOrderDoneBean.getTotalCNY());
        tv5.setText("汇率:" + airOrderDoneBean.getRate());

        // Both footer buttons report to this activity's onClick.
        foot_lv1.findViewById(R.id.weixin_pay).setOnClickListener(this);
        foot_lv1.findViewById(R.id.zhuan_pay).setOnClickListener(this);

        this.mAdapter.addHeaderView(head_lv1);
        this.mAdapter.addFooterView(foot_lv1);
        // The rows go in after the header and footer. A grid with one span lays the rows out as a
        // single column.
        this.mAdapter.addData(this.listDate);
        this.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.mRecyclerView.setAdapter(this.mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //微信支付
            case R.id.weixin_pay:
                // A spinner dialog is shown while the order request runs and is dismissed in both
                // callbacks. Back closes it, but touches outside do not; closing it does not stop
                // the request.
                final ProgressDialog mpDialog = new ProgressDialog(this);
                // 设置进度条风格，风格为圆形，旋转的
                mpDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // 设置ProgressDialog 提示信息
                mpDialog.setMessage("订单提交中···");
                mpDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // 设置ProgressDialog 的进度条是否为不确定模式
                mpDialog.setIndeterminate(false);
                // 设置ProgressDialog 是否可以按退回按键取消
                mpDialog.setCancelable(true);
                // 设置点击进度对话框外的区域对话框不消失
                mpDialog.setCanceledOnTouchOutside(false);
                // 让ProgressDialog显示
                mpDialog.show();
                String url = "https://api.travelapp.example/v1/shop/unifiedorder";
                // GET request with order_type "2" and the order_id parsed in initDate.
                OkHttpUtils.get().url(url).addParams("order_type", "2").
                        addParams("order_id", order_id + "").build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("order_id", "onError: " + e.toString() + "//id" + id);
                        mpDialog.dismiss();
                        Toast.makeText(AirTicketOrderDoneActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mpDialog.dismiss();
                        Log.e("order_id", "onResponse: " + response.toString());
                        // The response is parsed into PayOrderInfoBean. Its data supplies the
                        // prepay id, merchant id, nonce, timestamp and signature for the PayReq,
                        // and packageValue is the fixed "Sign=WXPay". registerApp with the same
                        // app id runs before sendReq passes the request to WeChat.
                        PayOrderInfoBean payOrderInfoBean = new Gson().fromJson(response, PayOrderInfoBean.class);
                        IWXAPI api = WXAPIFactory.createWXAPI(AirTicketOrderDoneActivity.this, "YOUR_WECHAT_APP_ID");
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        PayReq req = new PayReq();
                        PayOrderInfoBean.DataBean data = payOrderInfoBean.getData();
                        if (data != null) {
                            req.appId = "YOUR_WECHAT_APP_ID";
                            req.prepayId = data.getPrepay_id();
                            req.partnerId = data.getMch_id();
                            req.nonceStr = data.getNonce_str();
                            req.timeStamp = data.getTimeStamp();
                            req.sign = data.getSign();
                            req.packageValue = "Sign=WXPay";
                        }
                        api.sendReq(req);
                    }
                });
                break;
        }
    }
}
