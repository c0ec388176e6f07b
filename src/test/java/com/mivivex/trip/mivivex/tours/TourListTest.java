/*
 * Tests ToutisNewActivity as the home tile opens it, through openFromHome, which waits for a first
 * page of 8 routes. The private helpers forward to TourListScreen with the mList field, so each
 * test sets mList first. tickAndConfirm works on the most recent popup, so it must come straight
 * after the tap that opens a filter. The tests cover paging and switching between the compact and
 * large lists, a failed page load asked for again, and the day, price, region and sort filters
 * narrowing and ordering the list.
 */
package com.mivivex.trip.mivivex.tours;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.Route;
import com.mivivex.trip.mivivex.touris.ToutisNewActivity;
import com.mivivex.trip.mivivex.ui.activity.DetailsActivity;

import org.junit.Test;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TourListTest extends TourListScreen {

    /**
     * Set by openFromHome at the start of each test; every helper below reads it.
     */
    private ToutisNewActivity mList;

    private ListView list() {
        return list(mList);
    }

    private int rows() {
        return rows(mList);
    }

    private Route.DataBean.ListBean row(int i) {
        return row(mList, i);
    }

    private void waitForList(String what, int expected) throws Exception {
        waitFor(what, () -> rows() == expected);
    }

    /** Ticks the items of the filter popup just opened, then confirms. */
    private void tickAndConfirm(int... positions) {
        // The popup is taken as the latest one shown, so this has to follow the filter button's
        // click with no other popup opened in between.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        GridView grid = (GridView) popup.findViewById(R.id.popup_product);
        for (int position : positions) {
            ((CheckBox) grid.getAdapter().getView(position, null, grid).findViewById(R.id.product_checkbox)).performClick();
        }
        popup.findViewById(R.id.popup_sure).performClick();
    }

    @Test
    public void homeTileListsAllRoutesPageByPageAndATapOpensTheRoute() throws Exception {
        mList = openFromHome();
        assertEquals(8, rows());
        // Opened from home, the list asks for no region.
        assertEquals("", server.last("/v1/product/filterlist_new").param("region_get"));

        pullUp((PullToRefreshListView) mList.findViewById(R.id.min_Listview));
        // The second page is added to the first, so 8 plus 8 gives 16 routes.
        waitForList("second page", 16);
        assertEquals("2", server.last("/v1/product/filterlist_new").param("page"));

        // touris_change swaps in the large list, which holds the same 16 routes plus its header
        // and footer rows.
        mList.findViewById(R.id.touris_change).performClick();
        PullToRefreshListView large = (PullToRefreshListView) mList.findViewById(R.id.max_Listview);
        assertEquals(View.VISIBLE, large.getVisibility());
        assertEquals(View.GONE, mList.findViewById(R.id.min_Listview).getVisibility());
        assertEquals(16 + 2, large.getRefreshableView().getAdapter().getCount());
        // touris_change2 brings the compact list back, and later taps go to that list.
        mList.findViewById(R.id.touris_change2).performClick();
        // lets ButterKnife take clicks again
        shadowOf(mList.getMainLooper()).idle();

        // Adapter position 10 is route index 9 once the header is skipped; that route's product is
        // "1010".
        list().performItemClick(list().getAdapter().getView(10, null, list()), 10, 10);
        Intent detail = shadowOf(mList).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1010", detail.getStringExtra("product"));
        assertEquals("奥地利萨尔茨堡音乐12日游", ((Route.DataBean.ListBean) detail.getParcelableExtra("body")).getCaption());
    }

    /** A page that fails to load (the phone offline) ends the pull, and the next pull asks for that page again. */
    @Test
    public void aPageThatFailsEndsThePullAndIsAskedForAgain() throws Exception {
        mList = openFromHome();
        PullToRefreshListView small = (PullToRefreshListView) mList.findViewById(R.id.min_Listview);
        // Set only after the first page has loaded, so just the pull that follows fails.
        System.setProperty("mivivex.server", "http://127.0.0.1:1");
        pullUp(small);
        // The pull starts refreshing at once; the wait then proves the failed load ends it.
        assertTrue(small.isRefreshing());
        waitFor("the pull to end", () -> !small.isRefreshing());

        // Points the app back at the test server, so the next pull can succeed.
        System.setProperty("mivivex.server", server.url());
        pullUp(small);
        waitForList("second page", 16);
        // The retry asks for page "2" again, so the failed page did not move the page counter.
        assertEquals("2", server.last("/v1/product/filterlist_new").param("page"));
    }

    @Test
    public void filtersRegionTabsAndSortNarrowAndOrderTheList() throws Exception {
        mList = openFromHome();

        mList.findViewById(R.id.day).performClick();
        // Day item 0 gives 4 routes and day_get "1-3".
        tickAndConfirm(0);
        waitForList("3-day routes", 4);
        assertEquals("1-3", server.last("/v1/product/filterlist_new").param("day_get"));

        // unticking the day and confirming drops the day filter
        mList.findViewById(R.id.day).performClick();
        // Clicking the same checkbox again unticks it; confirming with nothing ticked sends an
        // empty day_get.
        tickAndConfirm(0);
        waitForList("all routes again", 8);
        assertEquals("", server.last("/v1/product/filterlist_new").param("day_get"));

        mList.findViewById(R.id.day).performClick();
        tickAndConfirm(0);
        waitForList("3-day routes again", 4);

        mList.findViewById(R.id.price).performClick();
        // Price items 1 and 2 are ticked together, and the day filter stays, leaving 3 routes.
        tickAndConfirm(1, 2);
        waitForList("3-day routes from 1000 to 3000", 3);
        assertEquals("1-3", server.last("/v1/product/filterlist_new").param("day_get"));

        ((TabLayout) mList.findViewById(R.id.touris_tablayout)).getTabAt(2).select();
        // A region tab clears the filters: region_get becomes "202" and day_get is empty again.
        waitForList("southern routes, filters cleared", 4);
        assertEquals("202", server.last("/v1/product/filterlist_new").param("region_get"));
        assertEquals("", server.last("/v1/product/filterlist_new").param("day_get"));

        mList.findViewById(R.id.sort).performClick();
        ListView sort = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ticket_listview);
        sort.performItemClick(sort.getAdapter().getView(3, null, sort), 3, 3);
        // The wait also checks the first price, because the count is already 4 before the sorted
        // page arrives.
        waitFor("dearest first", () -> rows() == 4 && "2755".equals(row(0).getNiceprice()));
        assertEquals("priceb", server.last("/v1/product/filterlist_new").param("order_get"));
        // The "priceb" order puts 2755 first and 974 last, so prices fall down the list.
        assertEquals("974", row(3).getNiceprice());
    }
}
