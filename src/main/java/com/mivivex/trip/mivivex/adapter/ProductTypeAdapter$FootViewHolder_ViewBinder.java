/*
 * Supplies the binder for the footer holder: each bind call creates a binding object that looks up
 * the holder's progress bar and text view in the given source.
 */
package com.mivivex.trip.mivivex.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductTypeAdapter$FootViewHolder_ViewBinder implements ViewBinder<ProductTypeAdapter.FootViewHolder> {
  @Override public Unbinder bind(Finder finder, ProductTypeAdapter.FootViewHolder target,
      Object source) {
    return new ProductTypeAdapter$FootViewHolder_ViewBinding<>(target, finder, source);
  }
}
