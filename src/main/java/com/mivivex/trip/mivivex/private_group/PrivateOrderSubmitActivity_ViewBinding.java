/*
 * Binds the submit confirmation screen's four views into a PrivateOrderSubmitActivity and sends
 * clicks on back, phone and submit to its single onClick. The constructor fails through the Finder
 * if any required view is missing or of the wrong class. unbind clears the fields and listeners
 * and may be called only once.
 */
package com.mivivex.trip.mivivex.private_group;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class PrivateOrderSubmitActivity_ViewBinding<T extends PrivateOrderSubmitActivity> implements Unbinder {
  protected T target;

  /**
   * Own references to the three clickable views, kept because unbind nulls the target's fields
   * before removing these listeners.
   */
  private View view2131558812;

  private View view2131558658;

  private View view2131559088;

  public PrivateOrderSubmitActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.a_back, "field 'aBack' and method 'onClick'");
    target.aBack = finder.castView(view, R.id.a_back, "field 'aBack'", ImageView.class);
    view2131558812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.a_tel, "field 'aTel' and method 'onClick'");
    target.aTel = finder.castView(view, R.id.a_tel, "field 'aTel'", ImageView.class);
    view2131558658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.message = finder.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131559088 = view;
    // All three listeners forward to onClick, which picks the action by view id; the debouncing
    // base drops repeats that come too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after a first unbind, so a repeat call throws here instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aBack = null;
    target.aTel = null;
    target.message = null;
    target.submit = null;

    view2131558812.setOnClickListener(null);
    view2131558812 = null;
    view2131558658.setOnClickListener(null);
    view2131558658 = null;
    view2131559088.setOnClickListener(null);
    view2131559088 = null;

    this.target = null;
  }
}
