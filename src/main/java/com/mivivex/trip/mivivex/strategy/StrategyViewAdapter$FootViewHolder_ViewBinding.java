/*
 * Finds the footer's progress bar and status text in the source view and stores them in the
 * holder's fields. unbind clears both fields and the stored target reference, so a holder can be
 * unbound only once.
 */
package com.mivivex.trip.mivivex.strategy;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class StrategyViewAdapter$FootViewHolder_ViewBinding<T extends StrategyViewAdapter.FootViewHolder> implements Unbinder {
  protected T target;

  public StrategyViewAdapter$FootViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.loadPgb = finder.findRequiredViewAsType(source, R.id.load_pgb, "field 'loadPgb'", ProgressBar.class);
    target.loadTv = finder.findRequiredViewAsType(source, R.id.load_tv, "field 'loadTv'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadPgb = null;
    target.loadTv = null;

    this.target = null;
  }
}
