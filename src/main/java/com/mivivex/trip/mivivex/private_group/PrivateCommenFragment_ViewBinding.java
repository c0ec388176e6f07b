/*
 * ButterKnife binding for PrivateCommenFragment. The constructor looks up the comment button and
 * the list view in source, assigns them to the target and routes button clicks to
 * target.onClick(). unbind clears those fields and the click listener, and it can run only once.
 */
package com.mivivex.trip.mivivex.private_group;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class PrivateCommenFragment_ViewBinding<T extends PrivateCommenFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the target's field has been nulled.
   */
  private View viewCommentButton;

  public PrivateCommenFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.comment_button, "field 'commentButton' and method 'onClick'");
    target.commentButton = finder.castView(view, R.id.comment_button, "field 'commentButton'", Button.class);
    viewCommentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRefreshListView = finder.findRequiredViewAsType(source, R.id.refrsh_view, "field 'mRefreshListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commentButton = null;
    target.mRefreshListView = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it reachable.
    viewCommentButton.setOnClickListener(null);
    viewCommentButton = null;

    this.target = null;
  }
}
