/*
 * Connects ProductTyteActivity to Butter Knife: bind creates a ProductTyteActivity_ViewBinding for
 * the given target, finder and source and returns it as the Unbinder.
 */
package com.mivivex.trip.mivivex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductTyteActivity_ViewBinder implements ViewBinder<ProductTyteActivity> {
  @Override public Unbinder bind(Finder finder, ProductTyteActivity target, Object source) {
    return new ProductTyteActivity_ViewBinding<>(target, finder, source);
  }
}
