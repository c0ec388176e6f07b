// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served: only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/** How a refresh header moves: Translate = it slides down above the content, pushing it down. */
public enum SpinnerStyle {
    Translate
}
