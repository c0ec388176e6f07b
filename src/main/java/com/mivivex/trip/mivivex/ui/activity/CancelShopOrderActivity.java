/*
 * Shows one shop order's details, fetched by order id and user verify, and lets an unpaid order go
 * on to PayShopActivity. onCreate reads id, verify and bid from the intent, binds the views,
 * starts the detail POST and registers a receiver that closes the screen on an order-list update
 * broadcast; onDestroy unregisters it. The detail response sets pay_state, which chooses the
 * status labels and controls the pay button. canselOrder reuses the parmas map built for the
 * detail request to post a cancellation after the user confirms.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.GeneralResponse;
import com.mivivex.trip.mivivex.bean.shop.ShopOrderDetails;
import com.mivivex.trip.mivivex.bean.shop.ShopOrderListBean;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.utils.MProgressDialog;
import com.mivivex.trip.mivivex.widget.IOSDeleteDialog;
import com.mivivex.trip.mivivex.widget.IOSDialog;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;

public class CancelShopOrderActivity extends AutoLayoutActivity {

    private String id;
    private ShopOrderListBean.DataBean.ListBean listBean;

    private TextView order_situation;
    private TextView time;
    private SimpleDraweeView image;
    private TextView describe;
    private TextView single_price;
    private TextView num;
    private TextView totle_price;
    private TextView order_number;
    private TextView pay_mode;
    private TextView adress;
    private TextView consignee;
    private TextView phone;
    private TextView cansel;
    private VolleyUtils mVolleyUtils;
    /**
     * initDeta builds this map with id and user_verify, and the cancel request reuses it as its
     * body, so initDeta must run first.
     */
    private HashMap<String, String> parmas;
    private String verify;
    private IntentFilter mIntentFilter;
    /**
     * Stays -1 until the detail response arrives; only 0 lets the pay button open PayShopActivity.
     */
    private int pay_state = -1;
    /**
     * Payment identifier passed on unchanged to PayShopActivity.
     */
    private String bid;

    /**
     * Finishes this screen when an UPDETA_SHOP_ORDER_LIST broadcast arrives.
     */
    private BroadcastReceiver getReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("UPDETA_SHOP_ORDER_LIST")) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_shop_order);
        verify = getIntent().getStringExtra("VERIFY");
        id = getIntent().getStringExtra("ID");
        bid=getIntent().getStringExtra("BID");

        mVolleyUtils = new VolleyUtils(this);
        // initView must run before initDeta because the response callback writes into the views.
        initView();
        initDeta();
        initReceiver();
    }

    private void initReceiver() {
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("UPDETA_SHOP_ORDER_LIST");
        // Registered here and unregistered in onDestroy; Android reports a receiver that is still
        // registered when the activity is destroyed as leaked.
        registerReceiver(getReceiver, mIntentFilter);
    }

    private void initDeta() {
        parmas = new HashMap<>();
        parmas.put("id", id);
        parmas.put("user_verify", verify);
        mVolleyUtils.postStringData(" https://api.travelmall.example/v1/order/shopping-order-detail", parmas, new StringCallBack() {
            @Override
            public void getStringData(String respons) {
                Log.e("respons", "CancelShopOrderActivity: "+respons.toString() );
                ShopOrderDetails shopOrderDetails = new Gson().fromJson(respons, ShopOrderDetails.class);
                ShopOrderDetails.DataBean data = shopOrderDetails.getData();
                // Views are filled only when data is present; otherwise they keep their layout
                // values and pay_state stays -1.
                if (data != null) {
                    time.setText(data.getJoindate());
                    image.setImageURI(data.getPhoto());
                    describe.setText(data.getName());
                    num.setText(data.getNumber());
                    single_price.setText(data.getValue() + "");
                    totle_price.setText(data.getPrice() + "");
                    order_number.setText(data.getId());
                    pay_mode.setText(data.getPayway());
                    adress.setText(data.getAddress());
                    // Consignee is the first name and surname joined with no separator.
                    consignee.setText(data.getFirstname() + data.getSurname());
                    phone.setText(data.getPhonenum());
                    pay_state = data.getPay_state();

                    // Any state other than 1 shows the unpaid labels, but only 0 enables payment
                    // in onClik. Example: pay_state 2 shows the unpaid labels, yet a tap does
                    // nothing.
                    if (pay_state == 1) {
                        cansel.setText("已经支付");
                        order_situation.setText("订单已完成");
                    } else {
                        cansel.setText("立即支付");
                        order_situation.setText("订单未完成");
                    }
                }
            }
        });

    }

    private void initView() {
        //状态栏透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        order_situation = (TextView) findViewById(R.id.pay_or_not);
        time = (TextView) findViewById(R.id.time);
        image = (SimpleDraweeView) findViewById(R.id.image);
        describe = (TextView) findViewById(R.id.describe);
        single_price = (TextView) findViewById(R.id.single_price);
        num = (TextView) findViewById(R.id.num);
        totle_price = (TextView) findViewById(R.id.totle_price);
        order_number = (TextView) findViewById(R.id.order_number);
        pay_mode = (TextView) findViewById(R.id.pay_mode);
        adress = (TextView) findViewById(R.id.adress);
        consignee = (TextView) findViewById(R.id.consignee);
        phone = (TextView) findViewById(R.id.phone);
        cansel = (TextView) findViewById(R.id.cansel);
    }

    public void onClik(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cansel:
                // Covers -1 before the response arrives and 1 for paid orders: in both cases the
                // tap is ignored.
                if (pay_state==0){
                    Intent intent = new Intent(this, PayShopActivity.class);
                  intent.putExtra("verify",verify);
                    intent.putExtra("BID",bid);
                    startActivity(intent);
                }else {
                    return;
                }

                break;
        }
    }

    private void canselOrder() {
        // Confirmation dialog; only its positive button goes on to cancel, and the negative button
        // just dismisses it.
        final IOSDeleteDialog iosDeleteDialog = new IOSDeleteDialog(this);
        iosDeleteDialog.setCancelable(false);
        iosDeleteDialog.setContent("取消订单");
        iosDeleteDialog.setContentTip("取消订单？取消后不可恢复");
        iosDeleteDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosDeleteDialog.dismiss();

                final MProgressDialog progress = new MProgressDialog(CancelShopOrderActivity.this);
                progress.buildDialog("订单取消中···");
                progress.showDialog();
                // Sends the map from initDeta, holding id and user_verify, as the cancel body.
                mVolleyUtils.postStringData("https://api.travelmall.example/v1/order/shopping-order-cancel", parmas, new StringCallBack() {
                    @Override
                    public void getStringData(String respones) {
                        GeneralResponse generalResponse = new Gson().fromJson(respones, GeneralResponse.class);
                        // Only status 100 dismisses the progress dialog and shows the success
                        // dialog, and either of its buttons closes this screen.
                        if (generalResponse.getStatus() == 100) {
                            progress.DismissDialog();
                            final IOSDialog dialog = new IOSDialog(CancelShopOrderActivity.this);
                            dialog.setCancelable(false);
                            dialog.setContent("订单取消成功");
                            dialog.setOnPositiveListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                            dialog.setOnNegativeListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                            dialog.getWindow().setLayout(750, 350);
                            dialog.show();
                        }
                    }
                });
            }
        });

        iosDeleteDialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosDeleteDialog.dismiss();
            }
        });

        iosDeleteDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initReceiver.
        unregisterReceiver(getReceiver);
    }
}
