package com.mivivex.trip.mivivex.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView whose text fades out from top to bottom, used for the folded summary: the text colour
 * is full at the top and transparent at the bottom edge.
 */
public class TextViewAlpha extends AppCompatTextView {

    public TextViewAlpha(Context context) {
        super(context);
    }

    public TextViewAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewAlpha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFade(h);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        updateFade(getHeight());
    }

    private void updateFade(int height) {
        if (height <= 0) {
            return;
        }
        int color = getCurrentTextColor();
        int transparent = Color.argb(0, Color.red(color), Color.green(color), Color.blue(color));
        getPaint().setShader(new LinearGradient(0, 0, 0, height, color, transparent, Shader.TileMode.CLAMP));
        invalidate();
    }
}
