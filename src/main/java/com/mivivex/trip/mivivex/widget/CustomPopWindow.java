package com.mivivex.trip.mivivex.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built with PopupWindowBuilder:
 * <pre>
 * new CustomPopWindow.PopupWindowBuilder(context).setView(view).size(w, h)
 *         .setAnimationStyle(style).enableBackgroundDark(true).setBgDarkAlpha(0.7f)
 *         .create().showAtLocation(parent, Gravity.BOTTOM, 0, 0);
 * </pre>
 * The popup is focusable and closes on an outside tap or Back. With the background dark option,
 * the Activity window is dimmed while the popup shows and restored when it is dismissed.
 */
public class CustomPopWindow {

    private Context mContext;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mAnimationStyle = -1;
    private boolean mIsBackgroundDark;
    private float mBackgroundDarkValue = 0.7f;
    private PopupWindow mPopupWindow;
    private Window mWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private CustomPopWindow build() {
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, true);
        if (mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        // A background is needed for outside taps and Back to close the popup on old platforms.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        if (mIsBackgroundDark && mContext instanceof Activity) {
            mWindow = ((Activity) mContext).getWindow();
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        return this;
    }

    /**
     * Shows the popup over parent's window and returns this, so the call can end a builder chain.
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        setWindowAlpha(mBackgroundDarkValue);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void setWindowAlpha(float alpha) {
        if (mWindow == null) {
            return;
        }
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.alpha = alpha;
        if (alpha < 1.0f) {
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mWindow.setAttributes(params);
    }

    public static class PopupWindowBuilder {

        private CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View contentView) {
            mCustomPopWindow.mContentView = contentView;
            return this;
        }

        /**
         * Width and height in px, or MATCH_PARENT (-1) / WRAP_CONTENT (-2).
         */
        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mCustomPopWindow.mAnimationStyle = animationStyle;
            return this;
        }

        /**
         * 弹出popWindow时，背景是否变暗
         */
        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.mIsBackgroundDark = isDark;
            return this;
        }

        /**
         * 背景变暗时的亮度，0 全黑，1 不变
         */
        public PopupWindowBuilder setBgDarkAlpha(float darkValue) {
            mCustomPopWindow.mBackgroundDarkValue = darkValue;
            return this;
        }

        public CustomPopWindow create() {
            return mCustomPopWindow.build();
        }
    }
}
