/*
 * Picker item for the first level, holding one name that getPickerViewText returns exactly as
 * passed to the constructor.
 */
package com.mivivex.trip.mivivex.bean.pickerviewBean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 选择器第一级：省
 */
public class ProvinceBean implements IPickerViewData {

    private String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
