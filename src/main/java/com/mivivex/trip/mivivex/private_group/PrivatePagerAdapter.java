/*
 * Serves a fixed list of fragments by index; the page count and page order follow the caller's
 * list exactly.
 */
package com.mivivex.trip.mivivex.private_group;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * PrivateGroupActivity 竖直翻页的两页：首页和列表页
 */
public class PrivatePagerAdapter extends FragmentPagerAdapter {

    /**
     * The list is held by reference, so a change to the caller's list changes what getCount and
     * getItem report.
     */
    private List<Fragment> mList;

    public PrivatePagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
