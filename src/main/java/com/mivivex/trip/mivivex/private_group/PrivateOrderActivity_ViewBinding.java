/*
 * Binds the order screen's views into a PrivateOrderActivity and sends clicks on seven of them to
 * its onClick. The constructor looks up each view in source through the Finder and stores it in
 * the target's field. For each clickable view it also keeps its own reference and attaches a
 * debouncing listener. unbind reverses all of this and may run only once, after which the target
 * holds no view references.
 */
package com.mivivex.trip.mivivex.private_group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

/**
 * Generic over T, so any subclass of PrivateOrderActivity can be the target; the same field names
 * must exist on it.
 */
public class PrivateOrderActivity_ViewBinding<T extends PrivateOrderActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; unbind uses a null value here to
   * detect a second call.
   */
  protected T target;

  /**
   * Each of these view fields keeps a clickable view apart from the target's field, because unbind
   * clears the target's fields before it detaches listeners and still needs the views then.
   */
  private View view2131558812;

  private View view2131558658;

  private View view2131558813;

  private View view2131558831;

  private View view2131558832;

  private View view2131559567;

  private View view2131558824;

  /**
   * Every lookup is required: if source lacks a view with the given id, or the view is not of the
   * requested class, the Finder throws, and the quoted description names the field and method in
   * the error.
   */
  public PrivateOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType wherever a
    // click listener is needed, so the raw View is at hand to keep and to attach to.
    view = finder.findRequiredView(source, R.id.a_back, "field 'aBack' and method 'onClick'");
    target.aBack = finder.castView(view, R.id.a_back, "field 'aBack'", ImageView.class);
    view2131558812 = view;
    // All listeners forward to the same target.onClick, which must tell views apart by id; the
    // debouncing base class drops a repeat click that comes too soon after one already handled.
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
    view = finder.findRequiredView(source, R.id.a_login, "field 'aLogin' and method 'onClick'");
    target.aLogin = finder.castView(view, R.id.a_login, "field 'aLogin'", TextView.class);
    view2131558813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound straight to their typed fields with no listener and no kept
    // reference, so unbind only nulls them.
    target.aImageView = finder.findRequiredViewAsType(source, R.id.a_image_view, "field 'aImageView'", ImageView.class);
    target.aTltle = finder.findRequiredViewAsType(source, R.id.a_tltle, "field 'aTltle'", TextView.class);
    target.aStartTime = finder.findRequiredViewAsType(source, R.id.a_start_time, "field 'aStartTime'", TextView.class);
    target.aFullPrice = finder.findRequiredViewAsType(source, R.id.a_full_price, "field 'aFullPrice'", TextView.class);
    target.aDiscountPrice = finder.findRequiredViewAsType(source, R.id.a_discount_price, "field 'aDiscountPrice'", TextView.class);
    target.aTaocan = finder.findRequiredViewAsType(source, R.id.a_taocan, "field 'aTaocan'", TextView.class);
    target.aAddListview = finder.findRequiredViewAsType(source, R.id.a_addlistview, "field 'aAddListview'", ListView.class);
    target.personListview = finder.findRequiredViewAsType(source, R.id.person_listview, "field 'personListview'", ListView.class);
    target.aTotlePrice = finder.findRequiredViewAsType(source, R.id.a_totle_price, "field 'aTotlePrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.a_order_now_bottom, "field 'aOrderNowBottom' and method 'onClick'");
    target.aOrderNowBottom = finder.castView(view, R.id.a_order_now_bottom, "field 'aOrderNowBottom'", TextView.class);
    view2131558831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.a_switch_view, "field 'aSwitchView' and method 'onClick'");
    target.aSwitchView = finder.castView(view, R.id.a_switch_view, "field 'aSwitchView'", ImageView.class);
    view2131558832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line is bound as a plain View, so no class check is made for it.
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
    view = finder.findRequiredView(source, R.id.a_child_view, "field 'aChildView' and method 'onClick'");
    target.aChildView = finder.castView(view, R.id.a_child_view, "field 'aChildView'", RelativeLayout.class);
    view2131559567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.aChildPersonNum = finder.findRequiredViewAsType(source, R.id.a_child_person_num, "field 'aChildPersonNum'", TextView.class);
    // childName is bound to the generic name id, not to an id with a child prefix.
    target.childName = finder.findRequiredViewAsType(source, R.id.name, "field 'childName'", TextView.class);
    target.firstName = finder.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    target.lastName = finder.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    view = finder.findRequiredView(source, R.id.area_code, "field 'areaCode' and method 'onClick'");
    target.areaCode = finder.castView(view, R.id.area_code, "field 'areaCode'", TextView.class);
    view2131558824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneNum = finder.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    target.email = finder.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.message = finder.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    target.aAdult = finder.findRequiredViewAsType(source, R.id.a_adult, "field 'aAdult'", TextView.class);
    target.aAdultPrice = finder.findRequiredViewAsType(source, R.id.a_adult_price, "field 'aAdultPrice'", TextView.class);
    target.aChild = finder.findRequiredViewAsType(source, R.id.a_child, "field 'aChild'", TextView.class);
    target.aChildPrice = finder.findRequiredViewAsType(source, R.id.a_child_price, "field 'aChildPrice'", TextView.class);
    target.aLinearlayout = finder.findRequiredViewAsType(source, R.id.a_linearlayout, "field 'aLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and the field clearing work on the same reference.
    T target = this.target;
    // A second unbind fails here rather than calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aBack = null;
    target.aTel = null;
    target.aLogin = null;
    target.aImageView = null;
    target.aTltle = null;
    target.aStartTime = null;
    target.aFullPrice = null;
    target.aDiscountPrice = null;
    target.aTaocan = null;
    target.aAddListview = null;
    target.personListview = null;
    target.aTotlePrice = null;
    target.aOrderNowBottom = null;
    target.aSwitchView = null;
    target.line = null;
    target.aChildView = null;
    target.aChildPersonNum = null;
    target.childName = null;
    target.firstName = null;
    target.lastName = null;
    target.areaCode = null;
    target.phoneNum = null;
    target.email = null;
    target.message = null;
    target.aAdult = null;
    target.aAdultPrice = null;
    target.aChild = null;
    target.aChildPrice = null;
    target.aLinearlayout = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    view2131558812.setOnClickListener(null);
    view2131558812 = null;
    view2131558658.setOnClickListener(null);
    view2131558658 = null;
    view2131558813.setOnClickListener(null);
    view2131558813 = null;
    view2131558831.setOnClickListener(null);
    view2131558831 = null;
    view2131558832.setOnClickListener(null);
    view2131558832 = null;
    view2131559567.setOnClickListener(null);
    view2131559567 = null;
    view2131558824.setOnClickListener(null);
    view2131558824 = null;

    // Cleared last; any later unbind call now hits the check above.
    this.target = null;
  }
}
