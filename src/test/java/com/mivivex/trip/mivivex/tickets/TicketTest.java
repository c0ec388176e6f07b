/*
 * Tests the ticket grid: paging, the search picker, price order, the type and destination popups,
 * and the detail screen. openTickets keeps the started TicketActivity and its inner GridView in
 * fields, and item, pick and every test use them. pick opens the search screen from the grid and
 * lets a test act on it. It then feeds the finished picker's result back to the grid through
 * receiveResult, which is how the grid reloads. Request checks read the last recorded call to
 * /v1/ticket/index.
 */
package com.mivivex.trip.mivivex.tickets;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;
import com.mivivex.trip.mivivex.bean.TicketList;
import com.mivivex.trip.mivivex.ui.activity.TicketActivity;
import com.mivivex.trip.mivivex.ui.activity.TicketDetailsActivity;
import com.mivivex.trip.mivivex.ui.activity.TicketSearchActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TicketTest extends ScreenTest {

    private TicketActivity mTicket;
    private GridView mGrid;

    /** The ticket grid as the home tile opens it, once its first page and filter choices are in. */
    private void openTickets() throws Exception {
        mTicket = start(TicketActivity.class, new Intent());
        mGrid = ((PullToRefreshGridView) mTicket.findViewById(R.id.titlt_refresh)).getRefreshableView();
        waitFor("first page", () -> mGrid.getCount() == 8);
        // A full first page does not show that the type list the activity holds is filled, so the
        // list gets its own wait before any popup is opened.
        waitFor("filter choices", () -> !((List<?>) ReflectionHelpers.getField(mTicket, "type")).isEmpty());
    }

    private TicketList.DataBean.ListBean item(int i) {
        return (TicketList.DataBean.ListBean) mGrid.getAdapter().getItem(i);
    }

    /** Starts the picker from the search button and hands its answer back to the ticket grid. */
    private void pick(java.util.function.Consumer<TicketSearchActivity> choose) throws Exception {
        mTicket.findViewById(R.id.ticket_search).performClick();
        TicketSearchActivity search = follow(mTicket);
        choose.accept(search);
        ShadowActivity picker = shadowOf(search);
        // A choice is expected to finish the picker; its result code and intent are then delivered
        // to the grid by hand.
        assertTrue(search.isFinishing());
        shadowOf(mTicket).receiveResult(new Intent(mTicket, TicketSearchActivity.class), picker.getResultCode(), picker.getResultIntent());
    }

    @Test
    public void gridLoadsPageByPageUntilTheLast() throws Exception {
        openTickets();
        assertEquals("埃菲尔铁塔登顶票", item(0).getName_cn());
        // The page size of eight matches the eight cells openTickets waited for.
        assertEquals("8", server.last("/v1/ticket/index").param("page_size"));

        // Page 2 adds eight more, 8 to 16. A third pull only shows the no-more-data toast and
        // leaves 16.
        pullUp((PullToRefreshGridView) mTicket.findViewById(R.id.titlt_refresh));
        waitFor("second page", () -> mGrid.getCount() == 16);
        assertEquals("2", server.last("/v1/ticket/index").param("page"));
        assertEquals("瑞士通票三日", item(15).getName_cn());

        pullUp((PullToRefreshGridView) mTicket.findViewById(R.id.titlt_refresh));
        waitFor("end of list", () -> "当前没有更多数据".equals(toast()));
        assertEquals(16, mGrid.getCount());
    }

    @Test
    public void pickerChoiceReloadsTheGrid() throws Exception {
        openTickets();
        pick(search -> {
            GridView cities = search.findViewById(R.id.destination_city_view);
            assertEquals("罗马", cities.getAdapter().getItem(2));
            // City position 2 is sent as city id 201, and the grid narrows to that city's two
            // tickets.
            cities.performItemClick(null, 2, 2);
        });
        waitFor("Rome's tickets", () -> mGrid.getCount() == 2);
        assertEquals("201", server.last("/v1/ticket/index").param("city_ids"));
        assertEquals("罗马", item(0).getCity_cn());
    }

    @Test
    public void typedTextFiltersByTheNameItMatches() throws Exception {
        openTickets();
        pick(search -> {
            ((TextView) search.findViewById(R.id.ticket_s_edit)).setText("游船");
            search.findViewById(R.id.ticket_s_search).performClick();
        });
        waitFor("boat tickets", () -> mGrid.getCount() == 2);
        assertEquals("13", server.last("/v1/ticket/index").param("type_ids"));
        assertEquals("", server.last("/v1/ticket/index").param("city_ids"));
    }

    @Test
    public void emptySearchLeavesTheGridAsItWas() throws Exception {
        openTickets();
        // An unchanged call count shows the empty search made no request. The grid keeps its eight
        // tickets, and they still open.
        int calls = server.calls.size();
        pick(search -> search.findViewById(R.id.ticket_s_search).performClick());
        shadowOf(mTicket.getMainLooper()).idle();
        assertEquals(8, mGrid.getCount());
        assertEquals(calls, server.calls.size());
        // its tickets still open
        mGrid.performItemClick(null, 1, 1);
        assertEquals("卢浮宫博物馆门票", text(follow(mTicket), R.id.ticket_d_name));
    }

    @Test
    public void priceOrderAndTypePopupSendTheirIds() throws Exception {
        openTickets();
        mTicket.findViewById(R.id.ticket_price).performClick();
        ListView sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ticket_listview);
        // Sort position 2 is sent as order pricea and puts the cheapest, price 15, first.
        sorts.performItemClick(null, 2, 2);
        waitFor("cheapest first", () -> mGrid.getCount() == 8 && "15".equals(item(0).getPrice_base()));
        assertEquals("pricea", server.last("/v1/ticket/index").param("order"));

        mTicket.findViewById(R.id.ticket_sort).performClick();
        android.view.View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        GridView types = popup.findViewById(R.id.popup_product);
        // Idling lets the popup's grid lay out its cells before getChildAt reads them.
        shadowOf(mTicket.getMainLooper()).idle();
        ((android.widget.CheckBox) types.getChildAt(0).findViewById(R.id.product_checkbox)).setChecked(true);
        ((android.widget.CheckBox) types.getChildAt(3).findViewById(R.id.product_checkbox)).setChecked(true);
        // Checking cells 0 and 3 and confirming sends both ids as the list 10,13, which loads five
        // tickets.
        popup.findViewById(R.id.popup_sure).performClick();
        waitFor("sights and boats", () -> "10,13".equals(server.last("/v1/ticket/index").param("type_ids")));
        waitFor("their tickets", () -> mGrid.getCount() == 5);
    }

    @Test
    public void destinationPopupNarrowsToACountrysCity() throws Exception {
        openTickets();
        mTicket.findViewById(R.id.ticket_day).performClick();
        android.view.View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView countries = popup.findViewById(R.id.ticket_listview);
        assertEquals("意大利", countries.getAdapter().getItem(2));
        // Country position 2 fills the city list beside it; city position 1 then sends country_ids
        // 2 and city_ids 202.
        countries.performItemClick(null, 2, 2);
        ListView cities = popup.findViewById(R.id.ticket_chick_view);
        assertEquals("威尼斯", cities.getAdapter().getItem(1));
        cities.performItemClick(null, 1, 1);
        waitFor("Venice's tickets", () -> mGrid.getCount() == 1);
        assertEquals("2", server.last("/v1/ticket/index").param("country_ids"));
        assertEquals("202", server.last("/v1/ticket/index").param("city_ids"));
    }

    @Test
    public void countryLeftWithoutACityKeepsTheGrid() throws Exception {
        openTickets();
        mTicket.findViewById(R.id.ticket_day).performClick();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView().findViewById(R.id.ticket_listview)).performItemClick(null, 2, 2);
        // Closing the popup after picking only a country leaves the first page in place, and its
        // items still open the right detail.
        popup.dismiss();
        shadowOf(mTicket.getMainLooper()).idle();
        assertEquals(8, mGrid.getCount());
        mGrid.performItemClick(null, 1, 1);
        assertEquals("卢浮宫博物馆门票", text(follow(mTicket), R.id.ticket_d_name));
    }

    @Test
    public void tapOpensTheTicketDetail() throws Exception {
        openTickets();
        mGrid.performItemClick(null, 1, 1);
        Activity detail = follow(mTicket);
        assertTrue(detail instanceof TicketDetailsActivity);
        assertEquals("卢浮宫博物馆门票", ((TextView) detail.findViewById(R.id.ticket_d_name)).getText().toString());
        assertEquals("巴黎", ((TextView) detail.findViewById(R.id.ticket_d_city)).getText().toString());
        assertEquals("17", ((TextView) detail.findViewById(R.id.ticket_d_price)).getText().toString());
        // Opening the detail starts no further screen.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
