/*
 * Supplies the binding for a PrivateDetailsFragment. bind hands the finder, fragment and source to
 * a new PrivateDetailsFragment_ViewBinding, whose constructor fills the fields, and returns it as
 * the Unbinder.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class PrivateDetailsFragment_ViewBinder
    implements ViewBinder<PrivateDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, PrivateDetailsFragment target, Object source) {
    return new PrivateDetailsFragment_ViewBinding(target, finder, source);
  }
}
