/*
 * Tests of the older destination flow. The search button of LocalFunActivity opens
 * TourisSearchActivity, and a grid pick or its search button finishes that screen and opens
 * JourneyActiviy, which follow() returns. The list helpers read the pull-to-refresh list of
 * JourneyActiviy through the mJourney field, so every test sets that field before it calls them.
 * The tests cover a country pick and the region tabs, a second page loaded by pull-up, the type
 * filter tapped while offline, and ProdactAdapter reusing a row against the checkbox_two
 * preferences.
 */
package com.mivivex.trip.mivivex.tours;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.ProdactAdapter;
import com.mivivex.trip.mivivex.bean.Search;
import com.mivivex.trip.mivivex.bean.Route;
import com.mivivex.trip.mivivex.ui.activity.JourneyActiviy;
import com.mivivex.trip.mivivex.ui.activity.LocalFunActivity;
import com.mivivex.trip.mivivex.ui.activity.TourisSearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DestinationJourneyTest extends TourListScreen {

    /**
     * Set by each test from follow() or start(); list(), rows() and caption() all read it.
     */
    private JourneyActiviy mJourney;

    /** The older destination page, from the local-fun screen's search button, once filled. */
    private TourisSearchActivity openDestinations() throws Exception {
        LocalFunActivity local = start(LocalFunActivity.class, new Intent());
        local.findViewById(R.id.local_search).performClick();
        TourisSearchActivity search = follow(local);
        // Only the Norther_view adapter is awaited; the later tests read eastern_route_view as
        // soon as this one is filled.
        waitFor("destination grids", () -> ((GridView) search.findViewById(R.id.Norther_view)).getAdapter() != null);
        return search;
    }

    private ListView list() {
        return ((PullToRefreshListView) mJourney.findViewById(R.id.ttt_refresh)).getRefreshableView();
    }

    /** Routes shown, without the list's header and footer rows. */
    private int rows() {
        // Returns 0 while ttt_refresh is not in the layout yet, so waitFor can call it before the
        // list exists; otherwise one header and one footer row are taken off the count, so 10
        // adapter entries give 8 routes.
        return mJourney.findViewById(R.id.ttt_refresh) == null ? 0 : list().getAdapter().getCount() - 2;
    }

    private String caption(int row) {
        // The +1 skips the header row, so caption(1) reads adapter position 2, the second route.
        return ((Route.DataBean.ListBean) list().getAdapter().getItem(row + 1)).getCaption();
    }

    @Test
    public void aCountryPickListsItsRoutesAndTheRegionTabsSwitchTheList() throws Exception {
        TourisSearchActivity search = openDestinations();
        GridView eastern = (GridView) search.findViewById(R.id.eastern_route_view);
        // The grid's adapter items are plain country names, compared directly with a String.
        assertEquals("捷克", eastern.getAdapter().getItem(1));
        eastern.performItemClick(eastern.getAdapter().getView(1, null, eastern), 1, 1);
        // A country pick finishes the search screen; follow then opens the screen it started.
        assertTrue(search.isFinishing());
        mJourney = follow(search);
        waitFor("Czech routes", () -> rows() == 2);
        assertEquals("捷克布拉格之春12日游", caption(1));
        // The country goes to the filterlist request as its name, not as a code.
        assertEquals("捷克", server.last("/v1/product/filterlist").param("country"));

        // The group_b5 tab reloads the list with tssid "198", and 4 routes come back.
        mJourney.findViewById(R.id.group_b5).performClick();
        waitFor("northern routes", () -> rows() == 4);
        assertEquals("198", server.last("/v1/product/filterlist").param("tssid"));
    }

    @Test
    public void aPulledUpPageIsAddedAndTapsOpenTheRowTapped() throws Exception {
        TourisSearchActivity search = openDestinations();
        search.findViewById(R.id.ticket_s_search).performClick();
        mJourney = follow(search);
        waitFor("first page of all routes", () -> rows() == 8);

        pullUp((PullToRefreshListView) mJourney.findViewById(R.id.ttt_refresh));
        waitFor("both pages", () -> rows() == 16);
        // The pull-up asks for page "2", and its 8 routes are added to the first 8, giving the 16
        // awaited above.
        assertEquals("2", server.last("/v1/product/filterlist").param("page"));

        // Adapter position 10 is route index 9 once the header is skipped, which is why caption(9)
        // is compared below.
        list().performItemClick(list().getAdapter().getView(10, null, list()), 10, 10);
        Intent detail = shadowOf(mJourney).getNextStartedActivity();
        assertEquals("1010", detail.getStringExtra("product"));
        assertEquals(caption(9), ((Route.DataBean.ListBean) detail.getParcelableExtra("body")).getCaption());
    }

    /** Offline, the product types never arrive, and a tap on the type filter keeps the screen. */
    @Test
    public void theTypeFilterTappedBeforeItsTypesArriveKeepsTheScreen() throws Exception {
        System.setProperty("mivivex.server", "http://127.0.0.1:1");
        // Started directly with a countryName extra, so the search screens are skipped and the
        // type request never succeeds.
        mJourney = start(JourneyActiviy.class, new Intent().putExtra("countryName", "捷克"));
        // The tap comes before any product types have loaded; the test passes as long as no
        // exception is thrown and the activity is not finishing.
        mJourney.findViewById(R.id.product_layout).performClick();
        assertFalse(mJourney.isFinishing());
    }

    @Test
    public void aTickedProductsRowReusedForAnUntickedOneShowsUnticked() {
        Context app = RuntimeEnvironment.getApplication();
        // Stores 0 under key "0" in the checkbox_two preferences before the adapter is built, the
        // state the test name treats as row 0 ticked.
        app.getSharedPreferences("checkbox_two", Context.MODE_PRIVATE).edit().putInt("0", 0).commit();
        ProdactAdapter products = new ProdactAdapter(Arrays.asList(new Search.DataBean.SsidBean(), new Search.DataBean.SsidBean()), app);
        View row = products.getView(0, null, null);
        // Passing row as convertView reuses the position 0 view for position 1, so a tick left
        // from row 0 must be cleared on reuse.
        products.getView(1, row, null);
        assertFalse(((CheckBox) row.findViewById(R.id.product_checkbox)).isChecked());
    }
}
