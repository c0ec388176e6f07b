/*
 * Lets the user pick a payment method for a shop order and starts WeChat payment for it. onCreate
 * reads the "verify" and "BID" extras. Tapping the WeChat option swaps the selection icons and
 * calls getOrderListDeta, which requests the unified order for bid, parses it into
 * PayOrderInfoBean and copies the returned signing fields into a PayReq sent through the WeChat
 * API. The Alipay option only swaps the icons.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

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

/**
 * 商城去支付界面
 */

public class PayShopActivity extends AutoLayoutActivity {
    private ImageView loadImage;
    private VolleyUtils mVolleyUtils;
    private LoadView loadView;

    private ImageView weixin_no, alipay_no;
    /**
     * Sent as the order_id query value in getOrderListDeta.
     */
    private String bid;
    private String verify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_shop);
        verify = getIntent().getStringExtra("verify");
        bid = getIntent().getStringExtra("BID");
        mVolleyUtils = new VolleyUtils(this);

        initView();
    }

    private void initView() {
        loadImage = (ImageView) findViewById(R.id.gif_load);
        weixin_no = (ImageView) findViewById(R.id.weixin_no);
        alipay_no = (ImageView) findViewById(R.id.alipay_no);
        // Wraps loadImage; starAnim and endAnim bracket the network request in getOrderListDeta.
        loadView = new LoadView(loadImage);
    }

    public void onClik(View view) {
        switch (view.getId()) {
            case R.id.weixin_pay:
                // The chosen method gets the shop_xuanze_ok icon and the other gets the plain one,
                // so only one looks selected.
                weixin_no.setImageDrawable(getResources().getDrawable(R.drawable.shop_xuanze_ok));
                alipay_no.setImageDrawable(getResources().getDrawable(R.drawable.shop_xuanze));
                getOrderListDeta();

                break;
            case R.id.Alipay_pay:
                alipay_no.setImageDrawable(getResources().getDrawable(R.drawable.shop_xuanze_ok));
                weixin_no.setImageDrawable(getResources().getDrawable(R.drawable.shop_xuanze));
                break;
        }
    }

    /**
     * 向服务器统一下单，用返回的签名数据发起微信支付
     */

    public void getOrderListDeta() {
        // The image is made visible before the animation starts; endAnim is called once the
        // response arrives.
        loadImage.setVisibility(View.VISIBLE);
        loadView.starAnim();
        mVolleyUtils.getStringData("https://api.travel-app.example/v1/shop/unifiedorder?order_id=" + bid, new StringCallBack() {
            @Override
            public void getStringData(String dada) {
                Log.e("UNIFIEDORDER", "PayShopActivity: " + dada.toString());
                Gson gson = new Gson();
                PayOrderInfoBean payOrderInfoBean = gson.fromJson(dada, PayOrderInfoBean.class);

                IWXAPI msgApi = WXAPIFactory.createWXAPI(PayShopActivity.this, "YOUR_WECHAT_APP_ID");
                // The app is registered with the same app id before sendReq is called on this API
                // object.
                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                PayReq request = new PayReq();

                PayOrderInfoBean.DataBean data = payOrderInfoBean.getData();
                // Runs before the data check, so loading ends whether or not data came back.
                loadView.endAnim();
                // Prepay id, merchant id, nonce, timestamp and signature all come from the server
                // response; packageValue is the fixed string "Sign=WXPay". When data is null the
                // request is still sent, with these fields unset.
                if (data != null) {
                    request.appId = "YOUR_WECHAT_APP_ID";
                    request.prepayId = data.getPrepay_id();
                    request.partnerId = data.getMch_id();
                    request.nonceStr = data.getNonce_str();
                    request.timeStamp = data.getTimeStamp();
                    request.sign = data.getSign();
                    request.packageValue = "Sign=WXPay";
                }
                msgApi.sendReq(request);
            }
        });
    }
}
