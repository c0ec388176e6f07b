/*
 * ButterKnife binding for PrivateGroupHomeFragment. It assigns the tab layout and three clickable
 * views: the tip image, the back button and the why-choose layout. All three clicks go to the
 * single target.onClick(View), which tells them apart by the view it receives. unbind nulls the
 * four fields, detaches the three listeners and clears target, so it can run only once.
 */
package com.mivivex.trip.mivivex.private_group;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class PrivateGroupHomeFragment_ViewBinding<T extends PrivateGroupHomeFragment> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's own fields are nulled.
   */
  private View viewTipImage;

  private View viewBack;

  private View viewWhyChooseView;

  public PrivateGroupHomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local view variable is reused for each lookup. Each value is copied into its own view
    // field before the next lookup overwrites it.
    View view;
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tablayout_private, "field 'mTabLayout'", TabLayout.class);
    view = finder.findRequiredView(source, R.id.tip_image, "field 'tipImage' and method 'onClick'");
    target.tipImage = finder.castView(view, R.id.tip_image, "field 'tipImage'", ImageView.class);
    viewTipImage = view;
    // DebouncingOnClickListener ignores a tap that follows another too quickly, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, which is how onClick tells the tip image from the other
        // two views.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.whyChoose_view, "field 'whyChooseView' and method 'onClick'");
    target.whyChooseView = finder.castView(view, R.id.whyChoose_view, "field 'whyChooseView'", LinearLayout.class);
    viewWhyChooseView = view;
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
    // target is nulled at the end of the first call, so calling unbind again throws here instead
    // of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.tipImage = null;
    target.back = null;
    target.whyChooseView = null;

    // Each listener is detached before its view reference is cleared. Reversing the two lines
    // would call setOnClickListener on null and throw.
    viewTipImage.setOnClickListener(null);
    viewTipImage = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWhyChooseView.setOnClickListener(null);
    viewWhyChooseView = null;

    this.target = null;
  }
}
