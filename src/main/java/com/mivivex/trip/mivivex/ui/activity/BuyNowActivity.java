/*
 * Shows a product passed in the intent and lets the buyer choose a quantity within stock, get a
 * delivery address from SendAdressActivity and place an order. A product-detail request reports
 * back through the ResponseListener callbacks and supplies the stock count mNum and unit price
 * mvalue, which the plus and minus handlers use to work out the total. The address screen returns
 * name, phone, city and address parts through onActivityResult, and getOrderDeta reads those
 * fields. Placing an order chains two POSTs: the first creates the order, and the second reads the
 * order list to get a bid for PayShopActivity.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.shop.ShopDetailBean;
import com.mivivex.trip.mivivex.bean.shop.ShopOrderListBean;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.widget.IOSDialog;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyNowActivity extends AutoLayoutActivity implements HttpLoader.ResponseListener {

    /**
     * Request code for SendAdressActivity; onActivityResult checks it as the literal 1 together
     * with result code 2.
     */
    private static final int REQUESTCODE = 1;
    private SharedPreferences serVerify;
    private SimpleDraweeView photo;
    private TextView name;
    private TextView price;
    private ImageView minusImageView;
    private TextView numTextView;
    private TextView payfor;
    private TextView buyer;
    private TextView buyer_phone;
    private EditText adress;
    private EditText request;
    private ToggleButton toggleButton;
    private String resulAdressDetail;
    private String resulAdress_send;
    private String resulCity;
    private String requesResult;
    private String verify;
    private String id;
    /**
     * Selected quantity, starting at 1; the plus handler raises it only while it is below mNum,
     * and minus never lowers it under 1.
     */
    private int count = 1;
    private ShopDetailBean.DataBean mDataBean;

    private VolleyUtils mVolleyUtils;

    /**
     * Stock count and unit price parsed from the product-detail response; mNum stays 0 and mvalue
     * stays null until the first response arrives.
     */
    private int mNum;
    private Float mvalue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_now);
        mVolleyUtils = new VolleyUtils(this);

        // Product id, used by both the detail request and the order's id parameter.
        id = getIntent().getStringExtra("ID");
        Log.e("data", "BuyNowActivity-->id: " + id);

        // initView reads this bean at once, so it has to be assigned before initView runs.
        mDataBean = getIntent().getParcelableExtra("shopDetailBean");

        initView();
        initDate();
        setTextChangedListener();
    }

    private void setTextChangedListener() {
        //edittext内容变化时的监听
        request.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the latest remark text; it stays null until the user edits it, and
                // getOrderDeta then sends an empty remark.
                requesResult = request.getText().toString();
                Log.e("requesResult", "afterTextChanged: " + requesResult);
            }
        });
    }

    private void initDate() {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("id", id);
        // Request code 1 sends the reply to the first branch of onGetResponseSuccess and
        // onGetResponseError.
        HttpLoader.get("https://api.travelmall.example/v1/shop/product-detail", parmas, ShopDetailBean.class, 1, this);
    }

    private void initView() {
        //状态栏透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        photo = (SimpleDraweeView) findViewById(R.id.image);
        minusImageView = (ImageView) findViewById(R.id.minus);
        // Minus starts hidden because count starts at 1 and cannot go lower.
        minusImageView.setVisibility(View.GONE);
        name = (TextView) findViewById(R.id.name);
        price = (TextView) findViewById(R.id.price);
        numTextView = (TextView) findViewById(R.id.num);
        payfor = (TextView) findViewById(R.id.payfor);
        buyer = (TextView) findViewById(R.id.buyer);
        buyer_phone = (TextView) findViewById(R.id.buyer_phone);
        adress = (EditText) findViewById(R.id.adress_details);
        request = (EditText) findViewById(R.id.request);

        photo.setImageURI(mDataBean.getPhoto());
        name.setText(mDataBean.getName());
        // The total starts equal to the unit price, which matches a count of 1; both are the raw
        // string from the bean.
        price.setText("€" + mDataBean.getValue());
        payfor.setText(mDataBean.getValue());
    }

    public void onClik(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.plus:
                // Each press requests the product detail again, but the reply comes later, so the
                // check below uses mNum and mvalue from an earlier response. Example: with stock
                // "3", presses take count from 1 to 2 to 3 and payfor to 2 and then 3 times the
                // price, and the next press opens the stock dialog. Before any response, mNum is 0
                // and mvalue is null, so a press does nothing.
                initDate();
                if (count < mNum) {
                    minusImageView.setVisibility(View.VISIBLE);
                    count++;
                    numTextView.setText(count + "");
                    payfor.setText("" + mvalue * count);
                } else if (mvalue != null) {
                    showIOSDialog();
                }
                break;
            case R.id.minus:
                if (count > 1) {
                    count--;
                    numTextView.setText(count + "");
                    // count can only be above 1 after the plus branch, which needs mNum above 0,
                    // so mvalue is already set here.
                    payfor.setText("" + mvalue * count);
                }
                if (count == 1) {
                    minusImageView.setVisibility(View.GONE);
                }
                break;
            case R.id.adress:
                // Passes the current name, phone and address text so the address screen can
                // prefill them; a space is appended to name and phone.
                Intent intent = new Intent(this, SendAdressActivity.class);
                intent.putExtra("NAME", buyer.getText() + " ");
                intent.putExtra("PHONE", buyer_phone.getText() + " ");
                intent.putExtra("ADRESS_DETAILS", adress.getText() + "");
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.payNow:
                getOrderDeta();
                break;
        }
    }

    private void showIOSDialog() {
        final IOSDialog myDialog = new IOSDialog(BuyNowActivity.this);
        // Dialog size is fixed in pixels; both buttons only dismiss it.
        myDialog.getWindow().setLayout(700, 350);
        myDialog.setContent("超过库存量");
        myDialog.setCancelable(false);
        myDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    private void showLoginDialog() {
        final IOSDialog myDialog = new IOSDialog(BuyNowActivity.this);
        myDialog.getWindow().setLayout(750, 380);
        myDialog.setContent("请填写完整的地址");
        myDialog.setCancelable(false);
        myDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address screen with the same extras and request code as the address
                // click, so onActivityResult handles the result.
                Intent intent = new Intent(BuyNowActivity.this, SendAdressActivity.class);
                intent.putExtra("NAME", buyer.getText() + " ");
                intent.putExtra("PHONE", buyer_phone.getText() + " ");
                intent.putExtra("ADRESS_DETAILS", adress.getText() + "");
                startActivityForResult(intent, REQUESTCODE);
                myDialog.dismiss();
            }
        });
        myDialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse rbResponse) {
        // Only the detail request (code 1) is handled; number and value arrive as strings, and
        // non-numeric text would throw NumberFormatException while parsing.
        if (requestCode == 1 && rbResponse instanceof ShopDetailBean) {
            ShopDetailBean shopDetailBean = (ShopDetailBean) rbResponse;
            String number = shopDetailBean.getData().getNumber();
            mNum = Integer.parseInt(number);
            String value = shopDetailBean.getData().getValue();
            mvalue = Float.parseFloat(value);
        }
    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError volleyError) {
        if (requestCode == 1) {
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The single & evaluates both comparisons; result code 2 together with request code 1
        // means an address came back.
        if (resultCode == 2 & requestCode == 1) {
            String resulName = data.getStringExtra("NAME");
            String resulPhone = data.getStringExtra("PHONE");
            resulAdressDetail = data.getStringExtra("ADRESS_DETAILS");
            resulAdress_send = data.getStringExtra("ADRESS_SEND");
            resulCity = data.getStringExtra("CITY");
            Log.e("onActivityResult", "resulName: " + resulName);
            Log.e("onActivityResult", "resulPhone: " + resulPhone);
            Log.e("onActivityResult", "resulCity: " + resulCity);
            Log.e("onActivityResult", "resulAdress_send: " + resulAdress_send + "-" + resulAdressDetail);

            buyer.setText(resulName);
            buyer_phone.setText(resulPhone);
            // Shows the send part and the detail joined by a dash, while the order request joins
            // them with a space.
            adress.setText(resulAdress_send + "-" + resulAdressDetail);
        }
    }

    public void getOrderDeta() {
        serVerify = getSharedPreferences("ser_verify", MODE_PRIVATE);
        // Falls back to "1" when no verify value has been stored.
        verify = serVerify.getString("verify", "1");
        Log.e("parmas", "parmas: id " + id);
        Log.e("parmas", "parmas: firstname" + buyer.getText().toString());
        Log.e("parmas", "parmas: phonenum" + buyer_phone.getText().toString());
        Log.e("parmas", "parmas:country 中国");
        Log.e("parmas", "parmas:city " + resulCity);
        Log.e("parmas", "parmas: address" + resulAdress_send + " " + resulAdressDetail);
        Log.e("parmas", "parmas: request" + requesResult);
        Log.e("parmas", "parmas: number-->" + Integer.parseInt(numTextView.getText().toString()));

        HashMap<String, String> parmas = new HashMap<>();
        // TextView toString results are never null, so resulCity, which only onActivityResult
        // sets, decides whether the order is submitted or showLoginDialog asks for an address.
        if ((buyer.getText().toString() != null) & (buyer_phone.getText().toString() != null) & (resulCity != null) & !(numTextView.getText().toString() == null)) {
            parmas.put("id", id);
            parmas.put("firstname", buyer.getText().toString().substring(0));
            parmas.put("phonenum", buyer_phone.getText().toString());
            parmas.put("country", "中国");
            parmas.put("city", resulCity);
            parmas.put("address", resulAdress_send + " " + resulAdressDetail);
            // A space is appended to every remark, so an untouched remark is sent as " ".
            parmas.put("request", (requesResult == null ? "" : requesResult) + " ");
            parmas.put("number", numTextView.getText().toString());
            parmas.put("user_verify", verify);
            mVolleyUtils.postStringData("https://api.travelmall.example/v1/shop/create-order", parmas, new StringCallBack() {
                @Override
                public void getStringData(String respone) {
                    try {
                        JSONObject jsonObject = new JSONObject(respone);
                        int status = jsonObject.getInt("status");
                        // Only status 100 continues; any other status leaves the screen unchanged.
                        if (status == 100) {
                            HashMap<String, String> parmas = new HashMap<String, String>();
                            parmas.put("user_verify", verify);
                            parmas.put("page", "1");
                            // Reads the first page of two orders and uses the bid of the first
                            // entry for payment.
                            parmas.put("page_size", "2");
                            mVolleyUtils.postStringData("https://api.travelmall.example/v1/order/shopping-order-list", parmas, new StringCallBack() {
                                @Override
                                public void getStringData(String dada) {
                                    ShopOrderListBean orderShopBean = new Gson().fromJson(dada, ShopOrderListBean.class);
                                    List<ShopOrderListBean.DataBean.ListBean> list = orderShopBean.getData().getList();
                                    // PayShopActivity opens only when the list is non-null, and it
                                    // receives verify and the bid.
                                    if (list != null) {
                                        String bid = list.get(0).getBid();
                                        Intent intent = new Intent(BuyNowActivity.this, PayShopActivity.class);
                                        intent.putExtra("verify", verify);
                                        intent.putExtra("BID", bid);
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        // A JSONException from bad JSON or a missing status is only printed.
                        e.printStackTrace();
                    }
                }
            });
        } else {
            showLoginDialog();
        }
    }
}
