/*
 * ButterKnife binding for BasicMessageFragment. The constructor finds the city labels, fee text,
 * three visa layouts and the strengths WebView in the source and assigns them to the fragment's
 * fields. unbind nulls each of those fields and then drops its reference to the fragment, so it
 * can run only once.
 */
package com.mivivex.trip.mivivex.private_group;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class BasicMessageFragment_ViewBinding<T extends BasicMessageFragment> implements Unbinder {
  protected T target;

  public BasicMessageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from the layout
    // or the view is not the expected type.
    target.upcity = finder.findRequiredViewAsType(source, R.id.upcity, "field 'upcity'", TextView.class);
    target.upcityName = finder.findRequiredViewAsType(source, R.id.upcity_name, "field 'upcityName'", TextView.class);
    target.downcity = finder.findRequiredViewAsType(source, R.id.downcity, "field 'downcity'", TextView.class);
    target.downcityName = finder.findRequiredViewAsType(source, R.id.downcity_name, "field 'downcityName'", TextView.class);
    target.feeInfo = finder.findRequiredViewAsType(source, R.id.fee_info, "field 'feeInfo'", TextView.class);
    target.visaView = finder.findRequiredViewAsType(source, R.id.visa_view, "field 'visaView'", RelativeLayout.class);
    target.visaView2 = finder.findRequiredViewAsType(source, R.id.visa_view2, "field 'visaView2'", RelativeLayout.class);
    target.visaView3 = finder.findRequiredViewAsType(source, R.id.visa_view3, "field 'visaView3'", RelativeLayout.class);
    target.strengths = finder.findRequiredViewAsType(source, R.id.strengths, "field 'strengths'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.upcity = null;
    target.upcityName = null;
    target.downcity = null;
    target.downcityName = null;
    target.feeInfo = null;
    target.visaView = null;
    target.visaView2 = null;
    target.visaView3 = null;
    target.strengths = null;

    // Dropping the fragment reference marks this binding as used and lets the fragment be
    // collected.
    this.target = null;
  }
}
