/*
 * Wires SearchTourisActivity's two lists, toolbar, search button and input field. Clicks from the
 * search button and the key_search view go to the activity's single onClick, which receives the
 * clicked view. The listeners are debounced, so a fast double tap runs onClick once. unbind nulls
 * the fields, removes both listeners, then clears target, so it can run only once.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class SearchTourisActivity_ViewBinding<T extends SearchTourisActivity> implements Unbinder {
  protected T target;

  /**
   * Both click sources are kept so unbind can remove their listeners.
   */
  private View viewSearch;

  private View viewKeySearch;

  public SearchTourisActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rightRecyclerview = finder.findRequiredViewAsType(source, R.id.right_recyclerview, "field 'rightRecyclerview'", RecyclerView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.leftRecyclerview = finder.findRequiredViewAsType(source, R.id.left_recyclerview, "field 'leftRecyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onClick'");
    target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'", Button.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the view through, so the activity must branch on its id to tell the two sources
        // apart.
        target.onClick(p0);
      }
    });
    // Bound for its click only. No activity field is set, so unbind just detaches its listener.
    view = finder.findRequiredView(source, R.id.key_search, "method 'onClick'");
    viewKeySearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up after both listeners are attached; a missing or mistyped view still fails the
    // whole binding here.
    target.searchEdit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rightRecyclerview = null;
    target.mToolbar = null;
    target.leftRecyclerview = null;
    target.mSearch = null;
    target.searchEdit = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewKeySearch.setOnClickListener(null);
    viewKeySearch = null;

    this.target = null;
  }
}
