// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), not served: only the members this app calls.
// A vertical LinearLayout holding [start indicator][refreshable view][end indicator]. Dragging the
// refreshable view past its top (or bottom) shows the indicator; releasing it far enough calls the
// refresh listener, and onRefreshComplete() hides the indicator again.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which directions a pull may start a refresh. */
    public enum Mode {
        PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;

    private final T mRefreshableView;
    private final LoadingLayout mHeaderLayout;
    private final LoadingLayout mFooterLayout;
    private final int mTouchSlop;
    private boolean mLayoutReady;

    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    private boolean mRefreshing;
    /** The indicator being dragged, or null when no pull is under way. */
    private LoadingLayout mPulling;
    private float mDownX, mDownY;
    private float mPullStartY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mHeaderLayout = new LoadingLayout(context, true);
        mFooterLayout = new LoadingLayout(context, false);
        mRefreshableView = createRefreshableView(context, attrs);

        super.addView(mHeaderLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(mFooterLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mHeaderLayout.setVisibility(View.GONE);
        mFooterLayout.setVisibility(View.GONE);
        mLayoutReady = true;
    }

    /** Creates the view that scrolls the content (a ListView, GridView or ScrollView). */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view shows its very first content, so a pull down may begin. */
    protected abstract boolean isReadyForPullStart();

    /** True when the refreshable view shows its very last content, so a pull up may begin. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    /** Children declared in XML go into the refreshable view, as they would in the library. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mLayoutReady && mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public final void setMode(Mode mode) {
        if (mode != null) {
            mMode = mode;
        }
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        final List<ILoadingLayout> targets = new ArrayList<>();
        if (includeStart) {
            targets.add(mHeaderLayout);
        }
        if (includeEnd) {
            targets.add(mFooterLayout);
        }
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                for (ILoadingLayout l : targets) l.setLastUpdatedLabel(label);
            }

            @Override
            public void setLoadingDrawable(android.graphics.drawable.Drawable drawable) {
                for (ILoadingLayout l : targets) l.setLoadingDrawable(drawable);
            }

            @Override
            public void setPullLabel(CharSequence pullLabel) {
                for (ILoadingLayout l : targets) l.setPullLabel(pullLabel);
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                for (ILoadingLayout l : targets) l.setRefreshingLabel(refreshingLabel);
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                for (ILoadingLayout l : targets) l.setReleaseLabel(releaseLabel);
            }
        };
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /** Ends a refresh: hides the indicators and lets the next pull start one again. */
    public final void onRefreshComplete() {
        mRefreshing = false;
        hideIndicator(mHeaderLayout);
        hideIndicator(mFooterLayout);
    }

    /**
     * Here an indicator appears by growing its height and vanishes at once; the library instead
     * scrolls the whole layout to reveal a fixed-size header or footer and animates it back when
     * the refresh completes.
     */
    private void hideIndicator(LoadingLayout layout) {
        layout.setVisibility(View.GONE);
        setIndicatorHeight(layout, 0);
        layout.showPull();
    }

    private void setIndicatorHeight(LoadingLayout layout, int height) {
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            layout.setLayoutParams(lp);
        }
    }

    // ---- the pull gesture -------------------------------------------------------------------

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPulling = null;
                super.dispatchTouchEvent(ev);
                // Claim the gesture even if no child wants it, so a pull can follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // While a refresh runs, this stub still passes moves to the children, so the
                // content keeps scrolling; the library by default takes those touches itself until
                // onRefreshComplete.
                if (mPulling == null && !mRefreshing) {
                    float dy = ev.getY() - mDownY;
                    float dx = ev.getX() - mDownX;
                    if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                        if (dy > 0 && mMode.permitsPullFromStart() && isReadyForPullStart()) {
                            startPull(mHeaderLayout, ev);
                        } else if (dy < 0 && mMode.permitsPullFromEnd() && isReadyForPullEnd()) {
                            startPull(mFooterLayout, ev);
                        }
                    }
                }
                if (mPulling != null) {
                    float distance = Math.abs(ev.getY() - mPullStartY) / FRICTION;
                    setIndicatorHeight(mPulling, (int) distance);
                    if (distance >= mPulling.mContentHeight) {
                        mPulling.showRelease();
                    } else {
                        mPulling.showPull();
                    }
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling != null) {
                    LoadingLayout pulled = mPulling;
                    mPulling = null;
                    float distance = Math.abs(ev.getY() - mPullStartY) / FRICTION;
                    // This stub starts a refresh only on ACTION_UP, even when no listener is set;
                    // the library also starts one on a cancel past the threshold, but only when a
                    // listener is set.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && distance >= pulled.mContentHeight) {
                        startRefresh(pulled);
                    } else {
                        hideIndicator(pulled);
                    }
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    private void startPull(LoadingLayout layout, MotionEvent ev) {
        mPulling = layout;
        mPullStartY = ev.getY();
        // The children lose the gesture: they must not scroll or click while we pull.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        layout.showPull();
        layout.setVisibility(View.VISIBLE);
    }

    private void startRefresh(LoadingLayout layout) {
        mRefreshing = true;
        setIndicatorHeight(layout, layout.mContentHeight);
        layout.showRefreshing();
        boolean fromStart = layout == mHeaderLayout;
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (fromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }
}
