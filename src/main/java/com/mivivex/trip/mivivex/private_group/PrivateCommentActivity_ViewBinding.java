/*
 * Finds PrivateCommentActivity's views in the source, assigns them to the activity's fields, and
 * sends clicks on the back, top and close views to its onClick. The three clickable views are also
 * kept here, so unbind can remove their listeners after the activity's fields are nulled. Clearing
 * target last makes a repeated unbind throw.
 */
package com.mivivex.trip.mivivex.private_group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;

public class PrivateCommentActivity_ViewBinding<T extends PrivateCommentActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View topView;

  private View closeView;

  public PrivateCommentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout.
    // castView rejects a view that is not an ImageView.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops taps that come too close together and passes the view on, so
    // onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top, "field 'top' and method 'onClick'");
    target.top = finder.castView(view, R.id.top, "field 'top'", ImageView.class);
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.loadImage = finder.findRequiredViewAsType(source, R.id.gif_load, "field 'loadImage'", ImageView.class);
    target.mRefresh = finder.findRequiredViewAsType(source, R.id.comment_refresh, "field 'mRefresh'", PullToRefreshListView.class);
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = finder.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tip = finder.findRequiredViewAsType(source, R.id.buzhu, "field 'tip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.top = null;
    target.title = null;
    target.loadImage = null;
    target.mRefresh = null;
    target.close = null;
    target.tip = null;

    // Listeners are detached from the stored views because each forwarding callback captures the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    topView.setOnClickListener(null);
    topView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
