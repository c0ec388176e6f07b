/*
 * Creates the binding that attaches PrivateCommenFragment's views and click handler by handing the
 * target, finder and source to PrivateCommenFragment_ViewBinding.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateCommenFragment_ViewBinder implements ViewBinder<PrivateCommenFragment> {
  @Override public Unbinder bind(Finder finder, PrivateCommenFragment target, Object source) {
    return new PrivateCommenFragment_ViewBinding<>(target, finder, source);
  }
}
