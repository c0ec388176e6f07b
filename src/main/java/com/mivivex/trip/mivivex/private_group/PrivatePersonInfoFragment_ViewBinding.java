/*
 * Binds the person-info fragment's form views to its fields and sends clicks on done, birthday and
 * home type to the fragment's onClick. Birthday and home type are cast to EditText and the gender
 * buttons to plain RadioButton, matching the fragment's declared field types. unbind nulls the
 * fields, removes the three listeners through the views kept in private fields and clears the
 * target, so a second call throws.
 */
package com.mivivex.trip.mivivex.private_group;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class PrivatePersonInfoFragment_ViewBinding<T extends PrivatePersonInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views, kept only so unbind can detach their listeners after the fragment's fields
   * are nulled.
   */
  private View view2131558833;

  private View view2131558837;

  private View view2131558838;

  public PrivatePersonInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.done, "field 'done' and method 'onClick'");
    target.done = finder.castView(view, R.id.done, "field 'done'", TextView.class);
    view2131558833 = view;
    // Each clickable view gets its own debouncing listener, but all of them forward to the same
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.firstName = finder.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    target.lastName = finder.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    target.passport = finder.findRequiredViewAsType(source, R.id.passport, "field 'passport'", EditText.class);
    target.male = finder.findRequiredViewAsType(source, R.id.male, "field 'male'", RadioButton.class);
    target.female = finder.findRequiredViewAsType(source, R.id.female, "field 'female'", RadioButton.class);
    target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onClick'");
    // The cast fails if the layout's birthday view is not an EditText.
    target.birthday = finder.castView(view, R.id.birthday, "field 'birthday'", EditText.class);
    view2131558837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hometype, "field 'hometype' and method 'onClick'");
    target.hometype = finder.castView(view, R.id.hometype, "field 'hometype'", EditText.class);
    view2131558838 = view;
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
    // target is null only after an earlier unbind has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.done = null;
    target.firstName = null;
    target.lastName = null;
    target.passport = null;
    target.male = null;
    target.female = null;
    target.mRadioGroup = null;
    target.birthday = null;
    target.hometype = null;

    view2131558833.setOnClickListener(null);
    view2131558833 = null;
    view2131558837.setOnClickListener(null);
    view2131558837 = null;
    view2131558838.setOnClickListener(null);
    view2131558838 = null;

    this.target = null;
  }
}
