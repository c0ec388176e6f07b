/*
 * Creates the person-info fragment's view binding for a target and a view source, and returns it
 * as the Unbinder the fragment calls in onDestroyView.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivatePersonInfoFragment_ViewBinder implements ViewBinder<PrivatePersonInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, PrivatePersonInfoFragment target, Object source) {
    return new PrivatePersonInfoFragment_ViewBinding<>(target, finder, source);
  }
}
