// Stand-in for Android-PickerView, old API (com.bigkoo.pickerview), not served: only the members this app calls.
package com.bigkoo.pickerview.model;

/** An item that gives the text shown for it in a picker column. */
public interface IPickerViewData {
    String getPickerViewText();
}
