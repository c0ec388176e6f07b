/*
 * Shows three pages in a ViewPager linked to a TabLayout. onCreate finds the views, fills the
 * title list and the fragment list in matching order, then sets the adapter and links the tabs.
 * The two lists are parallel, so the title at position n labels the fragment at position n, and
 * adding a page means appending to both. initView has to run before initUI, whose calls would hit
 * null views otherwise.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.ShopFragmentAdapter;
import com.mivivex.trip.mivivex.ui.fragment.ChooseRoutesFragment;
import com.mivivex.trip.mivivex.ui.fragment.RoutMapFragment;
import com.mivivex.trip.mivivex.ui.fragment.TourItineraryFragment;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 环游欧洲（首页"旅游"入口）：环线的精选线路、行程介绍和线路地图三页，底部标签切换
 */
public class AroundEuropeActivity extends AutoLayoutActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<Fragment> listFragment = new ArrayList<Fragment>();
    private List<String> listTab = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around_europe);
        initView();
        initDate();
        initUI();
    }

    private void initView() {
        mTabLayout = (TabLayout) findViewById(R.id.around_tablayout);
        mViewPager = (ViewPager) findViewById(R.id.around_viewpager);
    }

    private void initDate() {
        listTab.add("精选线路");
        listTab.add("行程介绍");
        listTab.add("线路地图");
        listFragment.add(new ChooseRoutesFragment());
        listFragment.add(new TourItineraryFragment());
        listFragment.add(new RoutMapFragment());
    }

    private void initUI() {
        // The adapter is built on the support fragment manager and receives both lists, so they
        // must already be filled.
        mViewPager.setAdapter(new ShopFragmentAdapter(getSupportFragmentManager(), listFragment, listTab));
        // 三页都保留：精选线路的广告轮播以固定 id 放进页面，页面重建会重复这个 id
        mViewPager.setOffscreenPageLimit(2);
        // Runs after setAdapter because the tab strip is built from the pager's adapter at this
        // point.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
