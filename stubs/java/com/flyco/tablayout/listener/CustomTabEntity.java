// Stand-in for FlycoTabLayout (com.flyco.tablayout), not served: only the members this app calls.
package com.flyco.tablayout.listener;

/** One tab of a CommonTabLayout: its title and its icons when selected and not. */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
