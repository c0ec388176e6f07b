/*
 * Binds AirportDetailActivity's recycler view, toolbar, reserve TextView and refresh layout from
 * source, and routes clicks on the reserve view to the activity's onViewClicked. The reserve view
 * is also kept in viewReserve so unbind can detach its listener after clearing the activity's
 * fields; unbind then drops the target, and a second call throws IllegalStateException.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AirportDetailActivity_ViewBinding<T extends AirportDetailActivity> implements Unbinder {
  protected T target;

  private View viewReserve;

  public AirportDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Looked up once as a plain View because the same view serves both the field and the click
    // listener; the cast to TextView comes next.
    view = finder.findRequiredView(source, R.id.reserve, "field 'reserve' and method 'onViewClicked'");
    target.reserve = finder.castView(view, R.id.reserve, "field 'reserve'", TextView.class);
    viewReserve = view;
    // The debouncing wrapper filters out rapid repeated taps, so onViewClicked is not run several
    // times for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSmartLayout = finder.findRequiredViewAsType(source, R.id.smartLayout, "field 'mSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mToolbar = null;
    target.reserve = null;
    target.mSmartLayout = null;

    // Detaching the listener releases the anonymous class, which holds a reference to the target.
    viewReserve.setOnClickListener(null);
    viewReserve = null;

    this.target = null;
  }
}
