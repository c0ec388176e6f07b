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
 * iOS 风格的确认框：标题（setContent）、一行提示（setContentTip），下面"取消"和"确定"。
 * 按钮只回调调用方的监听，是否 dismiss 由调用方决定；没设监听的按钮直接关闭对话框。
 */
public class IOSDeleteDialog extends Dialog {

    private TextView mContent;
    private TextView mContentTip;
    private TextView mPositive;
    private TextView mNegative;

    public IOSDeleteDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ios_delete_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContent = (TextView) findViewById(R.id.ios_dialog_content);
        mContentTip = (TextView) findViewById(R.id.ios_dialog_tip);
        mPositive = (TextView) findViewById(R.id.ios_dialog_positive);
        mNegative = (TextView) findViewById(R.id.ios_dialog_negative);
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

    public void setContentTip(String tip) {
        mContentTip.setText(tip);
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        mPositive.setOnClickListener(listener);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        mNegative.setOnClickListener(listener);
    }
}
