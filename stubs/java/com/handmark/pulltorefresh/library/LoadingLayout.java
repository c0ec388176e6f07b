// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), not served: only the members this app calls.
// The indicator row shown above (pull from start) or below (pull from end) the refreshable view.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class LoadingLayout extends LinearLayout implements ILoadingLayout {

    private final ProgressBar mProgress;
    private final ImageView mImage;
    private final TextView mLabel;
    private final TextView mSubLabel;

    private CharSequence mPullLabel;
    private CharSequence mReleaseLabel;
    private CharSequence mRefreshingLabel;

    /** Height of the row while refreshing, and the pull distance needed to start a refresh. */
    final int mContentHeight;

    LoadingLayout(Context context, boolean fromStart) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mContentHeight = dp(60);

        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(View.GONE);
        addView(mProgress, new LayoutParams(dp(20), dp(20)));

        // Unlike the library, which shows a default arrow image that animates while pulling, this
        // image stays empty and hidden until setLoadingDrawable supplies one, and that drawable
        // never animates.
        mImage = new ImageView(context);
        mImage.setVisibility(View.GONE);
        addView(mImage, new LayoutParams(dp(20), dp(20)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mLabel = new TextView(context);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        texts.addView(mLabel);
        mSubLabel = new TextView(context);
        mSubLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mSubLabel.setVisibility(View.GONE);
        texts.addView(mSubLabel);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(8);
        addView(texts, lp);

        // These labels are fixed Chinese strings here, whereas the library loads its labels from
        // string resources, so they follow the device language.
        mPullLabel = fromStart ? "下拉刷新…" : "上拉加载更多…";
        mReleaseLabel = "放开以刷新…";
        mRefreshingLabel = "正在载入…";
        showPull();
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    void showPull() {
        mProgress.setVisibility(View.GONE);
        mImage.setVisibility(mImage.getDrawable() != null ? View.VISIBLE : View.GONE);
        mLabel.setText(mPullLabel);
    }

    void showRelease() {
        mProgress.setVisibility(View.GONE);
        mImage.setVisibility(mImage.getDrawable() != null ? View.VISIBLE : View.GONE);
        mLabel.setText(mReleaseLabel);
    }

    void showRefreshing() {
        mImage.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mLabel.setText(mRefreshingLabel);
    }

    CharSequence getLabel() {
        return mLabel.getText();
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        mSubLabel.setText(label);
        mSubLabel.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        mImage.setImageDrawable(drawable);
        if (drawable == null) {
            mImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        mPullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        mRefreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        mReleaseLabel = releaseLabel;
    }
}
