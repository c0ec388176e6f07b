/*
 * Returns the Unbinder for an AirTicketActivity by constructing an AirTicketActivity_ViewBinding,
 * whose constructor does every view lookup and click-listener hookup at once.
 */
package com.mivivex.trip.mivivex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AirTicketActivity_ViewBinder implements ViewBinder<AirTicketActivity> {
  @Override
  public Unbinder bind(Finder finder, AirTicketActivity target, Object source) {
    return new AirTicketActivity_ViewBinding<>(target, finder, source);
  }
}
