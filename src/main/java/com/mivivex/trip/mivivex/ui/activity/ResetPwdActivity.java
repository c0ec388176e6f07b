/*
 * Lets a signed-in user change their password. When the confirm button is pressed, it reads the
 * old password and the new one typed twice, and posts only a matching pair together with a stored
 * verify string. The verify string is loaded once from the ser_verify preferences in onCreate,
 * before the views and listeners are set up, and is reused for every submit. The server's JSON
 * reply is parsed into a GeneralResponse whose status picks a toast, and status 100 also closes
 * the screen. Umeng analytics is told of each resume and pause.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.GeneralResponse;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;

/**
 * 修改重置密码界面
 */
public class ResetPwdActivity extends AutoLayoutActivity {

    private EditText oldPwd,newPwdOnew,newPwdTwo;
    private Button sureBut;
    private ImageView back;
    private VolleyUtils mVolleyUtils;
    /**
     * Reused across submits, and each press overwrites the same three keys, so no stale entries
     * build up.
     */
    private HashMap<String,String> parmas = new HashMap<String,String>();
    private String s_oldPwd,s_newPwdOnew,s_newPwdTwo,verifyInfo;
    private SharedPreferences serVerify;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        mVolleyUtils=new VolleyUtils(this);
        serVerify=getSharedPreferences("ser_verify", MODE_PRIVATE);
        // Falls back to "1" when the key has never been written. It is read only here, so a change
        // made while this screen is open is not seen.
        verifyInfo=serVerify.getString("verify","1");//获取核实信息
        Log.e("verifyInfo","ResetPwdActivity+verifyInfo核实信息: "+verifyInfo );
        // initView must run before initClickListener, which attaches listeners to the views that
        // initView looks up.
        initView();
        initClickListener();
    }

    private void initClickListener() {
        sureBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                s_oldPwd = oldPwd.getText().toString().trim();
                s_newPwdOnew = newPwdOnew.getText().toString().trim();
                s_newPwdTwo = newPwdTwo.getText().toString().trim();
                // The fields are compared after trimming, so entries that differ only by
                // surrounding spaces match. Two empty fields also match and are still sent.
                if (s_newPwdOnew.equals(s_newPwdTwo)) {//判断两次输入的密码是否相同
                    Log.e("respone","s_oldPwd-->"+s_oldPwd.length()+"-s_newPwdTwo->"+s_newPwdTwo.length());
                    Log.e("respone","ResetPwdActivity+verifyInfo"+"再次--核实信息: "+verifyInfo );
                    parmas.put("pwd", s_oldPwd);
                    // Only the second copy of the new password is sent, since it equals the first
                    // at this point.
                    parmas.put("re_pwd", s_newPwdTwo);
                    parmas.put("user_verify", verifyInfo);
                    mVolleyUtils.postStringData("https://api.service-host.example/v1/account/re-password",parmas,new StringCallBack() {
                        @Override
                        public void getStringData(String respone) {
                            Log.e("respone","respone重置密码: "+respone.toString() );
                            Gson gson=new Gson();
                            GeneralResponse profile=gson.fromJson(respone,GeneralResponse.class);
                            // Each status is tested by its own if, so a status not listed here
                            // shows nothing and leaves the screen open. 100 means success and
                            // 40226 a wrong old password.
                            if (profile.getStatus()==100){
                                Toast.makeText(ResetPwdActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                                // The screen closes only on success, so the user can retry after
                                // an error.
                                finish();
                            }
                            if (profile.getStatus()==40001){
                                Toast.makeText(ResetPwdActivity.this,"您还未登录",Toast.LENGTH_SHORT).show();
                            }
                            if (profile.getStatus()==40224){
                                Toast.makeText(ResetPwdActivity.this,"密码不能为空",Toast.LENGTH_SHORT).show();
                            }
                            if (profile.getStatus()==40225){
                                Toast.makeText(ResetPwdActivity.this,"重置密码不能为空",Toast.LENGTH_SHORT).show();
                            }
                            if (profile.getStatus()==40223){
                                Toast.makeText(ResetPwdActivity.this,"未找到该用户",Toast.LENGTH_SHORT).show();
                            }
                            if (profile.getStatus()==40226){
                                Toast.makeText(ResetPwdActivity.this,"旧密码错误",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }else {
                    Toast.makeText(ResetPwdActivity.this,"两次密码不一样",Toast.LENGTH_SHORT).show();
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        oldPwd = (EditText) findViewById(R.id.reset_old_pwd);
        newPwdOnew = (EditText) findViewById(R.id.reset_new_pwdone);
        newPwdTwo = (EditText) findViewById(R.id.reset_old_pwdtwo);
        sureBut = (Button) findViewById(R.id.reset_sure_but);
        back = (ImageView) findViewById(R.id.reset_back);

    }

    /**
     * umeng统计
     */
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
