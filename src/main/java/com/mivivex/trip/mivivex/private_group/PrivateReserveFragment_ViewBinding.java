/*
 * Sets the reserve fragment's WebView field from the view with id private_reserve and clears it on
 * unbind. Construction fails when the view is missing or is not a WebView, and unbinding twice
 * throws IllegalStateException.
 */
package com.mivivex.trip.mivivex.private_group;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class PrivateReserveFragment_ViewBinding<T extends PrivateReserveFragment> implements Unbinder {
  protected T target;

  public PrivateReserveFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mWebView = finder.findRequiredViewAsType(source, R.id.private_reserve, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;

    this.target = null;
  }
}
