/*
 * Supplies the question fragment's view binding: bind creates a
 * PrivateQuestionFragment_ViewBinding for the target and source and returns it as its Unbinder.
 */
package com.mivivex.trip.mivivex.private_group;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateQuestionFragment_ViewBinder implements ViewBinder<PrivateQuestionFragment> {
  @Override
  public Unbinder bind(Finder finder, PrivateQuestionFragment target, Object source) {
    return new PrivateQuestionFragment_ViewBinding<>(target, finder, source);
  }
}
