/*
 * Implements Butter Knife's ViewBinder contract for a FootViewHolder: each call builds a new
 * binding over the target and source and returns it as the Unbinder.
 */
package com.mivivex.trip.mivivex.strategy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StrategyViewAdapter$FootViewHolder_ViewBinder implements ViewBinder<StrategyViewAdapter.FootViewHolder> {
  @Override public Unbinder bind(Finder finder, StrategyViewAdapter.FootViewHolder target, Object source) {
    return new StrategyViewAdapter$FootViewHolder_ViewBinding<>(target, finder, source);
  }
}
