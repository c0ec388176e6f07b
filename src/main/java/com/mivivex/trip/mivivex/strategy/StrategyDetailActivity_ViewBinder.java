/*
 * Builds a StrategyDetailActivity_ViewBinding for the given activity and source, and returns it as
 * the Unbinder that later clears the bindings.
 */
package com.mivivex.trip.mivivex.strategy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StrategyDetailActivity_ViewBinder implements ViewBinder<StrategyDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, StrategyDetailActivity target, Object source) {
    return new StrategyDetailActivity_ViewBinding<>(target, finder, source);
  }
}
