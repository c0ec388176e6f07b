/*
 * Shows one product's fee details as HTML inside a WebView. newInstance stores the product id in
 * the fragment arguments, and onCreateView reads it back. onCreateView then calls initView, which
 * finds the views and starts a loading animation, and after that initDate, which requests the
 * product detail JSON. The callback takes the "fee" HTML string from the reply, rewrites some tag
 * names and loads it into the WebView. The callback also stops the animation.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.utils.LoadView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 费用页面
 */
public class FeeFragment extends Fragment {

    /**
     * Inflated root layout; initView looks up the WebView and the loading image inside it, so it
     * must be set before initView runs.
     */
    private View mView;
    private VolleyUtils mVolleyUtils;
    /**
     * Base request address ending in the "id" query parameter, so initDate only has to append the
     * product id.
     */
    private String url = "https://api.travel-app.example/v1/product/detail/?id=";
    /**
     * Read from the "ID" argument in onCreateView; newInstance is what puts that argument in
     * place.
     */
    private String id;
    private JSONObject fee1;
    private TextView html_text;
    private WebView mWebView;
    private String feeStr;
    /**
     * Holds the raw "fee" string from the reply, then the same text after the tag rewrites that is
     * passed to the WebView.
     */
    private String fee;
    private ImageView loadImage;
    /**
     * Wraps loadImage; it is started in initView and stopped from the network callback.
     */
    private LoadView loadView;
    private TextView textView010;
    private String str;

    private String feeHtml;

    /**
     * The id travels in the argument Bundle under the key "ID", which onCreateView reads with the
     * same key. The framework keeps arguments when it re-creates the fragment.
     */
    public static FeeFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("ID", id);
        FeeFragment fragment = new FeeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_fee, container, false);
        id = getArguments().getString("ID");
        // One VolleyUtils per view creation, bound to the hosting activity; initDate issues its
        // request through it.
        mVolleyUtils = new VolleyUtils(getActivity());
        // Fixed HTML table of reference prices in euros, built again on each view creation.
        feeHtml = "<dd> " +
                "<div class=\"transparent_group\"> " +
                "<table style=\"line-height: 30px;\" border=\"0\" width=\"400\" cellspacing=\"1\" cellpadding=\"0\" bgcolor=\"#f0f0f0\"> " +
                "<tbody> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" colspan=\"2\" bgcolor=\"#f5f5f5\"><strong>景点门票价格</strong></td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px;\" bgcolor=\"#ffffff\" width=\"447\"> " +
                "<p style=\"text-align: justify;\">库肯霍夫公园</p> " +
                "</td> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\" width=\"109\">成人，16欧 4-11岁，8欧</td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px;\" bgcolor=\"#ffffff\" width=\"447\"> " +
                "<p style=\"text-align: justify;\">阿姆斯特丹运河游船Amsterdam Canal Cruise</p> " +
                "</td> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\" width=\"109\">15,00€</td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">凡尔塞宫 Chateau de Versailles</td> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">15,00€</td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">卢浮宫博物馆 Le Louvre Museum</td> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">15,00€</td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px;\" bgcolor=\"#ffffff\"> " +
                "<p style=\"text-align: justify;\">塞纳河游船 River Seine Cruise</p> " +
                "</td> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px;\" bgcolor=\"#ffffff\"> " +
                "<p style=\"text-align: justify;\">15,00 €</p> " +
                "</td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" colspan=\"2\" bgcolor=\"#f5f5f5\"><strong>额外自费节目</strong></td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">真人秀</td> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">40,00 €</td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">红磨坊</td> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">145,00 €</td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" colspan=\"2\" bgcolor=\"#f5f5f5\"><strong>午晚餐费</strong></td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">中式午餐（标准团餐：五菜一汤）</td> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">10,00-12,00€</td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">中式晚餐（标准团餐：五菜一汤）</td> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">10,00-12,00€</td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">法式晚餐（头盘、主菜、甜点、葡萄酒）</td> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">45,00 €</td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">购买2次团餐（不足两次，导游将于团上退差价）</td> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">20,00€</td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" colspan=\"2\" bgcolor=\"#f5f5f5\"><strong>司机及导游小费</strong></td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">每位客人每天规定最少给司机小费</td> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">2,00€</td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">每位客人每天规定最少给导游小费</td> " +
                "<td style=\"padding: 0pt 0pt 0pt 8px; text-align: justify;\" bgcolor=\"#ffffff\">2,00€</td> " +
                "</tr> " +
                "<tr> " +
                "<td style=\"padding: 8px; line-height: 18px; text-align: justify;\" colspan=\"2\" bgcolor=\"#f5f5f5\">以上仅为参考价，价格如有调整以当时公布为准。<br /> " +
                "自费项目请配合和服从导游的行程安排，以导游行程安排为主。</td> " +
                "</tr> " +
                "</tbody> " +
                "</table> " +
                "</div> " +
                "</dd>";
        // initView has to run before initDate, because the request callback uses mWebView and
        // loadView.
        initView();
        initDate();
        return mView;
    }

    private void initDate() {
        // This appends to a local copy, not the field, so every call builds the URL afresh.
        // With id "42", the URL ends in "?id=42".
        String requestUrl = url + id;
        Log.e("feeFragment","url: "+requestUrl);
        // The reply comes back through StringCallBack.getStringData; the WebView is only touched
        // inside that callback.
        mVolleyUtils.getStringData(requestUrl, new StringCallBack() {
            @Override
            @TargetApi(Build.VERSION_CODES.KITKAT)
            public void getStringData(String response) {
                Log.e("feeFragment","dada: "+response.toString());
                try {
                    // If "data" or "fee" is missing, a JSONException is thrown and logged.
                    // The loading animation is then stopped.
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    // fee becomes a field, so the last loaded HTML stays on the fragment after the
                    // callback ends.
                    fee = data.getString("fee");
                    // An empty fee leaves the animation running and the WebView blank.
                    // endAnim is reached only when there is content.
                    if (!TextUtils.isEmpty(fee)){

                        loadView.endAnim();

                        // These replacements only rewrite the ul and dd tag names.
                        // "<ul>…</ul>" becomes "<dt>…</dt>", while "ul" or "dd" in text or
                        // attributes is left alone. "ul" is handled before "dd", and both
                        // end up as "dt".
                        fee = fee.replaceAll("<(/?)ul\\b", "<$1dt");
                        fee = fee.replaceAll("<(/?)dd\\b", "<$1dt");

                        mWebView.loadDataWithBaseURL("file://", fee, "text/html", "UTF-8", "about:blank");

                        // These settings are applied after the load call and act on the page now
                        // in the WebView.
                        mWebView.getSettings().setLoadWithOverviewMode(false);
                        // With setTextZoom(120) applied on top, a 20px default font renders at
                        // about 24px.
                        mWebView.getSettings().setDefaultFontSize(20); // 设置默认为20
                        mWebView.getSettings().setTextZoom(120);
                        // setInitialScale takes a percentage, so 190 opens the page at 1.9× zoom.
                        mWebView.setInitialScale(190);
                        // With focus turned off, the WebView does not take focus from the
                        // surrounding layout when its content loads.
                        mWebView.setFocusableInTouchMode(false);
                        mWebView.setFocusable(false);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Stops the animation when the reply cannot be parsed, so the spinner does not
                    // keep running.
                    loadView.endAnim();
                }
            }
        });

    }

    /**
     * Picks a WebView default zoom from screen density. 120 dpi maps to CLOSE, 160 dpi to MEDIUM
     * and DENSITY_HIGH (240 dpi) to FAR. Any other density, such as 320 or 480 dpi, leaves the
     * zoom setting unchanged.
     */
    private void useDisplayMetrics() {
        //1.基于constant，使用 DisplayMetrics
        WebSettings setting = mWebView.getSettings();
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills metrics from the activity's default display; getActivity() must be non-null here,
        // so this only works while the fragment is attached.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // densityDpi is the bucketed density value, which is why exact equality checks against 120
        // and 160 can match.
        int mDensity = metrics.densityDpi;
        if (mDensity == 120) {
            setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 160) {
            setting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == DisplayMetrics.DENSITY_HIGH) {
            setting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }

    }

    private void initView() {
        // R.id.webview_fee must exist in fragment_fee or later WebView calls will fail.
        mWebView = (WebView) mView.findViewById(R.id.webview_fee);
        loadImage = (ImageView) mView.findViewById(R.id.gif_load);
        // LoadView drives the animation on loadImage; starAnim starts it here, and endAnim in the
        // request callback stops it.
        loadView = new LoadView(loadImage);
        loadView.starAnim();

    }

}
