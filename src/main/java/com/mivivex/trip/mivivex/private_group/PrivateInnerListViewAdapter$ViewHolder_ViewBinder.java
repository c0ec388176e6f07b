/*
 * ButterKnife ViewBinder for PrivateInnerListViewAdapter.ViewHolder: bind creates a
 * ViewHolder_ViewBinding, which finds the holder's four views in source, and returns that binding
 * as the Unbinder.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateInnerListViewAdapter$ViewHolder_ViewBinder
    implements ViewBinder<PrivateInnerListViewAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PrivateInnerListViewAdapter.ViewHolder target, Object source) {
    return new PrivateInnerListViewAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
