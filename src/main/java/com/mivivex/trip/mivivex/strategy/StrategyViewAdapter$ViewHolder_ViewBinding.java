/*
 * Fills the eleven view fields of a list-row ViewHolder from its inflated layout and later clears
 * them. The constructor asks the finder for each id in turn, and findRequiredViewAsType throws
 * when a view is absent or of another class, so the layout must carry every id listed here. unbind
 * nulls the same fields plus the stored target, which makes it usable once; a repeat call throws.
 */
package com.mivivex.trip.mivivex.strategy;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;

public class StrategyViewAdapter$ViewHolder_ViewBinding<T extends StrategyViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public StrategyViewAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is used only in the error message if this lookup fails.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.praiseIcon = finder.findRequiredViewAsType(source, R.id.praise_icon, "field 'praiseIcon'", ImageView.class);
    target.describe = finder.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.authorIcon = finder.findRequiredViewAsType(source, R.id.author_icon, "field 'authorIcon'", SimpleDraweeView.class);
    target.heartNum = finder.findRequiredViewAsType(source, R.id.heart_num, "field 'heartNum'", TextView.class);
    target.heartIcon = finder.findRequiredViewAsType(source, R.id.heart_icon, "field 'heartIcon'", ImageView.class);
    target.praiseNum = finder.findRequiredViewAsType(source, R.id.praise_num, "field 'praiseNum'", TextView.class);
    target.author = finder.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.author_time = finder.findRequiredViewAsType(source, R.id.author_time, "field 'author_time'", TextView.class);
    target.clickView = finder.findRequiredViewAsType(source, R.id.click_view, "field 'clickView'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and the state error stops a second clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.icon = null;
    target.praiseIcon = null;
    target.describe = null;
    target.authorIcon = null;
    target.heartNum = null;
    target.heartIcon = null;
    target.praiseNum = null;
    target.author = null;
    target.author_time = null;
    target.clickView = null;

    this.target = null;
  }
}
