/*
 * Wires ProductTyteActivity's views from the given source and unwires them in unbind. The
 * constructor fills five fields with required lookups, so a missing id or a wrong view type fails
 * binding at once, and it attaches one debounced click listener to the back view. unbind clears
 * the fields, then that listener, then target, so it may run only once.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class ProductTyteActivity_ViewBinding<T extends ProductTyteActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener from the back view.
   */
  private View viewBack;

  public ProductTyteActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Found once as a plain view because it is both a field and a click source, then cast.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's no-argument onClick; the clicked view is not passed on.
        target.onClick();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleView = finder.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target is nulled only at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.back = null;
    target.title = null;
    target.titleView = null;

    // The listener captures target, so leaving it on the view would keep the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
