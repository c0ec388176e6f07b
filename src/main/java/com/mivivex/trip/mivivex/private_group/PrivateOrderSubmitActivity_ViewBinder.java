/*
 * Creates the view binding for a PrivateOrderSubmitActivity and returns it as the Unbinder that
 * the caller later uses to release the views.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateOrderSubmitActivity_ViewBinder implements ViewBinder<PrivateOrderSubmitActivity> {
  @Override
  public Unbinder bind(Finder finder, PrivateOrderSubmitActivity target, Object source) {
    return new PrivateOrderSubmitActivity_ViewBinding<>(target, finder, source);
  }
}
