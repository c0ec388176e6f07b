/*
 * Shows one order's details: onCreate reads the order id and user_verify from the intent, binds
 * the views, starts a looping loading animation over a dimmed window, then posts both values to
 * the order-info endpoint. The callback parses the JSON into OrderDetails with Gson, clears the
 * loading state, and on status 100 fills the order fields, the hotel list and the passenger names.
 * The callback also stores if_feedback and feedback_url, which click reads later, so the evaluate
 * button opens CommentActivity only after such a response has set if_feedback to 1 with a
 * non-empty URL.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.HotelInfonAdapter;
import com.mivivex.trip.mivivex.bean.OrderDetails;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.widget.MyListView;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 订单详情
 */

public class OrderDetailsActivity extends AutoLayoutActivity {

    private VolleyUtils mVolleyUtils;//网络请求
    private ImageView back;//返回
    private TextView numId;//订单编号
    private TextView affirm;//确认状态
    private TextView money;//外币价格
    private TextView moneyRMB;//人民币价格
    private TextView rate;//汇率
    private TextView theme;//产品名称
    private TextView time, timeoff;//出发时间和退团时间
    private TextView address, addressoff;//出发地点和退团地点
    private MyListView hotelListView;//酒店列表
    private LinearLayout hotelTitle;//酒店标题
    private TextView mobile;//电话
    private TextView mail;//邮箱
    private TextView name;//姓名
    private TextView joinDate;//参团时间
    /**
     * Taken from the "id" extra; getStringExtra gives null when the extra is absent, and that null
     * is still put into the request parameters.
     */
    private String id;// 订单id
    private String verify;// 验证用户的密钥
    private HotelInfonAdapter mHotelInfonAdapter;
    /**
     * Request body for the order-info POST, filled once in initDate with the keys "id" and
     * "user_verify".
     */
    private HashMap<String, String> parmas = new HashMap<>();
    private LinearLayout textLayout;
    private ImageView loadImage;
    private AnimationDrawable anim;
    private Button btn_evaluate;
    /**
     * Starts at 0, so a tap on the evaluate button does nothing until a successful response sets
     * it to 1 along with a non-empty feedback_url.
     */
    private int if_feedback = 0;
    private String feedback_url;
    private EditText text;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        mVolleyUtils = new VolleyUtils(this);
        id = getIntent().getStringExtra("id");
        verify = getIntent().getStringExtra("user_verify");
        Log.e("id", "OrderDetailsActivity+id: " + id);
        mHotelInfonAdapter = new HotelInfonAdapter(this);//订单详情酒店适配器
        // Must run before the next lines, which read loadImage and would otherwise see null.
        initView();
        loadImage.setVisibility(View.VISIBLE);
        // The cast requires the gif_load view's background to be an AnimationDrawable;
        // setOneShot(false) keeps it looping until the response callback stops it.
        anim = (AnimationDrawable) loadImage.getBackground();
        anim.setOneShot(false);
        // The 0.7 alpha dims the whole window during loading; the callback sets it back to 1.
        setBackGroundAlpha(0.7f);
        anim.start();

        // Runs after the animation has started because the asynchronous callback is what stops it.
        initDate();
        clickListener();
    }

    private void clickListener() {
        /**
         * 返回
         */
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 订单详情的背景颜色处理
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackGroundAlpha(float bgAlpha) {
        // Changing lp.alpha alone has no effect; the attributes must be set back on the window, as
        // the next lines do. Alpha runs from 0 (transparent) to 1 (opaque).
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        this.getWindow().setAttributes(lp);
    }

    private void initView() {
        // Called from onCreate after setContentView, so every lookup resolves against
        // activity_order_details.
        back = (ImageView) findViewById(R.id.order_d_back);
        loadImage = (ImageView) findViewById(R.id.gif_load);
        numId = (TextView) findViewById(R.id.order_d_num);
        affirm = (TextView) findViewById(R.id.order_d_comfit);
        money = (TextView) findViewById(R.id.order_d_money);
        moneyRMB = (TextView) findViewById(R.id.order_d_moneyRMB);
        rate = (TextView) findViewById(R.id.order_d_exchange);
        theme = (TextView) findViewById(R.id.order_d_theme);
        time = (TextView) findViewById(R.id.order_d_time);
        address = (TextView) findViewById(R.id.order_d_address);
        timeoff = (TextView) findViewById(R.id.order_d_timeoff);
        addressoff = (TextView) findViewById(R.id.order_d_addressoff);
        hotelListView = (MyListView) findViewById(R.id.order_d_hotelView);
        hotelTitle = (LinearLayout) findViewById(R.id.order_d_hotel_title);
        mobile = (TextView) findViewById(R.id.order_d_mobile);
        mail = (TextView) findViewById(R.id.order_d_email);
        name = (TextView) findViewById(R.id.order_d_peoplename1);
        joinDate = (TextView) findViewById(R.id.order_d_joinDate);
        textLayout = (LinearLayout) findViewById(R.id.order_d_textLayout);
        // Its taps are handled in click(View), which matches on this same id.
        btn_evaluate = (Button) findViewById(R.id.evaluate);// 评价按钮
    }

    /**
     * 返回订单详情数据
     */
    private void initDate() {
        // These two keys are the only parameters the order-info request carries.
        parmas.put("id", id);
        parmas.put("user_verify", verify);

        mVolleyUtils.postStringData("https://api.travel-app.example/v1/order/info", parmas, new StringCallBack() {

            @Override
            public void getStringData(String respone) {
                Log.e("verif", "Order-->" + respone.toString());
                Gson gson = new Gson();

                OrderDetails orderDetails = gson.fromJson(respone, OrderDetails.class);
                Log.e("verifyInfo", "OrderDetailsActivity+orderDetails: " + orderDetails);
                // The loading state is cleared before the status check, so it ends whatever status
                // the server returns.
                anim.stop();
                setBackGroundAlpha(1f);
                loadImage.setVisibility(View.GONE);
                // Only status 100 fills the screen. Any other status leaves it empty.
                if (orderDetails.getStatus() == 100) {
                    if_feedback = orderDetails.getData().getIf_feedback();
                    feedback_url = orderDetails.getData().getFeedback_url();
                    // Only 0 changes the label; any other value keeps the text the layout gives
                    // the button.
                    if (if_feedback == 0) {
                        btn_evaluate.setText("订单未支付") ;
                    }
                    /**
                     * 订单信息 order_info
                     */
                    OrderDetails.DataBean.OrderInfoBean orderInfo = orderDetails.getData().getOrder_info();
                    if (orderInfo != null) {
                        numId.setText(orderInfo.getId());//订单号

                        // Both "y" and "Y" count as confirmed; anything else, null included, shows
                        // the pending text.
                        if ("y".equals(orderInfo.get_boarding_confirm())
                                || "Y".equals(orderInfo.get_boarding_confirm())) {
                            affirm.setText("已确认");
                        } else {
                            affirm.setText("待确认");
                        }
                        // Concatenating with "" turns numbers into text; a null field shows as the
                        // word "null".
                        money.setText(orderInfo.getPrice() + "");//美金
                        moneyRMB.setText(orderInfo.getCny_price() + "");
                        rate.setText(orderInfo.getRate() + " ");//汇率
                        theme.setText(orderInfo.get_travel_name() + "");//产品名
                        // Keeps the part before the first space, so a date followed by a space and
                        // a time shows only the date. A null or empty value skips this and leaves
                        // the layout text.
                        if (!TextUtils.isEmpty(orderInfo.get_boarding_date())) {
                            String[] split = orderInfo.get_boarding_date().split(" ");
                            time.setText(split[0]);//出发日期
                        }
                        address.setText(orderInfo.get_boarding() + "");//出发地点

                        if (!TextUtils.isEmpty(orderInfo.get_exit_date())) {
                            String[] splitExide = orderInfo.get_exit_date().split(" ");
                            timeoff.setText(splitExide[0]);//离开日期
                        }
                        addressoff.setText(orderInfo.get_exit() + "");//离开地点

                        mobile.setText(orderInfo.get_mobile() + "");//电话
                        mail.setText(orderInfo.get_mail() + "");//邮箱
                        joinDate.setText(orderInfo.getJoinDate() + "");//参团时间
                    }
                    /**
                     * 酒店信息 hotel_info
                     */
                    OrderDetails.DataBean.HotelInfoBean hotelInfo = orderDetails.getData().getHotel_info();
                    // With hotel data the title block is shown and the list gets the adapter; a
                    // divider height of 0 removes the lines between rows.
                    if (hotelInfo != null) {
                        hotelTitle.setVisibility(View.VISIBLE);//parent显示
                        List<OrderDetails.DataBean.HotelInfoBean.HotelBean> hotelList = hotelInfo.getHotel();
                        mHotelInfonAdapter.setDate(hotelList);
                        hotelListView.setAdapter(mHotelInfonAdapter);//酒店详情适配器
                        hotelListView.setDividerHeight(0);//去线
                    } else {
                        hotelTitle.setVisibility(View.GONE);//无酒店信息时隐藏
                    }
                    /**
                     * 人员名字，其余人员以 | 分隔追加
                     */
                    List<String> order_man_names = orderDetails.getData().getOrder_man_names();
                    // Expects at least one name: the first goes into the fixed name view.
                    name.setText(order_man_names.get(0));
                    if (order_man_names.size() > 1) {
                        // Each further name becomes a new TextView prefixed with a bar, so names
                        // A, B and C read "A  |  B  |  C". The size 39 is in raw pixels because of
                        // COMPLEX_UNIT_PX.
                        for (int i = 1; i < order_man_names.size(); i++) {

                            TextView t = new TextView(OrderDetailsActivity.this);
                            t.setText("  |  " + order_man_names.get(i));
                            t.setTextColor(OrderDetailsActivity.this.getResources().getColor(R.color.black));
                            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, 39);
                            textLayout.addView(t);

                        }

                    }


                }
            }
        });

    }


    /**
     * 友盟
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics library can time each visit to this
        // screen.
        MobclickAgent.onResume(this);                       //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    public void click(View view) {
        switch (view.getId()) {
            case R.id.evaluate:
                Log.e("evaluate", "evaluate: " + if_feedback + "//feedback_url==" + feedback_url);

                // Both conditions must hold: if_feedback of 1 and a non-empty feedback_url, passed
                // on as the "url" extra.
                if (if_feedback == 1 && !TextUtils.isEmpty(feedback_url)) {
                    Intent intent = new Intent(OrderDetailsActivity.this, CommentActivity.class);
                    intent.putExtra("url", feedback_url);
                    startActivity(intent);
                }
                break;
        }
    }
}
