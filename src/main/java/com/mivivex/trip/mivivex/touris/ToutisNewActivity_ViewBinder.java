/*
 * Lets ButterKnife bind ToutisNewActivity: bind passes target, finder and source to a new
 * ToutisNewActivity_ViewBinding and returns it as the Unbinder.
 */
package com.mivivex.trip.mivivex.touris;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ToutisNewActivity_ViewBinder implements ViewBinder<ToutisNewActivity> {
    @Override public Unbinder bind(Finder finder, ToutisNewActivity target, Object source) {
        return new ToutisNewActivity_ViewBinding<>(target, finder, source);
    }
}
