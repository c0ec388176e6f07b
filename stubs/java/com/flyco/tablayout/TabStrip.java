// Stand-in for FlycoTabLayout (com.flyco.tablayout), not served: only the members this app calls.
// The part both tab layouts share: a row of equal-width tabs, one selected, taps reported.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

abstract class TabStrip extends LinearLayout {

    private OnTabSelectListener mListener;
    private int mCurrentTab;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows a tab as selected or not. */
    abstract void showTab(View tab, int position, boolean selected);

    void addTab(View tab) {
        final int position = getChildCount();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != mCurrentTab) {
                    select(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    void refresh() {
        if (mCurrentTab >= getChildCount()) {
            mCurrentTab = 0;
        }
        select(mCurrentTab);
    }

    void select(int position) {
        mCurrentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == position);
            showTab(tab, i, i == position);
        }
    }

    /** Selects a tab without calling the listener. */
    public void setCurrentTab(int currentTab) {
        if (currentTab >= 0 && currentTab < getChildCount()) {
            select(currentTab);
        } else {
            mCurrentTab = currentTab;
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
