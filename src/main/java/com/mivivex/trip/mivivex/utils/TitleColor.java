/*
 * Tints an activity's status bar, depending on the platform version; below KitKat the call changes
 * nothing.
 */
package com.mivivex.trip.mivivex.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 设置状态栏颜色。在 setContentView 之后调用。
 * 5.0 及以上直接设置状态栏颜色；4.4 上把状态栏设为透明，在它下面垫一块同样高度的色块。
 */
public class TitleColor {

    /**
     * Tag used to find the KitKat color view again, so repeated calls recolor one view instead of
     * adding another.
     */
    private static final String TAG_STATUS_VIEW = "TitleColor_status_view";

    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A translucent flag set earlier would keep the color from showing.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setStatusBarColor only takes effect while this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View statusView = decorView.findViewWithTag(TAG_STATUS_VIEW);
            if (statusView == null) {
                statusView = new View(activity);
                statusView.setTag(TAG_STATUS_VIEW);
                statusView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
                decorView.addView(statusView);
            }
            statusView.setBackgroundColor(color);
            // 内容让出状态栏的高度，不被色块盖住
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            // The view passed to setContentView; if none is set yet, only the color view is added.
            View root = content.getChildAt(0);
            if (root != null) {
                root.setFitsSystemWindows(true);
            }
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the system dimension by name; if it is not found, the color view gets height 0.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
