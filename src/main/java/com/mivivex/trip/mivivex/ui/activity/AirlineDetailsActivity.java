/*
 * Shows the details of one air ticket order fetched from the server. onCreate reads the order id
 * and a user verify value from the intent, finds the views, then starts a looping loading
 * animation and dims the window. It then posts both values through VolleyUtils. The response
 * callback clears the loading state and, when the status is 100, fills the order, passenger and
 * contact fields. onResume and onPause report the screen to Umeng analytics.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.AirlineDetailsTwo;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;

/**
 * @describe 机票订单详情
 */

public class AirlineDetailsActivity extends AutoLayoutActivity {

    private VolleyUtils mVolleyUtils;
    private TextView orderNum,money,flyInfo,flyCompany,luggage,name,gender,passport,
                    eTicket,people,phineNum,mail,joinDate;
    /**
     * POST body for initDate, holding the "id" and "user_verify" keys.
     */
    private HashMap<String,String> parmas=new HashMap<>();
    private ImageView back,loadImage;
    /**
     * Loading animation started in onCreate and stopped in the response callback.
     */
    private AnimationDrawable anim;
    private String id;
    private String verify;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airline_details);

        mVolleyUtils = new VolleyUtils(this);
        // Both extras go unchanged into the request body.
        id=getIntent().getStringExtra("id");
        verify=getIntent().getStringExtra("user_verify");
        Log.e("id","AirlineDetailsActivity+id: "+id);

        initView();
        loadImage.setVisibility(View.VISIBLE);
        // The loading image's background must be an AnimationDrawable for this cast;
        // setOneShot(false) makes it loop until the response stops it.
        anim = (AnimationDrawable) loadImage.getBackground();
        anim.setOneShot(false);
        anim.start();
        // The window is dimmed while loading. Any response stops the animation and restores
        // full opacity.
        setBackGroundAlpha(0.7f);
        // Runs last because the callback uses anim and the views found in initView.
        initDate();
    }

    private void initView() {
        orderNum= (TextView) findViewById(R.id.airline_order_num);
        money= (TextView) findViewById(R.id.order_d_money);
        flyInfo= (TextView) findViewById(R.id.airline_order_arilineInfo);
        flyCompany= (TextView) findViewById(R.id.airline_order_address);
        luggage= (TextView) findViewById(R.id.airline_order_addressoff);
        name= (TextView) findViewById(R.id.airline_order_name);
        gender= (TextView) findViewById(R.id.airline_order_gender);
        passport= (TextView) findViewById(R.id.airline_order_passport);
        eTicket= (TextView) findViewById(R.id.airline_order_ticket);
        people= (TextView) findViewById(R.id.airlin_d_people);
        phineNum= (TextView) findViewById(R.id.airlin_d_phineNum);
        mail= (TextView) findViewById(R.id.airline_d_mail);
        joinDate= (TextView) findViewById(R.id.airline_d_joinDate);
        back= (ImageView) findViewById(R.id.airline_order_back);
        loadImage= (ImageView) findViewById(R.id.gif_load);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Sets the whole window's alpha; 1 is fully opaque, and onCreate passes 0.7 while loading.
     */
    public void setBackGroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void initDate() {
        parmas.put("id", id);
        parmas.put("user_verify", verify);
        mVolleyUtils.postStringData("https://api.travelapp.example/v1/order/ticket", parmas, new StringCallBack() {
            @Override
            public void getStringData(String respone) {
                Log.e("verif","Airline-->"+respone.length());
                AirlineDetailsTwo orderDetails= new Gson().fromJson(respone, AirlineDetailsTwo.class);
                // Loading is cleared for any parsed response, before the status is checked.
                anim.stop();
                loadImage.setVisibility(View.GONE);
                setBackGroundAlpha(1f);
                // Only status 100 fills the views; any other status leaves them with their layout
                // text.
                int state=orderDetails.getStatus();
                if(state==100){
                    AirlineDetailsTwo.DataBean dataInfo=orderDetails.getData();
                    if(dataInfo!=null){
                        orderNum.setText(dataInfo.getId());
                        // Appending "" turns the price into a String, so setText shows it as text
                        // rather than treating it as a resource id.
                        money.setText(dataInfo.getPrice_all()+"");
                        flyInfo.setText(dataInfo.getFlyinfo());
                        flyCompany.setText(dataInfo.getAircom());
                        luggage.setText(dataInfo.getLuggage());
                        // Every passenger writes to the same views, so the last one stays on
                        // screen: with two passengers, the second's name, gender, luggage,
                        // passport and e-ticket remain. A passenger's luggage also replaces the
                        // order-level luggage set just above. A gender of "1" shows "(男)", and any
                        // other value shows "(女)".
                        if(dataInfo.getMan_info().size()!=0){
                            for (int i = 0; i <dataInfo.getMan_info().size() ; i++) {
                                name.setText(dataInfo.getMan_info().get(i).getName());
                                if(dataInfo.getMan_info().get(i).getGender().equals("1")){
                                    gender.setText("(男)");
                                }else{
                                    gender.setText("(女)");
                                }
                                luggage.setText(dataInfo.getMan_info().get(i).getLuggage());
                                passport.setText(dataInfo.getMan_info().get(i).getPassport());
                                eTicket.setText(dataInfo.getMan_info().get(i).getEticket());
                            }
                        }
                        people.setText(dataInfo.getName());
                        phineNum.setText(dataInfo.getMobilenum());
                        mail.setText(dataInfo.getEmail());
                        joinDate.setText(dataInfo.getJointime());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause are paired so Umeng analytics can time the visit to this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
