/*
 * ButterKnife binding for PrivateDateFragment. The constructor requires four views from source (a
 * LinearLayout record area, a RecyclerView, a SwipeRefreshLayout and a GridView) and assigns them
 * to the target. No click listeners are set, so unbind only nulls those fields and the target.
 */
package com.mivivex.trip.mivivex.private_group;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class PrivateDateFragment_ViewBinding<T extends PrivateDateFragment> implements Unbinder {
  protected T target;

  public PrivateDateFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type. The inflated
    // layout must therefore contain all four views.
    target.orderRecord = finder.findRequiredViewAsType(source, R.id.order_record, "field 'orderRecord'", LinearLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.private_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.private_RefreshLayout, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mGridView = finder.findRequiredViewAsType(source, R.id.gridview_area, "field 'mGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderRecord = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.mGridView = null;

    this.target = null;
  }
}
