/*
 * A button that only signals clicks and counts down on request. A click calls
 * TimerCallBack.isEmptyForText() on the registered callback, and the caller decides whether to
 * call start(). start() saves the label, disables the button and runs a 60 second CountDownTimer
 * that shows the remaining seconds. When the timer finishes, or the view leaves its window,
 * reset() puts the label back and enables the button. mTimer is non-null only while a countdown
 * runs.
 */
package com.mivivex.trip.mivivex.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

/**
 * 获取验证码按钮。点击时回调 TimerCallBack.isEmptyForText()，由调用方检查手机号后调用 start()；
 * start() 后按钮不可点，倒计时 60 秒，结束后恢复原来的文字。
 */
public class TimerButton extends AppCompatButton {

    /**
     * With INTERVAL this gives ticks about one second apart; 59,400 ms left shows as 59 because
     * onTick divides with integer truncation.
     */
    private static final long TOTAL_TIME = 60 * 1000;
    private static final long INTERVAL = 1000;

    /**
     * While null, clicks do nothing.
     */
    private TimerCallBack mCallBack;
    private CountDownTimer mTimer;
    /**
     * Captured before the first tick overwrites the text, so reset() can restore it.
     */
    private CharSequence mNormalText;

    public TimerButton(Context context) {
        super(context);
        init();
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the listener is set however the view is created.
     */
    private void init() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.isEmptyForText();
                }
            }
        });
    }

    public void setCallBack(TimerCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * 开始倒计时。倒计时中再次调用不会重新计时。
     */
    public void start() {
        // Returning here also keeps mNormalText from being overwritten with countdown text.
        if (mTimer != null) {
            return;
        }
        mNormalText = getText();
        // A disabled button takes no clicks, so the callback cannot fire again during the
        // countdown.
        setEnabled(false);
        mTimer = new CountDownTimer(TOTAL_TIME, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished / 1000) + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        mTimer.start();
    }

    private void reset() {
        // Clearing mTimer first lets a later start() run again.
        mTimer = null;
        setText(mNormalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // 页面关闭时停止计时，避免回调到已销毁的界面
        if (mTimer != null) {
            // Cancelling stops any further onTick; reset() then restores the label and enabled
            // state.
            mTimer.cancel();
            reset();
        }
        super.onDetachedFromWindow();
    }

    public interface TimerCallBack {
        /**
         * 按钮被点击，调用方在这里检查输入是否为空
         */
        void isEmptyForText();
    }
}
