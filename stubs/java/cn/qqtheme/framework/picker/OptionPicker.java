// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework.picker), not served: only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.Arrays;

/** A bottom dialog with one column of text choices; 确定 reports the chosen index and text. */
public class OptionPicker extends PickerDialog {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final String[] mOptions;
    private final WheelColumn mColumn;
    private OnOptionPickListener mListener;

    public OptionPicker(Activity activity, String[] options) {
        super(activity);
        mOptions = options == null ? new String[0] : options;
        mColumn = new WheelColumn(activity);
        mColumn.setItems(Arrays.asList(mOptions));
        addColumn(mColumn);
    }

    /** How many rows show above and below the selected one. */
    public void setOffset(int offset) {
        mColumn.setOffset(offset);
    }

    public void setSelectedIndex(int index) {
        mColumn.select(index, false);
    }

    /** Text size of the choices, in sp. */
    public void setTextSize(int textSize) {
        mColumn.setTextSizeSp(textSize);
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        mListener = listener;
    }

    @Override
    boolean onConfirm() {
        if (mOptions.length == 0) {
            return false;
        }
        if (mListener != null) {
            int index = mColumn.getSelectedIndex();
            mListener.onOptionPicked(index, mOptions[index]);
        }
        return true;
    }
}
