/*
 * Checks the order tabs' lists. Logged in, tour orders arrive five per page, newest first, and a
 * pull at the end appends the next page. The flight and ticket tabs hold all of the member's
 * orders, so a pull there just stops. Logged out, the tour list shows the not-logged-in toast,
 * stays empty and hides the loader. A member without flights sees the empty record. text reads a
 * TextView inside a row.
 */
package com.mivivex.trip.mivivex.orders;

import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.activity.OrderActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

public class OrdersTest extends OrderScreenTest {

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // the whole first page fits, so the list is at its end
    public void theSideMenuOpensTheMembersTourOrdersFivePerPage() throws Exception {
        OrderActivity orders = lenasOrders("1", R.id.tracel_order_view, 5);
        // The stored login token is sent as user_verify.
        assertEquals(LENA, server.last("/v1/Order/get-line-order").param("user_verify"));
        // newest first; the member's sixth order and no one else's
        assertEquals("瑞士少女峰6日", text(row(orders, R.id.tracel_order_view, 0), R.id.travel_theme));

        pullUp(orders.findViewById(R.id.tracel_order_view));
        // Six rows mean the second page brought exactly one more order.
        waitFor("the second page", () -> rows(orders, R.id.tracel_order_view) == 6);
        // The pull asked for page "2".
        assertEquals("2", server.last("/v1/Order/get-line-order").param("page"));
        assertEquals("德法瑞意10日经典游", text(row(orders, R.id.tracel_order_view, 5), R.id.travel_theme));
    }

    @Test
    public void theTabsListFlightAndTicketOrders() throws Exception {
        OrderActivity orders = lenasOrders("2", R.id.airline_order_view, 2);
        // The first flight row is unpaid, and its pay-type label says so.
        assertEquals("未支付", text(row(orders, R.id.airline_order_view, 0), R.id.airline_paytype));

        // The ticket list exists only after its tab is chosen, so the wait checks for null before
        // counting rows.
        orders.findViewById(R.id.sight_order_layout).performClick();
        waitFor("the ticket orders", () -> orders.findViewById(R.id.ticket_sight_refresh) != null
                && rows(orders, R.id.ticket_sight_refresh) == 2);
        // only the unpaid ticket order offers to pay
        assertEquals("卢浮宫", text(row(orders, R.id.ticket_sight_refresh, 0), R.id.ticketsight_order_info));
        // The unpaid ticket order in row 0 shows its pay button, and the paid one in row 1 hides
        // it.
        assertEquals(View.VISIBLE, row(orders, R.id.ticket_sight_refresh, 0).findViewById(R.id.ticketsight_payt).getVisibility());
        assertEquals(View.GONE, row(orders, R.id.ticket_sight_refresh, 1).findViewById(R.id.ticketsight_payt).getVisibility());
    }

    /** Each list holds all the member's orders, so a pull at its end ends at once. */
    @Test
    public void pullingAtTheEndOfTheFlightAndTicketOrdersEnds() throws Exception {
        OrderActivity orders = lenasOrders("2", R.id.airline_order_view, 2);
        // The flight list already holds all orders, so the pull is only required to end.
        pullUp(orders.findViewById(R.id.airline_order_view));
        waitFor("the pull to end", () -> !((PullToRefreshListView) orders.findViewById(R.id.airline_order_view)).isRefreshing());

        orders.findViewById(R.id.sight_order_layout).performClick();
        waitFor("the ticket orders", () -> orders.findViewById(R.id.ticket_sight_refresh) != null
                && rows(orders, R.id.ticket_sight_refresh) == 2);
        // The same is done for the ticket list after switching tabs.
        pullUp(orders.findViewById(R.id.ticket_sight_refresh));
        waitFor("the pull to end", () -> !((PullToRefreshListView) orders.findViewById(R.id.ticket_sight_refresh)).isRefreshing());
    }

    @Test
    public void loggedOutTheListsSayNotLoggedIn() throws Exception {
        // No token is stored, so the request goes out without a login.
        OrderActivity orders = orders("1");
        waitFor("the answer", () -> "未登录".equals(toast()));
        // Without a stored token, the request sends user_verify as "1".
        assertEquals("1", server.last("/v1/Order/get-line-order").param("user_verify"));
        // rows returns 0 while the list has no adapter.
        assertEquals(0, rows(orders, R.id.tracel_order_view));
    }

    @Test
    public void loggedOutTheTourOrdersStopLoading() throws Exception {
        OrderActivity orders = orders("1");
        waitFor("the answer", () -> "未登录".equals(toast()));
        assertEquals(View.GONE, orders.findViewById(R.id.gif_load).getVisibility());
    }

    @Test
    public void aMemberWithoutFlightsSeesTheEmptyRecord() throws Exception {
        // This token belongs to a member with no flight orders.
        loggedInAs("9d8e7f6a5b4c3d2e1f0a9b8c7d6e5f4a");
        OrderActivity orders = orders("2");
        // The empty record shows and the loader is hidden.
        waitFor("the empty record", () -> orders.findViewById(R.id.order_record).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, orders.findViewById(R.id.gif_load).getVisibility());
    }

    static String text(View row, int id) {
        // Reads the text of a TextView found by id inside a row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
