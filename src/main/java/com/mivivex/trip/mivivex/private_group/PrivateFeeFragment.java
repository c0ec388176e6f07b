/*
 * Shows either the fee notes or the visa notes of one product as HTML in a WebView. newInstance
 * packs the product model and a type into the arguments, onCreate reads them back, and
 * onCreateView binds the view and calls init, which picks the HTML and sets up the WebView.
 * Because onCreate runs before onCreateView, both fields are set by the time init reads them. The
 * zoom is then adjusted from the screen density, and the WebView is measured against the full
 * screen width.
 */
package com.mivivex.trip.mivivex.private_group;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class PrivateFeeFragment extends Fragment {

    @BindView(R.id.private_fee)
    WebView mWebView;
    /**
     * HTML chosen by init: fee text for type 1, visa text for type 2, and left null for any other
     * type.
     */
    private String htmltext;
    private static final String BUNDLE_TAG = "bundle_tag";
    private static final String BUNDLE_TAG_TOW= "bundle_tag_two";
    private PrivateDetailsBean.VipProductInfoModelBean vipProductInfoModel;
    private String visa;
    private String fee;
    /**
     * Type read from argument key "a": 1 means fee notes, 2 means visa notes.
     */
    private int typy;

    /**
     * The type is stored under the literal key "a", not a BUNDLE_TAG constant, so onCreate must
     * read it back with that same key.
     */
    public static PrivateFeeFragment newInstance(PrivateDetailsBean.VipProductInfoModelBean vipProductInfoModel,int type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_TAG, vipProductInfoModel);
        bundle.putInt("a",type);
        PrivateFeeFragment fragment = new PrivateFeeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_fee, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void init() {
        // 1：费用说明，2：签证说明
        if (typy==1){
            // A type of 1 selects the fee HTML. The two checks are independent ifs, so only one
            // can match.
            htmltext = vipProductInfoModel.getFee_info();
        }
        if (typy==2){
            htmltext = vipProductInfoModel.getVisa_info();
        }
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.loadDataWithBaseURL("file://", htmltext, "text/html", "UTF-8", "about:blank");

        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDefaultFontSize(30);
        mWebView.getSettings().setTextZoom(90);
        mWebView.setFocusableInTouchMode(false);
        mWebView.setFocusable(false);

        // An initial scale of 150 means 150 percent. The density-based default zoom is applied
        // right after it.
        mWebView.setInitialScale(150);
        useDisplayMetrics();

        // The width spec is exactly the screen width in pixels, for example 1080. The height spec
        // is AT_MOST MEASURED_SIZE_MASK, so the height is effectively unbounded and the WebView is
        // measured at its content height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(SysUtil.getScreenWidth(App.application), View.MeasureSpec.EXACTLY);
        mWebView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            vipProductInfoModel = bundle.getParcelable(BUNDLE_TAG);
            typy =bundle.getInt("a");
        }
    }
    /**
     * Maps the screen density to a WebView default zoom: 120 dpi gives CLOSE, 160 gives MEDIUM and
     * 240 gives FAR. Any other density, such as 320 or 480, keeps the WebView's default. It needs
     * the fragment to be attached, because it reads metrics through getActivity().
     */
    private void useDisplayMetrics() {
        WebSettings settings = mWebView.getSettings();

        DisplayMetrics metrics = new DisplayMetrics();
        //Fragment的getActivity().getWindowManager()函数，获得父Activity
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        if (mDensity == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
    }
    /**
     * Helper that reads the default display width, in pixels, through the WindowManager service of
     * the given context.
     */
    static class SysUtil {
        /**
         * 获得屏幕宽度
         */
        public static int getScreenWidth(Context context) {
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            return display.getWidth();
        }
    }
}
