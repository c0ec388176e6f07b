/*
 * Hands ButterKnife the binding for SearchAirActivity by creating a SearchAirActivity_ViewBinding
 * with the given target, finder and source.
 */
package com.mivivex.trip.mivivex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchAirActivity_ViewBinder implements ViewBinder<SearchAirActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchAirActivity target, Object source) {
    return new SearchAirActivity_ViewBinding<>(target, finder, source);
  }
}
