/*
 * Drives a test screen where a user asks for an SMS code for a phone number, submits a
 * registration with that code, and fetches a country-code table. Each request goes through
 * VolleyUtils.postStringData with a StringCallBack that receives the raw response. One HashMap
 * created in onCreate is shared by the SMS and registration handlers, so the mobile number stored
 * by the first is still present when the second posts, and keys from either handler stay for later
 * clicks. Both handlers parse replies into GeneralResponse with Gson and treat status 100 as
 * success. A WebView is configured with JavaScript, DOM storage and zoom, then shown a small
 * inline HTML fragment.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.GeneralResponse;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTestActivity extends AppCompatActivity {
       /**
        * Read at click time rather than in onCreate, so each request uses the text as it is when
        * the button is pressed.
        */
       EditText phone;
       EditText code;
       private Button getcode;
       private WebView mWebView;
       private VolleyUtils mVolleyUtils;
       private Button sure,get_cuntry_code;
       /**
        * Filled only by the country-code callback and replaced by a new list on each response, so
        * it holds at most four entries from the latest reply.
        */
       private ArrayList<String> ary ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_test);
        phone=(EditText)findViewById(R.id.phone);
        code=(EditText)findViewById(R.id.messages_code);
        getcode=(Button)findViewById(R.id.get_code);
        sure=(Button)findViewById(R.id.send_but);
        get_cuntry_code=(Button)findViewById(R.id.get_cuntry_code);
        mWebView = (WebView) findViewById(R.id.webview_text);
        WebSettings webSettings = mWebView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // LOAD_DEFAULT lets the WebView use cached resources when HTTP caching rules allow it and
        // go to the network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);

        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据

        webSettings.setSavePassword(true);

        // 缩放操作
        webSettings.setSupportZoom(true); // 支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容
        webSettings.setUseWideViewPort(true);//设置可以被显示的屏幕控制
        String customHtml = "<p><span style=\"font-family: Arial;\"><span style=\"font-size: small;\"> </span></span></p>";

        mWebView.loadDataWithBaseURL("file://", customHtml, "text/html","UTF-8","about:blank");
        // Built with this activity as its context and reused by all three click handlers.
        mVolleyUtils = new VolleyUtils(this);
        final Map<String,String>map=new HashMap<>();
        getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty phone field only shows a toast asking for a mobile number, and no
                // request is sent.
                if(phone.getText().toString()==null||phone.getText().toString().equals("")){
                    Toast.makeText(MyTestActivity.this,"请输入手机号",Toast.LENGTH_SHORT).show();
                 }else {
                    // Overwrites any earlier mobile entry, since HashMap keeps one value per key.
                    map.put("mobile",phone.getText().toString());
                    mVolleyUtils.postStringData("https://api.travel.example/v1/account/get-sms/", map, new StringCallBack() {
                        @Override
                        public void getStringData(String dada) {
                            Log.e("data", "getStringData: " + dada.toString());
                            // Gson maps the body onto GeneralResponse, and status 100 is the only
                            // value shown as success; any other status shows the server's msg
                            // text.
                            GeneralResponse generalResponse = new Gson().fromJson(dada, GeneralResponse.class);
                             if (generalResponse.getStatus()==100){
                                 Toast.makeText(MyTestActivity.this,"验证码发送成功",Toast.LENGTH_SHORT).show();
                             }else {
                                 Toast.makeText(MyTestActivity.this, "反馈信息："+generalResponse.getMsg(), Toast.LENGTH_SHORT).show();

                             }
                        }
                    });
                }

            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                  // An empty verification code makes this click do nothing, not even a toast.
                  if(code.getText().toString()==null||code.getText().toString().equals("")){
                 }else {
                      // These fixed fields join whatever the map already holds, including the
                      // mobile key left from the SMS request.
                      map.put("email","tester@mail.example");
                      map.put("pwd","PASSWORD_PLACEHOLDER");
                      map.put("country_code","+86");
                      map.put("verify_code",code.getText().toString());
                      // Mobile is read again here, so registration uses the current field text
                      // even if it changed after the code was requested.
                      map.put("mobile",phone.getText().toString());
                     mVolleyUtils.postStringData("https://api.travel.example/v1/account/register", map, new StringCallBack() {
                         @Override
                         public void getStringData(String dada) {
                             Log.e("data", "getStringData: " + dada.toString());
                             GeneralResponse generalResponse = new Gson().fromJson(dada, GeneralResponse.class);
                             if (generalResponse.getStatus() == 100) {
                                 Toast.makeText(MyTestActivity.this, "注册成功？？", Toast.LENGTH_SHORT).show();
                             } else {
                                 Toast.makeText(MyTestActivity.this,generalResponse.getMsg(), Toast.LENGTH_SHORT).show();
                             }
                         }
                     });            }
            }
        });
        get_cuntry_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted with a null parameter map, so no form fields are sent.
                mVolleyUtils.postStringData("https://api.travel.example/v1/Common/country-code",null, new StringCallBack() {
                    @Override
                    public void getStringData(String respones) {

                        Log.e("get_cuntry_code", "getStringData: " + respones.toString());

                        ary=new ArrayList<String>();
                        try {
                            // "status" must be a number, or the exception fires before
                            // anything is added and the size logged is 0. If a later key is
                            // missing, only the entries before it are kept. For example, a missing
                            // "+49" leaves a size of 1.
                            int status6=new JSONObject(respones).getInt("status");
                            JSONObject jsonObject7=new JSONObject(respones).getJSONObject("data");
                            ary.add(jsonObject7.getString("+86"));
                            ary.add(jsonObject7.getString("+49"));
                            ary.add(jsonObject7.getString("+33"));
                            ary.add(jsonObject7.getString("+43"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Logged after the try, so it runs whether parsing succeeded, failed at
                        // the start or stopped partway.
                        Log.e("get_cuntry_code", "ary的长度是: " + ary.size());

                    }
                });
            }
        });
        }
    }
