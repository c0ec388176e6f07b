/*
 * Builds an image carousel from a list of BannerInfo entries: start() fills a ViewPager with one
 * ImageView per entry, adds an IndicatorLayout at the bottom and, if auto play is on, begins a
 * timed loop. The setters only store values that start() reads, so they must be called before it.
 * In cycle mode the pager holds an extra copy at each end, and the page listener jumps from a copy
 * back to its real page once scrolling stops. The page listener, BannerRunnable and BannerHandler
 * share currentPosition, PAGER_STATE and scroll_idle_time, all on the main thread's Handler, to
 * decide when auto play may advance.
 */
package com.mivivex.trip.mivivex.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivivex.trip.mivivex.utils.ViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner implement of Fbx
 */

public class FbxBanner extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private RelativeLayout.LayoutParams lp;
    private RelativeLayout.LayoutParams mLayoutParams;
    private ViewPager mViewPager;
    /**
     * Time of the last switch to the idle scroll state; stays 0 until the first idle, so the first
     * auto play check always passes.
     */
    private long scroll_idle_time;
    private long new_time;
    /**
     * Only ever set to SCROLL_STATE_IDLE or SCROLL_STATE_DRAGGING; its default 0 equals
     * SCROLL_STATE_IDLE, so auto play can advance before any user scroll.
     */
    private int PAGER_STATE;
    private Context mContext;
    private boolean isScale;
    private boolean isCycle = true;
    private ImageView checkView;
    private ImageView unCheckView;

    private OnPageSelected mOnPageSelected;
    private OnBannerClickItemListener mOnClickItemListener;

    public void setOnPageSelected(OnPageSelected onPageSelected) {
        mOnPageSelected = onPageSelected;
    }

    public void setOnBannerClickItemListener(OnBannerClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    public FbxBanner(Context context) {
        this(context, null);
        mContext = context;
    }

    public FbxBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public FbxBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Builds the pager and indicator once per call. Requires a non-empty banner list, and in cycle
     * mode a click listener set beforehand. In cycle mode the pages are [last,
     * all items, first], so n items give n + 2 views; for example A,B,C gives C,A,B,C,A.
     */
    public void start() {
        mIndicatorLayout = new IndicatorLayout(mContext);
        mViewPager = new ViewPager(mContext);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mViewPager.setLayoutParams(rl);
        addView(mViewPager);
        if (isCycle) {
            if (isScale) {
                views.add(ViewFactory.getPinImageView(mContext, infos.get(infos.size() - 1).getUrl()));
                for (int i = 0; i < infos.size(); i++) {
                    views.add(ViewFactory.getPinImageView(mContext, infos.get(i).getUrl()));
                }
                views.add(ViewFactory.getPinImageView(mContext, infos.get(0).getUrl()));
            } else {
                views.add(ViewFactory.getImageView(mContext, infos.get(infos.size() - 1).getUrl()));
                for (int i = 0; i < infos.size(); i++) {
                    views.add(ViewFactory.getImageView(mContext, infos.get(i).getUrl()));
                }
                views.add(ViewFactory.getImageView(mContext, infos.get(0).getUrl()));
            }
        } else {
            if (isScale) {
                for (int i = 0; i < infos.size(); i++) {
                    views.add(ViewFactory.getPinImageView(mContext, infos.get(i).getUrl()));
                }
            } else {
                for (int i = 0; i < infos.size(); i++) {
                    views.add(ViewFactory.getImageView(mContext, infos.get(i).getUrl()));
                }
            }
        }
        mAdapter = new BannerAdapter(views, mContext);
        // The adapter reports the pager index; in cycle mode it is shifted down by one to the
        // index in the banner list, so view 1 reports item 0.
        mAdapter.setCallBack(new BannerAdapter.ClickCallBack() {
            @Override
            public void getClickPosition(int position) {
                if (isCycle) {
                    position--;
                }
                Log.e("mAdapter", "getClickPosition: " + position );
                mOnClickItemListener.onClickItem(position);
            }
        });

        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(this);

        // Page 1 is the first real item in cycle mode, and the indicator counts only real items,
        // not the two end copies.
        if (isCycle) {
            mViewPager.setCurrentItem(1);
            mIndicatorLayout.setItemCount(views.size() - 2);
        } else {
            mViewPager.setCurrentItem(0);
            mIndicatorLayout.setItemCount(views.size());
        }
        mIndicatorLayout.setIndecatorDrawable(DRAWABLE_ONE, DEAWABLE_TWO);
        mIndicatorLayout.setIndecatorMagin(INDECATOE_IMAGE_MAGEIN);
        mIndicatorLayout.setIndecatorIconSize(INDECATOE_IMAGE_WIDE, INDECATOE_IMAGE_HIGH);
        mIndicatorLayout.init();
        // Used when setIndecatorToLayout() was not called: bottom-centred with no margins.
        if (mLayoutParams == null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(ALIGN_PARENT_BOTTOM);
            mLayoutParams = params;
        }
        mIndicatorLayout.setLayoutParams(mLayoutParams);
        addView(mIndicatorLayout);
        // The loop then keeps itself going, because each handled message posts the runnable again.
        if (isAutoPlay) {
            mHandler.postDelayed(mRunnable, DEDAUTL_TIME);
        }
    }

    public void setScale(boolean scale) {
        isScale = scale;
    }

    /**
     * if need auto play,set it
     */
    public void setAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
    }

    /**
     * time to auto play each time
     */
    public void setTimeToAutoPlay(int time) {
        // Milliseconds, used as the delay between checks and, less 500, as the idle time needed
        // before a page turn.
        DEDAUTL_TIME = time;
    }

    private List<ImageView> views = new ArrayList<>();
    private List<BannerInfo> infos = new ArrayList<>();
    /**
     * Target page for the next idle jump and the base for the next auto play step; in cycle mode
     * it is kept off the two end copies.
     */
    private int currentPosition;

    private int INDECATOE_IMAGE_WIDE = 30;
    private int INDECATOE_IMAGE_HIGH = 30;
    private int INDECATOE_IMAGE_MAGEIN = 15;
    private int DEAWABLE_TWO;
    private int DRAWABLE_ONE;
    private IndicatorLayout mIndicatorLayout;
    private BannerAdapter mAdapter;
    private int DEDAUTL_TIME = 5000;
    private BannerHandler mHandler = new BannerHandler();
    private BannerRunnable mRunnable = new BannerRunnable();
    private final int PLAY = 1010;
    private final int UN_PLAY = 1011;
    private boolean isAutoPlay = true;

    /**
     * Stores the list itself; start() reads it, and in cycle mode it reads the first and last
     * entries, so the list must not be empty.
     */
    public void setBannerDate(List<BannerInfo> list) {
        infos = list;
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public void setIndecatorIconSize(int w, int h) {
        INDECATOE_IMAGE_WIDE = w;
        INDECATOE_IMAGE_HIGH = h;
    }

    /**
     * Must run before start(). "lift" and "right" pin the indicator to that side with leftOrRight
     * as the side margin; "center" uses only the bottom margin; any other string centres it with
     * no margins.
     */
    public void setIndecatorToLayout(String layout, int leftOrRight, int bottom) {
        switch (layout) {
            case "center":
                lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                lp.addRule(ALIGN_PARENT_BOTTOM);
                lp.setMargins(0, 0, 0, bottom);
                mLayoutParams = lp;
                break;
            case "lift":
                lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.addRule(ALIGN_PARENT_BOTTOM);
                lp.setMargins(leftOrRight, 0, 0, bottom);
                mLayoutParams = lp;
                break;
            case "right":
                lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.addRule(ALIGN_PARENT_BOTTOM);
                lp.setMargins(0, 0, leftOrRight, bottom);
                mLayoutParams = lp;
                break;
            default:
                lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                lp.addRule(ALIGN_PARENT_BOTTOM);
                mLayoutParams = lp;
                break;
        }
    }

    public void setIndecatorDrawable(int checkView, int unCheckView) {
        DRAWABLE_ONE = checkView;
        DEAWABLE_TWO = unCheckView;
    }

    public void setIndecatorMagin(int magin) {
        INDECATOE_IMAGE_MAGEIN = magin;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-posting after a removal keeps a single pending runnable when the view is attached
        // again; a null pager means start() has not run yet.
        if (isAutoPlay && mViewPager != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, DEDAUTL_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the runnable and all PLAY or UN_PLAY messages, so the loop stops while detached.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // In cycle mode, pager page 1 is indicator dot 0; the leading copy at page 0 gives -1, so
        // the marker slides in from left of the first dot.
        int i = isCycle ? position - 1 : position;
        mIndicatorLayout.setIndecatorOffset(i, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        // Example with A,B,C: views are C,A,B,C,A, so maxPosition is 4; selecting page 0 (copy of
        // C) targets 3, and page 4 (copy of A) targets 1.
        int maxPosition = views.size() - 1;
        if (isCycle) {
            if (position == 0) {
                currentPosition = maxPosition - 1;
            }
            if (position == maxPosition) {
                currentPosition = 1;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case 0:

                scroll_idle_time = System.currentTimeMillis();

                // A jump without animation replaces an end copy with its real page once the scroll
                // settles; on other pages it is the current page, so nothing moves.
                mViewPager.setCurrentItem(currentPosition, false);
                PAGER_STATE = ViewPager.SCROLL_STATE_IDLE;
                if (mOnPageSelected != null) {
                    // The value passed is the pager index, so in cycle mode it is one higher than
                    // the list index.
                    mOnPageSelected.onSelected(currentPosition);
                }
                break;
            case 1:
                PAGER_STATE = ViewPager.SCROLL_STATE_DRAGGING;
                break;
        }
    }

    private class BannerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PLAY:
                    // Advances one page with animation. With five views in cycle mode,
                    // currentPosition 3 gives 4, the copy of A; onPageSelected then sets 1 and the
                    // idle jump moves there.
                    int position = (currentPosition + 1) % views.size();
                    mViewPager.setCurrentItem(position);
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.postDelayed(mRunnable, DEDAUTL_TIME);
                    break;
                case UN_PLAY:
                    // Skips this turn and checks again after another full delay.
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.postDelayed(mRunnable, DEDAUTL_TIME);
                    break;
            }
        }
    }

    private class BannerRunnable implements Runnable {
        @Override
        public void run() {
            new_time = System.currentTimeMillis();
            long offset_time = new_time - scroll_idle_time;
            if (PAGER_STATE == ViewPager.SCROLL_STATE_IDLE) {
                // Requires the pager to have been idle for nearly a full interval, so auto play
                // does not turn a page soon after the user has scrolled. Example: with 5000 ms,
                // idle for 4600 ms plays, idle for 4400 ms waits.
                if (offset_time > DEDAUTL_TIME - 500) {
                    mHandler.sendEmptyMessage(PLAY);
                } else {
                    mHandler.sendEmptyMessage(UN_PLAY);
                }
            }
            if (PAGER_STATE == ViewPager.SCROLL_STATE_DRAGGING) {
                // While the user drags, the turn is skipped but the loop is kept alive.
                mHandler.sendEmptyMessage(UN_PLAY);
            }
        }
    }

    public interface OnPageSelected {
        void onSelected(int position);
    }

    public interface OnBannerClickItemListener {
        void onClickItem(int position);
    }
}
