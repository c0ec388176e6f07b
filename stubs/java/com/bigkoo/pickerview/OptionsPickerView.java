// Stand-in for Android-PickerView, old API (com.bigkoo.pickerview), not served: only the members this app calls.
// A panel over the bottom of the activity's content (a dimmed overlay above it): a title bar with
// 取消 and 确定 and up to three linked columns; choosing in one column refills the ones after it.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context mContext;
    private final FrameLayout mOverlay;
    private final TextView mTitle;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private final boolean[] mCyclic = new boolean[3];

    private List<?> mOptions1;
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;
    private boolean mLinkage;
    private OnOptionsSelectListener mListener;

    public OptionsPickerView(Context context) {
        mContext = context;
        mOverlay = new FrameLayout(context);
        mOverlay.setBackgroundColor(0x60000000);
        mOverlay.setClickable(true);
        mOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextSize(18);
        TextView ok = barButton("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mOptions1 != null && !mOptions1.isEmpty()) {
                    mListener.onOptionsSelect(mWheels[0].getValue(), mWheels[1].getValue(), mWheels[2].getValue());
                }
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok);
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            // This stub shows each column with the platform NumberPicker, whereas the library
            // draws its columns with its own WheelView, so the look and the scrolling differ from
            // it.
            mWheels[i] = new NumberPicker(context);
            mWheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            mWheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (mLinkage) {
                        if (column == 0) fill(1, 0);
                        if (column <= 1) fill(2, 0);
                    }
                }
            });
            wheels.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        panel.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mOverlay.addView(panel, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView barButton(String text) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#057dff"));
        tv.setTextSize(16);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /**
     * The choices: the first column, then per first-column item the second column's items, then
     * per first and second item the third column's. With linkage the later columns follow the
     * earlier choice; without it, they show the lists of the first item. Items are shown by
     * IPickerViewData.getPickerViewText(), or toString().
     */
    public void setPicker(ArrayList<?> options1Items, ArrayList<? extends List<?>> options2Items,
                          ArrayList<? extends List<? extends List<?>>> options3Items, boolean linkage) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mLinkage = linkage;
        mWheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mWheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fill(0, 0);
        fill(1, 0);
        fill(2, 0);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** Whether each column wraps around from its last item to its first. */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        mCyclic[0] = cyclic1;
        mCyclic[1] = cyclic2;
        mCyclic[2] = cyclic3;
        for (int i = 0; i < 3; i++) {
            mWheels[i].setWrapSelectorWheel(cyclic(i));
        }
    }

    private boolean cyclic(int column) {
        return mCyclic[column];
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        select(0, option1);
        if (mLinkage) fill(1, 0);
        select(1, option2);
        if (mLinkage) fill(2, 0);
        select(2, option3);
    }

    private void select(int column, int value) {
        NumberPicker wheel = mWheels[column];
        if (value >= wheel.getMinValue() && value <= wheel.getMaxValue()) {
            wheel.setValue(value);
        }
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    /** Refills one column from the data and the choices in the columns before it. */
    private void fill(int column, int selected) {
        List<?> items = null;
        int i1 = mLinkage ? mWheels[0].getValue() : 0;
        int i2 = mLinkage ? mWheels[1].getValue() : 0;
        if (column == 0) {
            items = mOptions1;
        } else if (column == 1 && mOptions2 != null && i1 < mOptions2.size()) {
            items = mOptions2.get(i1);
        } else if (column == 2 && mOptions3 != null && i1 < mOptions3.size()) {
            List<? extends List<?>> second = mOptions3.get(i1);
            if (second != null && i2 < second.size()) {
                items = second.get(i2);
            }
        }
        String[] texts;
        if (items == null || items.isEmpty()) {
            texts = new String[]{""};
        } else {
            texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                Object item = items.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item);
            }
        }
        NumberPicker wheel = mWheels[column];
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(selected, texts.length - 1));
        wheel.setWrapSelectorWheel(cyclic(column));
    }

    /** Shows the picker over the bottom of the activity's content. */
    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup content = (ViewGroup) ((Activity) mContext).findViewById(android.R.id.content);
        content.addView(mOverlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return mOverlay.getParent() != null;
    }

    public void dismiss() {
        if (mOverlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
        }
    }
}
