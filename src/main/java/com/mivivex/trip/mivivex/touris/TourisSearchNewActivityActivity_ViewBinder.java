/*
 * Hooks TourisSearchNewActivityActivity into ButterKnife: bind creates the ViewBinding that wires
 * its views and click handlers, and returns it as the Unbinder.
 */
package com.mivivex.trip.mivivex.touris;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TourisSearchNewActivityActivity_ViewBinder implements ViewBinder<TourisSearchNewActivityActivity> {
    @Override public Unbinder bind(Finder finder, TourisSearchNewActivityActivity target, Object source) {
        return new TourisSearchNewActivityActivity_ViewBinding<>(target, finder, source);
    }
}
