/*
 * Drives the tour detail screen through its own widgets and checks what the screen, its fragments
 * and the screens it launches show. Each test opens a product by id, clicks views, then asserts at
 * once or polls with waitFor until content that loads later is in. Such content includes the
 * itinerary, departures and fees. server.last(path) gives the most recent recorded request for a
 * path, so the id the screen sent can be checked. Receivers, popups, toasts and started activities
 * are read back through Robolectric shadows on the application and the activity.
 */
package com.mivivex.trip.mivivex.detail;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.GroupAdapter;
import com.mivivex.trip.mivivex.bean.details.Timetable;
import com.mivivex.trip.mivivex.ui.activity.DetailsActivity;
import com.mivivex.trip.mivivex.ui.activity.GroupMoreActivity;
import com.mivivex.trip.mivivex.ui.activity.GroupWebViewActivity;

import org.junit.Test;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tour detail: header, tabs, day drawer, hotline and booking, opened as the home list opens it. */
public class DetailsActivityTest extends DetailScreenTest {

    @Test
    public void showsTheTourAndItsOverview() throws Exception {
        DetailsActivity screen = open("1002");
        // The detail request must carry the id the screen was opened with; the header fields below
        // come from its answer.
        assertEquals("1002", server.last("/v1/product/detail").param("id"));
        assertEquals("德国莱茵河谷5日游", text(screen, R.id.caption));
        assertEquals("837", text(screen, R.id.price));
        assertEquals("3", text(screen, R.id.num_problem));
        // getCreatedFromResId tells which drawable each rating image was made from: star for
        // image040, star_hui for image050.
        assertEquals(R.drawable.star, shadowOf(((android.widget.ImageView) screen.findViewById(R.id.image040)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.star_hui, shadowOf(((android.widget.ImageView) screen.findViewById(R.id.image050)).getDrawable()).getCreatedFromResId());
        assertEquals(5, ((ListView) screen.findViewById(R.id.drawer_listview)).getAdapter().getCount());
        // The overview tab is the fragment tagged "1". Its caption reuses R.id.caption from the
        // header, so it is looked up inside the fragment's view; on the screen that id finds the
        // header title.
        View overview = screen.getSupportFragmentManager().findFragmentByTag("1").getView();
        assertEquals("线路名称: 德国莱茵河谷5日游[ 跟团游 ]", ((TextView) overview.findViewById(R.id.caption)).getText().toString());
        assertEquals("上团城市: 法兰克福、科隆", text(screen, R.id.upcityInfo));
    }

    @Test
    public void aSecondDetailOpenAtOnceListsOnlyItsOwnDays() throws Exception {
        open("1001");
        // With 1001 still open, the drawer of the second screen must hold only the five days of
        // 1002.
        DetailsActivity second = open("1002");
        assertEquals(5, ((ListView) second.findViewById(R.id.drawer_listview)).getAdapter().getCount());
    }

    @Test
    public void leavingAfterTheDayButtonKeepsNoReceiver() throws Exception {
        DetailsActivity screen = open("1001");
        // After two taps on the day button and leaving, the application must hold no receiver for
        // TRAVE_DETAIL_DATA_DONE.
        screen.findViewById(R.id.drawerlayout_button).performClick();
        screen.findViewById(R.id.drawerlayout_button).performClick();
        leave();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("TRAVE_DETAIL_DATA_DONE")).isEmpty());
    }

    @Test
    public void theDayDrawerOpensTheItinerary() throws Exception {
        final DetailsActivity screen = open("1001");
        final android.support.v4.widget.DrawerLayout drawer = screen.findViewById(R.id.detail_drawerlayout);
        // The recycler view exists only once the itinerary has loaded, hence the null check inside
        // the wait; 3 + 3 + 2 gives 8 rows.
        screen.findViewById(R.id.show_drawer).performClick();
        screen.findViewById(R.id.drawerlayout_button).performClick();
        waitFor("the itinerary", () -> screen.findViewById(R.id.recyclerview) != null
                && ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0);
        // three days, each expanded into its details, and the sights of Paris and Versailles
        assertEquals(3 + 3 + 2, ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertTrue(((android.widget.RadioButton) screen.findViewById(R.id.travel)).isChecked());
        // While the itinerary shows, the screen's own spinner is GONE and the right-hand drawer is
        // closed.
        assertEquals(View.GONE, ownSpinner(screen).getVisibility());
        assertTrue(!drawer.isDrawerOpen(screen.findViewById(R.id.right)));
        // the itinerary tells the screen that its days are in
        assertEquals("TRAVE_DETAIL_DATA_DONE", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void aDepartureOpensItsBookingPage() throws Exception {
        final DetailsActivity screen = open("1002");
        // Departures load after the tap, so the wait needs both the list and its adapter before
        // the three dates are counted.
        screen.findViewById(R.id.group).performClick();
        waitFor("the departures", () -> screen.findViewById(R.id.group_listview) != null
                && ((ListView) screen.findViewById(R.id.group_listview)).getAdapter() != null);
        ListView dates = screen.findViewById(R.id.group_listview);
        assertEquals(3, dates.getAdapter().getCount());
        // The first departure starts GroupWebViewActivity on the booking form for its tid, with
        // source and user_verify appended.
        dates.performItemClick(dates.getChildAt(0), 0, 0);
        GroupWebViewActivity booking = follow(screen);
        assertEquals("https://m.travelapp.example/booking/add?tid=100201&source=app&user_verify=1",
                shadowOf((WebView) booking.findViewById(R.id.detail_group_item_web)).getLastLoadedUrl());
        // reaching the order page of the product closes the booking screen
        WebView web = booking.findViewById(R.id.detail_group_item_web);
        // Handing the order page URL of product 1002 to the page's WebViewClient is the navigation
        // the page makes; the booking screen must then be finishing.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://m.travelapp.example/booking?id=1002");
        assertTrue(booking.isFinishing());
    }

    @Test
    public void aDepartureWithNothingAfterItsSlashShows() throws Exception {
        // Renders one hand-built departure through GroupAdapter without a screen. A minge of "25/"
        // has nothing after the slash; the row shows the whole value in amount and an empty
        // signup.
        Timetable.DataBean.TimetableBean departure = new Timetable.DataBean.TimetableBean();
        departure.setMinge("25/");
        GroupAdapter dates = new GroupAdapter(RuntimeEnvironment.getApplication());
        dates.setDeta(java.util.Collections.singletonList(departure));
        View row = dates.getView(0, null, null);
        assertEquals("25/", ((TextView) row.findViewById(R.id.amount)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.signup)).getText().toString());
    }

    @Test
    public void bookingOpensTheProductsBookingPage() throws Exception {
        DetailsActivity screen = open("1003");
        screen.findViewById(R.id.reservation).performClick();
        GroupMoreActivity booking = follow(screen);
        assertEquals("https://m.travelapp.example/booking?id=1003&source=app&user_verify=1",
                shadowOf((WebView) booking.findViewById(R.id.detail_group_web)).getLastLoadedUrl());
    }

    @Test
    public void theFeesTabShowsTheFees() throws Exception {
        final DetailsActivity screen = open("1001");
        // The fees arrive through loadDataWithBaseURL, so the wait reads the last loaded data, not
        // a URL. The assertion message carries that HTML.
        screen.findViewById(R.id.charge).performClick();
        waitFor("the fees", () -> screen.findViewById(R.id.webview_fee) != null
                && shadowOf((WebView) screen.findViewById(R.id.webview_fee)).getLastLoadDataWithBaseURL() != null);
        String fee = shadowOf((WebView) screen.findViewById(R.id.webview_fee)).getLastLoadDataWithBaseURL().data;
        assertTrue(fee, fee.contains("<dt>全程酒店住宿"));
    }

    @Test
    public void theHotlineCallsTheChosenNumber() throws Exception {
        DetailsActivity screen = open("1001");
        // CALL_PHONE is granted before the tap, so this run has the permission. Picking
        // touris_hotLine in the latest popup must start ACTION_CALL for that number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.findViewById(R.id.call).performClick();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.touris_hotLine).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.intent.action.CALL", call.getAction());
        assertEquals("tel:00490000000002", call.getData().toString());
    }

    @Test
    public void shareOffersTheTour() throws Exception {
        DetailsActivity screen = open("1001");
        screen.findViewById(R.id.head_share).performClick();
        // no share service answers here, so the share reports a failure
        waitFor("the share result", () -> " 分享失败".equals(toast()));
    }

    @Test
    public void anUnknownTourHidesTheHeader() throws Exception {
        // Started straight from the intent for 9999. Once the answer comes, out_relayout is GONE
        // and the caption stays empty.
        final DetailsActivity screen = start(DetailsActivity.class, detailOf("9999"));
        waitFor("the answer", () -> screen.findViewById(R.id.out_relayout).getVisibility() == View.GONE);
        assertEquals("", text(screen, R.id.caption));
    }
}
