/*
 * Creates the PrivateTravelFragment_ViewBinding for a target, with views looked up in source
 * through finder.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateTravelFragment_ViewBinder implements ViewBinder<PrivateTravelFragment> {
  @Override
  public Unbinder bind(Finder finder, PrivateTravelFragment target, Object source) {
    return new PrivateTravelFragment_ViewBinding<>(target, finder, source);
  }
}
