package com.mivivex.trip.mivivex.widget;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size helpers that need no Context: they read the system display metrics.
 */
public class ScreenHelper {

    private ScreenHelper() {
    }

    /**
     * Screen width in pixels, in the current orientation.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * dp to px, rounded. For example 10dp on a 3.0 density screen gives 30px.
     */
    public static int dip2px(int dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dp * metrics.density + 0.5f);
    }
}
