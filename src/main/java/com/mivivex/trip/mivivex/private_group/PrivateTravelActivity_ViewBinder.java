/*
 * Creates the PrivateTravelActivity_ViewBinding for a target, with views looked up in source
 * through finder.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateTravelActivity_ViewBinder implements ViewBinder<PrivateTravelActivity> {
  @Override
  public Unbinder bind(Finder finder, PrivateTravelActivity target, Object source) {
    return new PrivateTravelActivity_ViewBinding<>(target, finder, source);
  }
}
