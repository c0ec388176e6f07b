/*
 * Creates the JourneyDetailsAdapterTwo.ViewHolder binding for a target and source, and returns it
 * as the Unbinder that later clears those fields.
 */
package com.mivivex.trip.mivivex.test_package;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JourneyDetailsAdapterTwo$ViewHolder_ViewBinder implements ViewBinder<JourneyDetailsAdapterTwo.ViewHolder> {
  @Override public Unbinder bind(Finder finder, JourneyDetailsAdapterTwo.ViewHolder target, Object source) {
    return new JourneyDetailsAdapterTwo$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
