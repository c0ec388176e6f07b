/*
 * Adds a tip line to the confirm dialog. It swaps in a layout that holds a tip view as well as the
 * base dialog's content and button views.
 */
package com.mivivex.trip.mivivex.widget;

import android.content.Context;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

/**
 * iOS 风格的确认框：标题（setContent）、一行提示（setContentTip），下面"取消"和"确定"。
 * 按钮只回调调用方的监听，是否 dismiss 由调用方决定；没设监听的按钮直接关闭对话框。
 */
public class IOSDeleteDialog extends IOSDialog {

    private TextView mContentTip;

    public IOSDeleteDialog(Context context) {
        // This layout must also contain the ids IOSDialog looks up, since its constructor sets
        // listeners on them.
        super(context, R.layout.ios_delete_dialog);
        mContentTip = (TextView) findViewById(R.id.ios_dialog_tip);
    }

    public void setContentTip(String tip) {
        mContentTip.setText(tip);
    }
}
