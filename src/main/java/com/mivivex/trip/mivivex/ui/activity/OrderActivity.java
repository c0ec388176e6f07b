/*
 * Shows an order screen with three tabs, travel, airline ticket and sight ticket, each a
 * LinearLayout with an icon and label above a shared order_contens container. The Intent extra
 * "id" picks the first tab: "1", "2" or "3" commits the matching fragment through the transaction
 * begun in onCreate. Tapping a tab recolors all three icons and labels, blue #036AB5 for the
 * chosen one and gray #707070 for the others. It then starts a fresh transaction that replaces the
 * container's content with a new fragment instance. Analytics sessions are reported to
 * MobclickAgent in onResume and onPause.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.fragment.AirlineTicketFragment;
import com.mivivex.trip.mivivex.ui.fragment.TicketSightFragment;
import com.mivivex.trip.mivivex.ui.fragment.TravelOrderFragment;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

public class OrderActivity extends AutoLayoutActivity {
    private LinearLayout travelLayout,ticketLayout,sightLayout;
    private ImageView image1,image2,image3;
    private TextView textView1,textView2,textView3;

    /**
     * Set only when the matching tab is clicked; the fragments committed from onCreate are not
     * stored in these fields.
     */
    private TravelOrderFragment mTravelOrderFragment;
    private AirlineTicketFragment mAirlineTicketFragment;
    private TicketSightFragment mTicketSightFragment;
    private FragmentManager mFragmentManager;
    /**
     * Holds the latest transaction. Each click assigns a new one because a committed
     * FragmentTransaction cannot be committed again.
     */
    private FragmentTransaction mTransaction;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        String id_key=getIntent().getStringExtra("id");

         mFragmentManager=getSupportFragmentManager();
         mTransaction=mFragmentManager.beginTransaction();
        initDate();
        // Views must be looked up before the id checks below, which set their images and colors.
        // intiView also preselects the travel tab, and case "1" relies on that.
        intiView();
        // The checks are separate ifs, but their values differ, so at most one commit runs on the
        // onCreate transaction. Any other id commits nothing and leaves the container empty with
        // travel highlighted.
        if(id_key.equals("2")){
            image1.setImageResource(R.drawable.member_nav_travel);
            image2.setImageResource(R.drawable.order_nav_aircraft);
            image3.setImageResource(R.drawable.order_nav_ticket_default);
            textView1.setTextColor(Color.parseColor("#707070"));
            textView2.setTextColor(Color.parseColor("#036AB5"));
            textView3.setTextColor(Color.parseColor("#707070"));
            // replace swaps out any fragment already in the container, such as one restored after
            // recreation, instead of stacking a second one on top.
            mTransaction.replace(R.id.order_contens,AirlineTicketFragment.newInstance("")).commit();
        }
        if(id_key.equals("1")){
            mTransaction.replace(R.id.order_contens,TravelOrderFragment.newInstance("")).commit();
        }
        if(id_key.equals("3")){

            image1.setImageResource(R.drawable.member_nav_travel);
            image2.setImageResource(R.drawable.order_nav_aircraft_default);
            image3.setImageResource(R.drawable.order_nav_ticket);
            textView1.setTextColor(Color.parseColor("#707070"));
            textView2.setTextColor(Color.parseColor("#707070"));
            textView3.setTextColor(Color.parseColor("#036AB5"));
            mTransaction.replace(R.id.order_contens, TicketSightFragment.newInstance("")).commit();
        }
        // Listeners are attached last, after intiView has assigned the layouts they are set on.
        setListener();
    }

    private void setListener() {
        travelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image1.setImageResource(R.drawable.order_nav_travel);
                image2.setImageResource(R.drawable.order_nav_aircraft_default);
                image3.setImageResource(R.drawable.order_nav_ticket_default);
                textView1.setTextColor(Color.parseColor("#036AB5"));
                textView2.setTextColor(Color.parseColor("#707070"));
                textView3.setTextColor(Color.parseColor("#707070"));
                // replace removes whatever fragment sits in order_contens and adds the new
                // instance. Switching tabs therefore builds a fresh fragment each time rather than
                // keeping the previous one's state.
                mTransaction = mFragmentManager.beginTransaction();
                mTravelOrderFragment=TravelOrderFragment.newInstance("");
                mTransaction.replace(R.id.order_contens,mTravelOrderFragment);
                mTransaction.commit();
            }
        });
        ticketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image1.setImageResource(R.drawable.member_nav_travel);
                image2.setImageResource(R.drawable.order_nav_aircraft);
                image3.setImageResource(R.drawable.order_nav_ticket_default);
                textView1.setTextColor(Color.parseColor("#707070"));
                textView2.setTextColor(Color.parseColor("#036AB5"));
                textView3.setTextColor(Color.parseColor("#707070"));
                mTransaction=mFragmentManager.beginTransaction();
                mAirlineTicketFragment=AirlineTicketFragment.newInstance("");
                mTransaction.replace(R.id.order_contens,mAirlineTicketFragment);
                mTransaction.commit();
            }
        });
        sightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image1.setImageResource(R.drawable.member_nav_travel);
                image2.setImageResource(R.drawable.order_nav_aircraft_default);
                image3.setImageResource(R.drawable.order_nav_ticket);
                textView1.setTextColor(Color.parseColor("#707070"));
                textView2.setTextColor(Color.parseColor("#707070"));
                textView3.setTextColor(Color.parseColor("#036AB5"));
                mTransaction = mFragmentManager.beginTransaction();
                mTicketSightFragment=TicketSightFragment.newInstance("");
                mTransaction.replace(R.id.order_contens,mTicketSightFragment);
                mTransaction.commit();

            }
        });
    }

    private void initDate() {
    }

    private void intiView() {
        travelLayout= (LinearLayout) findViewById(R.id.travel_order_layout);
        ticketLayout= (LinearLayout) findViewById(R.id.ticket_order_layout);
        sightLayout= (LinearLayout) findViewById(R.id.sight_order_layout);
        image1= (ImageView) findViewById(R.id.image_1_1);
        image2= (ImageView) findViewById(R.id.image_1_2);
        image3= (ImageView) findViewById(R.id.image_1_3);
        textView1= (TextView) findViewById(R.id.text_1_1);
        textView2= (TextView) findViewById(R.id.text_1_2);
        textView3= (TextView) findViewById(R.id.text_1_3);
        // Default highlight for travel; cases "2" and "3" in onCreate overwrite it.
        image1.setImageResource(R.drawable.order_nav_travel);
        textView1.setTextColor(Color.parseColor("#036AB5"));
    }

    /**
     * Finishes the activity for the order_back view; clicks from any other view id are ignored.
     */
    public void click(View v){
        switch (v.getId()){
            case R.id.order_back:
                finish();
                break;
        }
    }
    /**
     * Hides each tab fragment that has been created, skipping null fields, and does nothing for a
     * null transaction. The caller must still commit the transaction.
     */
    private void hintFragment(FragmentTransaction transaction) {
        if (transaction != null) {
            if (mTravelOrderFragment != null) {
                transaction.hide(mTravelOrderFragment);
            }
            if (mAirlineTicketFragment != null) {
                transaction.hide(mAirlineTicketFragment);
            }
            if (mTicketSightFragment != null) {
                transaction.hide(mTicketSightFragment);
            }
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
