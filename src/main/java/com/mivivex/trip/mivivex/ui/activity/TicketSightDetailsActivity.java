/*
 * Shows the details of one sight-ticket order. onCreate takes the order id and user_verify from
 * the intent, starts a looping loading animation with the window dimmed, and posts both values
 * through VolleyUtils. The callback parses the JSON reply with Gson, removes the loader and
 * restores full opacity. It then copies order, ticket and contact fields into the TextViews when
 * the status is 100 and data is present. Nothing is retried, and other statuses leave the fields
 * at their layout defaults.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.TicketSightDetails;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;

// 门票订单：门票
public class TicketSightDetailsActivity extends AutoLayoutActivity {
    private VolleyUtils mVolleyUtils;
    /**
     * Request body built in initDate; it holds only the "id" and "user_verify" entries.
     */
    private HashMap<String, String> parmas = new HashMap<>();
    private ImageView back, loadImage;
    private AnimationDrawable anim;

    //数据
    private String id, verify;//从上传享接受的数据id，user_verify

    //controller
    private TextView ticketNum, comfit, money, sightName, englishName, startTime,
            typeName, destails, beizhu, people, phineNum, mail, joinDate;

    //var
    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_sight_details);
        mVolleyUtils = new VolleyUtils(this);
        // Both extras are read once here; a missing one comes through as null and is still put
        // into the request.
        id = getIntent().getStringExtra("id");
        verify = getIntent().getStringExtra("user_verify");
        Log.e("id", "AirlineDetailsActivity+id: " + id);
        // initView must run first, because loadImage is used right after it.
        initView();
        // The loading image is shown and the window dimmed to 0.7. Both are undone when the
        // response arrives, whatever it carries.
        loadImage.setVisibility(View.VISIBLE);

        // The cast needs the background of loadImage to be an AnimationDrawable; setOneShot(false)
        // keeps it looping until anim.stop in the callback.
        anim = (AnimationDrawable) loadImage.getBackground();
        anim.setOneShot(false);
        anim.start();
        setBackGroundAlpha(0.7f);

        initDate();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        back = (ImageView) findViewById(R.id.sight_order_back);
        loadImage = (ImageView) findViewById(R.id.gif_load);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // orderInfo
        ticketNum = (TextView) findViewById(R.id.sight_ticket_d_nums);
        comfit = (TextView) findViewById(R.id.sight_ticket_d_comfit);
        money = (TextView) findViewById(R.id.sight_ticket_d_money);
        // orderTicket
        sightName = (TextView) findViewById(R.id.sight_d_sight);
        englishName = (TextView) findViewById(R.id.sight_d_english);
        startTime = (TextView) findViewById(R.id.sight_d_startTime);
        typeName = (TextView) findViewById(R.id.sight_d_typeName);
        destails = (TextView) findViewById(R.id.sight_d_destails);
        beizhu = (TextView) findViewById(R.id.sight_d_beizhu);
        // orderPerson
        people = (TextView) findViewById(R.id.sight_d_people);
        phineNum = (TextView) findViewById(R.id.sight_d_phineNum);
        mail = (TextView) findViewById(R.id.sight_d_mail);
        joinDate = (TextView) findViewById(R.id.sight_d_joinDate);
    }

    /**
     * 设置背景的透明度
     *
     * @param bgAlpha activity背景的透明度，为float型
     */
    public void setBackGroundAlpha(float bgAlpha) {
        // Changes the opacity of the whole window: 0.7f dims it during loading and 1f restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 请求数据
     */
    private void initDate() {
        // The map is a field, so repeated calls overwrite the same two keys rather than adding new
        // ones.
        parmas.put("id", id);
        parmas.put("user_verify", verify);
        mVolleyUtils.postStringData("https://api.travel-shop.example/v1/order/sight", parmas, new StringCallBack() {
            @Override
            public void getStringData(String respone) {
                // Logs the raw reply under the tag "verif" before parsing.
                Log.e("verif", "TicketSightDetailsActivity-->" + respone.toString());

                Gson gson = new Gson();
                TicketSightDetails orderDetails = gson.fromJson(respone, TicketSightDetails.class);
                anim.stop();
                loadImage.setVisibility(View.GONE);
                setBackGroundAlpha(1f);
                // Status 100 is the only code that fills the screen; orderInfo and orderSight are
                // then checked separately.
                if (orderDetails.getStatus() == 100 && orderDetails.getData() != null) {
                    TicketSightDetails.DataBean.OrderInfoBean orderInfo = orderDetails.getData().getOrderInfo();
                    if (orderInfo != null) {
                        ticketNum.setText(orderInfo.getId());
                        // Only the exact string "Y" counts as confirmed; any other value shows the
                        // pending label.
                        if (orderInfo.getIs_confirm().equals("Y")) {
                            comfit.setText("已确认");
                        } else {
                            comfit.setText("待确认");
                        }
                        money.setText(orderInfo.getReal_pay());
                        startTime.setText(orderInfo.getStartdate());
                        //成人和儿童人数
                        String numadult = orderInfo.getNumadult();
                        String numchild = orderInfo.getNumchild();
                        // The three checks run in sequence and the last matching one wins. Adult
                        // "2" and child "1" first sets "成人2", which is then overwritten with
                        // "成人2儿童1". Adult "0" and child "3" gives "儿童3", and both "0" leave the
                        // field untouched.
                        if (!numadult.equals("0")) {
                            destails.setText("成人" + numadult);
                        }
                        if (numadult.equals("0") && !numchild.equals("0")) {
                            destails.setText("儿童" + numchild);
                        }
                        if (!numadult.equals("0") && !numchild.equals("0")) {
                            destails.setText("成人" + numadult + "儿童" + numchild);
                        }

                        // Meal name and per-person prices share one line; for example, meal "A"
                        // with adult "30" and child "15" gives "A (成人价: €30,儿童价: €15 )".
                        typeName.setText(orderInfo.getMeal_name()
                                + " (成人价: €" + orderInfo.getAdult() +
                                ",儿童价: €" + orderInfo.getChild() + " )");
                        beizhu.setText(orderInfo.getMsg());
                        people.setText(orderInfo.getLinkman());
                        phineNum.setText(orderInfo.getMobile());
                        mail.setText(orderInfo.getEmail());
                        joinDate.setText(orderInfo.getCreated());
                    }

                    // The sight names are filled independently of orderInfo, so they can appear
                    // while the order fields stay at their layout defaults.
                    TicketSightDetails.DataBean.OrderSightBean orderSight = orderDetails.getData().getOrderSight();
                    if (orderSight != null) {
                        sightName.setText(orderSight.getName_cn());
                        englishName.setText(orderSight.getName_eu());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the onPause call below to report this screen to Umeng analytics.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
