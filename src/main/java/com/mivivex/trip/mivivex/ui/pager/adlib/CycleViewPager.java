/*
 * Extends the base pager so callers pass only ad infos. It builds one image view per URL, lets the
 * listener adjust each view, and hands views and infos to the base class. On each page change it
 * keeps the indicator dots in step. Dot size, margin and images come from three setters, which
 * should run before setData because setData draws the first indicator state at once.
 */
package com.mivivex.trip.mivivex.ui.pager.adlib;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.ADInfo;
import com.mivivex.trip.mivivex.utils.ViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告轮播（布局中的 fragment）：只给图片地址，图片由这里生成；指示点的大小、间距和图片可设
 */
public class CycleViewPager extends CycleViewPagerTwo {

    /**
     * Indicator settings default to 0. setIndicatorSize must also be called, since a width and
     * height of 0 give every dot zero size.
     */
    private int indicatorWidth;
    private int indicatorHeight;
    private int indicatorMagin;
    /**
     * Drawable ids. While indicatorNormal is 0, setIndicator returns without touching the dots.
     */
    private int indicatorNormal;
    private int indicatorSelected;

    /**
     * Adds getImage, which setData calls once for every generated view, extra cycle copies
     * included, before the base pager receives them.
     */
    public interface ImageCycleViewListener extends CycleViewPagerTwo.ImageCycleViewListener {
        void getImage(View imageView);
    }

    public void setIndicatorSize(int width, int height) {
        indicatorWidth = width;
        indicatorHeight = height;
    }

    public void setIndicatorMagin(int magin) {
        indicatorMagin = magin;
    }

    public void setIndicatorImage(int normal, int selected) {
        indicatorNormal = normal;
        indicatorSelected = selected;
    }

    /**
     * 设置循环须在此之前调用：循环时首尾各多一张（最后一张在最前，第一张在最后）
     */
    public void setData(List<ADInfo> infos, ImageCycleViewListener listener) {
        List<ImageView> views = new ArrayList<>();
        // With cycle on and infos [A, B, C], views become [C, A, B, C, A], and the extra ends let
        // the pager wrap. infos must not be empty here, since get(size - 1) would throw.
        if (isCycle()) {
            views.add(ViewFactory.getImageView(getActivity(), infos.get(infos.size() - 1).getUrl()));
        }
        for (ADInfo info : infos) {
            views.add(ViewFactory.getImageView(getActivity(), info.getUrl()));
        }
        if (isCycle()) {
            views.add(ViewFactory.getImageView(getActivity(), infos.get(0).getUrl()));
        }
        for (ImageView view : views) {
            listener.getImage(view);
        }
        // Views and the original infos go to the base class together; when cycling, views holds
        // two more entries than infos.
        super.setData(views, infos, listener);
        setIndicator(0);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        int size = ((LinearLayout) getView().findViewById(R.id.cycle_indicator)).getChildCount();
        // Maps a cycling page to its dot. With 3 dots, page 1 gives 0, and page 0 (the copy of the
        // last) gives ((-1 % 3) + 3) % 3 = 2. Page 4 gives 0. Adding size before the second modulo
        // keeps the result non-negative.
        setIndicator(isCycle() ? ((position - 1) % size + size) % size : position);
    }

    private void setIndicator(int selected) {
        LinearLayout indicatorLayout = (LinearLayout) getView().findViewById(R.id.cycle_indicator);
        if (indicatorNormal == 0) {
            return;
        }
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView indicator = (ImageView) indicatorLayout.getChildAt(i);
            // Params are rebuilt on every call, so size or margin changes made after setData apply
            // on the next page change. Margins sit on the left and right only, so two neighbouring
            // dots are 2 × indicatorMagin apart.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
            params.setMargins(indicatorMagin, 0, indicatorMagin, 0);
            indicator.setLayoutParams(params);
            // Only the dot at selected gets the selected image; an out-of-range value leaves every
            // dot normal.
            indicator.setImageResource(i == selected ? indicatorSelected : indicatorNormal);
        }
    }
}
