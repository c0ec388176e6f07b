/*
 * Binds the person-info activity's layout views to the activity's fields and sends clicks on the
 * back, done, birthday and home-type views to its single onClick method. The constructor finds
 * each id through the Finder and casts it to the field's type. For the four clickable views it
 * also keeps the view in a private field. unbind reverses this in order: it nulls the fields,
 * detaches the four listeners through the kept views, then drops the target, so it can run only
 * once per binding.
 */
package com.mivivex.trip.mivivex.private_group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.widget.MRadioButton;

public class PrivatePersonInfoActivity_ViewBinding<T extends PrivatePersonInfoActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Back view, kept only so unbind can remove its click listener. The done, birthday and home-type
   * views below are kept the same way.
   */
  private View view2131558605;

  private View view2131558833;

  private View view2131558837;

  private View view2131558838;

  public PrivatePersonInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no such id, so a missing view
    // shows up at bind time and not on first use.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131558605 = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to the activity's
    // shared onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.done, "field 'done' and method 'onClick'");
    target.done = finder.castView(view, R.id.done, "field 'done'", TextView.class);
    view2131558833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.firstName = finder.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    target.lastName = finder.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    target.passport = finder.findRequiredViewAsType(source, R.id.passport, "field 'passport'", EditText.class);
    // The gender views are cast to MRadioButton, so the layout must use that widget for them or
    // the cast fails.
    target.male = finder.findRequiredViewAsType(source, R.id.male, "field 'male'", MRadioButton.class);
    target.female = finder.findRequiredViewAsType(source, R.id.female, "field 'female'", MRadioButton.class);
    target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onClick'");
    target.birthday = finder.castView(view, R.id.birthday, "field 'birthday'", TextView.class);
    view2131558837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hometype, "field 'hometype' and method 'onClick'");
    target.hometype = finder.castView(view, R.id.hometype, "field 'hometype'", TextView.class);
    view2131558838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToggleButton = finder.findRequiredViewAsType(source, R.id.toggleButton, "field 'mToggleButton'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.done = null;
    target.firstName = null;
    target.lastName = null;
    target.passport = null;
    target.male = null;
    target.female = null;
    target.mRadioGroup = null;
    target.birthday = null;
    target.hometype = null;
    target.mToggleButton = null;

    // Listeners are removed through the kept views because the activity's fields were already
    // nulled above.
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558833.setOnClickListener(null);
    view2131558833 = null;
    view2131558837.setOnClickListener(null);
    view2131558837 = null;
    view2131558838.setOnClickListener(null);
    view2131558838 = null;

    this.target = null;
  }
}
