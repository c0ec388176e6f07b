/*
 * Supplies the reserve fragment's view binding: bind creates a PrivateReserveFragment_ViewBinding
 * for the target and source and returns it as an Unbinder.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateReserveFragment_ViewBinder implements ViewBinder<PrivateReserveFragment> {
  @Override
  public Unbinder bind(Finder finder, PrivateReserveFragment target, Object source) {
    return new PrivateReserveFragment_ViewBinding<>(target, finder, source);
  }
}
