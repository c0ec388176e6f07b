/*
 * Shows a trip's basic information from a VipProductInfoModelBean passed as a Parcelable argument
 * under "bundle_tag". onCreate reads that argument, then onCreateView binds the views with
 * ButterKnife and init fills them: the strengths HTML goes into a WebView, and the departure and
 * arrival cities get their Chinese and English names. init reads the model without null checks, so
 * the argument must be supplied. onDestroyView releases the view bindings.
 */
package com.mivivex.trip.mivivex.private_group;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivivex.trip.mivivex.R;

public class BasicMessageFragment extends Fragment {

    /**
     * Argument key under which the product info parcelable is stored.
     */
    private static final String BUNDLE_TAG = "bundle_tag";

    @BindView(R.id.strengths)
    WebView strengths;

    @BindView(R.id.upcity)
    TextView upcity;
    @BindView(R.id.upcity_name)
    TextView upcityName;
    @BindView(R.id.downcity)
    TextView downcity;
    @BindView(R.id.downcity_name)
    TextView downcityName;
    @BindView(R.id.fee_info)
    TextView feeInfo;
    @BindView(R.id.visa_view)
    RelativeLayout visaView;
    @BindView(R.id.visa_view2)
    RelativeLayout visaView2;
    @BindView(R.id.visa_view3)
    RelativeLayout visaView3;


    /**
     * Stays null when the fragment has no arguments, and init dereferences it directly.
     */
    private PrivateDetailsBean.VipProductInfoModelBean vipProductInfoModel;

    private ViewGroup.MarginLayoutParams params;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_basic_message, container, false);

        // Binding must come before init, because init writes to the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        init();

        return view;
    }

    private void init() {
        strengths.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        strengths.loadDataWithBaseURL("file://", vipProductInfoModel.getStrengths(), "text/html", "UTF-8", "about:blank");
        strengths.getSettings().setDefaultFontSize(13);

        // Size 0 with UNSPECIFIED places no limit on either dimension, so the WebView measures at
        // the size it wants.
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        strengths.measure(w, h);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) strengths.getLayoutParams();
        // A bottom margin of -10 pixels pulls whatever follows the WebView up by 10 pixels.
        params.bottomMargin = -10;
        strengths.setLayoutParams(params);
        // Both getUpcity and getDowncity must return non-null city objects, or these lines throw.
        upcity.setText(vipProductInfoModel.getUpcity().getChinese_name());
        upcityName.setText(vipProductInfoModel.getUpcity().getEnglish_name());

        downcity.setText(vipProductInfoModel.getDowncity().getChinese_name());
        downcityName.setText(vipProductInfoModel.getDowncity().getEnglish_name());


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("BasicMessageFragment", "+onCreate: ");
        Bundle bundle = getArguments();
        if (bundle != null) {
            vipProductInfoModel = bundle.getParcelable(BUNDLE_TAG);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view goes away; calling unbind again would throw
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
