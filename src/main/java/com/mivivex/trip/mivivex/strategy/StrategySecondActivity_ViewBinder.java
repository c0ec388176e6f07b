/*
 * Creates the StrategySecondActivity_ViewBinding for a target; ButterKnife uses it to bind the
 * activity's views and returns it as the Unbinder.
 */
package com.mivivex.trip.mivivex.strategy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StrategySecondActivity_ViewBinder implements ViewBinder<StrategySecondActivity> {
  @Override public Unbinder bind(Finder finder, StrategySecondActivity target, Object source) {
    return new StrategySecondActivity_ViewBinding<>(target, finder, source);
  }
}
