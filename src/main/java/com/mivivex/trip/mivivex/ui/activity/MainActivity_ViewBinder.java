package com.mivivex.trip.mivivex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Entry point for binding Main2Activity. The returned Unbinder clears what the binding set.
 */
public final class Main2Activity_ViewBinder implements ViewBinder<Main2Activity> {
  @Override public Unbinder bind(Finder finder, Main2Activity target, Object source) {
    return new Main2Activity_ViewBinding<>(target, finder, source);
  }
}
