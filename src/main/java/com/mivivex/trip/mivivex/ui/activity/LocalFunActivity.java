/*
 * Pages region lists in a ViewPager under a TabLayout, with a back button that finishes and a
 * search button that opens TourisSearchActivity. onCreate finds the views, fills titles and
 * fragments in matching order, then sets the adapter and links the tabs. As
 * TourisAllFragment.FragmentCallBack, the activity gets scroll callbacks from its list pages and
 * hides or shows the tab strip in response.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.ShopFragmentAdapter;
import com.mivivex.trip.mivivex.ui.fragment.EasternEuropeFragment;
import com.mivivex.trip.mivivex.ui.fragment.NorthernEuropeFragment;
import com.mivivex.trip.mivivex.ui.fragment.SouthEuropeFragment;
import com.mivivex.trip.mivivex.ui.fragment.TourisAllFragment;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 当地玩乐（首页"当地玩乐"入口）：按区域分页的线路列表，每个区域由同名的列表页显示；搜索按钮按目的地找线路
 */
public class LocalFunActivity extends AutoLayoutActivity implements TourisAllFragment.FragmentCallBack {

    private ImageView back;
    private ImageView search;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<Fragment> listFragment = new ArrayList<Fragment>();
    private List<String> listTab = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_fun);
        initView();
        initDate();
        initUI();
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.local_back);
        search = (ImageView) findViewById(R.id.local_search);
        mTabLayout = (TabLayout) findViewById(R.id.local_tablayout);
        mViewPager = (ViewPager) findViewById(R.id.local_viewpager);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //按目的地找线路
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LocalFunActivity.this, TourisSearchActivity.class));
            }
        });
    }

    /**
     * 标签与列表页一一对应；参数是各列表页认得的区域名（南欧页只认带 2 的名字，用大图显示）
     */
    private void initDate() {
        listTab.add("所有");
        listTab.add("中/东欧");
        listTab.add("南欧");
        listTab.add("西欧");
        listTab.add("北欧");
        // Order matters: each fragment sits at the index of its title. For example, index 3 is
        // "西欧", which reuses EasternEuropeFragment with "西欧" as its argument.
        listFragment.add(TourisAllFragment.newInstance("111"));
        listFragment.add(EasternEuropeFragment.newInstance("中/东欧"));
        // The argument "南欧2" differs from its tab title "南欧", so changing one does not change the
        // other.
        listFragment.add(SouthEuropeFragment.newInstance("南欧2"));
        listFragment.add(EasternEuropeFragment.newInstance("西欧"));
        listFragment.add(NorthernEuropeFragment.newInstance("北欧"));
    }

    private void initUI() {
        // The adapter receives both lists filled by initDate, so initDate must run first, as
        // onCreate does.
        mViewPager.setAdapter(new ShopFragmentAdapter(getSupportFragmentManager(), listFragment, listTab));
        // Run after setAdapter because the tabs are built from the pager's adapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    //列表上滑：收起区域标签
    @Override
    public void getAnimation() {
        // GONE rather than INVISIBLE frees the strip's space, so the content below it moves up.
        mTabLayout.setVisibility(View.GONE);
    }

    //列表下滑：展开区域标签
    @Override
    public void getAnimationTwo() {
        // VISIBLE restores the space that GONE removed, so the content moves back down.
        mTabLayout.setVisibility(View.VISIBLE);
    }
}
