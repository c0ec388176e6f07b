/*
 * Connects an AirTicketOrderActivity to its layout's views, and later releases them. The
 * constructor looks up each id from source through the Finder and assigns the target fields. Three
 * of those views, imgUp, reserve and bg_view, also get a debouncing listener that calls
 * target.onViewClicked and are remembered in private fields. unbind() nulls the target fields,
 * removes those three listeners and clears the target, so it may run only once.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AirTicketOrderActivity_ViewBinding<T extends AirTicketOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind() can remove the listeners after it has already nulled the matching target
   * fields. bgClickView pairs with bg_view despite the different name.
   */
  private View imgUpView;

  private View reserveView;

  private View bgClickView;

  /**
   * A missing id or a view of the wrong class makes the Finder throw IllegalStateException with
   * the field name from the description, leaving the earlier fields assigned.
   */
  public AirTicketOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartLayout = finder.findRequiredViewAsType(source, R.id.smartLayout, "field 'mSmartLayout'", SmartRefreshLayout.class);
    target.tvTotlePrice = finder.findRequiredViewAsType(source, R.id.tv_totle_price, "field 'tvTotlePrice'", TextView.class);
    View view;
    // imgUp, reserve and bg_view share onViewClicked, which receives the clicked view and must
    // branch on it. The debouncing listener lets only one click through per re-enable cycle,
    // counted across all such listeners.
    view = finder.findRequiredView(source, R.id.img_up, "field 'imgUp' and method 'onViewClicked'");
    target.imgUp = finder.castView(view, R.id.img_up, "field 'imgUp'", ImageView.class);
    imgUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reserve, "field 'reserve' and method 'onViewClicked'");
    target.reserve = finder.castView(view, R.id.reserve, "field 'reserve'", TextView.class);
    reserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_bottom = finder.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // bg_view needs no cast, so the found View goes straight into both the target field and
    // bgClickView.
    view = finder.findRequiredView(source, R.id.bg_view, "field 'bg_view' and method 'onViewClicked'");
    target.bg_view = view;
    bgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // a_adult through a_linearlayout are bound as fields only, without listeners, so taps on them
    // are not routed to onViewClicked by this binding.
    target.a_adult = finder.findRequiredViewAsType(source, R.id.a_adult, "field 'a_adult'", TextView.class);
    target.a_infant = finder.findRequiredViewAsType(source, R.id.a_infant, "field 'a_infant'", TextView.class);
    target.a_adult_price = finder.findRequiredViewAsType(source, R.id.a_adult_price, "field 'a_adult_price'", TextView.class);
    target.a_child = finder.findRequiredViewAsType(source, R.id.a_child, "field 'a_child'", TextView.class);
    target.a_child_price = finder.findRequiredViewAsType(source, R.id.a_child_price, "field 'a_child_price'", TextView.class);
    target.a_infant_price = finder.findRequiredViewAsType(source, R.id.a_infant_price, "field 'a_infant_price'", TextView.class);
    target.discount = finder.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.a_linearlayout = finder.findRequiredViewAsType(source, R.id.a_linearlayout, "field 'a_linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first call nulls this.target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSmartLayout = null;
    target.tvTotlePrice = null;
    target.imgUp = null;
    target.reserve = null;
    target.rl_bottom = null;
    target.bg_view = null;
    target.a_adult = null;
    target.a_infant = null;
    target.a_adult_price = null;
    target.a_child = null;
    target.a_child_price = null;
    target.a_infant_price = null;
    target.discount = null;
    target.a_linearlayout = null;

    // Uses the private records because the target fields are already null. Removing the listeners
    // drops the views' references to the captured target.
    imgUpView.setOnClickListener(null);
    imgUpView = null;
    reserveView.setOnClickListener(null);
    reserveView = null;
    bgClickView.setOnClickListener(null);
    bgClickView = null;

    this.target = null;
  }
}
