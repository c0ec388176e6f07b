/*
 * Finds each widget of JourneyDetailsAdapterTwo's row by resource ID in the source, stores it in
 * the matching holder field, and clears all fields on unbind. Every lookup is required: a missing
 * ID or a view of the wrong type makes the constructor fail, and the quoted string names the
 * field. Here the inner list is bound as ScrollListview, so the source's inner_listview must be
 * that type, and no line_1 field is bound.
 */
package com.mivivex.trip.mivivex.test_package;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.widget.ScrollListview;

public class JourneyDetailsAdapterTwo$ViewHolder_ViewBinding<T extends JourneyDetailsAdapterTwo.ViewHolder> implements Unbinder {
  protected T target;

  public JourneyDetailsAdapterTwo$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imagePlan = finder.findRequiredViewAsType(source, R.id.image_plan, "field 'imagePlan'", ImageView.class);
    target.day = finder.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.imageTop = finder.findRequiredViewAsType(source, R.id.image_top_1, "field 'imageTop'", ImageView.class);
    target.viaCity = finder.findRequiredViewAsType(source, R.id.via_city, "field 'viaCity'", TextView.class);
    target.dayOne = finder.findRequiredViewAsType(source, R.id.day_one, "field 'dayOne'", LinearLayout.class);
    target.overview = finder.findRequiredViewAsType(source, R.id.overview, "field 'overview'", TextView.class);
    target.getonInfo = finder.findRequiredViewAsType(source, R.id.geton_info, "field 'getonInfo'", TextView.class);
    target.innerListview = finder.findRequiredViewAsType(source, R.id.inner_listview, "field 'innerListview'", ScrollListview.class);
    target.dinner = finder.findRequiredViewAsType(source, R.id.dinner, "field 'dinner'", TextView.class);
    target.hotel = finder.findRequiredViewAsType(source, R.id.hotel, "field 'hotel'", TextView.class);
    target.viewLinearLayout = finder.findRequiredViewAsType(source, R.id.view_linearLayout, "field 'viewLinearLayout'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imagePlan = null;
    target.day = null;
    target.imageTop = null;
    target.viaCity = null;
    target.dayOne = null;
    target.overview = null;
    target.getonInfo = null;
    target.innerListview = null;
    target.dinner = null;
    target.hotel = null;
    target.viewLinearLayout = null;

    // Dropping target keeps the binding from holding the holder after unbind.
    this.target = null;
  }
}
