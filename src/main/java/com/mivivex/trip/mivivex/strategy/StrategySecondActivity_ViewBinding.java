/*
 * Fills StrategySecondActivity's bound fields with the views found by ID in source and sends back
 * and share clicks to target.onClick; unbind undoes all of this. view2131558605 and view2131558893
 * keep the two clickable views so unbind can remove their listeners.
 */
package com.mivivex.trip.mivivex.strategy;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class StrategySecondActivity_ViewBinding<T extends StrategySecondActivity> implements Unbinder {
  protected T target;

  private View view2131558605;

  private View view2131558893;

  /**
   * The findRequired calls throw if a view is missing or of the wrong type, so a layout lacking
   * any of these IDs fails when bound.
   */
  public StrategySecondActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tablayout_title, "field 'mTabLayout'", TabLayout.class);
    target.collapsingtoolbarLayout = finder.findRequiredViewAsType(source, R.id.collapsingtoolbarLayout, "field 'collapsingtoolbarLayout'", CollapsingToolbarLayout.class);
    target.mTabView = finder.findRequiredViewAsType(source, R.id.tab_view, "field 'mTabView'", RecyclerView.class);
    target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131558605 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'", ImageView.class);
    view2131558893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May run only once: target is nulled at the end, so a second call throws. It nulls the fields
   * and listeners so the views are no longer referenced.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.collapsingtoolbarLayout = null;
    target.mTabView = null;
    target.appBar = null;
    target.mRecyclerView = null;
    target.back = null;
    target.share = null;

    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558893.setOnClickListener(null);
    view2131558893 = null;

    this.target = null;
  }
}
