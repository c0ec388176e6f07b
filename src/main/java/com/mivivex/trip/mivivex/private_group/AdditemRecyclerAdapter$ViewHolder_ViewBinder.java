/*
 * ButterKnife binder for the add-on item row holder: bind creates the binding object that fills
 * the holder's view fields, and its Unbinder later clears them.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdditemRecyclerAdapter$ViewHolder_ViewBinder implements ViewBinder<AdditemRecyclerAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AdditemRecyclerAdapter.ViewHolder target, Object source) {
    return new AdditemRecyclerAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
