/*
 * Wires a StrategyActivity's fields to views found in the source, and routes clicks on the back
 * and a_back icons to the activity's onClick. The constructor does every lookup at once. unbind
 * reverses it by nulling the fields and detaching both click listeners, and it may run only once.
 */
package com.mivivex.trip.mivivex.strategy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.widget.InnerGridView;

public class StrategyActivity_ViewBinding<T extends StrategyActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View view2131558605;

  private View view2131558812;

  public StrategyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.mHotGridView = finder.findRequiredViewAsType(source, R.id.hot_GridView, "field 'mHotGridView'", InnerGridView.class);
    target.mTitleView = finder.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", RecyclerView.class);
    // Lookup and cast are split so the same view can receive a click listener after the cast;
    // castView fails if the view is not an ImageView.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131558605 = view;
    // target is final so the anonymous listener can capture it; each accepted click is passed to
    // target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollView_view, "field 'mScrollView'", ScrollView.class);
    view = finder.findRequiredView(source, R.id.a_back, "field 'aBack' and method 'onClick'");
    target.aBack = finder.castView(view, R.id.a_back, "field 'aBack'", ImageView.class);
    view2131558812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.title_linearlayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run, since the last step of unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHotGridView = null;
    target.mTitleView = null;
    target.back = null;
    target.mScrollView = null;
    target.aBack = null;
    target.mLinearLayout = null;

    // Listeners are cleared through the stored views because the activity's back and aBack fields
    // were already set to null above.
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558812.setOnClickListener(null);
    view2131558812 = null;

    this.target = null;
  }
}
