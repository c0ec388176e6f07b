/*
 * Shows a three-page pager of DemoFragment pages. As soon as it is created, it saves the current
 * version string under the key "version", so the stored value marks the guide as seen.
 */
package com.mivivex.trip.mivivex.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.mivivex.trip.mivivex.R;

/**
 * 首次启动（或升级后）的引导页：三页 DemoFragment，离开由 DemoFragment 负责
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // 记下当前版本，下次启动不再显示引导页
        getSharedPreferences("version", MODE_PRIVATE).edit().putString("version", PackageUtils.getVersion(this)).apply();
        ViewPager viewPager = (ViewPager) findViewById(R.id.guide_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when it has no fragment for that
                // position yet, so each page is built once, with its index 0 to 2 in the
                // arguments.
                DemoFragment fragment = new DemoFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("index", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
    }
}
