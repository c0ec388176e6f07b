/*
 * Binds the expandable list and the overview layout of a PrivateTravelActivity when constructed,
 * and clears them on unbind. Each lookup is required: a missing view or a view of the wrong type
 * fails at bind time. unbind may run only once.
 */
package com.mivivex.trip.mivivex.private_group;

import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class PrivateTravelActivity_ViewBinding<T extends PrivateTravelActivity> implements Unbinder {
  protected T target;

  public PrivateTravelActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mExpandableListView = finder.findRequiredViewAsType(source, R.id.expandable_ListView, "field 'mExpandableListView'", ExpandableListView.class);
    target.overView = finder.findRequiredViewAsType(source, R.id.overView, "field 'overView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mExpandableListView = null;
    target.overView = null;

    // Dropping the target marks the binding as cleared.
    this.target = null;
  }
}
