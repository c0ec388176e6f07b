/*
 * Connects a PrivateDetailsActivity to its layout. The constructor looks up every view the
 * activity uses and stores each one in the activity's fields. It also wires ten of those views to
 * the activity's single onClick method through debouncing listeners. Every lookup is required, so
 * the constructor must run after the layout exists. unbind undoes all of this: it nulls the
 * activity's view fields, detaches the click listeners through the views kept in this object's own
 * fields, and then drops the target so that a second call fails.
 */
package com.mivivex.trip.mivivex.private_group;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.banner.FbxBanner;
import com.mivivex.trip.mivivex.widget.MRadioButton;

public class PrivateDetailsActivity_ViewBinding<T extends PrivateDetailsActivity> implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, and that is what the guard at the top of
   * unbind checks.
   */
  protected T target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener. tel_view
   * and share_view have no activity field, so these fields are their only references here.
   */
  private View view2131558788;

  private View view2131558789;

  private View view2131558605;

  private View view2131558694;

  private View view2131558790;

  private View view2131558806;

  private View view2131558805;

  private View view2131558810;

  private View view2131558804;

  private View view2131558803;

  /**
   * target is final because each anonymous listener below captures it. source is the object the
   * Finder searches, and it is passed unchanged to every lookup.
   */
  public PrivateDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field if the id is absent or the
    // view has another type, instead of leaving a null in the activity.
    target.titleText = finder.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.personPrice = finder.findRequiredViewAsType(source, R.id.person_price, "field 'personPrice'", TextView.class);
    target.currencyCode = finder.findRequiredViewAsType(source, R.id.currency_code, "field 'currencyCode'", TextView.class);
    target.star1 = finder.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
    target.star2 = finder.findRequiredViewAsType(source, R.id.star2, "field 'star2'", ImageView.class);
    target.star3 = finder.findRequiredViewAsType(source, R.id.star3, "field 'star3'", ImageView.class);
    target.star4 = finder.findRequiredViewAsType(source, R.id.star4, "field 'star4'", ImageView.class);
    target.star5 = finder.findRequiredViewAsType(source, R.id.star5, "field 'star5'", ImageView.class);
    // A view that both fills a field and takes a click is fetched untyped first. The same
    // reference can then be cast for the field and also kept for the listener. The local view is
    // reused for each such view in turn.
    View view = finder.findRequiredView(source, R.id.travel_trasummary, "field 'travelTrasummary' and method 'onClick'");
    target.travelTrasummary = finder.castView(view, R.id.travel_trasummary, "field 'travelTrasummary'", ImageView.class);
    // Kept so that unbind can reach this view again and clear its listener.
    view2131558788 = view;
    // The anonymous listener holds target, so while it stays on the view the activity stays
    // reachable from the view. Every click view forwards to the same target.onClick, so that
    // method has to tell the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imager_preview, "field 'imagerPreview' and method 'onClick'");
    target.imagerPreview = finder.castView(view, R.id.imager_preview, "field 'imagerPreview'", ImageView.class);
    view2131558789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here, plain fields and click views are bound in the same constructor. Only the click
    // views get a stored reference in this object.
    target.travelPlan = finder.findRequiredViewAsType(source, R.id.travel_plan, "field 'travelPlan'", LinearLayout.class);
    target.mDrawerListview = finder.findRequiredViewAsType(source, R.id.drawer_listview, "field 'mDrawerListview'", ListView.class);
    target.rightDrawerView = finder.findRequiredViewAsType(source, R.id.right, "field 'rightDrawerView'", RelativeLayout.class);
    target.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_view, "field 'mDrawerLayout'", DrawerLayout.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131558605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.drawerlayout_button, "field 'drawerlayoutButton' and method 'onClick'");
    target.drawerlayoutButton = finder.castView(view, R.id.drawerlayout_button, "field 'drawerlayoutButton'", Button.class);
    view2131558694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGroupRecyView = finder.findRequiredViewAsType(source, R.id.group, "field 'mGroupRecyView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.recommend, "field 'recommend' and method 'onClick'");
    target.recommend = finder.castView(view, R.id.recommend, "field 'recommend'", TextView.class);
    view2131558790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The eight radio buttons are bound separately from mRadioGroup below, and no listener is
    // attached to any of them here.
    target.radio1 = finder.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", MRadioButton.class);
    target.radio2 = finder.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", MRadioButton.class);
    target.radio3 = finder.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", MRadioButton.class);
    target.radio4 = finder.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", MRadioButton.class);
    target.radio5 = finder.findRequiredViewAsType(source, R.id.radio5, "field 'radio5'", MRadioButton.class);
    target.radio6 = finder.findRequiredViewAsType(source, R.id.radio6, "field 'radio6'", MRadioButton.class);
    target.radio7 = finder.findRequiredViewAsType(source, R.id.radio7, "field 'radio7'", MRadioButton.class);
    target.radio8 = finder.findRequiredViewAsType(source, R.id.radio8, "field 'radio8'", MRadioButton.class);
    target.contentView = finder.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", FrameLayout.class);
    target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.leftDrawerView = finder.findRequiredViewAsType(source, R.id.left_view, "field 'leftDrawerView'", RelativeLayout.class);
    target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.titleView = finder.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.mCollapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.collapsingtoolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    // mBanner and bannerView share the FbxBanner type but come from different ids, so they are two
    // distinct views.
    target.mBanner = finder.findRequiredViewAsType(source, R.id.private_banner, "field 'mBanner'", FbxBanner.class);
    target.bannerView = finder.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", FbxBanner.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.sightDescription = finder.findRequiredViewAsType(source, R.id.sight_description, "field 'sightDescription'", TextView.class);
    target.sightTitle = finder.findRequiredViewAsType(source, R.id.sight_title, "field 'sightTitle'", TextView.class);
    target.mainContent = finder.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", RelativeLayout.class);
    target.loadImage = finder.findRequiredViewAsType(source, R.id.load_image, "field 'loadImage'", ImageView.class);
    target.mHorizontalScrollView = finder.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
    target.mCoordinatorLayout = finder.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    // orderRightNow, mCustomization and leftViewBack repeat the fetch, cast, store and listen
    // sequence, each with its own target type.
    view = finder.findRequiredView(source, R.id.order_right_now, "field 'orderRightNow' and method 'onClick'");
    target.orderRightNow = finder.castView(view, R.id.order_right_now, "field 'orderRightNow'", TextView.class);
    view2131558806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.customization, "field 'mCustomization' and method 'onClick'");
    target.mCustomization = finder.castView(view, R.id.customization, "field 'mCustomization'", LinearLayout.class);
    view2131558805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_view_back, "field 'leftViewBack' and method 'onClick'");
    target.leftViewBack = finder.castView(view, R.id.left_view_back, "field 'leftViewBack'", ImageView.class);
    view2131558810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tel_view and share_view only get a click listener. Their description names the method alone
    // because no field is filled.
    view = finder.findRequiredView(source, R.id.tel_view, "method 'onClick'");
    view2131558804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_view, "method 'onClick'");
    view2131558803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and checking for null makes a second unbind throw IllegalStateException,
    // rather than failing later with a NullPointerException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field lets the views be released while the activity itself may still be
    // alive.
    target.titleText = null;
    target.personPrice = null;
    target.currencyCode = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.travelTrasummary = null;
    target.imagerPreview = null;
    target.travelPlan = null;
    target.mDrawerListview = null;
    target.rightDrawerView = null;
    target.mDrawerLayout = null;
    target.back = null;
    target.drawerlayoutButton = null;
    target.mGroupRecyView = null;
    target.recommend = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.radio5 = null;
    target.radio6 = null;
    target.radio7 = null;
    target.radio8 = null;
    target.contentView = null;
    target.mRadioGroup = null;
    target.leftDrawerView = null;
    target.mNestedScrollView = null;
    target.titleView = null;
    target.mCollapsingToolbarLayout = null;
    target.mAppBarLayout = null;
    target.mBanner = null;
    target.bannerView = null;
    target.address = null;
    target.sightDescription = null;
    target.sightTitle = null;
    target.mainContent = null;
    target.loadImage = null;
    target.mHorizontalScrollView = null;
    target.mCoordinatorLayout = null;
    target.orderRightNow = null;
    target.mCustomization = null;
    target.leftViewBack = null;

    // Each stored view loses its listener before its reference is dropped. In the reverse order
    // the view would become unreachable while the listener, with its captured target, stayed
    // attached.
    view2131558788.setOnClickListener(null);
    view2131558788 = null;
    view2131558789.setOnClickListener(null);
    view2131558789 = null;
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558694.setOnClickListener(null);
    view2131558694 = null;
    view2131558790.setOnClickListener(null);
    view2131558790 = null;
    view2131558806.setOnClickListener(null);
    view2131558806 = null;
    view2131558805.setOnClickListener(null);
    view2131558805 = null;
    view2131558810.setOnClickListener(null);
    view2131558810 = null;
    view2131558804.setOnClickListener(null);
    view2131558804 = null;
    view2131558803.setOnClickListener(null);
    view2131558803 = null;

    // Cleared last so that the guard above rejects any later call.
    this.target = null;
  }
}
