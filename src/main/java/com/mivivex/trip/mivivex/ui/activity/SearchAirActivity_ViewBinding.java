/*
 * Binds the views of a SearchAirActivity layout into the activity's fields and routes five
 * clickable views to the activity's single onClick method, using ButterKnife's Finder to look up
 * each view by resource id. The constructor does every lookup and wires every listener up front.
 * The five clickable views are kept in private fields so that unbind can later detach their
 * listeners. unbind reverses the binding by nulling each bound field and clearing each listener,
 * and it may run only once.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets the same binding serve SearchAirActivity or any subclass of it.
 */
public class SearchAirActivity_ViewBinding<T extends SearchAirActivity> implements Unbinder {
  /**
   * Stays set until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Holds the bottom_1 view only so unbind can remove its click listener; the next four fields do
   * the same for the other clickable views.
   */
  private View view2131558944;

  private View view2131558946;

  private View view2131558948;

  private View view2131558952;

  private View view2131558950;

  /**
   * Each findRequired call throws if the id is absent from source, so a layout missing any of
   * these views fails during binding instead of leaving a null field.
   */
  public SearchAirActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartLayout = finder.findRequiredViewAsType(source, R.id.smartLayout, "field 'mSmartLayout'", SmartRefreshLayout.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.bottomText1 = finder.findRequiredViewAsType(source, R.id.bottom_text_1, "field 'bottomText1'", TextView.class);
    // The description names both the field and the method, so a lookup failure says what depends
    // on this view.
    view = finder.findRequiredView(source, R.id.bottom_1, "field 'll_bottom1' and method 'onClick'");
    // castView checks that the view found is a LinearLayout before storing it.
    target.ll_bottom1 = finder.castView(view, R.id.bottom_1, "field 'll_bottom1'", LinearLayout.class);
    view2131558944 = view;
    // The listener is final-captured through target, so every bound click reaches the same
    // onClick, which must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomText2 = finder.findRequiredViewAsType(source, R.id.bottom_text_2, "field 'bottomText2'", TextView.class);
    view = finder.findRequiredView(source, R.id.bottom_2, "field 'll_bottom2' and method 'onClick'");
    target.ll_bottom2 = finder.castView(view, R.id.bottom_2, "field 'll_bottom2'", LinearLayout.class);
    view2131558946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomText3 = finder.findRequiredViewAsType(source, R.id.bottom_text_3, "field 'bottomText3'", TextView.class);
    view = finder.findRequiredView(source, R.id.bottom_3, "field 'll_bottom3' and method 'onClick'");
    target.ll_bottom3 = finder.castView(view, R.id.bottom_3, "field 'll_bottom3'", LinearLayout.class);
    view2131558948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bottomLayout = finder.findRequiredViewAsType(source, R.id.bottom_layout, "field 'll_bottomLayout'", LinearLayout.class);
    target.departure_city = finder.findRequiredViewAsType(source, R.id.departure_city, "field 'departure_city'", TextView.class);
    target.today = finder.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.arrival_city = finder.findRequiredViewAsType(source, R.id.arrival_city, "field 'arrival_city'", TextView.class);
    target.img_faretype = finder.findRequiredViewAsType(source, R.id.img_faretype, "field 'img_faretype'", ImageView.class);
    // Tomorrow and yesterday are bound only for clicks; the activity gets no field for them, so
    // only the private fields keep them for unbind.
    view = finder.findRequiredView(source, R.id.tomorrow, "method 'onClick'");
    view2131558952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yesterday, "method 'onClick'");
    view2131558950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSmartLayout = null;
    target.mToolbar = null;
    target.bottomText1 = null;
    target.ll_bottom1 = null;
    target.bottomText2 = null;
    target.ll_bottom2 = null;
    target.bottomText3 = null;
    target.ll_bottom3 = null;
    target.ll_bottomLayout = null;
    target.departure_city = null;
    target.today = null;
    target.arrival_city = null;
    target.img_faretype = null;

    // Clearing listeners drops the anonymous listeners, which capture target, so the views no
    // longer refer to the activity.
    view2131558944.setOnClickListener(null);
    view2131558944 = null;
    view2131558946.setOnClickListener(null);
    view2131558946 = null;
    view2131558948.setOnClickListener(null);
    view2131558948 = null;
    view2131558952.setOnClickListener(null);
    view2131558952 = null;
    view2131558950.setOnClickListener(null);
    view2131558950 = null;

    // Nulling target last makes any later unbind call hit the guard above.
    this.target = null;
  }
}
