/*
 * Image view that keeps two matrices: a base matrix that fits the drawable into the padded content
 * area, and an outer matrix that holds the user's zoom and drag. Both detectors receive every
 * touch. The pinch, drag and double-tap handlers change only the outer matrix and then call
 * applyMatrix, which first corrects the outer matrix so the image covers the view or stays
 * centred, and then draws base times outer. A new drawable clears the outer matrix, and a size
 * change refits the base matrix.
 */
package com.mivivex.trip.mivivex.banner;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageView that can be zoomed with two fingers (1x to 4x), dragged while zoomed, and zoomed to
 * 2x or back with a double tap. The image starts fitted and centred in the view. A single tap
 * goes to the view's OnClickListener.
 */
public class PinchImageView extends AppCompatImageView {

    /**
     * Limit on the outer matrix scale, so the image is never shown at more than four times its
     * fitted size.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Fits the image into the view, centred.
     */
    private Matrix mBaseMatrix;
    /**
     * The user's zoom and drag, applied on top of mBaseMatrix.
     */
    private Matrix mOuterMatrix;
    /**
     * Scratch matrix used by both checkBounds and applyMatrix; its contents are only valid right
     * after either call.
     */
    private Matrix mDrawMatrix;
    private RectF mRect;
    /**
     * Buffer for Matrix.getValues, reused to avoid allocating on every touch.
     */
    private float[] mValues;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PinchImageView(Context context) {
        super(context);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBaseMatrix = new Matrix();
        mOuterMatrix = new Matrix();
        mDrawMatrix = new Matrix();
        mRect = new RectF();
        mValues = new float[9];
        // Without MATRIX scale type, ImageView would ignore setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getOuterScale();
                // Clamps the new scale to 1 to 4. For example, a current scale of 3.5 with a
                // factor of 1.5 gives 5.25, which is clamped to 4, so the factor actually applied
                // is 4 / 3.5 ≈ 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = target / scale;
                // Scaling about the finger focus keeps the point under the fingers in place.
                mOuterMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x the image is fitted, so a drag is ignored; checkBounds would pull the
                // image back to centre anyway.
                if (getOuterScale() > 1f) {
                    mOuterMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1x, whether from a pinch or a double tap, goes back to the fitted
                // view; otherwise the image zooms to 2x around the tap point.
                if (getOuterScale() > 1f) {
                    mOuterMatrix.reset();
                } else {
                    mOuterMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This fires only once a double tap is ruled out, so a double tap never also
                // counts as a click.
                performClick();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The outer zoom is kept; only the fit to the new size is recomputed.
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // While zoomed, or during a pinch, the gesture belongs to the image and not to a ViewPager
        // around it.
        if (getParent() != null) {
            // For example, at 1x with one finger the parent is allowed to intercept, so a
            // surrounding pager can still swipe between pages.
            getParent().requestDisallowInterceptTouchEvent(getOuterScale() > 1f || event.getPointerCount() > 1);
        }
        // All touches are consumed so the detectors get the complete gesture stream.
        return true;
    }

    /**
     * A new image starts unzoomed. The super constructor may set an image before init runs.
     */
    private void resetMatrix() {
        if (mOuterMatrix == null) {
            return;
        }
        mOuterMatrix.reset();
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        // The padding is excluded: the image matrix works in the content area inside the padding.
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout the size is 0, and some drawables report no intrinsic size (-1); in either
        // case the base matrix keeps its old value.
        if (drawable == null || mBaseMatrix == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Scales uniformly to fit and centres the image. For example, a 1000x500 image in a
        // 500x500 area becomes 500x250, shifted down by 125.
        mBaseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private float getOuterScale() {
        mOuterMatrix.getValues(mValues);
        // Only X is read; the outer matrix is only ever scaled uniformly, so X and Y scales are
        // equal.
        return mValues[Matrix.MSCALE_X];
    }

    private void applyMatrix() {
        // Bounds are corrected before composing, so the correction goes into the outer matrix and
        // later gestures start from the corrected position.
        checkBounds();
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mOuterMatrix);
        setImageMatrix(mDrawMatrix);
    }

    /**
     * Moves the image so it covers the view along each side where it is larger than the view, and
     * stays centred where it is smaller.
     */
    private void checkBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mOuterMatrix);
        mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // mRect now holds the image as it is currently shown, in content coordinates.
        mDrawMatrix.mapRect(mRect);
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // Narrower than the view: centre it. For example, a width of 400 in 500 with left at 30
        // gives dx = 50 - 30 = 20. Wider: close any gap at the left or right edge.
        if (mRect.width() <= viewWidth) {
            dx = (viewWidth - mRect.width()) / 2 - mRect.left;
        } else if (mRect.left > 0) {
            dx = -mRect.left;
        } else if (mRect.right < viewWidth) {
            dx = viewWidth - mRect.right;
        }
        if (mRect.height() <= viewHeight) {
            dy = (viewHeight - mRect.height()) / 2 - mRect.top;
        } else if (mRect.top > 0) {
            dy = -mRect.top;
        } else if (mRect.bottom < viewHeight) {
            dy = viewHeight - mRect.bottom;
        }
        mOuterMatrix.postTranslate(dx, dy);
    }
}
