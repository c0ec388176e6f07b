/*
 * Creates the view binding for AirSearchDateActivity when ButterKnife binds it, passing on target,
 * finder and source.
 */
package com.mivivex.trip.mivivex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AirSearchDateActivity_ViewBinder implements ViewBinder<AirSearchDateActivity> {
  @Override
  public Unbinder bind(Finder finder, AirSearchDateActivity target, Object source) {
    return new AirSearchDateActivity_ViewBinding<>(target, finder, source);
  }
}
