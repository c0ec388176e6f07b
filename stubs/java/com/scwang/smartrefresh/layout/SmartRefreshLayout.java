// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served: only the members this app calls.
// Holds a RefreshHeader child and a content child (from XML). Pulling the content down past its
// top, far enough, starts a refresh: the header slides into view above the content and the
// OnRefreshListener is called; finishRefresh() slides it away again.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float FRICTION = 2f;
    private static final int ANIMATION_MS = 250;

    private final int mTouchSlop;
    private View mHeaderView;
    private View mContentView;

    private OnRefreshListener mRefreshListener;
    private boolean mRefreshing;
    private boolean mLoadmoreFinished;

    /** How far the content is pushed down now. */
    private int mOffset;
    private ValueAnimator mAnimator;
    private float mDownX, mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The first RefreshHeader child is the header; the first other child is the content. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mHeaderView == null && child instanceof RefreshHeader) {
            mHeaderView = child;
        } else if (mContentView == null && !(child instanceof RefreshHeader)) {
            mContentView = child;
        }
    }

    // ---- RefreshLayout ----------------------------------------------------------------------

    @Override
    public RefreshHeader getRefreshHeader() {
        return (RefreshHeader) mHeaderView;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Marks that no more pages can be loaded (this layout offers no load-more pull then). */
    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        // Only stores the flag: nothing in this stub reads it, and the layout has no footer and no
        // pull-up to load more. The library also loads more pages when the content is pulled up,
        // and uses this flag to stop that.
        mLoadmoreFinished = finished;
        return this;
    }

    /**
     * Starts a refresh without a pull: the header shows at once, and the listener is called
     * right after the current main-thread work, so a listener set just after this call is the
     * one that is called.
     */
    @Override
    public boolean autoRefresh() {
        if (mRefreshing) {
            return false;
        }
        startRefreshing(false);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mRefreshing && mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            if (mHeaderView != null) {
                ((RefreshHeader) mHeaderView).onRefreshFinish(this, true);
            }
            animateOffsetTo(0);
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshing;
    }

    private void startRefreshing(boolean callListener) {
        mRefreshing = true;
        if (mHeaderView != null) {
            ((RefreshHeader) mHeaderView).onRefreshStart(this);
        }
        animateOffsetTo(headerHeight());
        if (callListener && mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private int headerHeight() {
        if (mHeaderView != null && mHeaderView.getMeasuredHeight() > 0) {
            return mHeaderView.getMeasuredHeight();
        }
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    // ---- moving the header and content -----------------------------------------------------

    private void setOffset(int offset) {
        mOffset = offset;
        if (mContentView != null) {
            mContentView.setTranslationY(offset);
        }
        if (mHeaderView != null) {
            mHeaderView.setTranslationY(offset);
        }
    }

    private void animateOffsetTo(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(ANIMATION_MS);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    // ---- the pull gesture -------------------------------------------------------------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mRefreshing || mContentView == null) {
                    return false;
                }
                float dy = ev.getY() - mDownY;
                float dx = ev.getX() - mDownX;
                if (dy > mTouchSlop && dy > Math.abs(dx) && !mContentView.canScrollVertically(-1)) {
                    mDragging = true;
                    mDownY = ev.getY();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return !mRefreshing;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mDownY;
                if (!mDragging && dy > mTouchSlop && !mRefreshing) {
                    mDragging = true;
                    mDownY = ev.getY();
                    dy = 0;
                }
                if (mDragging) {
                    int offset = (int) Math.max(0, dy / FRICTION);
                    setOffset(offset);
                    if (mHeaderView != null) {
                        ((RefreshHeader) mHeaderView).onPulling(offset / (float) headerHeight());
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && mOffset >= headerHeight()) {
                        startRefreshing(true);
                    } else {
                        animateOffsetTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    // ---- measure and layout: the header sits just above the top, the content fills us -------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mHeaderView) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = getChildMeasureSpec(widthMeasureSpec,
                        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
                int childHeight = lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childWidth, childHeight);
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            if (child == mHeaderView) {
                top = getPaddingTop() - child.getMeasuredHeight();
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        if (mRefreshing && (mAnimator == null || !mAnimator.isRunning()) && mOffset != headerHeight()) {
            setOffset(headerHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
