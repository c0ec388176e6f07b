/*
 * Connects MainActivity's annotated fields and its onClick method to the inflated views, and
 * undoes that link on unbind. The constructor looks up each view through the Finder. The required
 * lookups throw if a view is missing, and the quoted strings name the field or method in that
 * error. The nine views that also carry a click are kept in their own fields and given a
 * debouncing listener that forwards to target.onClick. unbind clears every bound field, removes
 * those nine listeners and drops the target, so it can run only once.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.banner.FbxBanner;
import com.mivivex.trip.mivivex.widget.InnerListView;

/**
 * Holds the activity being bound until unbind; the view fields below keep the clickable views so
 * their listeners can be removed later.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View view2131559356;

  private View view2131559357;

  private View view2131559358;

  private View view2131559361;

  private View view2131559360;

  private View view2131559363;

  private View view2131559332;

  private View view2131559333;

  private View view2131559334;

  /**
   * Runs when MainActivity calls ButterKnife.bind in onCreate right after setContentView, so every
   * id looked up here must already be in the inflated layout.
   */
  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks it against the given class, throwing
    // with the quoted field name if either step fails.
    target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", FbxBanner.class);
    target.mRefreshScrollView = finder.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshScrollView'", PullToRefreshScrollView.class);
    target.navTouris = finder.findRequiredViewAsType(source, R.id.nav_tourism, "field 'navTouris'", ImageView.class);
    // For views with a click, the view is found first, then cast for the field, stored for unbind,
    // and wired to onClick. The same four steps repeat for each such view below.
    view = finder.findRequiredView(source, R.id.main_trip, "field 'mainTrip' and method 'onClick'");
    target.mainTrip = finder.castView(view, R.id.main_trip, "field 'mainTrip'", RelativeLayout.class);
    view2131559356 = view;
    // DebouncingOnClickListener drops further clicks, on this or any other debouncing listener,
    // until the main thread runs the re-enable it posts after the first click, so a double tap
    // opens one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navBus = finder.findRequiredViewAsType(source, R.id.nav_bus, "field 'navBus'", ImageView.class);
    view = finder.findRequiredView(source, R.id.main_tourism, "field 'mainTourism' and method 'onClick'");
    target.mainTourism = finder.castView(view, R.id.main_tourism, "field 'mainTourism'", LinearLayout.class);
    view2131559357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_ticket, "field 'mainTicket' and method 'onClick'");
    target.mainTicket = finder.castView(view, R.id.main_ticket, "field 'mainTicket'", LinearLayout.class);
    view2131559358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_e_trip, "field 'mainETrip' and method 'onClick'");
    target.mainETrip = finder.castView(view, R.id.main_e_trip, "field 'mainETrip'", RelativeLayout.class);
    view2131559361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // main_oneView and nav_tourism are bound without a listener here; MainActivity sets their
    // click handlers itself in onCreate.
    target.mainOneView = finder.findRequiredViewAsType(source, R.id.main_oneView, "field 'mainOneView'", RelativeLayout.class);
    target.navVisa = finder.findRequiredViewAsType(source, R.id.nav_visa, "field 'navVisa'", ImageView.class);
    target.mmm = finder.findRequiredViewAsType(source, R.id.mmm, "field 'mmm'", TextView.class);
    view = finder.findRequiredView(source, R.id.main_local_happy, "field 'mainLocalHappy' and method 'onClick'");
    target.mainLocalHappy = finder.castView(view, R.id.main_local_happy, "field 'mainLocalHappy'", RelativeLayout.class);
    view2131559360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navAircraft = finder.findRequiredViewAsType(source, R.id.nav_aircraft, "field 'navAircraft'", ImageView.class);
    view = finder.findRequiredView(source, R.id.main_airport, "field 'mainAirport' and method 'onClick'");
    target.mainAirport = finder.castView(view, R.id.main_airport, "field 'mainAirport'", RelativeLayout.class);
    view2131559363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListView = finder.findRequiredViewAsType(source, R.id.inner_listview, "field 'mListView'", InnerListView.class);
    view = finder.findRequiredView(source, R.id.main_toggle, "field 'mainToggle' and method 'onClick'");
    target.mainToggle = finder.castView(view, R.id.main_toggle, "field 'mainToggle'", ImageView.class);
    view2131559332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_logo, "field 'mainLogo' and method 'onClick'");
    target.mainLogo = finder.castView(view, R.id.main_logo, "field 'mainLogo'", ImageView.class);
    view2131559333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_search, "field 'mainSearch' and method 'onClick'");
    target.mainSearch = finder.castView(view, R.id.main_search, "field 'mainSearch'", ImageView.class);
    view2131559334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainTitle = finder.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity no longer holds the views.
    target.mBanner = null;
    target.mRefreshScrollView = null;
    target.navTouris = null;
    target.mainTrip = null;
    target.navBus = null;
    target.mainTourism = null;
    target.mainTicket = null;
    target.mainETrip = null;
    target.mainOneView = null;
    target.navVisa = null;
    target.mmm = null;
    target.mainLocalHappy = null;
    target.navAircraft = null;
    target.mainAirport = null;
    target.mListView = null;
    target.mainToggle = null;
    target.mainLogo = null;
    target.mainSearch = null;
    target.mainTitle = null;

    // Removes the nine listeners. Each one refers to target, so leaving them would keep the
    // activity reachable from its views.
    view2131559356.setOnClickListener(null);
    view2131559356 = null;
    view2131559357.setOnClickListener(null);
    view2131559357 = null;
    view2131559358.setOnClickListener(null);
    view2131559358 = null;
    view2131559361.setOnClickListener(null);
    view2131559361 = null;
    view2131559360.setOnClickListener(null);
    view2131559360 = null;
    view2131559363.setOnClickListener(null);
    view2131559363 = null;
    view2131559332.setOnClickListener(null);
    view2131559332 = null;
    view2131559333.setOnClickListener(null);
    view2131559333 = null;
    view2131559334.setOnClickListener(null);
    view2131559334 = null;

    // Marks this binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
