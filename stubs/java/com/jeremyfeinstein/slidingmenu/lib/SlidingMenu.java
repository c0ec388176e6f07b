// Stand-in for SlidingMenu (com.jeremyfeinstein.slidingmenu.lib), not served: only the members this app calls.
// A FrameLayout with two layers: the menu behind (inflated by setMenu) and the window's content
// above it. attachToActivity moves the window's content into the upper layer; toggle() slides the
// content aside to show the menu, or back to hide it. A swipe can do the same.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    /** The menu sits at the left edge, under the content. */
    public static final int LEFT = 0;

    /** The whole window content (title bar included) slides. */
    public static final int SLIDING_WINDOW = 0;

    /** Only a swipe that starts near the edge opens the menu (the default). */
    private static final int TOUCHMODE_MARGIN = 0;
    /** A swipe anywhere over the content opens the menu. */
    public static final int TOUCHMODE_FULLSCREEN = 1;

    private static final int ANIMATION_MS = 250;

    private final FrameLayout mBehind;
    private final FrameLayout mAbove;
    private final int mTouchSlop;

    private int mBehindWidth;
    private int mTouchModeAbove = TOUCHMODE_MARGIN;
    private int mShadowWidth;
    private Drawable mShadowDrawable;
    private boolean mMenuShowing;

    private float mDownX, mDownY;
    private boolean mSwiping;

    public SlidingMenu(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mBehind = new FrameLayout(context);
        mAbove = new FrameLayout(context);
        mBehindWidth = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        addView(mBehind, new LayoutParams(mBehindWidth, LayoutParams.MATCH_PARENT));
        addView(mAbove, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBehind.setVisibility(View.INVISIBLE);
        setWillNotDraw(false);
    }

    public void setMode(int mode) {
        if (mode != LEFT) {
            throw new IllegalArgumentException("Only SlidingMenu.LEFT is supported");
        }
    }

    public void setBehindWidth(int width) {
        mBehindWidth = width;
        ViewGroup.LayoutParams lp = mBehind.getLayoutParams();
        lp.width = width;
        mBehind.setLayoutParams(lp);
        if (mMenuShowing) {
            mAbove.setTranslationX(width);
        }
    }

    /** Inflates the menu layer from a layout resource. */
    public void setMenu(int layoutResId) {
        View menu = LayoutInflater.from(getContext()).inflate(layoutResId, mBehind, false);
        mBehind.removeAllViews();
        mBehind.addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTouchModeAbove(int touchMode) {
        mTouchModeAbove = touchMode;
    }

    public void setShadowWidth(int width) {
        mShadowWidth = width;
        invalidate();
    }

    public void setShadowDrawable(int resId) {
        mShadowDrawable = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    /**
     * Puts this menu into the activity's window: the decor view's content moves into the upper
     * layer and this view takes its place. The menu layer is then part of the window, so
     * activity.findViewById (and fragment transactions) reach the menu's views too.
     */
    public void attachToActivity(Activity activity, int slideStyle) {
        if (slideStyle != SLIDING_WINDOW) {
            throw new IllegalArgumentException("Only SlidingMenu.SLIDING_WINDOW is supported");
        }
        if (getParent() != null) {
            throw new IllegalStateException("This SlidingMenu appears to already be attached");
        }
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // The content covers the menu, so it needs an opaque background of its own.
        if (background != 0 && decorChild.getBackground() == null) {
            decorChild.setBackgroundResource(background);
        }
        if (background != 0 && mBehind.getBackground() == null) {
            mBehind.setBackgroundResource(background);
        }
        decor.removeView(decorChild);
        mAbove.addView(decorChild, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        decor.addView(this, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the menu if the content is showing, and the content if the menu is. */
    public void toggle() {
        setMenuShowing(!mMenuShowing);
    }

    private void setMenuShowing(boolean show) {
        mMenuShowing = show;
        if (show) {
            mBehind.setVisibility(View.VISIBLE);
        }
        mAbove.animate().cancel();
        mAbove.animate().translationX(show ? mBehindWidth : 0).setDuration(ANIMATION_MS)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (!mMenuShowing) {
                            mBehind.setVisibility(View.INVISIBLE);
                        }
                    }
                }).start();
        invalidate();
    }

    // ---- touch: swipe right over the content to open; tap or swipe left on it to close ------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                // With the menu open, a touch on the content belongs to us (it closes the menu).
                return mMenuShowing && isOverContent(ev.getX());
            case MotionEvent.ACTION_MOVE:
                mSwiping = isSwipe(ev);
                return mSwiping;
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
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mSwiping) {
                    mSwiping = isSwipe(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mSwiping) {
                    setMenuShowing(ev.getX() - mDownX > 0);
                } else if (mMenuShowing && isOverContent(ev.getX())) {
                    setMenuShowing(false);
                }
                mSwiping = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mSwiping = false;
                return true;
            default:
                return true;
        }
    }

    /** A horizontal drag that opens the closed menu or closes the open one. */
    private boolean isSwipe(MotionEvent ev) {
        if (!mMenuShowing && mTouchModeAbove != TOUCHMODE_FULLSCREEN && !nearEdge(mDownX)) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        return Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)
                && ((!mMenuShowing && dx > 0) || (mMenuShowing && dx < 0));
    }

    private boolean isOverContent(float x) {
        return x >= mAbove.getLeft() + mAbove.getTranslationX();
    }

    private boolean nearEdge(float x) {
        return x <= 48 * getResources().getDisplayMetrics().density;
    }

    /** Draws the shadow strip along the content's left edge while it is slid aside. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mShadowDrawable != null && mShadowWidth > 0 && mAbove.getTranslationX() > 0) {
            int edge = (int) (mAbove.getLeft() + mAbove.getTranslationX());
            mShadowDrawable.setBounds(edge - mShadowWidth, 0, edge, getHeight());
            mShadowDrawable.draw(canvas);
        }
    }
}
