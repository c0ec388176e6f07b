/*
 * ButterKnife binder for XingchengActivity; bind builds an XingchengActivity_ViewBinding from the
 * target, finder and source and returns it as the Unbinder.
 */
package com.mivivex.trip.mivivex.test_package;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class XingchengActivity_ViewBinder implements ViewBinder<XingchengActivity> {
  @Override
  public Unbinder bind(Finder finder, XingchengActivity target, Object source) {
    return new XingchengActivity_ViewBinding<>(target, finder, source);
  }
}
