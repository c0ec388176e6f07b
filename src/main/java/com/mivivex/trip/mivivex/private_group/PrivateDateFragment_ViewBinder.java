/*
 * Butter Knife binder for PrivateDateFragment: bind returns a new PrivateDateFragment_ViewBinding,
 * which serves as the Unbinder.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateDateFragment_ViewBinder implements ViewBinder<PrivateDateFragment> {
  @Override public Unbinder bind(Finder finder, PrivateDateFragment target, Object source) {
    return new PrivateDateFragment_ViewBinding<>(target, finder, source);
  }
}
