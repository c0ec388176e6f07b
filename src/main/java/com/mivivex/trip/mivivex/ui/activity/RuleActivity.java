/*
 * Shows fare rule text for a flight booking in a WebView. The DeparturAndArrivalBean passed under
 * the intent extra "BEAN" supplies the departure and return connection tokens and the passenger
 * counts. getUrl turns these into a query string, and HttpLoader.toServer transforms that address
 * before it is loaded.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.air_ticket.DeparturAndArrivalBean;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.zhy.autolayout.AutoLayoutActivity;

public class RuleActivity extends AutoLayoutActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.webView)
    WebView mWebView;
    private DeparturAndArrivalBean daa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule);
        // Fills mToolbar and mWebView. It must follow setContentView, and both fields stay null
        // until it runs.
        ButterKnife.bind(this);
        initView();
    }

    private void initDate() {
        String urls=getUrl(daa);
        Log.e("connectiontoken","daa:-->?>>getD_connectiontoken> "+daa.getD_connectiontoken()+" getA_connectiontoken> "+daa.getA_connectiontoken()+" getAdult>"+daa.getAdult()+" getChild>"+daa.getChild()+" getInfant()>"+daa.getInfant());
        String s_connectiontoken = null;
        if (TextUtils.isEmpty(daa.getA_connectiontoken())){
            s_connectiontoken="null";
        }else {
            s_connectiontoken=daa.getA_connectiontoken();
        }
        String connectiontoken=daa.getD_connectiontoken()
                +"&"+"connectiontoken[]="+s_connectiontoken;
    }

    private void initView() {
        // Must be read before getUrl below, which dereferences it. A launch without a BEAN extra
        // fails there.
        daa = getIntent().getParcelableExtra("BEAN");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript and DOM storage are switched on so scripts on the loaded page can run and use
        // local storage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        String url=getUrl(daa);
        Log.e("RuleActivity","url: "+url);
        mWebView.loadUrl(HttpLoader.toServer(url));
        //点击网页继续跳转
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every tapped link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Builds the rule query from the bean. With departure token A1, an empty return token, adult
     * 1, child 0 and infant 0, it yields the base address followed by
     * connectiontoken[]=A1&connectiontoken[]=null&adult=1&child=0&infant=0.
     */
    public String getUrl(DeparturAndArrivalBean daa) {
        String d_connectiontoken = daa.getD_connectiontoken();
        String a_connectiontoken = daa.getA_connectiontoken();
        String child=daa.getChild();
        String adult=daa.getAdult();
        String infant=daa.getInfant();
        String baseurl="https://flight.service-host.example/api/book/get-rule-information-text?";
        String s_connectiontoken = null;
        // A missing or empty return token is sent as the literal text null, so the
        // connectiontoken[] parameter still appears twice.
        if (TextUtils.isEmpty(a_connectiontoken)){
            s_connectiontoken="null";
        }else {
            s_connectiontoken=daa.getA_connectiontoken();
        }
        String connectiontoken="connectiontoken[]="+d_connectiontoken
                +"&"+"connectiontoken[]="+s_connectiontoken;
        // Values are appended exactly as the bean returns them, without URL encoding.
        String url=baseurl+connectiontoken+"&"+"adult="+adult+"&"+"child="+child+"&"+"infant="+infant;
        return url;
    }
}
