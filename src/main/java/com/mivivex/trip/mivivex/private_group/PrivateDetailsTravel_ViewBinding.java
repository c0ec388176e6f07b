/*
 * ButterKnife binding that gives PrivateDetailsTravel its required RecyclerView on construction
 * and nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.mivivex.trip.mivivex.private_group;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class PrivateDetailsTravel_ViewBinding<T extends PrivateDetailsTravel> implements Unbinder {
  protected T target;

  public PrivateDetailsTravel_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is absent from source or the view found is not a RecyclerView.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
