/*
 * Shows a booking page in a WebView for the id passed in the "ID" extra. initWebView reads the
 * stored verify flag and appends the id plus the source and user_verify suffix to the base URL. It
 * then applies the WebView settings and loads the page. Its client keeps link navigation inside
 * this view and starts and stops a LoadView animation around each page load. Back walks the
 * WebView history before closing the screen, and onClik closes it directly.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.utils.LoadView;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

public class GroupMoreActivity extends AutoLayoutActivity {

    private ImageView loadImage;
    private ImageView back;
    private LoadView loadView;
    /**
     * Base URL ending in 'id='; initWebView rewrites it once, in place, with the id and h5Url
     * appended.
     */
    private String MORE_GROUP = "https://m.travelapp.example/booking?id=";
    private List<String> listURL = new ArrayList<>();
    private SharedPreferences serVerify;
    private String verifyInfo;
    private String h5Url;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_more);
        // initView must run first, because initWebView uses mWebView and loadView.
        initView();
        initWebView();
    }

    private void initWebView() {
        serVerify = getSharedPreferences("ser_verify", MODE_PRIVATE);
        // Falls back to "1" when no value is stored under "verify", giving the suffix
        // &source=app&user_verify=1.
        verifyInfo = serVerify.getString("verify", "1");
        h5Url = "&source=app&user_verify=" + verifyInfo;
        // A missing extra gives null, which string concatenation writes into the URL as the text
        // null.
        id = getIntent().getStringExtra("ID");
        MORE_GROUP = MORE_GROUP+id+h5Url;
        WebSettings webSettings = mWebView.getSettings();
        //设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSavePassword(true);
        //设置可以缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        mWebView.loadUrl(MORE_GROUP);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("==url==", "url: " + url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // LoadView wraps the gif_load image; start and end calls bracket each page load.
                loadView.starAnim();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadView.endAnim();
            }
        });
    }

    private void initView() {
        loadImage = (ImageView) findViewById(R.id.gif_load);
        back = (ImageView)findViewById(R.id.back);
        mWebView = (WebView) findViewById(R.id.detail_group_web);
        loadView = new LoadView(loadImage);

    }
    private WebView mWebView;
    // 设置回退
    // 覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Takes over only the first Back press while the WebView has history; otherwise default
        // handling applies, and Back then closes the activity.
        if ((mWebView.canGoBack()) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
            Log.e("==url==", "mWebView.getUrl(): " + mWebView.getUrl());
            Log.e("==url==", "currentURL(): " + MORE_GROUP);

            mWebView.getUrl();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Click handler that closes the screen for whichever view it is attached to.
     */
    public void onClik(View view){
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page session; it pairs with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
