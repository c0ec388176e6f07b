/*
 * Hands ButterKnife the binding for SearchTourisActivity by constructing a
 * SearchTourisActivity_ViewBinding from the target, finder and source, then returning it as the
 * Unbinder.
 */
package com.mivivex.trip.mivivex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchTourisActivity_ViewBinder implements ViewBinder<SearchTourisActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchTourisActivity target, Object source) {
    return new SearchTourisActivity_ViewBinding<>(target, finder, source);
  }
}
