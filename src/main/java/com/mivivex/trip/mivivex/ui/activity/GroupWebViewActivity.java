/*
 * Shows a booking web page inside a WebView and closes itself once navigation reaches the order
 * page for the intent's ID. The page address is built from the TID extra plus the "verify" value
 * saved in the "ser_verify" preferences. onCreate must set the two base addresses before
 * initWebView appends to them. The WebViewClient keeps every link inside the view and runs the
 * loading animation between page start and finish. onKeyDown turns the back key into web history
 * navigation while any history remains.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.Context;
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

/**跳往H5页
 *
 */
public class GroupWebViewActivity extends AutoLayoutActivity{

    private WebView mWebView ;
    private ImageView back ;
    private ImageView loadImage;
    private LoadView loadView;
    private SharedPreferences serVerify;
    private String verifyInfo;
    private String h5Url;
    private String url;
    private String urlOrder;
    private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_web_view);
        // Only a prefix here: initWebView appends the tid and the query suffix, so this assignment
        // has to happen before initWebView runs.
        url = "https://m.travelapp.example/booking/add?tid=";
        urlOrder = "https://m.travelapp.example/booking?id=";

        initView();
        initWebView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mWebView = (WebView) findViewById(R.id.detail_group_item_web);
        loadImage = (ImageView) findViewById(R.id.gif_load);
        back = (ImageView) findViewById(R.id.detail_group_item_back);

        // LoadView drives the loading image; the WebViewClient below starts it on page start and
        // stops it on page finish.
        loadView = new LoadView(loadImage);
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {

        /**
         * 读取verify
         */
        serVerify = getSharedPreferences("ser_verify", Context.MODE_PRIVATE);
         // Falls back to "1" when no login has stored a verify value yet; LoginActivity writes
         // this key after a successful sign-in.
         verifyInfo = serVerify.getString("verify", "1");
        h5Url= "&source=app&user_verify="+verifyInfo;
        String tid = getIntent().getStringExtra("TID");
        id = getIntent().getStringExtra("ID");
        Log.e("url====", "id(): "+id );
        urlOrder += id;
        // Example: with TID "42" and a stored verify "abc", url ends in
        // "add?tid=42&source=app&user_verify=abc". A missing extra is concatenated as the text
        // "null".
        url +=tid+ h5Url;

        //启用支持Javascript
        WebSettings settings=mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //启用DOM存储
        settings.setDomStorageEnabled(true);
        //启用数据库
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        // 允许访问文件
        settings.setAllowFileAccess(true);
        // 保存密码
        settings.setSavePassword(true);
        //设置可以支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        //设置自适应屏幕

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        mWebView.loadUrl(url);

        //在本页内加载链接，到达订单页时关闭
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Exact string match: the activity closes only when the link equals urlOrder
                // character for character, e.g. "...booking?id=7" with no extra parameters.
                if (urlOrder.equals(url)) {
                    finish();
                }
                Log.e("url====", "Url(): "+url );
                Log.e("url====", "urlOrder: "+urlOrder );
                // Loading the link here and returning true keeps navigation inside this WebView
                // rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
            //加载页面开始
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadView.starAnim();
            }

            //页面加载完毕
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadView.endAnim();
            }
        });
    }

    //点击实现返回上一页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeat events from a held key. Once the history is
        // empty, the default handling runs and the back key leaves the activity.
        if ((mWebView.canGoBack()) && event.getKeyCode()==KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0) {
            mWebView.goBack();
            Log.e("url====", "mWebView.getUrl(): "+mWebView.getUrl() );
            mWebView.getUrl();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 点击退出此页
     * @param view
     */
    public void onClik(View view ){
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause paired in every activity so that visit
        // time is counted.
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }
}
