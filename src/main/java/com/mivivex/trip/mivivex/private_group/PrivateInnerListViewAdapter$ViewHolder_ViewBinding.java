/*
 * Sets the four annotated fields of PrivateInnerListViewAdapter.ViewHolder by view id from a
 * source object and clears them on unbind. All lookups happen in the constructor.
 * findRequiredViewAsType fails when an id is missing or its view has another type, and the quoted
 * field name is used in that error.
 */
package com.mivivex.trip.mivivex.private_group;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;

public class PrivateInnerListViewAdapter$ViewHolder_ViewBinding<T extends PrivateInnerListViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PrivateInnerListViewAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.imageTitle = finder.findRequiredViewAsType(source, R.id.image_title, "field 'imageTitle'", TextView.class);
    target.sightDescription = finder.findRequiredViewAsType(source, R.id.sight_description, "field 'sightDescription'", TextView.class);
    target.sightInfo5 = finder.findRequiredViewAsType(source, R.id.sight_info_5, "field 'sightInfo5'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works once: target is set to null at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.imageTitle = null;
    target.sightDescription = null;
    target.sightInfo5 = null;

    this.target = null;
  }
}
