/*
 * Injects the activity's vertical pager into its field on construction, and clears that field and
 * its own target on unbind.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class PrivateGroupActivity_ViewBinding<T extends PrivateGroupActivity> implements Unbinder {
  protected T target;

  public PrivateGroupActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The view is required, so a layout without vertical_viewpager fails here rather than leaving
    // the field null.
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.vertical_viewpager, "field 'mViewPager'", VerticalViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;

    this.target = null;
  }
}
