/*
 * Binds JourneyDetailsAdapter.ViewHolder by building a ViewBinding for the given target and
 * source, and returns it as the Unbinder.
 */
package com.mivivex.trip.mivivex.test_package;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JourneyDetailsAdapter$ViewHolder_ViewBinder implements ViewBinder<JourneyDetailsAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, JourneyDetailsAdapter.ViewHolder target, Object source) {
    return new JourneyDetailsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
