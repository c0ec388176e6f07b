/*
 * Looks up CustomizationActivity's views in the source, stores them in the activity's fields, and
 * routes clicks on the customize, back and aTel views to the activity's single onClick. The
 * constructor fills the target's fields through the Finder and keeps its own references to the
 * three clickable views. It needs those references because the fields on the target are cleared
 * first. unbind clears the fields, detaches the listeners and then drops the target, so a second
 * unbind throws.
 */
package com.mivivex.trip.mivivex.private_group;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class CustomizationActivity_ViewBinding<T extends CustomizationActivity> implements Unbinder {
  /**
   * Activity being bound. Setting it to null at the end of unbind is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept here so unbind can remove the listener on the customize button after the activity's own
   * field is nulled.
   */
  private View customizeView;

  private View backView;

  private View aTelView;

  public CustomizationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.bgImage = finder.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.bgImage3 = finder.findRequiredViewAsType(source, R.id.bg_image3, "field 'bgImage3'", ImageView.class);
    target.bgImage4 = finder.findRequiredViewAsType(source, R.id.bg_image4, "field 'bgImage4'", ImageView.class);
    target.bgImage5 = finder.findRequiredViewAsType(source, R.id.bg_image5, "field 'bgImage5'", ImageView.class);
    target.bgImage2 = finder.findRequiredViewAsType(source, R.id.bg_image2, "field 'bgImage2'", ImageView.class);
    // findRequiredView fails with the quoted description if the id is absent from the layout.
    // castView then checks that the view is a Button before it is stored.
    view = finder.findRequiredView(source, R.id.customize, "field 'customize' and method 'onClick'");
    target.customize = finder.castView(view, R.id.customize, "field 'customize'", Button.class);
    customizeView = view;
    // The debouncing listener forwards the clicked view, so the activity's onClick tells the three
    // buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.a_tel, "field 'aTel' and method 'onClick'");
    target.aTel = finder.castView(view, R.id.a_tel, "field 'aTel'", ImageView.class);
    aTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.messageView = finder.findRequiredViewAsType(source, R.id.message_view, "field 'messageView'", LinearLayout.class);
    target.titleView = finder.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than reaching the listener views, which were already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bgImage = null;
    target.bgImage3 = null;
    target.bgImage4 = null;
    target.bgImage5 = null;
    target.bgImage2 = null;
    target.customize = null;
    target.back = null;
    target.aTel = null;
    target.messageView = null;
    target.titleView = null;

    // Detaching the listeners matters because each anonymous listener captures the target, and
    // would otherwise keep the activity reachable from the view.
    customizeView.setOnClickListener(null);
    customizeView = null;
    backView.setOnClickListener(null);
    backView = null;
    aTelView.setOnClickListener(null);
    aTelView = null;

    this.target = null;
  }
}
