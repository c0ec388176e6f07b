/*
 * Returns the Unbinder for an AirTicketOrderActivity by constructing an
 * AirTicketOrderActivity_ViewBinding, whose constructor does every view lookup and click-listener
 * hookup at once.
 */
package com.mivivex.trip.mivivex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AirTicketOrderActivity_ViewBinder implements ViewBinder<AirTicketOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, AirTicketOrderActivity target, Object source) {
    return new AirTicketOrderActivity_ViewBinding<>(target, finder, source);
  }
}
