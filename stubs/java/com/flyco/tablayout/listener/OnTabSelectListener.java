// Stand-in for FlycoTabLayout (com.flyco.tablayout), not served: only the members this app calls.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tap selected another tab. */
    void onTabSelect(int position);

    /** A tap on the tab that was already selected. */
    void onTabReselect(int position);
}
