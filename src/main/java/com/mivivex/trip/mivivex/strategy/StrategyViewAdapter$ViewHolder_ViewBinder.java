/*
 * Butter Knife entry point for the list-row ViewHolder: bind wraps the target, finder and source
 * in a fresh ViewHolder binding and returns it as the Unbinder.
 */
package com.mivivex.trip.mivivex.strategy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StrategyViewAdapter$ViewHolder_ViewBinder implements ViewBinder<StrategyViewAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, StrategyViewAdapter.ViewHolder target, Object source) {
    return new StrategyViewAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
