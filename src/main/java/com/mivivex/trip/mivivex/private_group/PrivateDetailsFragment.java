/*
 * Shows three tabbed pages, each a BasicMessageFragment, under a scrollable TabLayout tied to a
 * ViewPager. onCreateView inflates the layout and binds both views before initTabLayout runs,
 * because that method dereferences both.
 */
package com.mivivex.trip.mivivex.private_group;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.ShopFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class PrivateDetailsFragment extends Fragment{
    @BindView(R.id.details_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.details_viewpager)
    ViewPager mViewPager;
    private List<String> strTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_datails, container, false);
        ButterKnife.bind(this, view);
        initTabLayout();

        return view;
    }

    private void initTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // One page is created per title, so the three titles give the adapter three fragments in
        // matching order.
        List<Fragment> mFragmentList = new ArrayList<>();
        strTitle = new ArrayList<>();
        strTitle.add("基础信息");
        strTitle.add("玩法行程");
        strTitle.add("费用说明");

        for (int i = 0; i < strTitle.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(strTitle.get(i)));
        }

        for (int i = 0; i < strTitle.size(); i++) {
            mFragmentList.add(new BasicMessageFragment());
        }


        // getChildFragmentManager ties the page fragments to this fragment rather than to the
        // hosting activity.
        final ShopFragmentAdapter mPagerAdapter = new ShopFragmentAdapter(getChildFragmentManager(), mFragmentList, strTitle);
        mViewPager.setAdapter(mPagerAdapter);
        // Linking only after setAdapter lets the tabs and the pager follow each other.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
