/*
 * Drives the round-trip fare detail screen from the fare list. fare starts a round-trip search ten
 * days out and waits for the fares. It taps the row at the given layout position and follows into
 * the detail screen. It then waits until the detail path has been requested exactly twice more and
 * the connection list is filled. The first test changes the outbound connection, checks that
 * reserving is blocked by a dialog until login, and reads the connection tokens the order Intent
 * carries. The second test checks the rules URL that the rules screen loads into its WebView.
 */
package com.mivivex.trip.mivivex.flights;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.activity.AirTicketOrderActivity;
import com.mivivex.trip.mivivex.ui.activity.AirportDetailActivity;
import com.mivivex.trip.mivivex.ui.activity.RuleActivity;
import com.mivivex.trip.mivivex.ui.activity.SearchAirActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: a fare's connections each way, the chosen ones, and its rules. */
public class AirportDetailActivityTest extends FlightTest {

    /** Opens the fare at the position of the round trip's fares (Lufthansa is the second). */
    static AirportDetailActivity fare(int position) throws Exception {
        // The return is set seven days after departure, so the tokens below are built from day(10)
        // and day(17).
        SearchAirActivity fares = start(SearchAirActivity.class, search("roundtrip", 10));
        RecyclerView list = fares.findViewById(R.id.recyclerview);
        waitFor("the fares", () -> SearchAirActivityTest.count(list) > 0);
        // The count is taken before the tap, so the wait below can demand exactly two new detail
        // requests and not be satisfied by older ones.
        int asked = asked("/api/fares/get-fare-details");
        tapRow(list, position);
        AirportDetailActivity detail = follow(fares);
        RecyclerView legs = detail.findViewById(R.id.recyclerview);
        // the screen asks twice (on create and by its auto-refresh), and each answer rebuilds the lists
        waitFor("the connections", () -> asked("/api/fares/get-fare-details") == asked + 2
                && OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0
                && legs.getAdapter() instanceof BaseQuickAdapter && SearchAirActivityTest.count(legs) > 0);
        // Lets the rebuilt lists lay out their rows before callers read them by layout position.
        settle();
        return detail;
    }

    /**
     * Counts the recorded calls to one path while holding the lock on server.calls. Any other code
     * synchronized on that same list therefore cannot change it during the stream.
     */
    private static int asked(String path) {
        synchronized (server.calls) {
            return (int) server.calls.stream().filter(call -> call.path.equals(path)).count();
        }
    }

    @Test
    public void theChosenConnectionsGoToTheOrderOnceLoggedIn() throws Exception {
        AirportDetailActivity detail = fare(1);
        RecyclerView legs = detail.findViewById(R.id.recyclerview);
        assertEquals("汉莎航空", ((TextView) detail.findViewById(R.id.PlatingCarrier)).getText().toString());
        // cheapest first, as the fare is priced: out LH720 at 17:55, or LH101 at 18:30 changing at Munich;
        // back LH721 at 11:30, or LH723 via Munich
        assertEquals(2, SearchAirActivityTest.count(legs));
        // count reports two data items, yet rows exist at layout positions 2 and 3, so layout
        // positions include views beyond the adapter's data.
        assertEquals("18:30", row(legs, 2, R.id.departureDateTime));
        // Clicking the 18:30 row picks that connection as the outbound leg; the outbound token
        // checked further down then names both LH101 and LH722.
        rowAt(legs, 2).performClick();
        // The return connections are a nested list inside the row at layout position 3.
        RecyclerView back = rowAt(legs, 3).findViewById(R.id.test_clerview);
        assertEquals("11:30", row(back, 0, R.id.departureDateTime));
        // the return is left as it came: the first, the cheapest

        detail.findViewById(R.id.reserve).performClick();
        // Runs posted work so the dialog is shown before its message is read.
        settle();
        assertEquals("请您先登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Nothing was started, because the reserve click stopped at the dialog.
        assertNull(shadowOf(detail).getNextStartedActivity());

        login();
        detail.findViewById(R.id.reserve).performClick();
        // After login the same click starts the order screen, and the Intent is inspected instead
        // of followed.
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(AirTicketOrderActivity.class.getName(), order.getComponent().getClassName());
        // day gives yyyy-MM-dd, and removing the dashes yields the yyyyMMdd prefix each token
        // starts with.
        String out = day(10).replace("-", ""), in = day(17).replace("-", "");
        // A token joins the date, the cabin class and every flight number of the chosen connection
        // with dashes; a direct return has one flight number.
        assertEquals(out + "-Economy-LH101-LH722", order.getStringExtra("orderToken_d"));
        assertEquals(in + "-Economy-LH721", order.getStringExtra("orderToken_a"));
        // The child count set by search() is passed on to the order as an extra.
        assertEquals("1", order.getStringExtra("Child"));
    }

    @Test
    public void theFareRulesComeFromTheServer() throws Exception {
        // Position 0 is the first fare, whose tokens carry CA966 out and CA965 back.
        AirportDetailActivity detail = fare(0);
        detail.findViewById(R.id.rule).performClick();
        RuleActivity rules = follow(detail);
        String out = day(10).replace("-", ""), in = day(17).replace("-", "");
        // Both tokens are sent as repeated connectiontoken[] parameters, then the passenger counts
        // from search(): one adult, one child, no infant.
        assertEquals(server.url() + "/api/book/get-rule-information-text?connectiontoken[]=" + out + "-Economy-CA966"
                        + "&connectiontoken[]=" + in + "-Economy-CA965&adult=1&child=1&infant=0",
                shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
