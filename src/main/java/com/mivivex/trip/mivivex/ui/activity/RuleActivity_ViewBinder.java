/*
 * Lets ButterKnife bind RuleActivity's annotated views by creating a RuleActivity_ViewBinding for
 * the given target and source.
 */
package com.mivivex.trip.mivivex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RuleActivity_ViewBinder implements ViewBinder<RuleActivity> {
  @Override
  public Unbinder bind(Finder finder, RuleActivity target, Object source) {
    return new RuleActivity_ViewBinding<>(target, finder, source);
  }
}
