/*
 * Walks a logged-in member from a chosen fare through passenger entry and contact details to the
 * booking. Then it checks the request the server got and the order it stored. The static helpers
 * build on one another and are shared with the done-screen tests. order() logs in and opens the
 * order screen. passenger() fills one passenger through its popup. booked() fills both passengers
 * and the contact and returns the done screen. server.calls and server.table("orders") give the
 * requests and stored rows the assertions read.
 */
package com.mivivex.trip.mivivex.flights;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.activity.AirTicketOrderActivity;
import com.mivivex.trip.mivivex.ui.activity.AirTicketOrderDoneActivity;
import com.mivivex.trip.mivivex.ui.activity.AirportDetailActivity;
import com.mivivex.trip.mivivex.ui.activity.OrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: passengers and contact, then the booking, for a logged-in member. */
public class AirTicketOrderActivityTest extends FlightTest {

    /** The order screen for Air China's round trip (one adult, one child), logged in. */
    static AirTicketOrderActivity order() throws Exception {
        // login() comes first so the order screen opens for a member. fare(0) gives the detail of
        // the first fare, and the wait holds until both round-trip flights are listed.
        login();
        AirportDetailActivity detail = AirportDetailActivityTest.fare(0);
        detail.findViewById(R.id.reserve).performClick();
        AirTicketOrderActivity order = follow(detail);
        RecyclerView flights = order.findViewById(R.id.recyclerview);
        waitFor("the flights", () -> SearchAirActivityTest.count(flights) == 2);
        return order;
    }

    /** Fills the passenger at the row in its popup, as the user does, and taps 完成. */
    static View passenger(AirTicketOrderActivity order, int position, String surname, boolean birthday) {
        // Row 2 of the order list holds its own RecyclerView of passengers, and the tapped one's
        // popup is the top window. Its passport is "E", the surname length, then 0123456, so a
        // five-letter surname gives E50123456.
        RecyclerView people = rowAt(order.findViewById(R.id.recyclerview), 2).findViewById(R.id.recyclerview);
        tapRow(people, position);
        View form = topWindow(order);
        ((EditText) form.findViewById(R.id.last_name)).setText(surname);
        ((EditText) form.findViewById(R.id.first_name)).setText("SAN");
        ((EditText) form.findViewById(R.id.passport)).setText("E" + surname.length() + "0123456");
        form.findViewById(R.id.male).performClick();
        if (birthday) {
            form.findViewById(R.id.birthday).performClick();
            settle();
            choose(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        }
        // The UI is settled after 完成 so the popup has closed, or stayed open, before the caller
        // looks again.
        form.findViewById(R.id.done).performClick();
        settle();
        return form;
    }

    /** Books the order with both passengers and the contact filled; returns the done screen. */
    static AirTicketOrderDoneActivity booked() throws Exception {
        AirTicketOrderActivity order = order();
        passenger(order, 0, "ZHANG", true);
        passenger(order, 1, "ZHANG", true);
        // The contact fields sit in the same row 2 as the passenger list.
        View contact = rowAt(order.findViewById(R.id.recyclerview), 2);
        ((EditText) contact.findViewById(R.id.last_name)).setText("ZHANG");
        ((EditText) contact.findViewById(R.id.first_name)).setText("SAN");
        ((EditText) contact.findViewById(R.id.phone_num)).setText("15012345678");
        ((EditText) contact.findViewById(R.id.email)).setText("zhang@mail.example");
        order.findViewById(R.id.reserve).performClick();
        // The wait holds until the reserve tap has started the next activity; follow then returns
        // it as the done screen.
        waitFor("the booking", () -> shadowOf(order).peekNextStartedActivity() != null);
        return follow(order);
    }

    @Test
    public void theBookingCarriesThePassengersAndIsKeptForTheMember() throws Exception {
        booked();
        StandInServer.Call book = server.last("/api/book");
        // Each leg is joined as date without dashes, cabin and flight: out on day 10 with CA966,
        // back on day 17 with CA965. Surnames, types and genders are JSON objects keyed by index;
        // gender 1 comes from the male choice in the popup.
        assertEquals("2", book.param("allnum"));
        String out = day(10).replace("-", ""), in = day(17).replace("-", "");
        assertEquals(out + "-Economy-CA966," + in + "-Economy-CA965", book.param("connectiontokens"));
        assertEquals("{\"0\":\"ZHANG\",\"1\":\"ZHANG\"}", book.param("surname"));
        assertEquals("{\"0\":\"adult\",\"1\":\"child\"}", book.param("peopletype"));
        assertEquals("{\"0\":\"1\",\"1\":\"1\"}", book.param("gender"));
        assertEquals("+86", book.param("countrycode"));
        // The last row of the orders table is this booking: a flight for the member_id the request
        // sent, marked 未支付.
        Map<String, Object> kept = server.table("orders").get(server.table("orders").size() - 1);
        assertEquals("flight", kept.get("kind"));
        assertEquals(book.param("member_id"), kept.get("member_id"));
        assertEquals("未支付", kept.get("daozhang"));

        // the member's flight orders tab, as the side menu opens it, lists the booking
        OrderActivity orders = start(OrderActivity.class, new Intent().putExtra("id", "2"));
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.airline_order_view)).getRefreshableView();
        waitFor("the flight orders", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        TextView info = list.getAdapter().getView(1, null, list).findViewById(R.id.airline_order_info);
        assertTrue(info.getText().toString().startsWith(day(10) + " CA966 法兰克福FRA-北京PEK"));
    }

    @Test
    public void aPassengerNotFilledInStopsTheBooking() throws Exception {
        AirTicketOrderActivity order = order();
        // the birthday is required: the popup stays with its hint
        View form = passenger(order, 0, "LI", false);
        assertEquals("请填写完整信息", toast());
        // Back closes the popup still open with its hint, so the same passenger can be filled
        // again, this time with a birthday.
        form.findViewById(R.id.back).performClick();
        settle();

        passenger(order, 0, "LI", true);
        View contact = rowAt(order.findViewById(R.id.recyclerview), 2);
        ((EditText) contact.findViewById(R.id.phone_num)).setText("15012345678");
        ((EditText) contact.findViewById(R.id.email)).setText("li@mail.example");
        // The call count is taken before the tap, so only later requests are searched for
        // /api/book. The contact's names stay empty, so reserving raises 请将信息补充完整 and sends no
        // booking.
        int calls = server.calls.size();
        order.findViewById(R.id.reserve).performClick();
        settle();
        assertEquals("请将信息补充完整", toast());
        assertTrue(server.calls.subList(calls, server.calls.size()).stream().noneMatch(c -> c.path.equals("/api/book")));
    }
}
