/*
 * For the view binder: bind returns a new PrivateOrderActivity_ViewBinding built from the target,
 * finder and source, and that object is the Unbinder.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateOrderActivity_ViewBinder implements ViewBinder<PrivateOrderActivity> {
  @Override public Unbinder bind(final Finder finder, final PrivateOrderActivity target, Object source) {
    return new PrivateOrderActivity_ViewBinding<>(target, finder, source);
  }
}
