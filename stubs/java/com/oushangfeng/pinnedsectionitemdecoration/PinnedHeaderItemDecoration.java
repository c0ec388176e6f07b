// Stand-in for PinnedSectionItemDecoration (com.oushangfeng.pinnedsectionitemdecoration), not served: only the members this app calls.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Keeps the section header (rows of the pinned view type) of the topmost visible row drawn at
 * the top of the RecyclerView; the next header pushes it up as it arrives. Optionally draws a
 * one-pixel divider under every row.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    public static class Builder {
        private final int mPinnedViewType;
        private boolean mEnableDivider;

        public Builder(int pinnedViewType) {
            mPinnedViewType = pinnedViewType;
        }

        public Builder enableDivider(boolean enable) {
            mEnableDivider = enable;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(mPinnedViewType, mEnableDivider);
        }
    }

    private final int mPinnedViewType;
    private final boolean mEnableDivider;
    private final Paint mDividerPaint = new Paint();

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.ViewHolder mPinnedHolder;
    private int mPinnedPosition = RecyclerView.NO_POSITION;

    /** Any change of the data makes the pinned copy bind again. */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mPinnedPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mPinnedPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mPinnedPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mPinnedPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mPinnedPosition = RecyclerView.NO_POSITION;
        }
    };

    private PinnedHeaderItemDecoration(int pinnedViewType, boolean enableDivider) {
        mPinnedViewType = pinnedViewType;
        mEnableDivider = enableDivider;
        mDividerPaint.setColor(Color.parseColor("#E0E0E0"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mEnableDivider ? 1 : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!mEnableDivider) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, mDividerPaint);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        if (adapter != mAdapter) {
            if (mAdapter != null) {
                mAdapter.unregisterAdapterDataObserver(mDataObserver);
            }
            mAdapter = adapter;
            adapter.registerAdapterDataObserver(mDataObserver);
            mPinnedHolder = null;
            mPinnedPosition = RecyclerView.NO_POSITION;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPos = RecyclerView.NO_POSITION;
        for (int p = Math.min(first, adapter.getItemCount() - 1); p >= 0; p--) {
            if (adapter.getItemViewType(p) == mPinnedViewType) {
                headerPos = p;
                break;
            }
        }
        if (headerPos == RecyclerView.NO_POSITION) {
            return;
        }
        // The header row itself shown at the very top needs no copy drawn over it.
        View firstChild = parent.getChildAt(0);
        if (headerPos == first && firstChild.getTop() >= parent.getPaddingTop()) {
            return;
        }

        if (mPinnedHolder == null || mPinnedPosition != headerPos) {
            if (mPinnedHolder == null) {
                mPinnedHolder = adapter.createViewHolder(parent, mPinnedViewType);
            }
            adapter.bindViewHolder(mPinnedHolder, headerPos);
            mPinnedPosition = headerPos;
        }
        View header = mPinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int heightSpec = header.getLayoutParams() != null && header.getLayoutParams().height > 0
                ? View.MeasureSpec.makeMeasureSpec(header.getLayoutParams().height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        // The next header pushes the pinned one up as it reaches it.
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != RecyclerView.NO_POSITION && pos > headerPos && adapter.getItemViewType(pos) == mPinnedViewType) {
                int top = child.getTop() - parent.getPaddingTop();
                if (top < header.getMeasuredHeight()) {
                    offset = top - header.getMeasuredHeight();
                }
                break;
            }
        }
        int save = c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        header.draw(c);
        c.restoreToCount(save);
    }
}
