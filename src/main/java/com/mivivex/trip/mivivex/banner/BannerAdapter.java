package com.mivivex.trip.mivivex.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pager over ready-made image views, one page per view. A tap on an image reports the pager
 * position to the ClickCallBack.
 */
public class BannerAdapter extends PagerAdapter {

    private List<ImageView> views;
    private Context mContext;
    private ClickCallBack mCallBack;

    public BannerAdapter(List<ImageView> views, Context context) {
        this.views = views;
        mContext = context;
    }

    public void setCallBack(ClickCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView view = views.get(position);
        // A view removed late by destroyItem may still have a parent; a view can only be added once.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.getClickPosition(position);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface ClickCallBack {
        void getClickPosition(int position);
    }
}
