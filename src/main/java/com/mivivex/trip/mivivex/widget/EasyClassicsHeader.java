package com.mivivex.trip.mivivex.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Refresh header for SmartRefreshLayout: a spinner and one line of state text
 * (下拉刷新 / 释放立即刷新 / 正在刷新... / 刷新完成). Put it in the layout as the
 * SmartRefreshLayout's header child; the screens cast getRefreshHeader() to this class.
 */
public class EasyClassicsHeader extends LinearLayout implements RefreshHeader {

    private TextView mTitleText;
    private ProgressBar mProgressBar;
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    public EasyClassicsHeader(Context context) {
        super(context);
        init(context);
    }

    public EasyClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EasyClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // With wrap_content the layout measures the header unbounded, so give it a usual height.
        setMinimumHeight(dp2px(60));

        mProgressBar = new ProgressBar(context);
        LayoutParams progressParams = new LayoutParams(dp2px(20), dp2px(20));
        progressParams.rightMargin = dp2px(10);
        addView(mProgressBar, progressParams);
        mProgressBar.setVisibility(GONE);

        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setText("下拉刷新");
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * How the header moves while pulled. SmartRefreshLayout here always translates it, so the
     * style is only kept.
     */
    public EasyClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return this;
    }

    @Override
    public void onPulling(float percent) {
        mProgressBar.setVisibility(GONE);
        mTitleText.setText(percent >= 1f ? "释放立即刷新" : "下拉刷新");
    }

    @Override
    public void onRefreshStart(RefreshLayout layout) {
        mProgressBar.setVisibility(VISIBLE);
        mTitleText.setText("正在刷新...");
    }

    @Override
    public void onRefreshFinish(RefreshLayout layout, boolean success) {
        mProgressBar.setVisibility(GONE);
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
