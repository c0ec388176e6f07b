/*
 * Finds each row widget by its resource ID in the source, stores it in the matching ViewHolder
 * field, and clears every field on unbind. The constructor does all lookups at once.
 * findRequiredViewAsType fails when an ID is absent from the source or the view has another type,
 * and the quoted string names the field in that failure. unbind may run only once, because it
 * drops its target reference.
 */
package com.mivivex.trip.mivivex.test_package;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class JourneyDetailsAdapter$ViewHolder_ViewBinding<T extends JourneyDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public JourneyDetailsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imagePlan = finder.findRequiredViewAsType(source, R.id.image_plan, "field 'imagePlan'", ImageView.class);
    target.day = finder.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.imageTop = finder.findRequiredViewAsType(source, R.id.image_top_1, "field 'imageTop'", ImageView.class);
    target.viaCity = finder.findRequiredViewAsType(source, R.id.via_city, "field 'viaCity'", TextView.class);
    target.dayOne = finder.findRequiredViewAsType(source, R.id.day_one, "field 'dayOne'", LinearLayout.class);
    target.overview = finder.findRequiredViewAsType(source, R.id.overview, "field 'overview'", TextView.class);
    target.getonInfo = finder.findRequiredViewAsType(source, R.id.geton_info, "field 'getonInfo'", TextView.class);
    target.innerListview = finder.findRequiredViewAsType(source, R.id.inner_listview, "field 'innerListview'", ListView.class);
    target.dinner = finder.findRequiredViewAsType(source, R.id.dinner, "field 'dinner'", TextView.class);
    target.hotel = finder.findRequiredViewAsType(source, R.id.hotel, "field 'hotel'", TextView.class);
    target.viewLinearLayout = finder.findRequiredViewAsType(source, R.id.view_linearLayout, "field 'viewLinearLayout'", LinearLayout.class);
    // line_1 is declared as a plain View, so it uses findRequiredView and needs no type check.
    target.line_1 = finder.findRequiredView(source, R.id.line_1, "field 'line_1'");
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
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
    target.line_1 = null;

    // Dropping target keeps the binding from holding the holder after unbind.
    this.target = null;
  }
}
