// Stand-in for BRVAH 2.x (com.chad.library.adapter.base), not served: only the members this app calls.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Added to a RecyclerView with addOnItemTouchListener: a tap on an item row of a
 * BaseQuickAdapter calls {@link #onSimpleItemClick} with the item's data position (header row not
 * counted). Taps on the header, footer, empty and load-more rows, and on child views registered
 * with BaseViewHolder.addOnClickListener, are not item clicks. It never takes the touch away
 * from the rows.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private float mDownX, mDownY;
    private View mDownChild;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mDownChild = rv.findChildViewUnder(e.getX(), e.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                if (Math.abs(e.getX() - mDownX) > slop || Math.abs(e.getY() - mDownY) > slop) {
                    mDownChild = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                View child = mDownChild;
                mDownChild = null;
                if (child != null && child == rv.findChildViewUnder(e.getX(), e.getY())) {
                    onTap(rv, child, e);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownChild = null;
                break;
            default:
                break;
        }
        return false;
    }

    private void onTap(RecyclerView rv, View child, MotionEvent e) {
        if (!(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
        int type = holder.getItemViewType();
        if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW
                || type == BaseQuickAdapter.EMPTY_VIEW || type == BaseQuickAdapter.LOADING_VIEW) {
            return;
        }
        if (holder instanceof BaseViewHolder && onChildClickView((BaseViewHolder) holder, rv, e)) {
            return;
        }
        int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
        if (position >= 0) {
            onSimpleItemClick(adapter, child, position);
        }
    }

    /** True when the tap landed on a visible child view registered with addOnClickListener. */
    private boolean onChildClickView(BaseViewHolder holder, RecyclerView rv, MotionEvent e) {
        int[] rvOnScreen = new int[2];
        rv.getLocationOnScreen(rvOnScreen);
        int x = (int) e.getX() + rvOnScreen[0];
        int y = (int) e.getY() + rvOnScreen[1];
        for (Integer id : holder.getChildClickViewIds()) {
            View view = holder.getView(id);
            if (view != null && view.isShown()) {
                int[] onScreen = new int[2];
                view.getLocationOnScreen(onScreen);
                Rect r = new Rect(onScreen[0], onScreen[1], onScreen[0] + view.getWidth(), onScreen[1] + view.getHeight());
                if (r.contains(x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
