/*
 * Binding factory that ButterKnife calls for AirTicketOrderDoneActivity; it returns a new
 * AirTicketOrderDoneActivity_ViewBinding built from the target, finder and source.
 */
package com.mivivex.trip.mivivex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AirTicketOrderDoneActivity_ViewBinder implements ViewBinder<AirTicketOrderDoneActivity> {
  @Override
  public Unbinder bind(Finder finder, AirTicketOrderDoneActivity target, Object source) {
    return new AirTicketOrderDoneActivity_ViewBinding<>(target, finder, source);
  }
}
