/*
 * Registration screen: the user enters email, password, mobile number and SMS code, and picks a
 * country calling code from a popup list. The TimerButton callback sends the mobile number to the
 * SMS endpoint and starts the countdown. The confirm button posts every field to the register
 * endpoint, maps the numeric status in the JSON reply to a toast, and closes the screen on status
 * 100. Both requests use one shared parameter map, and Gson parses each reply into
 * GeneralResponse. The country list is read once from the App instance in onCreate, and the chosen
 * code is kept in countryCodeNum.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.TicketProductAdapter;
import com.mivivex.trip.mivivex.bean.GeneralResponse;
import com.mivivex.trip.mivivex.global.App;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.widget.TimerButton;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RegisterActivity extends AutoLayoutActivity {

    private TextView backLogin;
    private TimerButton getCode;
    private EditText phoneNum;
    private EditText emial;
    private EditText pwd;
    private EditText code;
    private Button sure;
    private JSONObject data;
    private ImageView back;
    private TextView countryCode;//国家区号
    /**
     * Country entries from App; the popup's item click reads the code as the second
     * space-separated token of an entry.
     */
    private List<String> codeList;
    /**
     * Calling code sent as country_code; set only when a popup entry is picked.
     */
    private String countryCodeNum;
    private VolleyUtils mVolleyUtils;
    /**
     * Form parameters shared by both requests; entries stay between clicks, and each put
     * overwrites the same key.
     */
    private Map<String, String> map;
    /**
     * Second VolleyUtils instance, used only for the register request; the first one serves the
     * SMS request.
     */
    private VolleyUtils mVolleyUtilTwo;
    private App mApp;
    private PopupWindow popupWindow;
    private View popupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messages_register);
        map = new HashMap<>();
        mVolleyUtils = new VolleyUtils(this);
        mVolleyUtilTwo = new VolleyUtils(this);
        mApp = (App) getApplication();
        initDate();
        // initView must run before clickListener, which attaches listeners to the views that
        // initView looks up.
        initView();
        clickListener();
    }

    private void initDate() {
        codeList = mApp.getCodeList();
    }

    private void clickListener() {
        backLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens LoginActivity without finishing this one, so back returns to this screen.
                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        getCode.setCallBack(new TimerButton.TimerCallBack() {
            @Override
            public void isEmptyForText() {
                if (!TextUtils.isEmpty(phoneNum.getText().toString())) {
                    getCode.start();
                    map.put("mobile",phoneNum.getText().toString());
                    mVolleyUtils.postStringData("https://api.tripapp.example/v1/account/get-sms/", map, new StringCallBack() {
                        @Override
                        public void getStringData(String dada) {
                            Log.e("data", "getStringData: " + dada.toString());
                            Gson gson = new Gson();
                            GeneralResponse generalResponse = gson.fromJson(dada, GeneralResponse.class);
                            // Status 100 means the SMS was sent; any other status shows the
                            // server's msg text.
                            if (generalResponse.getStatus() == 100) {
                                Toast.makeText(RegisterActivity.this,"发送成功,等待验证码", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(RegisterActivity.this,generalResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }else {
                    Toast.makeText(RegisterActivity.this,"请输入您的手机号", Toast.LENGTH_SHORT).show();
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("data", "email: " + emial.getText().toString());
                Log.e("data", "--------country_code: " + countryCodeNum);
                Log.e("data", "verify_code: " + code.getText().toString());
                Log.e("data", "mobile: " + phoneNum.getText().toString());
                // Fills the shared map with every field, replacing the mobile entry from the SMS
                // step with the current text, and then posts it.
                map.put("email", emial.getText().toString());
                map.put("pwd", pwd.getText().toString());
                map.put("country_code", countryCodeNum);
                map.put("verify_code", code.getText().toString());
                map.put("mobile", phoneNum.getText().toString());
                mVolleyUtilTwo.postStringData("https://api.tripapp.example/v1/account/register", map, new StringCallBack() {
                    @Override
                    public void getStringData(String responces) {
                        Log.e("data", "MESSAGES_REGISTER: " + responces.toString());
                        Gson gson = new Gson();
                        GeneralResponse generalResponse = gson.fromJson(responces, GeneralResponse.class);
                        if (generalResponse != null && !generalResponse.equals("")) {
                            // Each listed status maps to its own toast, and 100 also finishes the
                            // activity; a status not listed here shows nothing.
                            if (generalResponse.getStatus() == 100) {
                                Toast.makeText(RegisterActivity.this,"注册成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                            if (generalResponse.getStatus() == 40007) {
                                Toast.makeText(RegisterActivity.this,"邮件格式错误", Toast.LENGTH_SHORT).show();
                            }
                            if (generalResponse.getStatus() == 40013) {
                                Toast.makeText(RegisterActivity.this,"请输入电话号码",Toast.LENGTH_SHORT).show();
                            }
                            if (generalResponse.getStatus() == 40021) {
                                Toast.makeText(RegisterActivity.this,"请输入密码", Toast.LENGTH_SHORT).show();
                            }
                            if (generalResponse.getStatus() == 40022) {
                                Toast.makeText(RegisterActivity.this,"密码长度不能小于6", Toast.LENGTH_SHORT).show();
                            }
                            if (generalResponse.getStatus() == 40023) {
                                Toast.makeText(RegisterActivity.this,"密码格式不正确", Toast.LENGTH_SHORT).show();
                            }
                            if (generalResponse.getStatus() == 40203) {
                                Toast.makeText(RegisterActivity.this,"该邮件已经注册", Toast.LENGTH_SHORT).show();
                            }
                            if (generalResponse.getStatus() == 40211) {
                                Toast.makeText(RegisterActivity.this,"功能出错，未验证短信验证码", Toast.LENGTH_SHORT).show();
                            }
                            if (generalResponse.getStatus() == 40205) {
                                Toast.makeText(RegisterActivity.this,"错误的验证码!", Toast.LENGTH_SHORT).show();
                            }
                            if (generalResponse.getStatus() == 40210) {
                                Toast.makeText(RegisterActivity.this,"该手机已有对应注册账户!",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            // Reached when Gson returns null, as it does for an empty reply body.
                            Toast.makeText(RegisterActivity.this,"无效的注册!",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        countryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new popup on every tap: focusable, centered, three quarters of the
                // screen width and half its height; e.g. a 1080x1920 display gives 810x960.
                popupView = LayoutInflater.from(RegisterActivity.this).inflate(R.layout.ticket_product, null);
                if (popupView == null) {
                    Toast.makeText(RegisterActivity.this,"请稍等···",Toast.LENGTH_SHORT).show();
                }
                int width = getWindowManager().getDefaultDisplay().getWidth();
                int height = getWindowManager().getDefaultDisplay().getHeight();
                popupWindow = new PopupWindow(popupView, width - (width / 4), height / 2, true);
                //设置内容
                popupWindow.setContentView(popupView);
                //设置外部是否能点，true可以点，false不可点
                popupWindow.setOutsideTouchable(true);
                // A background drawable is set so that outside touches can dismiss the popup;
                // color 0 keeps it transparent.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
                ListView productView = (ListView) popupView.findViewById(R.id.ticket_listview);
                TicketProductAdapter t = new TicketProductAdapter(RegisterActivity.this, codeList);
                productView.setDividerHeight(0);
                productView.setAdapter(t);
                productView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Shows the whole entry but keeps only the second space-separated token as
                        // the code; e.g. the entry "China 86" sets countryCodeNum to "86".
                        String s = codeList.get(position);
                        String[] split = s.split(" ");
                        countryCodeNum = split[1];
                        countryCode.setText(s);
                        popupWindow.dismiss();
                    }
                });

            }
        });
    }

    private void initView() {
        backLogin = (TextView) findViewById(R.id.back_login);
        getCode = (TimerButton) findViewById(R.id.get_text);
        phoneNum = (EditText) findViewById(R.id.messager_text04);
        emial = (EditText) findViewById(R.id.messager_text01);
        pwd = (EditText) findViewById(R.id.messager_text02);
        countryCode = (TextView) findViewById(R.id.messager_text03);
        code = (EditText) findViewById(R.id.messager_text05);
        sure = (Button) findViewById(R.id.register_sure);
        back = (ImageView) findViewById(R.id.message_back);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking: this call and MobclickAgent.onPause in onPause must stay paired.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
