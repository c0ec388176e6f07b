/*
 * Hosts five JourneyFragment pages in a ViewPager linked to a scrollable TabLayout, with tab
 * labels TAB1 to TAB5 built in initDate. The page-change listener records the pager's scroll state
 * and the time it last went idle. A Runnable posted once, one second after setup, reads both
 * values and logs them. onCreate must call initView before initUI, since initUI uses the tab and
 * pager fields, and initDate before initUI, since the adapter is built from the filled lists.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.ShopFragmentAdapter;
import com.mivivex.trip.mivivex.ui.fragment.JourneyFragment;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends AutoLayoutActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<Fragment> listFragment = new ArrayList<Fragment>();
    private List<String> listTab = new ArrayList<String>();
    private ShopFragmentAdapter shopFragmentAdapter;
    private JourneyFragment mFragment;
    /**
     * Delay in milliseconds before mAutoRollingTask runs; 1000 is one second.
     */
    private int mAutoRollingTime = 1000;
    private int mViewPagerScrollState;
    /**
     * Clock value in milliseconds, cast to int, from when the pager last went idle; 0 means it has
     * not gone idle yet, and the task skips the time difference in that case.
     */
    private int mReleasingTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        initView();
        initDate();
        initUI();
    }

    private void initUI() {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < listTab.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(listTab.get(i)));
        }

        shopFragmentAdapter = new ShopFragmentAdapter(getSupportFragmentManager(), listFragment, listTab);
        mViewPager.setAdapter(shopFragmentAdapter);
        // setupWithViewPager links the tab strip to the pager, so selecting a tab moves the pager
        // and swiping moves the tab indicator.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // Stored so the task can compute now minus this value, e.g. now 5000 and
                        // release 3800 gives a difference of 1200 ms.
                        mReleasingTime = (int) System.currentTimeMillis();
                        mViewPagerScrollState = ViewPager.SCROLL_STATE_IDLE;
                        Log.e("state", "SCROLL_STATE_IDLE:停止托动");
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        Log.e("state", "SCROLL_STATE_DRAGGING:正在拖动");
                        mViewPagerScrollState = ViewPager.SCROLL_STATE_DRAGGING;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        Log.e("state", "SCROLL_STATE_SETTLING:页面完成设置");
                        break;
                }

            }
        });
        // The Handler is created on the main thread in onCreate and so posts to the main looper;
        // the task does not post itself again, so it runs a single time.
        new Handler().postDelayed(mAutoRollingTask, mAutoRollingTime);

    }

    private void initDate() {

        for (int i = 0; i < 5; i++) {
            listTab.add("TAB" + (i + 1));

        }

        // The five pages differ only in the first argument; the next five are empty and the last
        // is "1" for all of them.
        JourneyFragment fragment1 = JourneyFragment.newInstance("", "", "", "", "", "", "1");
        JourneyFragment fragment2 = JourneyFragment.newInstance("141,201", "", "", "", "", "", "1");
        JourneyFragment fragment3 = JourneyFragment.newInstance("202", "", "", "", "", "", "1");
        JourneyFragment fragment4 = JourneyFragment.newInstance("195", "", "", "", "", "", "1");
        JourneyFragment fragment5 = JourneyFragment.newInstance("198", "", "", "", "", "", "1");

        if (fragment1 != null) {
            listFragment.add(fragment1);
        }
        if (fragment2 != null) {
            listFragment.add(fragment2);
        }
        listFragment.add(fragment3);
        listFragment.add(fragment4);
        listFragment.add(fragment5);

    }

    private void initView() {
        mTabLayout = (TabLayout) findViewById(R.id.t_tablayout);
        mViewPager = (ViewPager) findViewById(R.id.t_viewpager);
    }

    /**
     * Reads the state written by the page-change listener; both run on the main thread, so the
     * fields are shared without locking.
     */
    private Runnable mAutoRollingTask = new Runnable() {
        @Override
        public void run() {
            int now = (int) System.currentTimeMillis();
            Log.e("time", "now " + now);
            int i = mAutoRollingTime;
            if (mReleasingTime != 0) {
                int timediff = now - mReleasingTime;
                Log.e("time", "timediff " + timediff);
            }

            if (mViewPagerScrollState == ViewPager.SCROLL_STATE_IDLE) {
                Log.e("ViewPager", "SCROLL_STATE_IDLE ===1");
            } else if (mViewPagerScrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                Log.e("ViewPager", "SCROLL_STATE_DRAGGING ");
            }

        }
    };


}
