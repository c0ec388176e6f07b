/*
 * Tests TourisSearchNewActivityActivity, the destination page. openSearch starts it and waits for
 * the Europe grid's adapter, and pick finds a named destination in a grid, taps it and follows
 * into the ToutisNewActivity it starts. A country pick sends both a region and a country, and a
 * district pick sends only a region and moves the tab indicator. A keyword search sends no region,
 * and a destination without tours shows the order_record view.
 */
package com.mivivex.trip.mivivex.tours;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.touris.TourisSearchNewActivityActivity;
import com.mivivex.trip.mivivex.touris.ToutisNewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TourSearchTest extends TourListScreen {

    /**
     * Set by openSearch; grid() and pick() read it.
     */
    private TourisSearchNewActivityActivity mSearch;

    /** The destination page as the home's search tile opens it, once its grids are filled. */
    private void openSearch() throws Exception {
        mSearch = start(TourisSearchNewActivityActivity.class, new Intent());
        waitFor("destination grids", () -> grid(R.id.search_Europe).getAdapter() != null);
    }

    private GridView grid(int id) {
        return (GridView) mSearch.findViewById(id);
    }

    /** Taps the destination named in the grid and follows to the tour list it opens. */
    private ToutisNewActivity pick(int gridId, String name) throws Exception {
        GridView grid = grid(gridId);
        int position = 0;
        // The scan compares names with equals and has no upper bound, so the name must be in the
        // grid.
        while (!name.equals(grid.getAdapter().getItem(position))) {
            position++;
        }
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        // A pick finishes the destination page before follow opens the list.
        assertTrue(mSearch.isFinishing());
        return follow(mSearch);
    }

    @Test
    public void aCountryPickListsThatCountrysRoutesUnderItsRegion() throws Exception {
        openSearch();
        // The Europe grid holds 10 destinations.
        assertEquals(10, grid(R.id.search_Europe).getAdapter().getCount());
        ToutisNewActivity list = pick(R.id.search_Europe, "意大利");
        assertEquals("意大利罗马古城7日游;意大利罗马古城7日游;", captions(list, 2));
        assertEquals("202", server.last("/v1/product/filterlist_new").param("region_get"));
        // This country pick sends region "202" and country "21".
        assertEquals("21", server.last("/v1/product/filterlist_new").param("country_get"));
    }

    @Test
    public void aDestinationWithNoToursShowsTheEmptyRecord() throws Exception {
        openSearch();
        ToutisNewActivity list = pick(R.id.AmericaGridView, "纽约");
        waitFor("the empty record", () -> list.findViewById(R.id.order_record) != null
                && list.findViewById(R.id.order_record).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aDistrictPickListsTheRegionAndMarksItsTab() throws Exception {
        openSearch();
        ToutisNewActivity list = pick(R.id.districtGridView, "北欧");
        // Called only to wait for 4 routes; the captions it returns are not checked.
        captions(list, 4);
        assertEquals("198", server.last("/v1/product/filterlist_new").param("region_get"));
        assertEquals("", server.last("/v1/product/filterlist_new").param("country_get"));
        TabLayout tabs = (TabLayout) list.findViewById(R.id.touris_tablayout);
        // Tab 3 carries the district's name, and the check below puts the indicator on that same
        // tab.
        assertEquals("北欧", tabs.getTabAt(3).getText().toString());
        assertEquals(3, indicatorTab(tabs));
    }

    /** The tab under the indicator: setScrollPosition moves it without selecting the tab. */
    private static int indicatorTab(TabLayout tabs) throws Exception {
        // Reflection reads the private slidingTabIndicator field and then its selectedPosition;
        // NoSuchFieldException follows if the TabLayout in use names them otherwise.
        java.lang.reflect.Field strip = TabLayout.class.getDeclaredField("slidingTabIndicator");
        strip.setAccessible(true);
        Object indicator = strip.get(tabs);
        java.lang.reflect.Field selected = indicator.getClass().getDeclaredField("selectedPosition");
        selected.setAccessible(true);
        return (Integer) selected.get(indicator);
    }

    @Test
    public void theKeywordSearchListsMatchingRoutesOfAllRegions() throws Exception {
        openSearch();
        ((TextView) mSearch.findViewById(R.id.ticket_s_edit)).setText("巴黎");
        mSearch.findViewById(R.id.ticket_s_search).performClick();
        ToutisNewActivity list = follow(mSearch);
        assertEquals("法国巴黎浪漫3日游;法国巴黎浪漫3日游;", captions(list, 2));
        assertEquals("巴黎", server.last("/v1/product/filterlist_new").param("keyword"));
        // A keyword search sends an empty region, so routes from every region can match.
        assertEquals("", server.last("/v1/product/filterlist_new").param("region_get"));
    }
}
