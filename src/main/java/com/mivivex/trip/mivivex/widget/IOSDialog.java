/*
 * Builds a title-less dialog from a given layout and binds its content text and two buttons. Both
 * buttons close the dialog until the caller sets its own listeners. Subclasses supply another
 * layout through the protected constructor.
 */
package com.mivivex.trip.mivivex.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

/**
 * iOS 风格的提示框：一行内容，下面"取消"和"确定"两个按钮。
 * 按钮只回调调用方的监听，是否 dismiss 由调用方决定；没设监听的按钮直接关闭对话框。
 * 调用方在 show() 之前用 getWindow().setLayout(w, h) 设置大小（像素）。
 */
public class IOSDialog extends Dialog {

    private TextView mContent;
    private TextView mPositive;
    private TextView mNegative;

    public IOSDialog(Context context) {
        this(context, R.layout.ios_dialog);
    }

    protected IOSDialog(Context context, int layout) {
        super(context);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        // 圆角背景画在布局上，窗口本身透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContent = (TextView) findViewById(R.id.ios_dialog_content);
        mPositive = (TextView) findViewById(R.id.ios_dialog_positive);
        mNegative = (TextView) findViewById(R.id.ios_dialog_negative);
        // One shared default listener for both buttons.
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        mPositive.setOnClickListener(dismiss);
        mNegative.setOnClickListener(dismiss);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    /**
     * A null listener removes the default dismissal too, so taps on that button then do nothing.
     */
    public void setOnPositiveListener(View.OnClickListener listener) {
        mPositive.setOnClickListener(listener);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        mNegative.setOnClickListener(listener);
    }
}
