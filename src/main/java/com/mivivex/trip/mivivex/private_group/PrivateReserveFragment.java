/*
 * Shows a product's reservation terms in a WebView sized to the screen width. The terms are an
 * HTML string taken from a parcelable VipProductInfoModelBean in the arguments. onCreate reads the
 * bean, and onCreateView binds the WebView and calls init. init loads the HTML, sets font and zoom
 * options, picks a default zoom from the screen density and measures the view at the display
 * width.
 */
package com.mivivex.trip.mivivex.private_group;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.global.App;

/**
 * Reserve 预订条款 fragment
 */
public class PrivateReserveFragment extends Fragment {
    private static final String BUNDLE_TAG = "bundle_tag";
    @BindView(R.id.private_reserve)
    WebView mWebView;
    private String fee;
    private PrivateDetailsBean.VipProductInfoModelBean vipProductInfoModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_reserve, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void init() {
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.loadDataWithBaseURL("file://", vipProductInfoModel.getInformation(), "text/html", "UTF-8","about:blank");
        mWebView.getSettings().setLoadWithOverviewMode(true);//设置加载进来的页面自适应手机屏幕
        mWebView.getSettings().setDefaultFontSize(30);
        mWebView.getSettings().setTextZoom(90);
        mWebView.setFocusableInTouchMode(false);
        mWebView.setFocusable(false);
        mWebView.setInitialScale(150);
        useDisplayMetrics();
        // The width spec is exact at the default display's pixel width, so the page is measured
        // across the full screen.
        int width = View.MeasureSpec.makeMeasureSpec(SysUtil.getScreenWidth(App.application), View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED);
        mWebView.measure(width, h);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            // init reads getInformation from this bean when the view is created, so the arguments
            // must carry it under BUNDLE_TAG.
            vipProductInfoModel = bundle.getParcelable(BUNDLE_TAG);
            fee = vipProductInfoModel.getInformation();
        }
    }

    /**
     * Maps three densityDpi values to a default zoom: 120 gives CLOSE, 160 gives MEDIUM and 240
     * gives FAR. Any other density, such as 320, keeps the WebView's own default.
     */
    private void useDisplayMetrics() {
        WebSettings webSettings = mWebView.getSettings();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mDensity = dm.densityDpi;

        if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
    }

    /**
     * getScreenWidth returns the default display's width in pixels, as reported by
     * Display.getWidth.
     */
    static class SysUtil{
        public static int getScreenWidth(Context context) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            return display.getWidth();
        }
    }

}
