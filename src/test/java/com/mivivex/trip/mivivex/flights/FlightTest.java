package com.mivivex.trip.mivivex.flights;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mivivex.trip.mivivex.ScreenTest;
import com.mivivex.trip.mivivex.bean.AirParameBean;
import com.mivivex.trip.mivivex.ui.activity.SearchAirActivity;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the flight tests do as a user: tap list rows, use popups and pickers, be logged in. */
abstract class FlightTest extends ScreenTest {

    /** Lets ButterKnife's click debouncing, which re-arms on the main looper, re-arm for the next test. */
    @After
    public void settleLast() {
        settle();
    }

    /** Runs posted work and a few frames, so lists lay out their rows. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Today plus days, as the search form writes dates. */
    static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
    }

    /** The search form's Intent for Frankfurt to Beijing, one adult and one child, leaving in days. */
    static Intent search(String type, int days) {
        AirParameBean bean = new AirParameBean();
        bean.setDeparture("法兰克福&FRA");
        bean.setArrival("北京&PEK");
        bean.setDeparture_date(day(days));
        if (type.equals("roundtrip")) {
            bean.setArrival_date(day(days + 7));
        }
        bean.setType(type);
        bean.setAdult("1");
        bean.setChild("1");
        bean.setInfant("0");
        bean.setCabinclass("Economy");
        return new Intent(RuntimeEnvironment.getApplication(), SearchAirActivity.class).putExtra("Parame_Bean", bean);
    }

    /** The list row at the layout position, scrolled onto the screen. */
    static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        View row = list.getLayoutManager().findViewByPosition(position);
        assertTrue("no row " + position + " on screen", row != null);
        return row;
    }

    /** The text of a view in the list row at the layout position. */
    static String row(RecyclerView list, int position, int id) {
        return ((TextView) rowAt(list, position).findViewById(id)).getText().toString();
    }

    /** A finger's tap on the list row at the layout position. */
    static void tapRow(RecyclerView list, int position) {
        rowAt(list, position);
        touchRow(list, position);
        settle();
    }

    /** The window shown last over the screen (a popup or a dialog). */
    static View topWindow(Activity screen) {
        ShadowWindowManagerImpl windows = Shadow.extract(screen.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        return views.get(views.size() - 1);
    }

    /** A tap on the shown text: a row of a picker's list, or a button. */
    static void choose(View root, String text) {
        TextView view = withText(root, text);
        assertTrue("nothing shows " + text, view != null);
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
        settle();
    }

}
