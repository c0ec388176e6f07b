/*
 * Wraps one label as a picker item; getPickerViewText returns the constructor's string unchanged,
 * so a null label comes back as null.
 */
package com.mivivex.trip.mivivex.bean.pickerviewBean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 选择器第三级：县
 */
public class PickerViewData implements IPickerViewData {

    private String content;

    public PickerViewData(String content) {
        this.content = content;
    }

    @Override
    public String getPickerViewText() {
        return content;
    }
}
