/*
 * Fills the four view fields of an InnerListViewAdapter.ViewHolder from source by id, requiring
 * each view to exist and have the stated type. unbind sets those fields and the stored target back
 * to null.
 */
package com.mivivex.trip.mivivex.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;

public class InnerListViewAdapter$ViewHolder_ViewBinding<T extends InnerListViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public InnerListViewAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is used in the exception message if the view is missing or of the
    // wrong type.
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.imageTitle = finder.findRequiredViewAsType(source, R.id.image_title, "field 'imageTitle'", TextView.class);
    target.sightDescription = finder.findRequiredViewAsType(source, R.id.sight_description, "field 'sightDescription'", TextView.class);
    target.sightInfo5 = finder.findRequiredViewAsType(source, R.id.sight_info_5, "field 'sightInfo5'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.imageTitle = null;
    target.sightDescription = null;
    target.sightInfo5 = null;

    // Clearing target is what lets a repeated unbind be detected.
    this.target = null;
  }
}
