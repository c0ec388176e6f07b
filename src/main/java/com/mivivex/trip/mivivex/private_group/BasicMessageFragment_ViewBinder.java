/*
 * ButterKnife binder that creates the view binding for BasicMessageFragment and returns it as the
 * Unbinder that later clears it.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BasicMessageFragment_ViewBinder implements ViewBinder<BasicMessageFragment> {
  @Override
  public Unbinder bind(Finder finder, BasicMessageFragment target, Object source) {
    return new BasicMessageFragment_ViewBinding<>(target, finder, source);
  }
}
