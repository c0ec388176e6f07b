/*
 * Shows a caller-supplied view as a full-width drop-down PopupWindow under an anchor view and dims
 * the activity window while it is open. getContentView inflates a layout and keeps it, so
 * starAnimation works only after it has been called. buildPopupWindow sets the window alpha to
 * 0.8, and the dismiss listener sets it back to 1.
 */
package com.mivivex.trip.mivivex.touris;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

public class PopupWindowUtils {

    private Activity mActivity;
    private PopupWindow popupWindow;
    private Context context;
    private int layoutId;
    private View contentView;

    public PopupWindowUtils(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public View getContentView(int layout) {
        contentView = LayoutInflater.from(mActivity).inflate(layout, null);
        return contentView;
    }

    public void buildPopupWindow(View showAsView, View view) {
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setContentView(view);
        //点击外部区域 自动消失
        popupWindow.setOutsideTouchable(true);
        // A fully transparent background; on older platform versions, outside touches dismiss the
        // popup only when a background is set.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        backgroundAlpha(0.8f);
        popupWindow.setOnDismissListener(new PoponDismissListener());
        popupWindow.showAsDropDown(showAsView);
    }

    /**
     * Does nothing if buildPopupWindow has not run yet.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    class PoponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * 设置背景颜色透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // The alpha applies to the whole activity window; the popup has its own window and stays
        // opaque.
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void starAnimation() {
        // Slides the content down from 1000 pixels above its place over 500 ms, and fillAfter
        // keeps it at the end position.
        Animation translateIn = new TranslateAnimation(0, 0, -1000, 0);
        translateIn.setDuration(500);
        translateIn.setFillAfter(true);
        contentView.startAnimation(translateIn);
    }


}
