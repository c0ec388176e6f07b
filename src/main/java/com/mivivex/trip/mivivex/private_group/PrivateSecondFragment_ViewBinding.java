/*
 * Wires PrivateSecondFragment's views: it assigns the tel and back images, the view pager and the
 * tab layout, and routes clicks on tel, back and why_choose to the fragment's single onClick. The
 * three clickable views are also kept here so that unbind can remove their listeners. After unbind
 * the fragment's fields are null, and a repeated unbind throws.
 */
package com.mivivex.trip.mivivex.private_group;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class PrivateSecondFragment_ViewBinding<T extends PrivateSecondFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener; the fragment has no reference to this view.
   */
  private View viewTel;

  private View viewBack;

  private View viewWhyChoose;

  public PrivateSecondFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tel, "field 'tel' and method 'onClick'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'", ImageView.class);
    viewTel = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap runs onClick once. Every listener passes the clicked view, so
    // onClick must tell tel, back and why_choose apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.private_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tablayout_private, "field 'mTabLayout'", TabLayout.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // why_choose has no field in the fragment, only the click handler, so only the listener is set
    // here.
    view = finder.findRequiredView(source, R.id.why_choose, "method 'onClick'");
    viewWhyChoose = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tel = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.back = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // hold the fragment through the captured target.
    viewTel.setOnClickListener(null);
    viewTel = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWhyChoose.setOnClickListener(null);
    viewWhyChoose = null;

    this.target = null;
  }
}
