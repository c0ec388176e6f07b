/*
 * Looks up the views of a ToutisNewActivity screen by resource ID, stores them in the activity's
 * fields, and routes clicks on eleven of them to the activity's single onClick method. The
 * constructor does all the binding through the supplied Finder. unbind later nulls the eighteen
 * activity fields, detaches the listeners from the eleven kept views, and clears target. The calls
 * must come in that order, once each: after unbind has run, a second call throws.
 */
package com.mivivex.trip.mivivex.touris;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;

/**
 * The type parameter lets the same binding serve ToutisNewActivity or any subclass, because it
 * only touches fields and onClick declared on that type.
 */
public class ToutisNewActivity_ViewBinding<T extends ToutisNewActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind sets it to null last, and that null
     * is what its guard checks to reject a second call.
     */
    protected T target;

    /**
     * The eleven private View fields keep only the views that got click listeners, so unbind can
     * still reach them to remove those listeners after the activity's own fields have been nulled.
     */
    private View tourisTitleToggleView;
    private View tourisChangeView;
    private View tourisChange2View;
    private View tourisSearchView;
    private View typeView;
    private View dayView;
    private View sortView;
    private View priceView;
    private View starView;
    private View fromCityView;
    private View destinationView;

    /**
     * Source is whatever the finder searches for IDs, such as the activity or a root view. Each
     * description string names the field and, where there is one, the method, so a failed lookup
     * or cast can report which binding broke.
     */
    public ToutisNewActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Clickable views take two steps, a find and then a cast. The untyped view is kept in a
        // private field for unbind, and the cast copy goes into the activity field.
        view = finder.findRequiredView(source, R.id.touris_title_toggle, "field 'tourisTitleToggle' and method 'onClick'");
        target.tourisTitleToggle = finder.castView(view, R.id.touris_title_toggle, "field 'tourisTitleToggle'", ImageView.class);
        tourisTitleToggleView = view;
        // Every listener forwards the clicked view p0 unchanged, so onClick must branch on the
        // view's ID to tell the eleven sources apart. The debouncing base class suppresses a burst
        // of rapid taps, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in one call, and no private reference is
        // kept because unbind has no listener to detach from them.
        target.tourisText = finder.findRequiredViewAsType(source, R.id.touris_text, "field 'tourisText'", TextView.class);
        view = finder.findRequiredView(source, R.id.touris_change, "field 'tourisChange' and method 'onClick'");
        target.tourisChange = finder.castView(view, R.id.touris_change, "field 'tourisChange'", ImageView.class);
        tourisChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.touris_change2, "field 'tourisChange2' and method 'onClick'");
        target.tourisChange2 = finder.castView(view, R.id.touris_change2, "field 'tourisChange2'", ImageView.class);
        tourisChange2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.touris_search, "field 'tourisSearch' and method 'onClick'");
        target.tourisSearch = finder.castView(view, R.id.touris_search, "field 'tourisSearch'", ImageView.class);
        tourisSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tourisTitle = finder.findRequiredViewAsType(source, R.id.touris_title, "field 'tourisTitle'", RelativeLayout.class);
        target.layout1 = finder.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
        // The field name and the ID differ here: mFrameLayout is bound to R.id.content.
        target.mFrameLayout = finder.findRequiredViewAsType(source, R.id.content, "field 'mFrameLayout'", FrameLayout.class);
        target.selectView = finder.findRequiredViewAsType(source, R.id.selectView, "field 'selectView'", LinearLayout.class);
        target.layout2 = finder.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
        target.mTabLayout = finder.findRequiredViewAsType(source, R.id.touris_tablayout, "field 'mTabLayout'", TabLayout.class);
        // The seven filter controls from type to destination are all LinearLayouts that share the
        // same onClick. Adding another one means repeating the find, cast, keep and listen steps
        // here and adding matching clearing lines in unbind.
        view = finder.findRequiredView(source, R.id.type, "field 'type' and method 'onClick'");
        target.type = finder.castView(view, R.id.type, "field 'type'", LinearLayout.class);
        typeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.day, "field 'day' and method 'onClick'");
        target.day = finder.castView(view, R.id.day, "field 'day'", LinearLayout.class);
        dayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sort, "field 'sort' and method 'onClick'");
        target.sort = finder.castView(view, R.id.sort, "field 'sort'", LinearLayout.class);
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.price, "field 'price' and method 'onClick'");
        target.price = finder.castView(view, R.id.price, "field 'price'", LinearLayout.class);
        priceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.star, "field 'star' and method 'onClick'");
        target.star = finder.castView(view, R.id.star, "field 'star'", LinearLayout.class);
        starView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.from_city, "field 'fromCity' and method 'onClick'");
        target.fromCity = finder.castView(view, R.id.from_city, "field 'fromCity'", LinearLayout.class);
        fromCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.destination, "field 'destination' and method 'onClick'");
        target.destination = finder.castView(view, R.id.destination, "field 'destination'", LinearLayout.class);
        destinationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field into a local first, so the null check and all the clearing below work on
        // the same reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's fields means it holds no view references after unbind, and any
        // later use of these fields fails with a NullPointerException instead of touching stale
        // views.
        target.tourisTitleToggle = null;
        target.tourisText = null;
        target.tourisChange = null;
        target.tourisChange2 = null;
        target.tourisSearch = null;
        target.tourisTitle = null;
        target.layout1 = null;
        target.mFrameLayout = null;
        target.selectView = null;
        target.layout2 = null;
        target.mTabLayout = null;
        target.type = null;
        target.day = null;
        target.sort = null;
        target.price = null;
        target.star = null;
        target.fromCity = null;
        target.destination = null;

        // Each listener is removed before its reference is dropped, because the anonymous listener
        // captures target and would otherwise keep the activity reachable from the view. These
        // fields are all set by a constructor that completed, so none is null here on a first
        // call.
        tourisTitleToggleView.setOnClickListener(null);
        tourisTitleToggleView = null;
        tourisChangeView.setOnClickListener(null);
        tourisChangeView = null;
        tourisChange2View.setOnClickListener(null);
        tourisChange2View = null;
        tourisSearchView.setOnClickListener(null);
        tourisSearchView = null;
        typeView.setOnClickListener(null);
        typeView = null;
        dayView.setOnClickListener(null);
        dayView = null;
        sortView.setOnClickListener(null);
        sortView = null;
        priceView.setOnClickListener(null);
        priceView = null;
        starView.setOnClickListener(null);
        starView = null;
        fromCityView.setOnClickListener(null);
        fromCityView = null;
        destinationView.setOnClickListener(null);
        destinationView = null;

        // Cleared last, after every field and listener has been released, so a second unbind call
        // hits the guard above instead of dereferencing views that are already null.
        this.target = null;
    }
}
