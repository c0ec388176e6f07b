/*
 * Supplies the binding for a PrivateDetailsTravel fragment. bind passes the finder, fragment and
 * source to a new PrivateDetailsTravel_ViewBinding and returns that object as the Unbinder.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class PrivateDetailsTravel_ViewBinder
    implements ViewBinder<PrivateDetailsTravel> {
  @Override
  public Unbinder bind(Finder finder, PrivateDetailsTravel target, Object source) {
    return new PrivateDetailsTravel_ViewBinding(target, finder, source);
  }
}
