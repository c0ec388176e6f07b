/*
 * Creates the binding that attaches PrivateCommentActivity's views and click handlers by handing
 * the target, finder and source to PrivateCommentActivity_ViewBinding.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateCommentActivity_ViewBinder implements ViewBinder<PrivateCommentActivity> {
  @Override public Unbinder bind(Finder finder, PrivateCommentActivity target, Object source) {
    return new PrivateCommentActivity_ViewBinding<>(target, finder, source);
  }
}
