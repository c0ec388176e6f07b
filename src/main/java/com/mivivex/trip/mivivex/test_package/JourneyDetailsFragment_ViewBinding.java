/*
 * Fills and later clears the three view fields of a JourneyDetailsFragment for ButterKnife. The
 * constructor looks each view up by id in the source and assigns it; unbind nulls the fields and
 * forgets the target.
 */
package com.mivivex.trip.mivivex.test_package;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

public class JourneyDetailsFragment_ViewBinding<T extends JourneyDetailsFragment>
        implements Unbinder {
    protected T target;

    public JourneyDetailsFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent from the source, and names the field
        // in its message.
        target.outListview = finder.findRequiredViewAsType(source, R.id.out_listview, "field 'outListview'", ListView.class);
        target.overView = finder.findRequiredViewAsType(source, R.id.overView, "field 'overView'", LinearLayout.class);
        target.gifLoad = finder.findRequiredViewAsType(source, R.id.gif_load, "field 'gifLoad'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run only once; a second call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.outListview = null;
        target.overView = null;
        target.gifLoad = null;

        this.target = null;
    }
}
