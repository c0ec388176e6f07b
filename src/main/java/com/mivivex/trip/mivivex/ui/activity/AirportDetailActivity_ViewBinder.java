/*
 * Lets ButterKnife bind AirportDetailActivity's views by returning a new
 * AirportDetailActivity_ViewBinding, built from the target, finder and source, as the Unbinder.
 */
package com.mivivex.trip.mivivex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AirportDetailActivity_ViewBinder implements ViewBinder<AirportDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, AirportDetailActivity target, Object source) {
    return new AirportDetailActivity_ViewBinding<>(target, finder, source);
  }
}
