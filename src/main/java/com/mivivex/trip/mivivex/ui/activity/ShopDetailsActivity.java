/*
 * Shows one product. It requests the product detail using the "ID" extra, renders the returned
 * HTML description in a WebView, and shows the current price beside a struck-through original
 * price. It also offers back, scroll-to-top, call and buy actions. A loading animation runs from
 * initView until a response arrives. On API 23 and above, a scroll listener swaps a title bar with
 * a floating back button past 200 px and slides the bottom bar in or out. Buying checks a stored
 * flag in the ser_verify preferences, then either prompts for login or opens BuyNowActivity with
 * the loaded detail.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.PermissionChecker;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.shop.ShopDetailBean;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.utils.AnimatorUtils;
import com.mivivex.trip.mivivex.utils.DialingUtils;
import com.mivivex.trip.mivivex.utils.LoadView;
import com.mivivex.trip.mivivex.widget.IOSDialog;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;

/**
 * 商品详情页面
 */
public class ShopDetailsActivity extends AutoLayoutActivity implements HttpLoader.ResponseListener {

    private LinearLayout title;
    private DialingUtils dialingUtils;
    private AnimatorUtils animatorUtils;
    private ImageView backTwo;
    private TextView price;
    private TextView mvalue;
    //判断底栏是否需要伸缩
    private int time = 1;
    //底栏容器
    private LinearLayout bottom;
    private ScrollView mScrollView;
    private WebView mWebView;
    private ImageView loadImage;
    private LoadView loadView;
    private String id;
    private ShopDetailBean shopDetailBean;
    private SharedPreferences serVerify;
    private String verify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        animatorUtils = new AnimatorUtils();
        initView();
        initDate();
        // View.setOnScrollChangeListener exists only from API 23. On older devices the title stays
        // hidden and the bottom bar never moves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) initScrollView();
    }

    /**
     * 设置底栏收缩和标题栏显隐的滚动监听
     */
    @TargetApi(23)
    private void initScrollView() {
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The difference is positive when scrolling back toward the top and negative when
                // scrolling further down; a change of 10 px or less triggers no animation.
                int y = oldScrollY - scrollY;
                Log.e("y", "onScrollChange: " + y);
                // The parity of time makes the two animations alternate, so each one runs once per
                // direction change. Starting at time 1, scrolling from 500 to 480 gives y = 20,
                // runs the down animator, and time becomes 2. Then scrolling from 480 to 495 gives
                // y = -15, runs the up animator, and time becomes 3.
                if (y < -10 && time % 2 == 0) {
                    animatorUtils.getUpAnimator(bottom, 300);
                    time++;
                }
                if (y > 10 && time % 2 == 1) {
                    animatorUtils.getDownAnimator(bottom, 300);
                    time++;
                }
                //控制标题栏的显示和消失
                if (scrollY > 200) {
                    // Beyond 200 px of scroll, the title bar replaces the floating back button; at
                    // 200 px or less, the reverse.
                    title.setVisibility(View.VISIBLE);
                    backTwo.setVisibility(View.GONE);
                } else {
                    title.setVisibility(View.GONE);
                    backTwo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initView() {
        title = (LinearLayout) findViewById(R.id.title);
        price = (TextView) findViewById(R.id.price);
        mvalue = (TextView) findViewById(R.id.mvalue);
        bottom = (LinearLayout) findViewById(R.id.shop_bottom);
        mScrollView = (ScrollView) findViewById(R.id.scrollview_shop);
        backTwo = (ImageView) findViewById(R.id.back_two);
        // The title starts hidden, matching a scroll position of 0.
        title.setVisibility(View.GONE);
        mWebView = (WebView) findViewById(R.id.webview_fee);
        loadImage = (ImageView) findViewById(R.id.gif_load);
        // The animation on the loading image runs until a success or error response ends it.
        loadView = new LoadView(loadImage);
        loadView.starAnim();
    }

    private void initDate() {
        id = getIntent().getStringExtra("ID");
        Log.e("data", "id: " + id);
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("id", id);
        // Request code 1 is the one onGetResponseSuccess checks for, and this activity receives
        // the callbacks.
        HttpLoader.get("https://api.travel-shop.example/v1/shop/product-detail", parmas, ShopDetailBean.class, 1, this);

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        if (requestCode == 1) {
            if (response instanceof ShopDetailBean) {
                shopDetailBean = (ShopDetailBean) response;
                if (shopDetailBean != null) {
                    loadView.endAnim();
                    String mMimeType = "text/html";
                    String mEncoding = "UTF-8";
                    // A wide viewport with overview mode lets the HTML lay out at its own width
                    // and then zooms out to fit the screen.
                    mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                    mWebView.getSettings().setUseWideViewPort(true);
                    mWebView.getSettings().setLoadWithOverviewMode(true);
                    if (shopDetailBean.getData() != null) {
                        mWebView.loadDataWithBaseURL("file://", shopDetailBean.getData().getDescri(), mMimeType, mEncoding, "about:blank");
                        price.setText(shopDetailBean.getData().getValue());
                        mvalue.setText(shopDetailBean.getData().getMvalue());
                        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's existing flags.
                        mvalue.getPaint().setFlags(mvalue.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //实现中划线
                        Log.e("dada", "ShopDetailBean: " + shopDetailBean.getData().getName());
                    }
                }

            }
        }
    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        // Any failed request stops the loading animation and shows a short toast.
        loadView.endAnim();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    public void onClik(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.to_top:
                mScrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            case R.id.call:
                dialingUtils = new DialingUtils(this);
                dialingUtils.callTel();
                break;
            case R.id.back_two:
                finish();
                break;
            case R.id.buy:
                // A stored "1", or no stored value at all, shows the login prompt. Any other value
                // opens the purchase screen.
                serVerify = this.getSharedPreferences("ser_verify", MODE_PRIVATE);
                verify = serVerify.getString("verify", "1");
                Log.e("verify", "ShopDetailsActivity--->: " + verify);
                if ("1".equals(verify)) {
                    showLoginDialog();
                } else if (shopDetailBean != null) {
                    Intent intent = new Intent(this, BuyNowActivity.class);
                    intent.putExtra("ID", id);
                    intent.putExtra("shopDetailBean", shopDetailBean.getData());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //拨打电话回调
        if (requestCode == DialingUtils.REQUEST_CODE && dialingUtils != null && PermissionChecker.checkSelfPermission(ShopDetailsActivity.this, Manifest.permission.CALL_PHONE) == PermissionChecker.PERMISSION_GRANTED) {
            dialingUtils.CallPhone(dialingUtils.TELNUM);
        }
    }

    private void showLoginDialog() {
        final IOSDialog myDialog = new IOSDialog(this);
        // The dialog window gets a fixed size of 700 by 350 pixels.
        int  width =700;
        int height = 350;
        myDialog.getWindow().setLayout(width, height);
        myDialog.setContent("请先登录");
        // The dialog is not cancelable, so it closes only through one of its two buttons.
        myDialog.setCancelable(false);
        myDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopDetailsActivity.this, LoginActivity.class);
                startActivity(intent);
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
}
