/*
 * Shows one travel strategy article. The id from the launching intent's "ID" extra is sent to the
 * detail endpoint, and the response fills the banner, author, counts and country title, then loads
 * the HTML body into a WebView. Once that data has arrived, the share icon builds a page link from
 * the same id and hands it, with the banner and title, to ShareUtils. onResume and onPause report
 * to the analytics agent, and activity results go to the share API so share flows can complete.
 */
package com.mivivex.trip.mivivex.strategy;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.utils.ShareUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;

public class StrategyDetailActivity extends AutoLayoutActivity implements HttpLoader.ResponseListener {

    /**
     * Tags the detail request so the callback can tell its response apart.
     */
    private static final int REQUEST_CODE_NOE = 1;
    /**
     * Holds the intent's "ID" extra, which is reused when building the share link; it is null if
     * the extra is absent.
     */
    private String id;
    private StrategyDetailBean mStrategyDetailBean;

    @BindView(R.id.banner)
    SimpleDraweeView mBanner;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tab01)
    TextView tab01;
    @BindView(R.id.author_icon)
    SimpleDraweeView mAuthorIcon;
    @BindView(R.id.author)
    TextView mAuthor;
    @BindView(R.id.author_time)
    TextView mAuthorTime;
    @BindView(R.id.praise_icon)
    ImageView praiseIcon;
    @BindView(R.id.praise_num)
    TextView mPraiseNum;
    @BindView(R.id.heart_icon)
    ImageView heartIcon;
    @BindView(R.id.heart_num)
    TextView mHeartNum;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.share)
    ImageView share;
    /**
     * Set only by a successful response; onClick checks it before sharing.
     */
    private StrategyDetailBean.DataBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_detail);
        ButterKnife.bind(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing, and the "" + id concatenation
        // then sends the text "null" as the id.
        id = intent.getStringExtra("ID");
        Log.e("id", "init: "+id );
        HashMap<String, String> pramas = new HashMap<>();
        pramas.put("id", "" + id);
        HttpLoader.get("https://api.travel-app.example/v1/raiders/detail", pramas, StrategyDetailBean.class, REQUEST_CODE_NOE, this);
    }

    @TargetApi(19)
    private void resetWebView(String htmltext) {
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.loadDataWithBaseURL("file://", htmltext, "text/html", "UTF-8", "about:blank");

        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDefaultFontSize(30);
        mWebView.getSettings().setTextZoom(90);
        mWebView.setFocusableInTouchMode(false);
        mWebView.setFocusable(false);
        mWebView.setInitialScale(150);
        // The density-based default zoom is applied after the other settings.
        useDisplayMetrics();
    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        if (requestCode == REQUEST_CODE_NOE) {
            // Only a StrategyDetailBean with non-null data updates the screen; otherwise the views
            // keep their layout contents.
            if (response instanceof StrategyDetailBean) {
                mStrategyDetailBean = (StrategyDetailBean) response;
                mData = mStrategyDetailBean.getData();
                if (mData != null) {
                    mBanner.setImageURI(mData.getBanner());
                    mTitle.setText(mData.getTitle());
                    mAuthorIcon.setImageURI(mData.getThumb_image());
                    mAuthor.setText(mData.getAuthor());
                    mAuthorTime.setText(mData.getPublished_date());
                    mPraiseNum.setText(mData.getLike_count());
                    mHeartNum.setText(mData.getView_count());
                    //国家
                    titleName.setText(mData.getCountry());
                    //webView
                    String content = mData.getContent();
                    // The content string is passed to resetWebView unchanged.
                    resetWebView(content);
                }
            }
        }
    }


    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {

    }

    @OnClick({R.id.praise_icon, R.id.back, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Sharing needs the loaded data for the banner and title, so a tap before the response
            // arrives does nothing. The link carries the id and a referer value; with a null id it
            // contains the text "null".
            case R.id.share:
                String shareUrl = "http://m.travel-app.example/raiders/detail?id=" + id + "&&referer=list";
                if (mStrategyDetailBean != null && mData != null) {
                    ShareUtils shareUtils = new ShareUtils(StrategyDetailActivity.this, mData.getBanner(), "远航旅行攻略", shareUrl, mData.getTitle());
                    shareUtils.statShare();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen's resume and pause to the analytics agent; this call and the one in
        // onPause form a pair.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so share flows started through the share API can deliver their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //适配屏幕：用Java动态计算屏幕密度
    private void useDisplayMetrics() {
        // Maps the screen density to a default WebView zoom: 120 dpi gives CLOSE, 160 gives MEDIUM
        // and 240 gives FAR. Any other density, such as 320 or 480, leaves the default zoom
        // unchanged.
        WebSettings webSettings = mWebView.getSettings();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
    }

}
