/*
 * Looks up the fragment's four bound views by id in the source and stores them in its fields when
 * constructed; unbind later nulls those fields and drops the target, so the fragment holds no
 * views afterwards.
 */
package com.mivivex.trip.mivivex.touris;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;

public class TourisNewFragment_ViewBinding<T extends TourisNewFragment> implements Unbinder {
  protected T target;

  public TourisNewFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or of another type, naming the field in
    // its message.
    target.minListview = finder.findRequiredViewAsType(source, R.id.min_Listview, "field 'minListview'", PullToRefreshListView.class);
    target.maxListview = finder.findRequiredViewAsType(source, R.id.max_Listview, "field 'maxListview'", PullToRefreshListView.class);
    target.loadImage = finder.findRequiredViewAsType(source, R.id.load_image, "field 'loadImage'", ImageView.class);
    target.orderRecord = finder.findRequiredViewAsType(source, R.id.order_record, "field 'orderRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.minListview = null;
    target.maxListview = null;
    target.loadImage = null;
    target.orderRecord = null;

    this.target = null;
  }
}
