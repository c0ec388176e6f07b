/*
 * Binds RuleActivity's toolbar and web view with required lookups and nulls both fields on unbind.
 * With no click bindings there is nothing else to undo, and a second unbind throws because target
 * is cleared last.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class RuleActivity_ViewBinding<T extends RuleActivity> implements Unbinder {
  protected T target;

  public RuleActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mWebView = null;

    this.target = null;
  }
}
