// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), not served: only the members this app calls.
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.Drawable;

/** The labels and icon of a pull-to-refresh indicator. */
public interface ILoadingLayout {

    void setLastUpdatedLabel(CharSequence label);

    void setLoadingDrawable(Drawable drawable);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
