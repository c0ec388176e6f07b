package com.mivivex.trip.mivivex.utils;

import android.content.Context;

/**
 * dp / px conversion.
 */
public class DisplayUtil {

    /**
     * dp to px, rounded. For example 13dp on a 3.0 density screen gives 39px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
