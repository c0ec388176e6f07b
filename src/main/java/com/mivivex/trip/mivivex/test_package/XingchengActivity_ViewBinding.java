/*
 * Binds XingchengActivity's out_listview: the constructor looks it up in source as a ListView and
 * stores it in outListview, and unbind nulls that field and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package com.mivivex.trip.mivivex.test_package;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class XingchengActivity_ViewBinding<T extends XingchengActivity> implements Unbinder {
    protected T target;

    public XingchengActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.outListview = finder.findRequiredViewAsType(source, R.id.out_listview, "field 'outListview'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.outListview = null;

        this.target = null;
    }
}
