/*
 * Opens order details from a logged-in member's order lists. The shared helper stores the login
 * token, opens a tab and waits for its first rows; tap then clicks a row, and follow picks up the
 * detail screen it starts. Tour orders are checked both paid and unpaid, including whether the
 * review button starts CommentActivity. An order id the server does not know must still hide the
 * loader and leave the window alpha at 1. Flight and ticket orders show their own fields.
 */
package com.mivivex.trip.mivivex.orders;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.activity.AirlineDetailsActivity;
import com.mivivex.trip.mivivex.ui.activity.CommentActivity;
import com.mivivex.trip.mivivex.ui.activity.OrderActivity;
import com.mivivex.trip.mivivex.ui.activity.OrderDetailsActivity;
import com.mivivex.trip.mivivex.ui.activity.TicketSightDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailsTest extends OrderScreenTest {

    @Test
    public void aPaidTourOrderShowsItsDetailAndOpensTheReview() throws Exception {
        // Tab "1" holds tour orders, five on the first page; row 2 is the paid order 88004.
        OrderActivity orders = lenasOrders("1", R.id.tracel_order_view, 5);
        tap(orders, R.id.tracel_order_view, 2);
        OrderDetailsActivity detail = follow(orders);
        // Details load asynchronously, so the test waits for the order number before reading other
        // fields.
        waitFor("the order", () -> text(detail, R.id.order_d_num).equals("88004"));

        assertEquals("已确认", text(detail, R.id.order_d_comfit));
        assertEquals("2025-06-13", text(detail, R.id.order_d_time));
        assertEquals("Lena Hofer", text(detail, R.id.order_d_peoplename1));
        // The order's hotel list has two entries.
        assertEquals(2, ((ListView) detail.findViewById(R.id.order_d_hotelView)).getAdapter().getCount());

        detail.findViewById(R.id.evaluate).performClick();
        CommentActivity comment = follow(detail);
        // The review screen receives a URL built from the order id.
        assertEquals("https://m.travel-app.example/feedback?order_id=88004", comment.getIntent().getStringExtra("url"));
    }

    @Test
    public void anUnpaidTourOrderCannotBeReviewed() throws Exception {
        OrderActivity orders = lenasOrders("1", R.id.tracel_order_view, 5);
        // Row 1 is the unpaid order 88005, the same one PayTest pays.
        tap(orders, R.id.tracel_order_view, 1);
        OrderDetailsActivity detail = follow(orders);
        waitFor("the order", () -> text(detail, R.id.order_d_num).equals("88005"));

        // For an unpaid order the review button shows different text, and clicking it starts
        // nothing.
        assertEquals("订单未支付", text(detail, R.id.evaluate));
        assertEquals("待确认", text(detail, R.id.order_d_comfit));
        detail.findViewById(R.id.evaluate).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void anOrderTheServerDoesNotKnowEndsTheLoader() throws Exception {
        // Started directly with id "1", which the server answers as unknown.
        OrderDetailsActivity detail = start(OrderDetailsActivity.class,
                new Intent().putExtra("id", "1").putExtra("user_verify", LENA));
        waitFor("the loader to end", () -> detail.findViewById(R.id.gif_load).getVisibility() == View.GONE);
        // After the failed load the window alpha must be exactly 1.
        assertEquals(1f, detail.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void aFlightOrderShowsItsPassenger() throws Exception {
        // Tab "2" holds flight orders, two rows for this member.
        OrderActivity orders = lenasOrders("2", R.id.airline_order_view, 2);
        tap(orders, R.id.airline_order_view, 1);
        AirlineDetailsActivity detail = follow(orders);
        waitFor("the order", () -> text(detail, R.id.airline_order_num).equals("A20250311"));

        assertEquals("汉莎航空", text(detail, R.id.airline_order_address));
        assertEquals("Max Hofer", text(detail, R.id.airline_order_name));
        assertEquals("(男)", text(detail, R.id.airline_order_gender));
    }

    @Test
    public void aTicketOrderShowsItsSightAndTickets() throws Exception {
        // Tab "3" holds ticket orders; its list is found through the ticket_sight_refresh view.
        OrderActivity orders = lenasOrders("3", R.id.ticket_sight_refresh, 2);
        tap(orders, R.id.ticket_sight_refresh, 1);
        TicketSightDetailsActivity detail = follow(orders);
        waitFor("the order", () -> text(detail, R.id.sight_ticket_d_nums).equals("T30001"));

        assertEquals("新天鹅堡", text(detail, R.id.sight_d_sight));
        assertEquals("成人2儿童1", text(detail, R.id.sight_d_destails));
        assertEquals("已确认", text(detail, R.id.sight_ticket_d_comfit));
    }
}
