/*
 * Shows a product detail page in a WebView and lets the user share it. onCreate reads the stored
 * verify flag and builds the query suffix h5Url. It then builds the start URL from the "product"
 * or "Pid" extra, binds the views, and configures and loads the WebView. The WebViewClient keeps
 * link navigation inside this view and shows the title bar only while the start URL is open. It
 * also hands the listed URLs over to TicketActivity and runs a looping loading animation between
 * page start and page finish. The back key walks the WebView history first, and the share button
 * builds a share sheet from the route bean or beans that came in the intent.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.Route;
import com.mivivex.trip.mivivex.bean.RouteDate;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

public class DetailWebView extends AutoLayoutActivity {

    private WebView mWebView;
    private ImageView imageView;
    /**
     * Route beans read from the parcelable extras "body" and "body2"; either may be null, and
     * startShare opens a share sheet for each one that is present.
     */
    private Route.DataBean.ListBean dataBeans;
    private RouteDate.DataBean.ListBean dataBeans2;
    /**
     * Start page URL, set in onCreate from the product or Pid extra; links and back targets are
     * compared with it by exact string equality to decide whether the title bar shows.
     */
    private String currentURL;
    private RelativeLayout mTitle;
    private ImageView loadImage;
    private String hotel,airport,roundTrip,localHappy,eTrip;
    private String detailId;
    private static final String BAI_DU = "http://baidu.com";
    private static final String TICKET_DETAIL_2 = "http://m.travelapp.example/ticket/detail?id=1332";
    private String product;
    private String pid;
    private ProgressDialog pd;
    private int time = 1;
    private AnimationDrawable anim;
    private String discount;
    private String imageLink;
    private SharedPreferences serVerify;
    private String verifyInfo;
    /**
     * Exact URLs that send the user to TicketActivity when a link targets one of them;
     * List.contains compares whole strings, so a trailing slash or extra query makes a URL not
     * match.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Query suffix appended after the id; it starts with '&' because the base URL already carries
     * '?id='. With the default verify value "1" it reads &source=app&user_verify=1.
     */
    private String h5Url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_web_view);
        serVerify = getSharedPreferences("ser_verify", MODE_PRIVATE);
        // Falls back to "1" when nothing has been saved under "verify" in the "ser_verify"
        // preferences.
        verifyInfo = serVerify.getString("verify", "1");

        urlList.add("http://m.travelapp.example/ticket");
        urlList.add("http://m.travelapp.example/");
        urlList.add("http://m.travelapp.example/lastminute");
        h5Url = "&source=app&user_verify=" + verifyInfo;
        dataBeans = getIntent().getParcelableExtra("body");
        dataBeans2 = getIntent().getParcelableExtra("body2");
        product = getIntent().getExtras().getString("product");
        pid = getIntent().getExtras().getString("Pid");
        // If both extras are present, Pid wins because it is assigned second. For example, product
        // "12" gives the detail path with id=12 followed by h5Url.
        if (product != null) {
            currentURL = "https://m.travelapp.example/product/detail?id=" + product + h5Url;
        }
        if (pid != null) {
            currentURL = "https://m.travelapp.example/product/detail?id=" + pid + h5Url;
        }
        // initView must run first, since initWebView and its client use mWebView, mTitle and
        // loadImage.
        initView();
        initWebView();
    }

    /**
     * Turns on JavaScript, DOM storage, database and app cache and zoom, turns off file access,
     * loads currentURL, and then installs the client that handles link navigation and the loading
     * indicator.
     */
    private void initWebView() {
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
        mWebView.loadUrl(currentURL);
        Log.e("==url==", currentURL);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("==url==", "shouldOverrideUrlLoading: " + url + h5Url);
                if (currentURL.equals(url)) {
                    mTitle.setVisibility(View.VISIBLE);
                } else {
                    mTitle.setVisibility(View.GONE);
                }
                // A link to any page in urlList opens TicketActivity and closes this screen.
                if (url != null && urlList.contains(url)) {
                    Intent intent = new Intent(DetailWebView.this, TicketActivity.class);
                    startActivity(intent);
                    DetailWebView.this.finish();
                }
                view.loadUrl(url);
                return true;
            }

            /**
             * 开始加载
             * @param view
             * @param url
             * @param favicon
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadImage.setVisibility(View.VISIBLE);
                anim = (AnimationDrawable) loadImage.getBackground();
                setBackGroundAlpha(0.8f);
                anim.setOneShot(false);
                anim.start();
            }

            /**
             * 加载完成
             * @param view
             * @param url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                anim.stop();
                loadImage.setVisibility(View.GONE);
                setBackGroundAlpha(1.0f);
            }
        });
    }

    private void initView() {
        mWebView = (WebView) findViewById(R.id.detail_webview);
        mTitle = (RelativeLayout) findViewById(R.id.home_detail_title);
        loadImage = (ImageView) findViewById(R.id.gif_load);
        imageView = new ImageView(this);
    }

    /**
     * Changes the alpha of the whole activity window through its layout params; 1.0f is fully
     * opaque and 0.8f is the dimmed state used while a page loads.
     */
    public void setBackGroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    // 设置回退
    // 覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((mWebView.canGoBack()) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            WebBackForwardList history = mWebView.copyBackForwardList();
            // The previous entry is read before goBack, so it can be compared with currentURL;
            // only a return to the start page makes the title bar visible again.
            String backUrl = history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
            Log.e("==url==", "mWebView.getUrl(): " + backUrl);
            Log.e("==url==", "currentURL(): " + currentURL);
            if (currentURL.equals(backUrl)) {
                mTitle.setVisibility(View.VISIBLE);
            }
            mWebView.getUrl();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Click handler that switches on the clicked view's id: web_back closes the screen, and
     * web_head_share_bai opens a share sheet.
     */
    public void startShare(View view) {
        switch (view.getId()) {
            case R.id.web_back:
                DetailWebView.this.finish();
                break;
            case R.id.web_head_share_bai:
                if (dataBeans != null && !dataBeans.equals("")) {
                    UMImage image = new UMImage(DetailWebView.this, dataBeans.getThumbimg());
                    new ShareAction(this)
                            .withText(dataBeans.getSummary())
                            .withMedia(image)
                            .withTargetUrl(currentURL.replace("&user_verify=" + verifyInfo, ""))
                            .withTitle(dataBeans.getCaption())
                            .setDisplayList(SHARE_MEDIA.QQ,
                                    SHARE_MEDIA.WEIXIN_CIRCLE,
                                    SHARE_MEDIA.WEIXIN,
                                    SHARE_MEDIA.SINA)
                            .setCallback(umShareListener)
                            .open();
                }
                // Checked separately from dataBeans, so when both extras were supplied, two share
                // sheets are opened one after the other with the same target URL.
                if (dataBeans2 != null && !dataBeans2.equals("")) {
                    UMImage image = new UMImage(DetailWebView.this, dataBeans2.getThumbimg());
                    new ShareAction(this)
                            .withText(dataBeans2.getSummary())
                            .withMedia(image)
                            .withTargetUrl(currentURL.replace("&user_verify=" + verifyInfo, ""))
                            .withTitle(dataBeans2.getCaption())
                            .setDisplayList(SHARE_MEDIA.QQ,
                                    SHARE_MEDIA.WEIXIN_CIRCLE,
                                    SHARE_MEDIA.WEIXIN,
                                    SHARE_MEDIA.SINA)
                            .setCallback(umShareListener)
                            .open();
                }
                break;
        }
    }

    /**
     * Reports the share outcome for each platform with a toast for success, failure or cancel; on
     * failure it also logs the throwable's message when one is given.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            Toast.makeText(DetailWebView.this, platform + " 分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(DetailWebView.this, platform + " 分享失败", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(DetailWebView.this, platform + " 分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK, so it receives the results of the screens
        // it started during a share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the start of an analytics page session; it pairs with the MobclickAgent.onPause
        // call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics session opened in onResume.
        MobclickAgent.onPause(this);
    }
}
