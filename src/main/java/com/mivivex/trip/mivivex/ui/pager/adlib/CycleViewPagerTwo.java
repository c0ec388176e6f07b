/*
 * Shows a swipeable row of ad images with one indicator dot per ad, and can wrap around and
 * advance by itself. onCreateView must run before setData or setWheel, because it finds the pager
 * and the dot row and creates the handler they use. setCycle must come before setData, which reads
 * it to choose the starting page. onPageSelected maps the selected view to a real ad and updates
 * the dots, and onPageScrollStateChanged then jumps there without animation. The runnable keeps
 * stepping the pager on the handler until wheeling is turned off or the fragment is destroyed.
 */
package com.mivivex.trip.mivivex.ui.pager.adlib;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.ADInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播广告（布局中的 fragment）。循环时 views 为 [最后一张, 全部, 第一张]，比 infos 多两张
 */
public class CycleViewPagerTwo extends Fragment implements ViewPager.OnPageChangeListener {

    /**
     * Pages in pager order; in cycle mode its size is the number of ads plus two.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    private List<ADInfo> infos;
    private ImageView[] indicators;
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private ImageCycleViewListener mImageCycleViewListener;
    private CycleViewPagerHandler handler;
    private boolean isCycle = false;
    private boolean isWheel = false;
    /**
     * Auto-advance delay in milliseconds; a new value applies from the next scheduled step.
     */
    private int time = 5000;
    /**
     * Index into imageViews of the page shown; after onPageSelected in cycle mode it is a real
     * page, 1 to size-2.
     */
    private int currentPosition = 0;

    public interface ImageCycleViewListener {
        void onImageClick(ADInfo info, int position, View imageView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_cycle_viewpager_two, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.cycle_viewpager);
        indicatorLayout = (LinearLayout) view.findViewById(R.id.cycle_indicator);
        handler = new CycleViewPagerHandler(getActivity());
        return view;
    }

    /**
     * 轮播：隔 time 毫秒翻到下一页
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The size check avoids a modulo by zero before setData; once isWheel is false the
            // loop ends by not rescheduling.
            if (isWheel && imageViews.size() > 0) {
                // With 3 ads in cycle mode (5 views), page 3 steps to 4, the copy of the first ad,
                // which onPageSelected maps back to 1; without cycling the modulo wraps the last
                // page to 0.
                viewPager.setCurrentItem((currentPosition + 1) % imageViews.size());
                handler.postDelayed(runnable, time);
            }
        }
    };

    public void setData(List<ImageView> views, List<ADInfo> list, ImageCycleViewListener listener) {
        mImageCycleViewListener = listener;
        infos = list;
        imageViews.clear();
        imageViews.addAll(views);
        indicatorLayout.removeAllViews();
        // One dot per ad, not per view, so the end copies get no dot.
        indicators = new ImageView[list.size()];
        for (int i = 0; i < indicators.length; i++) {
            indicators[i] = new ImageView(getActivity());
            indicators[i].setPadding(6, 0, 6, 0);
            indicatorLayout.addView(indicators[i]);
        }
        // Keeps up to three pages on each side attached, so the shared ImageViews are removed and
        // re-added less often while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new ViewPagerAdapter());
        // Cycle mode starts on view 1, the first real ad, whose dot is 0.
        currentPosition = isCycle ? 1 : 0;
        viewPager.setCurrentItem(currentPosition);
        setIndicator(isCycle ? 0 : currentPosition);
    }

    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    public void setWheel(boolean wheel) {
        isWheel = wheel;
        // Clearing first keeps repeated calls from running two loops at once.
        handler.removeCallbacks(runnable);
        if (wheel) {
            handler.postDelayed(runnable, time);
        }
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * 指示器水平居中
     */
    public void setIndicatorCenter() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicatorLayout.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        indicatorLayout.setLayoutParams(params);
    }

    private void setIndicator(int selected) {
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setImageResource(i == selected ? R.drawable.cycle_indicator_on : R.drawable.cycle_indicator_off);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        int max = imageViews.size() - 1;
        if (isCycle) {
            // 翻到两端的替身时，跳回对应的真实页
            if (position == 0) {
                // With 5 views, landing on 0 maps to 3 (last ad, dot 2) and landing on 4 maps to 1
                // (first ad, dot 0).
                currentPosition = max - 1;
            } else if (position == max) {
                currentPosition = 1;
            }
            setIndicator(currentPosition - 1);
        } else {
            setIndicator(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Waiting for idle lets the slide onto an end copy finish before the silent jump to the
        // mapped page.
        if (state == ViewPager.SCROLL_STATE_IDLE && viewPager.getCurrentItem() != currentPosition) {
            viewPager.setCurrentItem(currentPosition, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler exists only if onCreateView ran; removing the callback stops the pager being
        // stepped after destruction.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView v = imageViews.get(position);
            if (mImageCycleViewListener != null) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the page shown when clicked, not this adapter position; in cycle
                        // mode the ad index is one less than the view index.
                        mImageCycleViewListener.onImageClick(infos.get(isCycle ? currentPosition - 1 : currentPosition), currentPosition, v);
                    }
                });
            }
            // The same ImageView instances come back each time, and destroyItem detaches them so
            // they can be added again.
            container.addView(v);
            return v;
        }
    }
}
