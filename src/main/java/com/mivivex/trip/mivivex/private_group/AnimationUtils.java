package com.mivivex.trip.mivivex.private_group;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtils {

    private Context context;

    public AnimationUtils(Context context) {
        this.context = context;
    }

    /**
     * @param v         需要移动的view
     * @param fromXDelta x值开始的位置
     * @param toXDelta x值结束的位置
     * @param fromYDelta Y值开始的位置
     * @param toYDelta Y值结束的位置
     * @param duration   动画时长
     */
    public static void setTranslateAnimation(View v, float fromXDelta , float toXDelta,float fromYDelta,float toYDelta, long duration) {
        // The deltas are pixel offsets from the view's current position.
        Animation animation = new TranslateAnimation(fromXDelta, toXDelta,fromYDelta,
                toYDelta);
        animation.setDuration(duration);
        // Keeps the view drawn at the end position. Only the drawing moves; its layout bounds and
        // touch area stay put.
        animation.setFillAfter(true);
        v.startAnimation(animation);
    }



}
