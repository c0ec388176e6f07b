/*
 * Checks the one-way fare list. The first test waits for fares ten days out and checks the
 * request's token and date, the number of fares and a few row texts. It then taps the next-day
 * button and waits until both the last request and the shown date have moved one day on. The
 * second test starts on today, steps back one day and expects the list's empty view. count and md5
 * are also used by the fare-detail test.
 */
package com.mivivex.trip.mivivex.flights;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.activity.SearchAirActivity;

import org.junit.Test;

import java.math.BigInteger;
import java.security.MessageDigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 3: the fares of a day, then of the day before or after. */
public class SearchAirActivityTest extends FlightTest {

    @Test
    public void theFaresOfTheDayCheapestFirstThenOfTheNextDay() throws Exception {
        SearchAirActivity fares = start(SearchAirActivity.class, search("oneway", 10));
        RecyclerView list = fares.findViewById(R.id.recyclerview);
        waitFor("the fares", () -> count(list) > 0);

        // The expected token is the MD5 hex of the departure code followed by a fixed word,
        // computed by md5 below.
        assertEquals(md5("FRAflight"), server.last("/api/fares/get-fare").param("token"));
        assertEquals(day(10), server.last("/api/fares/get-fare").param("departure_date"));
        // Air China and Lufthansa direct, KLM via Amsterdam, Air France via Paris
        assertEquals(4, count(list));
        settle();
        assertEquals("中国国际航空", row(list, 0, R.id.platingCarrier));
        assertEquals("13:35", row(list, 0, R.id.departureDateTime));
        // Row 3, the last of the four fares, is the one with a single change.
        assertEquals("中转+1", row(list, 3, R.id.segmentsAmoun));

        // The wait requires both the last request's date and the shown date to read day(11), so it
        // cannot pass on only one of them.
        fares.findViewById(R.id.tomorrow).performClick();
        waitFor("the next day's fares", () -> day(11).equals(server.last("/api/fares/get-fare").param("departure_date"))
                && day(11).equals(((TextView) fares.findViewById(R.id.today)).getText().toString()));
    }

    @Test
    public void theDayBeforeTodayHasNoFlights() throws Exception {
        SearchAirActivity fares = start(SearchAirActivity.class, search("oneway", 0));
        RecyclerView list = fares.findViewById(R.id.recyclerview);
        waitFor("today's fares", () -> count(list) > 0);

        fares.findViewById(R.id.yesterday).performClick();
        // Position 0 having the adapter's empty view type shows the answer came back with no
        // fares.
        waitFor("the answer for yesterday", () -> day(-1).equals(server.last("/api/fares/get-fare").param("departure_date"))
                && list.getAdapter().getItemViewType(0) == BaseQuickAdapter.EMPTY_VIEW);
        // Lays out the empty view so its text can be found.
        settle();
        assertNotNull(withText(list, "没有找到符合条件的航班"));
    }

    static int count(RecyclerView list) {
        // Counts only the adapter's data items, so header or empty views are excluded; the cast
        // throws if the adapter is not a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static String md5(String text) throws Exception {
        // Signum 1 makes the digest a positive number, and %032x left-pads it with zeros, so a
        // digest starting with zero bytes still gives 32 hex digits.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
    }
}
