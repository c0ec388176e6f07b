/*
 * Draws a page indicator: a horizontal row of identical icons, each followed by a spacer as wide
 * as the margin, with one marker icon laid on top and moved by hand to the current page. Icon
 * size, margin, item count and both drawable ids must be set before init(), which builds the row
 * and the marker from them. After init(), setIndecatorOffset() places the marker at position plus
 * offset times the item pitch, and onLayout() puts it back there after each layout pass. Its own
 * size is fixed by onMeasure() from the same values.
 */
package com.mivivex.trip.mivivex.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Row of indicator icons with a marker icon laid over the current position.
 */

public class IndicatorLayout extends RelativeLayout {

    private Context mContext;
    private ImageView checkView;
    private ImageView unCheckView;
    private Paint mPaint;
    private int mPosition;
    private float mPositionOffset;
    private int mDistanceBtwItem;
    private LinearLayout mLinearLayout;
    /**
     * Number of icons in the row; init() builds exactly this many, so it must be set first.
     */
    private  int mItemCount = 5;

    private int INDECATOE_IMAGE_WIDE = 30;
    private int INDECATOE_IMAGE_HIGH = 30;
    private int INDECATOE_IMAGE_MAGEIN = 15;
    private int DRAWABLE_ONE;
    private int DEAWABLE_TWO;

    public IndicatorLayout(Context context) {
        this(context, null);
        mContext = context;
    }

    public IndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public void setItemCount(int count){
        mItemCount = count;
    }

    public void setIndecatorIconSize(int w,int h){
        INDECATOE_IMAGE_WIDE = w;
        INDECATOE_IMAGE_HIGH = h;
    }

    public void setIndecatorDrawable(int checkView,int unCheckView){
        DRAWABLE_ONE = checkView;
        DEAWABLE_TWO = unCheckView;
    }

    public void setIndecatorMagin(int magin){
        INDECATOE_IMAGE_MAGEIN = magin ;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e("IndicatorLayout", "onDraw: " );
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.e("IndicatorLayout", "onMeasure: " );
        // Ignores the parent's limits and uses the icon count times the pitch. Example: width 30,
        // margin 15, 3 items gives 135 by 32.
        setMeasuredDimension((INDECATOE_IMAGE_WIDE+INDECATOE_IMAGE_MAGEIN)*mItemCount,INDECATOE_IMAGE_HIGH+2);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Log.e("IndicatorLayout", "onLayout: " );
        // super.onLayout puts the marker back at its default origin, so it is re-placed from the
        // last stored offset. Skipped until init() has run.
        if (unCheckView == null) {
            return;
        }
        unCheckView.layout((int)(mDistanceBtwItem*(mPosition+mPositionOffset)),0
                ,(int)(mDistanceBtwItem*(mPosition+mPositionOffset)+INDECATOE_IMAGE_WIDE),INDECATOE_IMAGE_HIGH);
    }

    /**
     * Icons get DRAWABLE_ONE and the marker gets DEAWABLE_TWO, so both ids must be set first. The
     * marker is added after the row, so it is drawn on top.
     */
    public void init() {
        // One pitch is an icon plus its spacer, the step the marker moves per page.
        mDistanceBtwItem = INDECATOE_IMAGE_WIDE + INDECATOE_IMAGE_MAGEIN;
        mLinearLayout = new LinearLayout(mContext);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams paramsS = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        mLinearLayout.setLayoutParams(paramsS);
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setAntiAlias(true);
        for (int i = 0; i < mItemCount; i++) {
            checkView = new ImageView(mContext);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(INDECATOE_IMAGE_WIDE, INDECATOE_IMAGE_HIGH);
            checkView.setLayoutParams(params);
            ImageView maginView = new ImageView(mContext);
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(INDECATOE_IMAGE_MAGEIN, LayoutParams.WRAP_CONTENT);
            maginView.setLayoutParams(param);
            checkView.setImageDrawable(getResources().getDrawable(DRAWABLE_ONE));
            mLinearLayout.addView(checkView);
            mLinearLayout.addView(maginView);
        }
        unCheckView = new ImageView(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(INDECATOE_IMAGE_WIDE, INDECATOE_IMAGE_HIGH);
        unCheckView.setLayoutParams(params);
        unCheckView.setImageDrawable(getResources().getDrawable(DEAWABLE_TWO));
        addView(mLinearLayout);
        addView(unCheckView);
    }

    /**
     * Needs init() first, since the marker is created there. Example: pitch 45, position 1, offset
     * 0.5 gives left 67 and right 97 after the int cast drops the fraction.
     */
    public void setIndecatorOffset(int position, float positionOffset) {
        mPosition = position;
        mPositionOffset = positionOffset;
        unCheckView.layout((int)(mDistanceBtwItem*(position+positionOffset)),0
                ,(int)(mDistanceBtwItem*(position+positionOffset)+INDECATOE_IMAGE_WIDE),INDECATOE_IMAGE_HIGH);
    }
}
