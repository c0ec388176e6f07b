/*
 * Member-centre screen driven by the saved verify token: onCreate reads it from the ser_verify
 * preferences, finds the views, posts a profile request and wires the clicks. On a reply with
 * status 100, the display name fills the header, is saved under userName and is broadcast with
 * action getname together with the stored image. The personal-info screen opens only after a
 * profile has loaded, and its result 999 repeats the profile request. Logout removes the stored
 * token, member id and name, broadcasts "1" for both values and finishes.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.Profile;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;

/**
 * 登录成功（会员中心）：显示用户，进入个人资料和修改密码，退出登录
 */
public class LoginSuccessActivity extends AutoLayoutActivity {

    /**
     * Request code for the personal-info screen; onActivityResult checks it before reloading.
     */
    private static final int PERSON_INFO = 1;
    private ImageView back;//返回
    private TextView userName;//用户名
    private RelativeLayout personInfo;//个人资料
    private RelativeLayout resetPwd;//修改密码
    private TextView loginOut;//退出登录
    private VolleyUtils mVolleyUtils;
    private HashMap<String, String> parmas = new HashMap<>();
    private SharedPreferences serVerify;//保存的verify信息
    private String verifyInfo;
    private Profile.DataBean.MemberInfoBean member_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_success);
        mVolleyUtils = new VolleyUtils(this);
        serVerify = getSharedPreferences("ser_verify", Context.MODE_PRIVATE);
        // Falls back to "1" when no token is stored, and that string is then sent as user_verify.
        verifyInfo = serVerify.getString("verify", "1");
        initView();
        initDate();
        clickListener();
    }

    /**
     * 获取个人资料，并把用户名交给侧滑菜单（广播 getname，本地存 userName）
     */
    private void initDate() {
        // parmas is a field shared by every call, so a repeat request after result 999 just
        // overwrites the same key.
        parmas.put("user_verify", verifyInfo);
        // The callback touches userName, which is safe only because onCreate calls initView before
        // initDate.
        mVolleyUtils.postStringData("https://api.travel-app.example/v1/Account/profile", parmas, new StringCallBack() {
            @Override
            public void getStringData(String respone) {
                Log.e("verifyInfo", "LoginSuccessActivity+profile: " + respone);
                // Gson maps the reply onto Profile; a body that is not valid JSON makes fromJson
                // throw.
                Profile profile = new Gson().fromJson(respone, Profile.class);
                if (profile.getStatus() == 100) {
                    member_info = profile.getData().getMember_info();
                    // TextUtils.isEmpty treats null like "", so a profile with no cname shows the
                    // email; for example, a cname of "" with an email set shows the email.
                    String name = TextUtils.isEmpty(member_info.getCname()) ? member_info.getEmail() : member_info.getCname();
                    userName.setText(name);
                    // commit writes synchronously before the broadcast goes out, so a receiver
                    // that reads the userName preferences finds the new name.
                    getSharedPreferences("userName", Context.MODE_PRIVATE).edit().putString("userName", name).commit();
                    Intent intent = new Intent();
                    intent.setAction("getname");
                    intent.putExtra("userName", name);
                    // Adds the saved image, or "" when none was saved.
                    intent.putExtra("userImage", getSharedPreferences("userImage", Context.MODE_PRIVATE).getString("userImage", ""));
                    sendBroadcast(intent);
                } else {
                    Toast.makeText(LoginSuccessActivity.this, profile.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void clickListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //个人资料，保存后返回 999
        personInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // member_info stays null until a successful profile reply, so taps before that do
                // nothing.
                if (member_info != null) {
                    Intent intent = new Intent(LoginSuccessActivity.this, PersonInfoActivity.class);
                    // Passing the object as an extra requires it to be Serializable or Parcelable;
                    // the other screen gets a copy, not this instance.
                    intent.putExtra("member_info", member_info);
                    startActivityForResult(intent, PERSON_INFO);
                }
            }
        });
        //修改密码
        resetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginSuccessActivity.this, ResetPwdActivity.class));
            }
        });
        //退出登录：清除核实信息，侧滑菜单回到未登录（"1"）
        loginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing single keys instead of clearing keeps any other values in ser_verify.
                serVerify.edit().remove("verify").remove("member_id").commit();
                getSharedPreferences("userName", Context.MODE_PRIVATE).edit().remove("userName").commit();
                Intent intent = new Intent();
                intent.setAction("getname");
                intent.putExtra("userName", "1");
                // Both values are "1", the same string the token lookup falls back to when no
                // token is stored.
                intent.putExtra("userImage", "1");
                sendBroadcast(intent);
                // Finishing without a result returns to the previous screen after the broadcast.
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including backing out without saving, leaves the shown name unchanged.
        if (requestCode == PERSON_INFO && resultCode == 999) {
            initDate();
        }
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.success_login_back);
        userName = (TextView) findViewById(R.id.success_login_name);
        personInfo = (RelativeLayout) findViewById(R.id.success_login_info);
        resetPwd = (RelativeLayout) findViewById(R.id.success_login_pwd);
        loginOut = (TextView) findViewById(R.id.success_login_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
