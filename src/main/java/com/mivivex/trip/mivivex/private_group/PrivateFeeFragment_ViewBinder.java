/*
 * Bridges ButterKnife's binding call for PrivateFeeFragment by building a
 * PrivateFeeFragment_ViewBinding for the target and view source, and returning it as the Unbinder.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateFeeFragment_ViewBinder implements ViewBinder<PrivateFeeFragment> {
  @Override
  public Unbinder bind(Finder finder, PrivateFeeFragment target, Object source) {
    return new PrivateFeeFragment_ViewBinding<>(target, finder, source);
  }
}
