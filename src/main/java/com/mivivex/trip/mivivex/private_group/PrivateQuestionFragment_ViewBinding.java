/*
 * Sets PrivateQuestionFragment's container field from the view with id question_view and clears it
 * on unbind. Construction fails with an exception if the layout lacks that id, and a second unbind
 * throws because target is already cleared.
 */
package com.mivivex.trip.mivivex.private_group;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class PrivateQuestionFragment_ViewBinding<T extends PrivateQuestionFragment> implements Unbinder {
  protected T target;

  public PrivateQuestionFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.questionView = finder.findRequiredViewAsType(source, R.id.question_view, "field 'questionView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionView = null;

    this.target = null;
  }
}
