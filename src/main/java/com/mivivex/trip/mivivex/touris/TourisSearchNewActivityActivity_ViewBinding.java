/*
 * Wires TourisSearchNewActivityActivity's views for ButterKnife. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the target. It attaches
 * debounced click listeners to the back, edit and search views, and all three forward to
 * target.onClick. unbind reverses this by nulling the target's view fields and detaching the three
 * listeners, and it may be called only once.
 */
package com.mivivex.trip.mivivex.touris;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.widget.MeasureGridView;

/**
 * The bound on T lets the same binding serve subclasses of the activity.
 */
public class TourisSearchNewActivityActivity_ViewBinding<T extends TourisSearchNewActivityActivity> implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View viewTicketSBack;

  private View viewTicketSEdit;

  private View viewTicketSSearch;

  public TourisSearchNewActivityActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, naming the field and method from
    // the description string; castView then checks the view's type.
    view = finder.findRequiredView(source, R.id.ticket_s_back, "field 'ticketSBack' and method 'onClick'");
    target.ticketSBack = finder.castView(view, R.id.ticket_s_back, "field 'ticketSBack'", ImageView.class);
    viewTicketSBack = view;
    // DebouncingOnClickListener drops a click that follows too closely on a previous one, then
    // forwards to target.onClick, whose switch picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ticket_s_edit, "field 'ticketSEdit' and method 'onClick'");
    target.ticketSEdit = finder.castView(view, R.id.ticket_s_edit, "field 'ticketSEdit'", AutoCompleteTextView.class);
    viewTicketSEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ticket_s_search, "field 'ticketSSearch' and method 'onClick'");
    target.ticketSSearch = finder.castView(view, R.id.ticket_s_search, "field 'ticketSSearch'", ImageView.class);
    viewTicketSSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grids and the destination image have no handlers, so lookup and cast happen in one call.
    target.destination = finder.findRequiredViewAsType(source, R.id.destination, "field 'destination'", ImageView.class);
    target.searchEurope = finder.findRequiredViewAsType(source, R.id.search_Europe, "field 'searchEurope'", MeasureGridView.class);
    target.NewZealand = finder.findRequiredViewAsType(source, R.id.New_Zealand, "field 'NewZealand'", MeasureGridView.class);
    target.AmericaGridView = finder.findRequiredViewAsType(source, R.id.AmericaGridView, "field 'AmericaGridView'", MeasureGridView.class);
    target.AfricaGridView = finder.findRequiredViewAsType(source, R.id.AfricaGridView, "field 'AfricaGridView'", MeasureGridView.class);
    target.EnglandGridView = finder.findRequiredViewAsType(source, R.id.EnglandGridView, "field 'EnglandGridView'", MeasureGridView.class);
    target.AustralianGridView = finder.findRequiredViewAsType(source, R.id.AustralianGridView, "field 'AustralianGridView'", MeasureGridView.class);
    target.CanadaGridView = finder.findRequiredViewAsType(source, R.id.CanadaGridView, "field 'CanadaGridView'", MeasureGridView.class);
    target.districtGridView = finder.findRequiredViewAsType(source, R.id.districtGridView, "field 'districtGridView'", MeasureGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ticketSBack = null;
    target.ticketSEdit = null;
    target.ticketSSearch = null;
    target.destination = null;
    target.searchEurope = null;
    target.NewZealand = null;
    target.AmericaGridView = null;
    target.AfricaGridView = null;
    target.EnglandGridView = null;
    target.AustralianGridView = null;
    target.CanadaGridView = null;
    target.districtGridView = null;

    // Listeners are cleared because each anonymous listener holds a reference to the target.
    viewTicketSBack.setOnClickListener(null);
    viewTicketSBack = null;
    viewTicketSEdit.setOnClickListener(null);
    viewTicketSEdit = null;
    viewTicketSSearch.setOnClickListener(null);
    viewTicketSSearch = null;

    this.target = null;
  }
}
