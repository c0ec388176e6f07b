/*
 * Hosts a vertical pager of two pages: the home fragment at index 0 and PrivateSecondFragment at
 * index 1. The activity registers with EventBus in onCreate and unregisters in onDestroy. While
 * registered, each EventButsCurrentItem posted (for example by the home fragment's tip image or
 * tab clicks) moves the pager to that event's position.
 */
package com.mivivex.trip.mivivex.private_group;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivivex.trip.mivivex.R;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PrivateGroupActivity extends AutoLayoutActivity {
    @BindView(R.id.vertical_viewpager)
    VerticalViewPager mViewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_group);
        // Binding must happen before init, because init sets the adapter on mViewPager.
        butterknife.ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Translucent status and navigation bars let the content draw behind the system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        // The order of this list fixes the page indices that EventButsCurrentItem positions refer
        // to.
        List<Fragment> list = new ArrayList<>();
        list.add(new PrivateGroupHomeFragment());
        list.add(new PrivateSecondFragment());
        PrivatePagerAdapter mAdapter = new PrivatePagerAdapter(getSupportFragmentManager(),list);
        mViewPager.setAdapter(mAdapter);
    }
    @Subscribe
    public void mainEvent(EventButsCurrentItem even){
        mViewPager.setCurrentItem(even.getPos());
    }
}
