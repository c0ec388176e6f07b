/*
 * Builds the ButterKnife binding for a CommentActivity, passing the activity, finder and source
 * object to CommentActivity_ViewBinding.
 */
package com.mivivex.trip.mivivex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentActivity_ViewBinder implements ViewBinder<CommentActivity> {
    @Override
    public Unbinder bind(Finder finder, CommentActivity commentActivity, Object obj) {
        return new CommentActivity_ViewBinding<>(commentActivity, finder, obj);
    }
}
