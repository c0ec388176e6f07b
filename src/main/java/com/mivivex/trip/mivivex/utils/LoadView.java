package com.mivivex.trip.mivivex.utils;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Plays an ImageView's background as a looping frame animation and hides the view on stop. The
 * background must be an AnimationDrawable, and starAnim must run before endAnim or anim is still
 * null.
 */
public class LoadView {
    private ImageView view;
    private AnimationDrawable anim;

    public LoadView(ImageView view) {
        this.view = view;
    }

    public void starAnim() {
        //让加载图片动画
        anim = (AnimationDrawable) view.getBackground();
        anim.setOneShot(false);
        anim.start();
    }

    public void endAnim() {
        //停止动画
        anim.stop();
        view.setVisibility(View.GONE);
    }
}
