/*
 * Shows a web page inside the activity. After binding, initView makes the toolbar's navigation
 * icon close the screen, enables JavaScript and DOM storage, keeps link navigation inside the
 * WebView and loads the url extra. onResume and onPause report the screen's lifetime to the
 * analytics agent.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivivex.trip.mivivex.R;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 订单评价：在 WebView 中打开订单详情传来的评价页（extra "url"）
 */
public class CommentActivity extends AutoLayoutActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Binding has to come before initView, which uses both bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //点击网页继续在本页跳转
        mWebView.setWebViewClient(new WebViewClient());
        // getStringExtra returns null when the caller set no "url" extra; the value is passed to
        // loadUrl as given.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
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
