/*
 * Shows the yellow pages screen by setting its layout as the content view on an
 * AutoLayoutActivity.
 */
package com.mivivex.trip.mivivex.huangye;

import android.os.Bundle;

import com.mivivex.trip.mivivex.R;
import com.zhy.autolayout.AutoLayoutActivity;

public class YellowPagesActivity extends AutoLayoutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yellow_pages);

    }
}
