/*
 * Binds AirTicketOrderDoneActivity's toolbar and recycler view by id from source.
 * findRequiredViewAsType throws if a view is absent or of another type. unbind nulls both fields
 * and then the target, so calling it a second time throws IllegalStateException instead of
 * silently passing.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class AirTicketOrderDoneActivity_ViewBinding<T extends AirTicketOrderDoneActivity> implements Unbinder {
  protected T target;

  public AirTicketOrderDoneActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
