/*
 * Creates the binding that wires a CustomizationActivity's views and click handlers, by passing
 * the target, finder and source to CustomizationActivity_ViewBinding.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomizationActivity_ViewBinder implements ViewBinder<CustomizationActivity> {
  @Override public Unbinder bind(Finder finder, CustomizationActivity target, Object source) {
    return new CustomizationActivity_ViewBinding<>(target, finder, source);
  }
}
