/*
 * Bridges ButterKnife's binding call for PrivateGroupHomeFragment by building a
 * PrivateGroupHomeFragment_ViewBinding and returning it as the Unbinder.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateGroupHomeFragment_ViewBinder implements ViewBinder<PrivateGroupHomeFragment> {
  @Override
  public Unbinder bind(Finder finder, PrivateGroupHomeFragment target, Object source) {
    return new PrivateGroupHomeFragment_ViewBinding<>(target, finder, source);
  }
}
