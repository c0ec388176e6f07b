/*
 * Connects an AirTicketActivity to the views of its layout, and later releases them. The
 * constructor looks up each R.id through the Finder from the given source and stores the cast view
 * in the matching target field. Each clickable view is also kept in a private field of this
 * binding and given a debouncing listener that passes the click to target.onClick. unbind() undoes
 * both halves: it nulls every target field, detaches every stored listener and drops its own
 * reference to the target. It can therefore run only once after construction.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.mivivex.trip.mivivex.R;

/**
 * Holds the target and the clickable views so that unbind() can detach exactly the listeners the
 * constructor attached. The type parameter T lets a subclass of AirTicketActivity reuse the same
 * binding.
 */
public class AirTicketActivity_ViewBinding<T extends AirTicketActivity> implements Unbinder {
  /**
   * Set once in the constructor and set to null by unbind(). A null value is how unbind() detects
   * a second call.
   */
  protected T target;

  /**
   * Each private View field below mirrors one view that got a click listener. It is kept apart
   * from the target's typed field because unbind() nulls the target field first and still needs
   * the view to remove its listener.
   */
  private View backView;

  private View bargainView;

  private View departureCityView;

  private View arriveCityView;

  private View departureTimeView;

  private View arriveTimeView;

  private View adultView;

  private View infantView;

  private View childView;

  private View seatView;

  private View searchView;

  private View imgChangeView;

  private View imgChange3View;

  private View imgChange4View;

  private View imgChange5View;

  private View transferView;

  private View deleteView;

  private View departureCity3View;

  private View arriveCity3View;

  private View time3View;

  private View departureCity4View;

  private View arriveCity4View;

  private View time4View;

  private View departureCity5View;

  private View arriveCity5View;

  private View time5View;

  /**
   * Binds eagerly, in source order. A required id missing from source, or a view of the wrong
   * class, makes the Finder throw IllegalStateException naming the field from the description
   * string. Binding then stops partway, with the earlier fields already assigned. The layout
   * holding these ids must already be in place.
   */
  public AirTicketActivity_ViewBinding(final T target, Finder finder, Object source) {
    // The anonymous listeners below capture the final parameter, not this field. So they keep
    // calling target.onClick even after unbind() clears this field, unless their listener has been
    // removed.
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // need only a field and no listener.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mBannerView = finder.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", ImageView.class);
    // vbg is bound with findRequiredView alone, so it stays a plain View with no cast and no class
    // check.
    target.vbg = finder.findRequiredView(source, R.id.slide_bg, "field 'vbg'");
    target.mTl = finder.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", CommonTabLayout.class);
    target.searchTabContainer = finder.findRequiredViewAsType(source, R.id.search_tab_container, "field 'searchTabContainer'", FrameLayout.class);
    target.tl2 = finder.findRequiredViewAsType(source, R.id.tl_2, "field 'tl2'", SegmentTabLayout.class);
    // A reused scratch variable: each clickable view is looked up into it, then cast, recorded and
    // given its listener before the next lookup overwrites it.
    View view;
    // For clickable views the lookup and the cast are split so that the same untyped View can be
    // kept for listener removal. The description names both the field and onClick, so a failure
    // message points at either.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Recorded here rather than read from target.back later, because unbind() clears target.back
    // before it removes the listeners.
    backView = view;
    // DebouncingOnClickListener drops any click that arrives before the re-enable step it posts to
    // the view has run. That flag is shared by all such listeners, so two quick taps on, say,
    // departureCity and then search reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views in this binding share one handler, so onClick receives the clicked
        // view and must branch on it.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bargain, "field 'bargain' and method 'onClick'");
    target.bargain = finder.castView(view, R.id.bargain, "field 'bargain'", ImageView.class);
    bargainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three containers are bound as fields only; clicks on them are not routed to onClick by
    // this binding.
    target.topView = finder.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
    target.toolbarLayout = finder.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    view = finder.findRequiredView(source, R.id.departure_city, "field 'departureCity' and method 'onClick'");
    target.departureCity = finder.castView(view, R.id.departure_city, "field 'departureCity'", TextView.class);
    departureCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.arrive_city, "field 'arriveCity' and method 'onClick'");
    target.arriveCity = finder.castView(view, R.id.arrive_city, "field 'arriveCity'", TextView.class);
    arriveCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.departure_time, "field 'departureTime' and method 'onClick'");
    target.departureTime = finder.castView(view, R.id.departure_time, "field 'departureTime'", TextView.class);
    departureTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // departureDate, totleDate and arriveDate sit between clickable views but get no listener, so
    // taps on them do not reach onClick from here.
    target.departureDate = finder.findRequiredViewAsType(source, R.id.departure_date, "field 'departureDate'", TextView.class);
    target.totleDate = finder.findRequiredViewAsType(source, R.id.totle_date, "field 'totleDate'", TextView.class);
    target.arriveDate = finder.findRequiredViewAsType(source, R.id.arrive_date, "field 'arriveDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.arrive_time, "field 'arriveTime' and method 'onClick'");
    target.arriveTime = finder.castView(view, R.id.arrive_time, "field 'arriveTime'", TextView.class);
    arriveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.adult, "field 'adult' and method 'onClick'");
    target.adult = finder.castView(view, R.id.adult, "field 'adult'", TextView.class);
    adultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.infant, "field 'infant' and method 'onClick'");
    target.infant = finder.castView(view, R.id.infant, "field 'infant'", TextView.class);
    infantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.child, "field 'child' and method 'onClick'");
    target.child = finder.castView(view, R.id.child, "field 'child'", TextView.class);
    childView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.seat, "field 'seat' and method 'onClick'");
    target.seat = finder.castView(view, R.id.seat, "field 'seat'", TextView.class);
    seatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = finder.castView(view, R.id.search, "field 'search'", Button.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // check_qyg is a CheckBox bound without a listener, so any check-state handling has to be
    // attached by the activity itself.
    target.check_qyg = finder.findRequiredViewAsType(source, R.id.check_qyg, "field 'check_qyg'", CheckBox.class);
    // imgChange and the numbered imgChange3, imgChange4 and imgChange5 are separate ids. Each one
    // gets its own field, view record and listener, and all of them end in the same onClick.
    view = finder.findRequiredView(source, R.id.img_change, "field 'imgChange' and method 'onClick'");
    target.imgChange = finder.castView(view, R.id.img_change, "field 'imgChange'", ImageView.class);
    imgChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_change_3, "field 'imgChange3' and method 'onClick'");
    target.imgChange3 = finder.castView(view, R.id.img_change_3, "field 'imgChange3'", ImageView.class);
    imgChange3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_change_4, "field 'imgChange4' and method 'onClick'");
    target.imgChange4 = finder.castView(view, R.id.img_change_4, "field 'imgChange4'", ImageView.class);
    imgChange4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_change_5, "field 'imgChange5' and method 'onClick'");
    target.imgChange5 = finder.castView(view, R.id.img_change_5, "field 'imgChange5'", ImageView.class);
    imgChange5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mBottomTab is a second CommonTabLayout, separate from mTl, which was bound above from
    // R.id.tl.
    target.mBottomTab = finder.findRequiredViewAsType(source, R.id.bottom_tab, "field 'mBottomTab'", CommonTabLayout.class);
    target.rl1 = finder.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.lauout4 = finder.findRequiredViewAsType(source, R.id.lauout4, "field 'lauout4'", LinearLayout.class);
    target.lauout3 = finder.findRequiredViewAsType(source, R.id.lauout3, "field 'lauout3'", LinearLayout.class);
    target.rl_5 = finder.findRequiredViewAsType(source, R.id.rl_5, "field 'rl_5'", RelativeLayout.class);
    target.rl_6 = finder.findRequiredViewAsType(source, R.id.rl_6, "field 'rl_6'", RelativeLayout.class);
    // The id here is R.id.transfer while the field is add_transfer. The description string uses
    // the field name, so a missing R.id.transfer is reported as field 'add_transfer'.
    view = finder.findRequiredView(source, R.id.transfer, "field 'add_transfer' and method 'onClick'");
    target.add_transfer = finder.castView(view, R.id.transfer, "field 'add_transfer'", TextView.class);
    transferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the numbered groups 3, 4 and 5 each bind a departure city, an arrive city and a
    // time view. That makes nine clickable TextViews in all, every one forwarding to onClick.
    view = finder.findRequiredView(source, R.id.departure_city_3, "field 'departureCity3' and method 'onClick'");
    target.departureCity3 = finder.castView(view, R.id.departure_city_3, "field 'departureCity3'", TextView.class);
    departureCity3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.arrive_city_3, "field 'arriveCity3' and method 'onClick'");
    target.arriveCity3 = finder.castView(view, R.id.arrive_city_3, "field 'arriveCity3'", TextView.class);
    arriveCity3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.time_3, "field 'time3' and method 'onClick'");
    target.time3 = finder.castView(view, R.id.time_3, "field 'time3'", TextView.class);
    time3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.departure_city_4, "field 'departureCity4' and method 'onClick'");
    target.departureCity4 = finder.castView(view, R.id.departure_city_4, "field 'departureCity4'", TextView.class);
    departureCity4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.arrive_city_4, "field 'arriveCity4' and method 'onClick'");
    target.arriveCity4 = finder.castView(view, R.id.arrive_city_4, "field 'arriveCity4'", TextView.class);
    arriveCity4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.time_4, "field 'time4' and method 'onClick'");
    target.time4 = finder.castView(view, R.id.time_4, "field 'time4'", TextView.class);
    time4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.departure_city_5, "field 'departureCity5' and method 'onClick'");
    target.departureCity5 = finder.castView(view, R.id.departure_city_5, "field 'departureCity5'", TextView.class);
    departureCity5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.arrive_city_5, "field 'arriveCity5' and method 'onClick'");
    target.arriveCity5 = finder.castView(view, R.id.arrive_city_5, "field 'arriveCity5'", TextView.class);
    arriveCity5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup; once it succeeds, all 26 clickable views hold listeners and the
    // binding is complete.
    view = finder.findRequiredView(source, R.id.time_5, "field 'time5' and method 'onClick'");
    target.time5 = finder.castView(view, R.id.time_5, "field 'time5'", TextView.class);
    time5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor. It is not idempotent: the first call leaves this.target null, so any
   * later call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // A local copy, so the fields can be cleared through it while this.target stays set until the
    // very end.
    T target = this.target;
    // The guard runs before any field is touched, so a repeated call throws without changing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears all 45 view fields of the activity, including those without listeners, so none of
    // these fields still references a view after unbind.
    target.toolbar = null;
    target.mBannerView = null;
    target.vbg = null;
    target.mTl = null;
    target.searchTabContainer = null;
    target.tl2 = null;
    target.back = null;
    target.bargain = null;
    target.topView = null;
    target.toolbarLayout = null;
    target.mAppBar = null;
    target.departureCity = null;
    target.arriveCity = null;
    target.departureTime = null;
    target.departureDate = null;
    target.totleDate = null;
    target.arriveDate = null;
    target.arriveTime = null;
    target.adult = null;
    target.infant = null;
    target.child = null;
    target.seat = null;
    target.search = null;
    target.check_qyg = null;
    target.imgChange = null;
    target.imgChange3 = null;
    target.imgChange4 = null;
    target.imgChange5 = null;
    target.mBottomTab = null;
    target.rl1 = null;
    target.lauout4 = null;
    target.lauout3 = null;
    target.rl_5 = null;
    target.rl_6 = null;
    target.add_transfer = null;
    target.delete = null;
    target.departureCity3 = null;
    target.arriveCity3 = null;
    target.time3 = null;
    target.departureCity4 = null;
    target.arriveCity4 = null;
    target.time4 = null;
    target.departureCity5 = null;
    target.arriveCity5 = null;
    target.time5 = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captured target. The private record is then nulled so this binding drops the view as well.
    // The private fields are used here because the target fields were already nulled above.
    backView.setOnClickListener(null);
    backView = null;
    bargainView.setOnClickListener(null);
    bargainView = null;
    departureCityView.setOnClickListener(null);
    departureCityView = null;
    arriveCityView.setOnClickListener(null);
    arriveCityView = null;
    departureTimeView.setOnClickListener(null);
    departureTimeView = null;
    arriveTimeView.setOnClickListener(null);
    arriveTimeView = null;
    adultView.setOnClickListener(null);
    adultView = null;
    infantView.setOnClickListener(null);
    infantView = null;
    childView.setOnClickListener(null);
    childView = null;
    seatView.setOnClickListener(null);
    seatView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    imgChangeView.setOnClickListener(null);
    imgChangeView = null;
    imgChange3View.setOnClickListener(null);
    imgChange3View = null;
    imgChange4View.setOnClickListener(null);
    imgChange4View = null;
    imgChange5View.setOnClickListener(null);
    imgChange5View = null;
    transferView.setOnClickListener(null);
    transferView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    departureCity3View.setOnClickListener(null);
    departureCity3View = null;
    arriveCity3View.setOnClickListener(null);
    arriveCity3View = null;
    time3View.setOnClickListener(null);
    time3View = null;
    departureCity4View.setOnClickListener(null);
    departureCity4View = null;
    arriveCity4View.setOnClickListener(null);
    arriveCity4View = null;
    time4View.setOnClickListener(null);
    time4View = null;
    departureCity5View.setOnClickListener(null);
    departureCity5View = null;
    arriveCity5View.setOnClickListener(null);
    arriveCity5View = null;
    time5View.setOnClickListener(null);
    time5View = null;

    // Cleared last, which is what makes the guard at the top of unbind() fire on any later call.
    this.target = null;
  }
}
