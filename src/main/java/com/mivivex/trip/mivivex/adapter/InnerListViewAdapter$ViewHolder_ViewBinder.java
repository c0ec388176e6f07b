/*
 * Generated ButterKnife binder: when asked to bind an InnerListViewAdapter.ViewHolder, it returns
 * a new ViewBinding whose constructor looks up the holder's views.
 */
package com.mivivex.trip.mivivex.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InnerListViewAdapter$ViewHolder_ViewBinder implements ViewBinder<InnerListViewAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, InnerListViewAdapter.ViewHolder target, Object source) {
    return new InnerListViewAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
