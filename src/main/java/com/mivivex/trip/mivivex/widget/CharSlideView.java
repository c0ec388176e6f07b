/*
 * Draws a vertical column of short strings, one per equal-height row, and tells a listener which
 * row the finger is over. setDate supplies the strings, and the row height comes from the measured
 * height divided by their count. Down and move events map the touch y coordinate to a row index
 * and report it with a true flag. Lifting the finger reports the last row again with a false flag.
 */
package com.mivivex.trip.mivivex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.mivivex.trip.mivivex.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CharSlideView  extends View {


    private Set<String> firstPinYinSet = new LinkedHashSet<String>();
    private List<String> firstPinYinList = new ArrayList<String>();


    private int mWidth ;
    private int mHeight;
    private Paint paint;
    private Paint mPaint;
    private Rect mBound ;
    /**
     * Height of one row in pixels, found by integer division: 520 px over 26 strings gives 20, and
     * any remainder is left blank at the bottom.
     */
    private int mTextHeight;

    private Paint mCirclePaint;
    private int mTouchSlop;
    private int time = 1;
    private int yDown,yMove;
    private boolean isSlide;
    private int selectorPosition = 0;

    private onTouchListener listener;

    private int position;

    public CharSlideView(Context context) {
        this(context,null);
    }

    public CharSlideView(Context context,  AttributeSet attrs) {
        this(context, attrs,0);
    }
    private Context context;
    public CharSlideView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }

    private void init() {
        paint=new Paint();
        mPaint=new Paint();
        mCirclePaint = new Paint();
        mCirclePaint.setColor(Color.BLUE);
        paint.setAntiAlias(true);
        mBound = new Rect();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = 0;

        // Only an exact size from the parent is used; under any other mode the dimension stays 0.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        }

        mWidth = width;
        mHeight = height;

        if (firstPinYinList.size() != 0) {
            mTextHeight = mHeight/firstPinYinList.size();
        }
        setMeasuredDimension(width,height);

    }


    public void setDate(List<String> date){
        // The caller's list itself is kept. The row height is recomputed from the last measured
        // height, which is 0 before the first measure.
        this.firstPinYinList = date ;
        if (firstPinYinList.size() != 0) {
            mTextHeight = mHeight/firstPinYinList.size();
        }
        invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // time starts at 1, so the first draw makes it 2 and schedules one more pass; the second
        // draw makes it 3 and stops.
        time++;
        Log.e("onDraw","size:= "+ firstPinYinList.size());
        for(int i = 0 ; i < firstPinYinList.size() ;i++){
            //绘制文本的逻辑
            String name = firstPinYinList.get(i);
            mPaint.getTextBounds(name,0,name.length(),mBound);
            mPaint.setTextSize(DisplayUtil.dip2px(context,13f));
            mPaint.setColor(Color.parseColor("#036ab5"));
            Paint.FontMetrics mFontMetrics =mPaint.getFontMetrics();
            // x centres the text using its measured bounds; the baseline is the row's middle plus
            // the font's bottom metric.
            canvas.drawText(firstPinYinList.get(i), (mWidth - mBound.width()) / 2, mTextHeight*i+mTextHeight/2+mFontMetrics.bottom, mPaint);
        }


        // redraw a couple of times after the first pass
        if(time < 3 ) {
            invalidate();
        }


    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        invalidate();
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        int y = (int)ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                yDown = y;
                break;
            case MotionEvent.ACTION_MOVE:
                yMove = y;
                int dy = yMove - yDown;
                // The gesture counts as a slide once the vertical distance from the down point
                // exceeds mTouchSlop; the event still goes through normal dispatch.
                if(Math.abs(dy)>mTouchSlop){
                    isSlide=true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                changePosition(y);
                break;
            case MotionEvent.ACTION_MOVE:
                changePosition(y);
                break;
            case MotionEvent.ACTION_UP:
                if(listener!=null) {
                    // The index can exceed the list if setDate supplied a shorter one after the
                    // last move; a blank text with index 0 is reported then.
                    if(firstPinYinList!=null && selectorPosition < firstPinYinList.size()){
                        listener.showTextView(firstPinYinList.get(selectorPosition), false,selectorPosition);
                    }else{
                        listener.showTextView(" ", false,0);
                    }
                }
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true;
    }

    private void changePosition(int y) {
        if (firstPinYinList.size() != 0) {
            // With 20 px rows, y = 45 gives row 2. A touch above the view is clamped to 0, and one
            // below it to the last row.
            selectorPosition = y / (mHeight / firstPinYinList.size());

            if (selectorPosition >= firstPinYinList.size()) {
                selectorPosition = firstPinYinList.size() - 1;
            } else if (selectorPosition <= 0) {
                selectorPosition = 0;
            }
            if (listener != null) {
                // The true flag marks a touch still in progress.
                listener.showTextView(firstPinYinList.get(selectorPosition), true, selectorPosition);
            }

        }
    }
    public void setListener(onTouchListener listener) {
        this.listener = listener;
    }
    public interface onTouchListener {
        void showTextView(String text, boolean showTextViec, int i);
    }
}
