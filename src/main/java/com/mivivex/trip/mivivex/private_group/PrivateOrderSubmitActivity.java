/*
 * Shows a fixed confirmation text after an order request is sent and offers three actions: back
 * and submit both close the screen, and the phone icon starts a call through DialingUtils.
 * Permission results carrying DialingUtils.REQUEST_CODE come back to onRequestPermissionsResult,
 * which dials with the DialingUtils instance that the last phone tap created.
 */
package com.mivivex.trip.mivivex.private_group;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.utils.DialingUtils;
import com.zhy.autolayout.AutoLayoutActivity;

public class PrivateOrderSubmitActivity extends AutoLayoutActivity {

    /**
     * Null until the phone icon is first tapped, replaced on every tap, and read by the permission
     * callback.
     */
    private DialingUtils mDialingUtils;
    @BindView(R.id.a_back)
    ImageView aBack;
    @BindView(R.id.a_tel)
    ImageView aTel;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.submit)
    Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_order_submit);
        // Must follow setContentView so the annotated views exist; init relies on message being
        // bound.
        ButterKnife.bind(this);
        // Both translucent flags let the layout draw under the status and navigation bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        init();

    }

    private void init() {
        String tip = "您的需求已经提交成功，为了定制更有针对性的旅行方案，客服人员会第一时间与您取得联系，请保持您的电话畅通。";
        message.setText(tip);
    }

    @OnClick({R.id.a_tel, R.id.a_back, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.a_tel:
                mDialingUtils = new DialingUtils(this);
                mDialingUtils.callTelTwo();
                break;
            case R.id.a_back:
                finish();
                break;
            case R.id.submit:
                finish();
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for other request codes get only the super call above.
        if (requestCode == DialingUtils.REQUEST_CODE) {
            // Reads the current CALL_PHONE state rather than grantResults, so the call is placed
            // whenever the permission is held at this point. A screen recreated since the tap has
            // no number to call.
            if (mDialingUtils != null && PermissionChecker.checkSelfPermission(PrivateOrderSubmitActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                mDialingUtils.CallPhone(mDialingUtils.TELNUM);
            }
        }
    }
}
