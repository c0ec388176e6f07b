/*
 * Creates the TourisNewFragment_ViewBinding that fills a TourisNewFragment's bound view fields
 * from the given source.
 */
package com.mivivex.trip.mivivex.touris;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TourisNewFragment_ViewBinder implements ViewBinder<TourisNewFragment> {
  @Override public Unbinder bind(Finder finder, TourisNewFragment target, Object source) {
    return new TourisNewFragment_ViewBinding<>(target, finder, source);
  }
}
