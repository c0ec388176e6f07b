/*
 * Binds a PrivateTravelFragment's expandable list and overview layout to its fields from the
 * source view, and unbind sets both fields back to null. Each lookup is required, so a layout
 * without either id fails while binding instead of leaving a null field.
 */
package com.mivivex.trip.mivivex.private_group;

import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class PrivateTravelFragment_ViewBinding<T extends PrivateTravelFragment> implements Unbinder {
  protected T target;

  public PrivateTravelFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mExpandableListView = finder.findRequiredViewAsType(source, R.id.expandable_ListView, "field 'mExpandableListView'", ExpandableListView.class);
    target.overView = finder.findRequiredViewAsType(source, R.id.overView, "field 'overView'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mExpandableListView = null;
    target.overView = null;

    this.target = null;
  }
}
