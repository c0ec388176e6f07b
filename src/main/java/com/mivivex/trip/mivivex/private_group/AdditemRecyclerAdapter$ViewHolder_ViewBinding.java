/*
 * ButterKnife binding for one add-on item row. The constructor looks up the title, price, minus,
 * count and plus views in the source and assigns them to the holder. unbind sets the same fields
 * back to null once and then marks the binding as spent.
 */
package com.mivivex.trip.mivivex.private_group;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class AdditemRecyclerAdapter$ViewHolder_ViewBinding<T extends AdditemRecyclerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AdditemRecyclerAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the view id is missing or the view has the wrong type, and
    // the quoted field name goes into that error message.
    target.additemTitle = finder.findRequiredViewAsType(source, R.id.additem_title, "field 'additemTitle'", TextView.class);
    target.additemPrice = finder.findRequiredViewAsType(source, R.id.additem_price, "field 'additemPrice'", TextView.class);
    target.addMin = finder.findRequiredViewAsType(source, R.id.add_min, "field 'addMin'", ImageView.class);
    target.addNum = finder.findRequiredViewAsType(source, R.id.add_num, "field 'addNum'", TextView.class);
    target.addMax = finder.findRequiredViewAsType(source, R.id.add_max, "field 'addMax'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.additemTitle = null;
    target.additemPrice = null;
    target.addMin = null;
    target.addNum = null;
    target.addMax = null;

    this.target = null;
  }
}
