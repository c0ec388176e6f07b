/*
 * Starts the flight search form on its own and checks what its search button sends. The search
 * must start SearchAirActivity with an AirParameBean under "Parame_Bean" holding both ends as
 * "name&CODE", the dates, the trip type, passenger counts and cabin. Each test changes one input,
 * through a dialog, a tab or the checkbox. It then reads the started intent back from the
 * activity's shadow.
 */
package com.mivivex.trip.mivivex.flights;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.AirParameBean;
import com.mivivex.trip.mivivex.ui.activity.AirTicketActivity;
import com.mivivex.trip.mivivex.ui.activity.SearchAirActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the search form opens the fares with what the user chose. */
public class AirTicketActivityTest extends FlightTest {

    @Test
    public void oneWaySearchOpensTheFaresWithTheForm() {
        AirTicketActivity form = start(AirTicketActivity.class, new Intent());
        // These defaults are what the unchanged fields send below: FRA and PEK, day(3), oneway,
        // Economy and no child.
        assertEquals("法兰克福", ((TextView) form.findViewById(R.id.departure_city)).getText().toString());
        assertEquals("北京", ((TextView) form.findViewById(R.id.arrive_city)).getText().toString());

        // The adult count is picked in a dialog, where 2 is chosen and 确定 confirms, so the bean
        // carries "2".
        form.findViewById(R.id.adult).performClick();
        settle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        choose(picker, "2");
        choose(picker, "确定");
        form.findViewById(R.id.search).performClick();

        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(SearchAirActivity.class.getName(), next.getComponent().getClassName());
        AirParameBean bean = next.getParcelableExtra("Parame_Bean");
        assertEquals("法兰克福&FRA", bean.getDeparture());
        assertEquals("北京&PEK", bean.getArrival());
        assertEquals(day(3), bean.getDeparture_date());
        assertEquals("oneway", bean.getType());
        assertEquals("2", bean.getAdult());
        assertEquals("0", bean.getChild());
        assertEquals("Economy", bean.getCabinclass());
        // A one-way search leaves the return date null.
        assertNull(bean.getArrival_date());
    }

    @Test
    public void roundTripTakesTheReturnDayFromTheCalendar() {
        AirTicketActivity form = start(AirTicketActivity.class, new Intent());
        ((CommonTabLayout) form.findViewById(R.id.tl)).getChildAt(1).performClick();
        // The second tab switches to round trip, which makes arrive_time visible for the return
        // day.
        TextView back = form.findViewById(R.id.arrive_time);
        assertEquals(View.VISIBLE, back.getVisibility());

        // The calendar cell is chosen by its label: characters from index 8 of day(2) are its day
        // of month, and parseInt turns "07" into 7.
        back.performClick();
        settle();
        // the first day the calendar lets the user pick is two days out
        choose(topWindow(form), String.valueOf(Integer.parseInt(day(2).substring(8))));
        assertEquals(day(2), back.getText().toString());

        form.findViewById(R.id.search).performClick();
        AirParameBean bean = shadowOf(form).getNextStartedActivity().getParcelableExtra("Parame_Bean");
        assertEquals("roundtrip", bean.getType());
        assertEquals(day(2), bean.getArrival_date());
    }

    @Test
    public void anyGermanCityReplacesTheGermanEndOnly() {
        AirTicketActivity form = start(AirTicketActivity.class, new Intent());
        ((CheckBox) form.findViewById(R.id.check_qyg)).performClick();
        // Ticking check_qyg replaces the departure only, sent as 德国境内任意城市&QYG, while the arrival
        // stays 北京&PEK.
        assertEquals("德国境内任意城市", ((TextView) form.findViewById(R.id.departure_city)).getText().toString());

        form.findViewById(R.id.search).performClick();
        AirParameBean bean = shadowOf(form).getNextStartedActivity().getParcelableExtra("Parame_Bean");
        assertEquals("德国境内任意城市&QYG", bean.getDeparture());
        assertEquals("北京&PEK", bean.getArrival());
    }

    @Test
    public void untickingAnyGermanCityBringsBackTheAirport() {
        AirTicketActivity form = start(AirTicketActivity.class, new Intent());
        CheckBox anyGerman = form.findViewById(R.id.check_qyg);
        // Two clicks tick and untick the box, after which the departure shows and sends 法兰克福&FRA
        // again.
        anyGerman.performClick();
        anyGerman.performClick();
        assertEquals("法兰克福", ((TextView) form.findViewById(R.id.departure_city)).getText().toString());

        form.findViewById(R.id.search).performClick();
        AirParameBean bean = shadowOf(form).getNextStartedActivity().getParcelableExtra("Parame_Bean");
        assertEquals("法兰克福&FRA", bean.getDeparture());
    }
}
