/*
 * Slides a view vertically by its own height with a ValueAnimator: one method pushes it down out
 * of its resting place, the other brings it back up from below.
 */
package com.mivivex.trip.mivivex.utils;

import android.animation.ValueAnimator;
import android.view.View;

public class AnimatorUtils {
    public void getDownAnimator(final View view, long time){
        float fromX = view.getHeight();
        // The value runs from 0 to -height and is negated in the listener, so translationY goes
        // from 0 to +height. A 100 px view ends 100 px lower. The height is read at call time, so
        // a view not yet laid out (height 0) does not move.
        ValueAnimator va = ValueAnimator.ofFloat(0,- fromX);
        va.setDuration(time);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) (animation.getAnimatedValue());
                view.setTranslationY(-v);
            }
        });
        va.start();

    }
    public void getUpAnimator(final View view, long time){
        float fromX = view.getHeight();
        // translationY runs from +height back to 0, so this undoes getDownAnimator when both use
        // the same height.
        ValueAnimator va = ValueAnimator.ofFloat(fromX,0);
        va.setDuration(time);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) (animation.getAnimatedValue());
                view.setTranslationY(v);
            }
        });
        va.start();
    }
}
