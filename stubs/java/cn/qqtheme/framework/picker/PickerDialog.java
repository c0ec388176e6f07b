// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework.picker), not served: only the members this app calls.
// The dialog both pickers share: a bar with 取消 and 确定 over a row of choice columns, shown at
// the bottom of the screen.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

abstract class PickerDialog {

    final Activity mActivity;
    private final LinearLayout mColumns;
    private final LinearLayout mRoot;
    private Dialog mDialog;

    PickerDialog(Activity activity) {
        mActivity = activity;
        mRoot = new LinearLayout(activity);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View space = new View(activity);
        TextView ok = barButton("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirm()) {
                    dismiss();
                }
            }
        });
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(ok);
        mRoot.addView(bar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mColumns = new LinearLayout(activity);
        mColumns.setOrientation(LinearLayout.HORIZONTAL);
        mRoot.addView(mColumns, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView barButton(String text) {
        TextView tv = new TextView(mActivity);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#0288CE"));
        tv.setTextSize(16);
        int pad = (int) (12 * mActivity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    void addColumn(WheelColumn column) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, column.getLayoutParams().height, 1f);
        mColumns.addView(column, lp);
    }

    /** Reports the choice; returns false to keep the dialog open (nothing to choose). */
    abstract boolean onConfirm();

    public void show() {
        if (mDialog == null) {
            mDialog = new Dialog(mActivity);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRoot);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        mDialog.show();
    }

    void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
