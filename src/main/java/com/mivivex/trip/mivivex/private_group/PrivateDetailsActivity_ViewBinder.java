/*
 * Butter Knife binder for PrivateDetailsActivity: bind returns a new
 * PrivateDetailsActivity_ViewBinding for the target, which serves as the Unbinder.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateDetailsActivity_ViewBinder implements ViewBinder<PrivateDetailsActivity> {
  @Override public Unbinder bind(Finder finder, PrivateDetailsActivity target, Object source) {
    return new PrivateDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
