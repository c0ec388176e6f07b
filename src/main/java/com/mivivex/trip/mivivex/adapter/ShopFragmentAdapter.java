package com.mivivex.trip.mivivex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a list of fragments, with one tab title per page. Entry i of fragments
 * and titles belong to page i. Both lists are kept as given, not copied.
 */
public class ShopFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public ShopFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Read by TabLayout.setupWithViewPager to build the tabs.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null || position >= titles.size()) {
            return "";
        }
        return titles.get(position);
    }
}
