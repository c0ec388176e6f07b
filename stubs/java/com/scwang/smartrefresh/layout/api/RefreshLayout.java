// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A layout that refreshes its content when pulled down. */
public interface RefreshLayout {

    RefreshHeader getRefreshHeader();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setLoadmoreFinished(boolean finished);

    boolean autoRefresh();

    RefreshLayout finishRefresh();

    boolean isRefreshing();
}
