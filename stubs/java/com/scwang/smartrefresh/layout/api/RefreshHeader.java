// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * A view placed in a SmartRefreshLayout (in XML, before the content) that shows the refresh
 * state. The layout tells it how far it is pulled and when a refresh starts and ends.
 */
public interface RefreshHeader {

    /** While pulled: percent is the pulled distance over the header's height (1 = far enough). */
    void onPulling(float percent);

    /** A refresh started (by a pull released far enough, or by autoRefresh). */
    void onRefreshStart(RefreshLayout layout);

    /** The refresh ended (finishRefresh). */
    void onRefreshFinish(RefreshLayout layout, boolean success);
}
