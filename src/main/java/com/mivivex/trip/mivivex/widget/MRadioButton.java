package com.mivivex.trip.mivivex.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * RadioButton used by the detail tabs and the gender choices. The tab icons are sized by the
 * callers (setBounds then setCompoundDrawables), so this class adds no drawing of its own.
 * A tap on the checked button leaves it checked, as in a RadioGroup.
 */
public class MRadioButton extends AppCompatRadioButton {

    public MRadioButton(Context context) {
        super(context);
    }

    public MRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
