/*
 * Fills the footer holder's two view fields from the source when it is constructed, keeps the
 * target, and on unbind nulls both fields and drops the target.
 */
package com.mivivex.trip.mivivex.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class ProductTypeAdapter$FootViewHolder_ViewBinding<T extends ProductTypeAdapter.FootViewHolder> implements Unbinder {
  protected T target;

  public ProductTypeAdapter$FootViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups: a missing id or a view of another type fails here, and the message names
    // the field.
    target.loadPgb = finder.findRequiredViewAsType(source, R.id.load_pgb, "field 'loadPgb'", ProgressBar.class);
    target.loadTv = finder.findRequiredViewAsType(source, R.id.load_tv, "field 'loadTv'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbind works once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadPgb = null;
    target.loadTv = null;

    this.target = null;
  }
}
