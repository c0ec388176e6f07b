/*
 * Signs a user in either with a username and password or through QQ, Weibo or WeChat using the
 * Umeng SDK. Both paths post to the server, and on status 100 they store user_verify and member_id
 * in the "ser_verify" preferences. They then open LoginSuccessActivity and close. The third-party
 * path runs goToLogin, then umAuthListener, then umAuthListener5, which builds each platform's
 * parameters and endpoint and broadcasts the name and avatar as "MOB_INFO". onActivityResult must
 * forward results to the SDK so these listeners fire.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.mivivex.trip.mivivex.bean.MsgBean;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LoginActivity extends AutoLayoutActivity {

   private TextView register;
    private EditText userName;
    private EditText loginPwd;
    private Button loginBut;
    private ImageView loginBack;
    private ImageView login_qq;
    private ImageView login_weibo;
    private TextView forgetPwd;
    private TextView countryNub;
    private TextView getCode;
    private EditText email;
    private EditText pass;
    private EditText photo;
    private String semail;
    private String spass;
    private String sphoto;
    private String scountryNub;
    /**
     * Editor for the "MOBSHARE" preferences; only the QQ branch writes through it, storing the
     * screen name and avatar.
     */
    public SharedPreferences.Editor MOBedit;
    private  SharedPreferences MOBferences;
    /**
     * Reused across password attempts: each tap overwrites the same two keys instead of building a
     * new map.
     */
    private HashMap<String,String> parmar;
    private SharedPreferences.Editor editorVerify;
    private SharedPreferences serVerify;
    private SharedPreferences serVerify2;
    private VolleyUtils mVolleyUtils;
    private UMShareAPI mShareAPI;
    /**
     * Keeps the last chosen platform, so a click on a view with an unmatched id reuses the
     * previous choice.
     */
    private SHARE_MEDIA platform;
    private String verify;
    /**
     * Set per platform inside umAuthListener5 just before the request that uses it.
     */
    private String loginUrl;
    private HashMap<String,String> info;
    private HashMap<String,String> UmengParmar;
    private ProgressDialog mProgressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_login);
        // Indeterminate spinner with no number or percent text; gotoLogin shows it and hides it
        // once a non-null response arrives.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("登陆中····");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置风格为圆形进度条
        mProgressDialog.setIndeterminate(true);//设置进度条是否为不明确
        mProgressDialog.setProgressNumberFormat(null);
        mProgressDialog.setProgressPercentFormat(null);
        mShareAPI = UMShareAPI.get(this);
       intiView();
        // Must run before any click or callback, because both login paths commit through
        // editorVerify.
        initSharedPreferences();

        mVolleyUtils = new VolleyUtils(this);
        parmar = new HashMap<String, String>();
        cilckListener();
    }



    //第三方授权
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // The authorisation data itself is not used; this only asks the SDK for the user
            // profile, which arrives in umAuthListener5.
            mShareAPI.getPlatformInfo(LoginActivity.this, platform, umAuthListener5);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "登录取消", Toast.LENGTH_SHORT).show();
        }
    };


    //获取授权信息
    private UMAuthListener umAuthListener5 = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
              String uid;
            String token;
            String userName;
            String avatar;
            String unionid;
            // With a null map no branch runs, and the request below still goes out with whatever
            // loginUrl and UmengParmar already hold.
            if (map!=null){
                switch (platform) {
                    case WEIXIN:
                        UmengParmar =new HashMap<String, String>();
                        loginUrl = "https://api.travelapp.example/v1/wechat/iosback";
                        Set<String> set = map.keySet();
                        for (String string:set){
                            Log.e("set", string );
                        }
                        Log.e("string", "onComplete:-w微信-> 成功");
                        // WeChat sends union_id with the name and avatar and no token, unlike the
                        // QQ and Weibo branches.
                        unionid = map.get("unionid");
                        String screen_name = map.get("screen_name");
                        String image_url_weixin = map.get("profile_image_url");
                        Intent intent = new Intent();
                        intent.setAction("MOB_INFO");
                        intent.putExtra("screen_name", screen_name);
                        intent.putExtra("profile_image_url",image_url_weixin);
                        LoginActivity.this.sendBroadcast(intent);
                        UmengParmar.put("union_id",unionid);
                        UmengParmar.put("userName",screen_name);
                        UmengParmar.put("avatar",image_url_weixin);
                        break;
                    case QQ:
                        UmengParmar =new HashMap<String, String>();
                         loginUrl =" https://api.travelapp.example/v1/qq/iosback";
                        // QQ is the only branch that also saves the name and avatar into MOBSHARE;
                        // commit writes them at once.
                        MOBedit.putString("screen_name", map.get("screen_name"));
                        MOBedit.putString("profile_image_url",map.get("profile_image_url"));
                        MOBedit.commit();
                        Intent intent1 = new Intent();
                        intent1.setAction("MOB_INFO");
                        intent1.putExtra("screen_name", map.get("screen_name"));
                        intent1.putExtra("profile_image_url",map.get("profile_image_url"));
                        LoginActivity.this.sendBroadcast(intent1);
                        uid = map.get("uid");
                        token = map.get("access_token");
                         userName = map.get("screen_name");
                        avatar = map.get("profile_image_url");
                        UmengParmar.put("uID",uid);
                        UmengParmar.put("token",token);
                        UmengParmar.put("userName",userName);
                        UmengParmar.put("avatar",avatar);
                        Log.v("userName", "userName:--> "+userName+"---"+avatar);
                        break;
                    case SINA:
                        Set<String> set1 = map.keySet();
                        for (String string:set1){
                            Log.e("string", string );
                        }
                        Log.e("string", "onComplete:--> 成功");
                        UmengParmar =new HashMap<String, String>();
                         loginUrl ="https://api.travelapp.example/v1/weibo/iosback";
                        // Weibo fills "token" from refresh_token and takes the name and avatar
                        // from its own "name" and "avatar_hd" keys.
                        String token_sina = map.get("refresh_token");
                        String uid_sina = map.get("uid");
                        String name = map.get("name");
                        String avatar_hd = map.get("avatar_hd");
                        // Every platform uses the same extra keys, so one "MOB_INFO" receiver
                        // handles all three.
                        Intent intent2 = new Intent();
                        intent2.setAction("MOB_INFO");
                        intent2.putExtra("screen_name", name);
                        intent2.putExtra("profile_image_url",avatar_hd);
                        LoginActivity.this.sendBroadcast(intent2);
                        UmengParmar.put("uID",uid_sina);
                        UmengParmar.put("token",token_sina);
                        UmengParmar.put("userName",name);
                        UmengParmar.put("avatar",avatar_hd);
                        break;
                }

            }
            mVolleyUtils.postStringData(loginUrl, UmengParmar, new StringCallBack() {
                @Override
                public void getStringData(String dada) {
                    Log.v("string", "login:--> "+dada.toString());
                    Gson gson = new Gson();
                    MsgBean generalResponse = gson.fromJson(dada, MsgBean.class);
                    // Gson returns null for null or empty input, which this treats as a failed
                    // login.
                    if (generalResponse == null) {
                        Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (generalResponse.getStatus()==100){
                        Log.e("string", "getUser_verify:--> received" );
                        // commit writes synchronously, so the new verify value is stored before
                        // LoginSuccessActivity starts.
                        editorVerify.putString("verify", generalResponse.getData().getUser_verify());
                        editorVerify.putString("member_id", generalResponse.getData().getMember_id());
                        editorVerify.commit();
                        Intent intent = new Intent(LoginActivity.this,LoginSuccessActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };




    /**
     * 初始化SharedPreferences
     */
    private void initSharedPreferences() {
        MOBferences = getSharedPreferences("MOBSHARE",
                Context.MODE_PRIVATE);
       MOBedit = MOBferences.edit();
        serVerify = getSharedPreferences("ser_verify",
                Context.MODE_PRIVATE);
        editorVerify = serVerify.edit();
    }

    /**
     * 点击监听
     */
    private void cilckListener() {
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(LoginActivity.this,RegisterActivity.class);
                startActivity(intent);
            }
        });

        loginBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoLogin();
            }
        });

        loginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        forgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(LoginActivity.this,ForgetPwdActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 第三方登录授权
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the SDK never gets the platform's reply and neither listener is
        // called.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 登录请求
     */
    private void gotoLogin() {
        // Shown before the request and dismissed only when a non-null reply comes back.
        mProgressDialog.show();
       final String name = userName.getText().toString();
        String pwd = loginPwd.getText().toString();
        // Empty fields are still sent; the server answers with status 40017 or 40023, which the
        // toasts below report.
        parmar.put("username",name);
        parmar.put("pwd",pwd);

        mVolleyUtils.postStringData("https://api.travelapp.example/v1/account/login", parmar, new StringCallBack() {
            @Override
            public void getStringData(String dada) {
                Log.e("login", "getStringData: "+dada );
                Gson gson = new Gson();
                // A null reply keeps the dialog on screen and only shows a progress toast.
                if (dada==null){
                    Toast.makeText(LoginActivity.this, "登录中···", Toast.LENGTH_SHORT).show();
                }else {
                    if (mProgressDialog!=null){
                        mProgressDialog.dismiss();
                    }
                    MsgBean generalResponse = gson.fromJson(dada, MsgBean.class);
                    if (generalResponse == null) {
                        Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // On status 100 the success screen is started, then verify and member_id are
                    // saved, and then this activity finishes.
                    if (generalResponse.getStatus()==100){
                        Intent intent = new Intent(LoginActivity.this,LoginSuccessActivity.class);
                        startActivity(intent);

                        verify = generalResponse.getData().getUser_verify();
                        String member_id = generalResponse.getData().getMember_id();
                        editorVerify.putString("verify", verify);
                        editorVerify.putString("member_id", member_id);
                        editorVerify.commit();
                        Log.e("data", "getStringData: verify saved");
                        finish();
                    }
                    // Status codes are checked one by one; any code other than these dismisses the
                    // dialog with no message.
                    if (generalResponse.getStatus()==40017){
                        Toast.makeText(LoginActivity.this,"密码不能为空" , Toast.LENGTH_SHORT).show();
                    }
                    if (generalResponse.getStatus()==40023){
                        Toast.makeText(LoginActivity.this,"用户名不能为空" , Toast.LENGTH_SHORT).show();
                    }
                    if (generalResponse.getStatus()==40201){
                        Toast.makeText(LoginActivity.this,"该用户未短信验证" , Toast.LENGTH_SHORT).show();
                    }
                    if (generalResponse.getStatus()==40202){
                        Toast.makeText(LoginActivity.this,"用户名或密码错误" , Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });


    }

    /**
     * 初始化控件
     */
    private void intiView() {
        register = (TextView) findViewById(R.id.login_register);
        userName = (EditText) findViewById(R.id.user_login_name);
        loginPwd = (EditText) findViewById(R.id.user_login_pwd);
        loginBut = (Button) findViewById(R.id.login_sure);
        loginBack = (ImageView) findViewById(R.id.vip_login_back);
        login_qq = (ImageView) findViewById(R.id.login_qq);
        login_weibo = (ImageView) findViewById(R.id.login_weibo);
        forgetPwd = (TextView) findViewById(R.id.login_forget_pwd);

    }


    /**
     * 第三方登录
     * @param view
     */
    public void goToLogin(View view) {

        switch (view.getId()){
            case R.id.login_qq:
                platform = SHARE_MEDIA.QQ;
                break;
            case R.id.login_weibo:
                platform = SHARE_MEDIA.SINA;
                break;
            case R.id.login_weixin:
                platform = SHARE_MEDIA.WEIXIN;
                break;
        }

        // platform stays null only if no earlier click matched one of the three ids, so no
        // authorisation starts.
        if (platform!=null){
            mShareAPI.doOauthVerify(this, platform, umAuthListener);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause below so that Umeng counts this screen's session.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
