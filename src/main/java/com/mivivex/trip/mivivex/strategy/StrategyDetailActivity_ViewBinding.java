/*
 * Looks up every view a StrategyDetailActivity declares and stores it in the matching field, and
 * attaches click listeners to praise_icon, back and share that call the activity's onClick. Every
 * lookup is required, so a layout missing any id fails while binding instead of leaving a null
 * field. unbind nulls the fourteen fields, removes the three listeners and clears target, so it
 * works once per binding.
 */
package com.mivivex.trip.mivivex.strategy;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;

public class StrategyDetailActivity_ViewBinding<T extends StrategyDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held in its own field so unbind can detach its listener after the
   * activity fields are nulled.
   */
  private View view2131558888;

  private View view2131558605;

  private View view2131558893;

  public StrategyDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Shared local for the three views that get both a field and a click listener.
    View view;
    target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", SimpleDraweeView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.tab01 = finder.findRequiredViewAsType(source, R.id.tab01, "field 'tab01'", TextView.class);
    target.mAuthorIcon = finder.findRequiredViewAsType(source, R.id.author_icon, "field 'mAuthorIcon'", SimpleDraweeView.class);
    target.mAuthor = finder.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    target.mAuthorTime = finder.findRequiredViewAsType(source, R.id.author_time, "field 'mAuthorTime'", TextView.class);
    // The message names both the field and the method, so a lookup failure reports that both
    // bindings need this id.
    view = finder.findRequiredView(source, R.id.praise_icon, "field 'praiseIcon' and method 'onClick'");
    target.praiseIcon = finder.castView(view, R.id.praise_icon, "field 'praiseIcon'", ImageView.class);
    view2131558888 = view;
    // Forwards to target.onClick with the clicked view, whose id lets onClick choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPraiseNum = finder.findRequiredViewAsType(source, R.id.praise_num, "field 'mPraiseNum'", TextView.class);
    // heartIcon is bound without a listener, so this binding does not make it clickable.
    target.heartIcon = finder.findRequiredViewAsType(source, R.id.heart_icon, "field 'heartIcon'", ImageView.class);
    target.mHeartNum = finder.findRequiredViewAsType(source, R.id.heart_num, "field 'mHeartNum'", TextView.class);
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131558605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'", ImageView.class);
    view2131558893 = view;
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
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBanner = null;
    target.mTitle = null;
    target.tab01 = null;
    target.mAuthorIcon = null;
    target.mAuthor = null;
    target.mAuthorTime = null;
    target.praiseIcon = null;
    target.mPraiseNum = null;
    target.heartIcon = null;
    target.mHeartNum = null;
    target.mWebView = null;
    target.back = null;
    target.titleName = null;
    target.share = null;

    // Listeners are detached through the stored views, because the matching activity fields are
    // already null at this point.
    view2131558888.setOnClickListener(null);
    view2131558888 = null;
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558893.setOnClickListener(null);
    view2131558893 = null;

    this.target = null;
  }
}
