/*
 * Lets a user reset a forgotten password in two steps, each an HTTP POST through VolleyUtils. The
 * code button sends the typed phone number to the SMS endpoint. The confirm button first checks
 * that the two new-password fields match, then posts the password, verify code and phone number to
 * the update endpoint. Each reply body is parsed with Gson into GeneralResponse, and its status
 * picks the toast to show. A success status on the update also closes the screen. Both requests
 * fill one shared parameter map.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.GeneralResponse;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;

public class ForgetPwdActivity extends AutoLayoutActivity  {

    private ImageView back;
    private TextView login;
    private Button getCode, sure;
    private EditText phoneNum, code,newPwd,newPwdTwo;
    /**
     * Request parameters shared by both buttons. Keys stay between clicks, so mobile is
     * overwritten rather than duplicated, and after a confirm attempt the map still holds pwd and
     * verify_code when a new code is requested.
     */
    private HashMap<String, String> parmas = new HashMap<>();
    private VolleyUtils mVolleyUtils;
    private VolleyUtils mVolleyUtilTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        mVolleyUtils = new VolleyUtils(this);
        mVolleyUtilTwo = new VolleyUtils(this);
        // Views must be bound before clickListener attaches handlers to them.
        initView();
        clickListener();
        sureListener();
    }

    private void sureListener() {

    }

    /**
     * The back icon and the login link both just finish this activity, returning to the screen
     * below it in the back stack.
     */
    private void clickListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPwdActivity.this.finish();
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPwdActivity.this.finish();
            }
        });
        getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String s_phoneNum = phoneNum.getText().toString();
                // Only empty input is rejected; the number is sent as typed, with no format check
                // on this side.
                if (s_phoneNum == null || s_phoneNum.equals("")){
                    Toast.makeText(ForgetPwdActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.e("data", "s_phoneNum:---> "+s_phoneNum);
                parmas.put("mobile",s_phoneNum);
                mVolleyUtils.postStringData("https://api.travelapp.example/v1/account/update-pwd-sms", parmas, new StringCallBack() {
                    @Override
                    public void getStringData(String dada) {
                        Log.e("data", "getStringData: "+dada.toString());
                        Gson gson = new Gson();
                        // Gson returns null for an empty body, which leads to the invalid-request
                        // toast instead of a status check.
                        GeneralResponse generalResponse = gson.fromJson(dada, GeneralResponse.class);
                        if (generalResponse == null) {
                            Toast.makeText(ForgetPwdActivity.this, "请求无效", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Each status is compared on its own; a status not listed here shows no
                        // toast at all.
                        if (generalResponse.getStatus() == 100){
                            Toast.makeText(ForgetPwdActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                        }
                        if (generalResponse.getStatus() == 40211){
                            Toast.makeText(ForgetPwdActivity.this, "功能出错，未验证短信验证码", Toast.LENGTH_SHORT).show();
                        }
                        if (generalResponse.getStatus() == 40206){
                            Toast.makeText(ForgetPwdActivity.this, "该手机未注册", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the equality of the two entries is checked locally. Missing, short or badly
                // formed passwords are reported by the server through status codes handled below.
                if (!newPwd.getText().toString().equals(newPwdTwo.getText().toString())){
                    Toast.makeText(ForgetPwdActivity.this, "两次密码不一样", Toast.LENGTH_SHORT).show();
                }else {
                    // The password comes from the second field, which equals the first at this
                    // point.
                    parmas.put("pwd",newPwdTwo.getText().toString());
                    parmas.put("verify_code",code.getText().toString());
                    parmas.put("mobile",phoneNum.getText().toString());
                    mVolleyUtils.postStringData("https://api.travelapp.example/v1/account/update-password", parmas, new StringCallBack() {
                        @Override
                        public void getStringData(String dada) {
                            Log.e("data", "提交的反馈: " + dada.toString());
                            Gson gson = new Gson();
                            GeneralResponse generalResponse = gson.fromJson(dada, GeneralResponse.class);
                            if (generalResponse != null && !generalResponse.equals("")) {
                                // Status 100 shows success and finishes the activity; each other
                                // listed status shows its own toast and leaves the form open for
                                // another try.
                                if (generalResponse.getStatus() == 100) {
                                    Toast.makeText(ForgetPwdActivity.this, "更改密码成功", Toast.LENGTH_SHORT).show();
                                    ForgetPwdActivity.this.finish();
                                }
                                if (generalResponse.getStatus() == 40205) {
                                    Toast.makeText(ForgetPwdActivity.this, "错误的验证码!", Toast.LENGTH_SHORT).show();
                                }
                                if (generalResponse.getStatus() == 40206) {
                                    Toast.makeText(ForgetPwdActivity.this, "该手机未注册", Toast.LENGTH_SHORT).show();
                                }
                                if (generalResponse.getStatus() == 40016) {
                                    Toast.makeText(ForgetPwdActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                                }
                                if (generalResponse.getStatus() == 40018) {
                                    Toast.makeText(ForgetPwdActivity.this, "密码长度不能小于6", Toast.LENGTH_SHORT).show();
                                }
                                if (generalResponse.getStatus() == 40017) {
                                    Toast.makeText(ForgetPwdActivity.this, "密码格式不正确", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(ForgetPwdActivity.this, "请求无效", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

            }
        });

    }

    /**
     * Binds the layout views; the numbered text ids map to the phone, new password, repeated
     * password and verify code fields in the order assigned here.
     */
    private void initView() {
        back = (ImageView) findViewById(R.id.forget_pwd_back);
        login = (TextView)findViewById(R.id.forget_pwd__register);
        getCode = (Button)findViewById(R.id.forget_pwd_code);
        sure = (Button)findViewById(R.id.forget_pwd_sure);
        phoneNum = (EditText)findViewById(R.id.forget_pwd_text01);
        code = (EditText)findViewById(R.id.forget_pwd_text04);
        newPwd= (EditText)findViewById(R.id.forget_pwd_text02);
        newPwdTwo= (EditText)findViewById(R.id.forget_pwd_text03);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page session; it pairs with the onPause call.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
