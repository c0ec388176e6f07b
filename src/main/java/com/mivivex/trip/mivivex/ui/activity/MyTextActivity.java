/*
 * Shows a guide-plan fragment for the fixed id "617" inside the frament_info container, and
 * reports resume and pause to MobclickAgent for session analytics. It also implements
 * HttpLoader.ResponseListener, logging successful responses for request type 111 and ignoring
 * errors and all other types.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.android.volley.VolleyError;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.ui.fragment.GuidePlanFragment;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

public class MyTextActivity extends AutoLayoutActivity implements HttpLoader.ResponseListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_text);
        initView();
    }

    private void initView() {
        FragmentManager fragmentManager=getSupportFragmentManager();
        // When the activity is recreated, the FragmentManager restores the fragment it held.
        // Returning here keeps a second copy from being added on top of it.
        if (fragmentManager.findFragmentById(R.id.frament_info) != null) {
            return;
        }
        FragmentTransaction mTransaction=fragmentManager.beginTransaction();
        GuidePlanFragment mPlanFragment=GuidePlanFragment.newInstance("617");
        mTransaction.add(R.id.frament_info,mPlanFragment).commit();



    }



    @Override
    public void onGetResponseSuccess(int requestType, RBResponse responseInfo) {
        // Any request type other than 111 falls through without action.
        switch (requestType){
            case 111:
            Log.e("maps", "onGetResponseSuccess: "+responseInfo.toString());
                break;
        }
    }

    @Override
    public void onGetResponseError(int requestType, VolleyError error) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
