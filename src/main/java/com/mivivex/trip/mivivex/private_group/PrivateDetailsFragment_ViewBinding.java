/*
 * Fills the fragment's mTabLayout and mViewPager from source. In unbind it nulls both and drops
 * the target, so a second unbind throws IllegalStateException.
 */
package com.mivivex.trip.mivivex.private_group;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class PrivateDetailsFragment_ViewBinding<T extends PrivateDetailsFragment> implements Unbinder {
  protected T target;

  public PrivateDetailsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required, so a layout lacking either id makes binding fail instead of
    // leaving a null field.
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.details_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.details_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;

    this.target = null;
  }
}
