/*
 * Lets the user choose a payment method for the order whose id comes in the intent. For WeChat it
 * asks the server to create a prepaid order and hands the returned signed fields to the WeChat
 * SDK. onCreate reads the order id and the stored verify value before initView finds the views, so
 * both are set before any click can reach getOrderPay. Choosing Alipay only swaps the two check
 * marks.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.shop.PayOrderInfoBean;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.utils.LoadView;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;

/**
 * 订单去支付界面（旅游订单、门票订单，extra "id" 为订单id）
 */
public class PayActivity extends AutoLayoutActivity {
    private ImageView loadImage;
    private VolleyUtils mVolleyUtils;
    private LoadView loadView;

    private ImageView weixin_no, alipay_no;
    private String id;
    /**
     * Read from the ser_verify preferences in onCreate. It falls back to "1" when no value has
     * been stored.
     */
    private String verify;
    /**
     * Reused across calls. Each getOrderPay puts the same two keys, so a repeat overwrites the
     * entries instead of adding more.
     */
    private HashMap<String, String> parmas = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        id = getIntent().getStringExtra("id");
        verify = getSharedPreferences("ser_verify", Context.MODE_PRIVATE).getString("verify", "1");
        mVolleyUtils = new VolleyUtils(this);

        initView();
    }

    private void initView() {
        loadImage = (ImageView) findViewById(R.id.gif_load);
        weixin_no = (ImageView) findViewById(R.id.weixin_no);
        alipay_no = (ImageView) findViewById(R.id.alipay_no);
        loadView = new LoadView(loadImage);
    }

    /**
     * Branches on the clicked view's id. Only the WeChat row starts a request, and any other id is
     * ignored.
     */
    public void onClik(View view) {
        switch (view.getId()) {
            case R.id.weixin_pay:
                // The check marks are swapped before the request, so they show the selection even
                // if the request later fails.
                weixin_no.setImageDrawable(getResources().getDrawable(R.drawable.order_pay_check_ok));
                alipay_no.setImageDrawable(getResources().getDrawable(R.drawable.order_pay_check));
                getOrderPay();
                break;
            case R.id.Alipay_pay:
                alipay_no.setImageDrawable(getResources().getDrawable(R.drawable.order_pay_check_ok));
                weixin_no.setImageDrawable(getResources().getDrawable(R.drawable.order_pay_check));
                break;
        }
    }

    /**
     * 向服务器统一下单，用返回的签名数据发起微信支付
     */
    public void getOrderPay() {
        // The loading image stays visible and animated until the server answers. The callback
        // stops the animation before any parsing.
        loadImage.setVisibility(View.VISIBLE);
        loadView.starAnim();
        parmas.put("id", id);
        parmas.put("user_verify", verify);
        mVolleyUtils.postStringData("https://api.travel-app.example/v1/order/unifiedorder", parmas, new StringCallBack() {
            @Override
            public void getStringData(String dada) {
                Log.e("UNIFIEDORDER", "PayActivity: " + dada);
                loadView.endAnim();
                // Parses the whole body as PayOrderInfoBean. A null data object is reported as an
                // order that does not exist or is already paid, and no payment request is built.
                PayOrderInfoBean.DataBean data = new Gson().fromJson(dada, PayOrderInfoBean.class).getData();
                if (data == null) {
                    Toast.makeText(PayActivity.this, "订单不存在或已支付", Toast.LENGTH_SHORT).show();
                    return;
                }
                IWXAPI msgApi = WXAPIFactory.createWXAPI(PayActivity.this, "YOUR_WECHAT_APP_ID");
                // The app is registered with the SDK before sendReq, which needs the same app id
                // as the request below.
                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                // The order fields are copied exactly as the server returned them, while
                // packageValue is a fixed string rather than part of the response.
                request.prepayId = data.getPrepay_id();
                request.partnerId = data.getMch_id();
                request.nonceStr = data.getNonce_str();
                request.timeStamp = data.getTimeStamp();
                request.sign = data.getSign();
                request.packageValue = "Sign=WXPay";
                // 没有微信时请求发不出去，订单仍未支付
                if (!msgApi.sendReq(request)) {
                    Toast.makeText(PayActivity.this, "无法打开微信支付，订单未支付", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
