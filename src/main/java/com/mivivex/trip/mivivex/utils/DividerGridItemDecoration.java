/*
 * Reserves room on the right and bottom of each item and paints the theme's list divider into it.
 * The drawable is read once from the context's theme. If the theme has none, both drawing and
 * offsets are skipped. getItemOffsets sizes the gap by the divider's intrinsic width and height,
 * and onDraw fills that gap instead of covering the items.
 */
package com.mivivex.trip.mivivex.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider under and to the right of each grid cell.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        // The TypedArray is recycled right after reading so the platform can reuse it.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // 底部分割线
            int top = child.getBottom() + params.bottomMargin;
            // The bottom strip is widened by the divider's width so it also fills the corner where
            // it meets the right strip.
            mDivider.setBounds(child.getLeft() - params.leftMargin, top,
                    child.getRight() + params.rightMargin + mDivider.getIntrinsicWidth(), top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
            // 右侧分割线
            int left = child.getRight() + params.rightMargin;
            mDivider.setBounds(left, child.getTop() - params.topMargin,
                    left + mDivider.getIntrinsicWidth(), child.getBottom() + params.bottomMargin);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // Example: a divider 1px wide and 1px high leaves a 1px gap to the right of and below
        // every item.
        outRect.set(0, 0, mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight());
    }
}
