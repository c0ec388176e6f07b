/*
 * Creates the StrategyActivity_ViewBinding that does the view lookups and listener wiring for an
 * activity, and returns it as the Unbinder.
 */
package com.mivivex.trip.mivivex.strategy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StrategyActivity_ViewBinder implements ViewBinder<StrategyActivity> {
  @Override
  public Unbinder bind(Finder finder, StrategyActivity target, Object source) {
    return new StrategyActivity_ViewBinding<>(target, finder, source);
  }
}
