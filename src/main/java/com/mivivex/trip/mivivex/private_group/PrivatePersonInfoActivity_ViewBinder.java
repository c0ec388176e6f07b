/*
 * Creates the view binding for a PrivatePersonInfoActivity and returns it as the Unbinder that
 * releases those views later.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivatePersonInfoActivity_ViewBinder implements ViewBinder<PrivatePersonInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, PrivatePersonInfoActivity target, Object source) {
    return new PrivatePersonInfoActivity_ViewBinding<>(target, finder, source);
  }
}
