/*
 * Hosts exactly one content fragment in the R.id.frament_info container, choosing it by the
 * intent's action string and handing it the "ID" extra. The user comment fragment also receives
 * "LINE_CODE". The fragment is added only on first creation, and onResume and onPause report the
 * session to Umeng.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.fragment.GuidePlanFragment;
import com.mivivex.trip.mivivex.ui.fragment.InfoFragment;
import com.mivivex.trip.mivivex.ui.fragment.JoinGroupInfoFragment;
import com.mivivex.trip.mivivex.ui.fragment.NormalProblemFragment;
import com.mivivex.trip.mivivex.ui.fragment.UserCommentFragment;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

public class InfoActivity extends AutoLayoutActivity{

   private FragmentManager mManager ;
   private  FragmentTransaction mTransaction;
  private InfoFragment infoFragment;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        mManager = getSupportFragmentManager();
         mTransaction = mManager.beginTransaction();

        String id = getIntent().getStringExtra("ID");
        String lineCode = getIntent().getStringExtra("LINE_CODE");
        // After recreation, savedInstanceState is non-null and the fragment manager restores the
        // earlier fragment by itself. Forcing action to null then skips every add and avoids a
        // second copy.
        String action = savedInstanceState == null ? getIntent().getAction() : null;
        // Each action string matches at most one branch, so the transaction is committed at most
        // once. An unknown or missing action leaves the container empty.
        if ("InfoActivity".equals(action)) {
            mTransaction.add(R.id.frament_info, InfoFragment.newInstance(id)).commit();
        }
        if ("GuidePlanFragment".equals(action)) {
            mTransaction.add(R.id.frament_info, GuidePlanFragment.newInstance(id)).commit();
        }
        if ("JoinGroupInfoFragment".equals(action)) {
            mTransaction.add(R.id.frament_info, JoinGroupInfoFragment.newInstance(id)).commit();
        }
        if ("NormalProblemFragment".equals(action)) {
            mTransaction.add(R.id.frament_info, NormalProblemFragment.newInstance(id)).commit();
        }
        if ("UserCommentFragment".equals(action)) {
            // The comment list needs the line code as well as the ID, so this is the one fragment
            // built with two arguments.
            mTransaction.add(R.id.frament_info, UserCommentFragment.newInstance(id,lineCode)).commit();
        }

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
