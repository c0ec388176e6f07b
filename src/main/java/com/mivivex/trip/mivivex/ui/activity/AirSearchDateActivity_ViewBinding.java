/*
 * Assigns the seven view fields of AirSearchDateActivity from the layout, and clears them again on
 * unbind. The constructor does all lookups at once, so the activity's init and list setup can use
 * the fields right after binding. unbind nulls the same fields and then the target.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.widget.CharSlideView;
import com.mivivex.trip.mivivex.widget.CircleTextView;

public class AirSearchDateActivity_ViewBinding<T extends AirSearchDateActivity> implements Unbinder {
  protected T target;

  public AirSearchDateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // has another type, so a mismatched layout fails here instead of later as a null field.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCommonTabLayout = finder.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mCharView = finder.findRequiredViewAsType(source, R.id.char_view, "field 'mCharView'", CharSlideView.class);
    target.mCirclerView = finder.findRequiredViewAsType(source, R.id.circlerview, "field 'mCirclerView'", CircleTextView.class);
    target.mAutoCt = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'mAutoCt'", AutoCompleteTextView.class);
    target.mRecyclerviewSearch = finder.findRequiredViewAsType(source, R.id.recyclerview_search, "field 'mRecyclerviewSearch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mCommonTabLayout = null;
    target.mRecyclerView = null;
    target.mCharView = null;
    target.mCirclerView = null;
    target.mAutoCt = null;
    target.mRecyclerviewSearch = null;

    this.target = null;
  }
}
