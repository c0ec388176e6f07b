/*
 * Creates the PrivateSecondFragment_ViewBinding for a target, with views looked up in source
 * through finder.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateSecondFragment_ViewBinder implements ViewBinder<PrivateSecondFragment> {
  @Override
  public Unbinder bind(Finder finder, PrivateSecondFragment target, Object source) {
    return new PrivateSecondFragment_ViewBinding<>(target, finder, source);
  }
}
