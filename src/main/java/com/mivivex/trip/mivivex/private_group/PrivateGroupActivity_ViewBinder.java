/*
 * Bridges ButterKnife's binding call for PrivateGroupActivity by building a
 * PrivateGroupActivity_ViewBinding and returning it as the Unbinder.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateGroupActivity_ViewBinder implements ViewBinder<PrivateGroupActivity> {
  @Override
  public Unbinder bind(Finder finder, PrivateGroupActivity target, Object source) {
    return new PrivateGroupActivity_ViewBinding<>(target, finder, source);
  }
}
