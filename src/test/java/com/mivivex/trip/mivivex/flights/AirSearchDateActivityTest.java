/*
 * Drives the airport picker from the search form and on its own, started with a TAG extra of 1 or
 * 2. A pick returns to the form, which writes it into the AirParameBean as "name&CODE". Recent
 * picks and hot airports from the server sit in the header row at list position 0. Each pick is
 * stored in the airport table through AirOpenHelper, so a later picker lists it among recent
 * picks. The side index is touched at computed heights to check it reaches a letter's section both
 * down and back up.
 */
package com.mivivex.trip.mivivex.flights;

import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.AirParameBean;
import com.mivivex.trip.mivivex.bean.AirportsListBean;
import com.mivivex.trip.mivivex.bean.air_ticket.PinnedHeaderEntity;
import com.mivivex.trip.mivivex.ui.activity.AirSearchDateActivity;
import com.mivivex.trip.mivivex.ui.activity.AirTicketActivity;
import com.mivivex.trip.mivivex.utils.AirOpenHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the airport picker, from the search form and back to it. */
public class AirSearchDateActivityTest extends FlightTest {

    @Test
    public void aSearchedAirportBecomesTheDeparture() throws Exception {
        // Tapping departure_city starts the picker for the departure end, which follow returns.
        AirTicketActivity form = start(AirTicketActivity.class, new Intent());
        form.findViewById(R.id.departure_city).performClick();
        AirSearchDateActivity picker = follow(form);

        ((EditText) picker.findViewById(R.id.search_edit)).setText("pvg");
        // Typing "pvg" leaves one match. Tapping it closes the picker and sets 上海, and the search
        // then sends 上海&PVG.
        RecyclerView found = picker.findViewById(R.id.recyclerview_search);
        assertEquals(1, found.getAdapter().getItemCount());
        tapRow(found, 0);

        assertTrue(picker.isFinishing());
        assertEquals("上海", ((TextView) form.findViewById(R.id.departure_city)).getText().toString());
        form.findViewById(R.id.search).performClick();
        AirParameBean bean = shadowOf(form).getNextStartedActivity().getParcelableExtra("Parame_Bean");
        assertEquals("上海&PVG", bean.getDeparture());
    }

    @Test
    public void hotAirportsComeFromTheServerAndPicksAreRemembered() throws Exception {
        // The same TAG 2 intent starts the picker twice, so the second run sees the first pick.
        Intent arrival = new Intent(RuntimeEnvironment.getApplication(), AirSearchDateActivity.class).putExtra("TAG", 2);
        AirSearchDateActivity picker = start(AirSearchDateActivity.class, arrival);
        // the list's header row stacks the recent picks, then the hot airports when they come
        waitFor("the hot airports", () -> headers(picker).getChildCount() == 2);
        RecyclerView hot = headers(picker).getChildAt(1).findViewById(R.id.test_clerview);
        // its title row, then one cell per hot airport, 广州 the fifth
        assertEquals(7, hot.getAdapter().getItemCount());
        // Position 5 of the hot list is 广州, since the title row takes position 0.
        tapRow(hot, 5);
        assertTrue(picker.isFinishing());

        AirSearchDateActivity again = start(AirSearchDateActivity.class, arrival);
        RecyclerView recent = headers(again).getChildAt(0).findViewById(R.id.test_clerview);
        // The reopened picker shows 广州 at position 1 of the recent list, and the last row of the
        // airport table holds 广州&CAN.
        assertEquals("广州", ((TextView) recent.getLayoutManager().findViewByPosition(1).findViewById(R.id.hot_city)).getText().toString());
        try (Cursor rows = new AirOpenHelper(again).getReadableDatabase().rawQuery("select name from airport", null)) {
            rows.moveToLast();
            assertEquals("广州&CAN", rows.getString(0));
        }
    }

    @Test
    public void aLetterOfTheIndexShowsItsSectionBackwardsToo() {
        AirSearchDateActivity picker = start(AirSearchDateActivity.class, new Intent().putExtra("TAG", 1));
        // settle lets the picker lay out first; with an index height of 0 every band would be 0
        // and each touch would land at y 0.
        settle();
        // the index lists 历史, 热门, then the 17 first letters A..Z: P is entry 13, H entry 8
        touchIndex(picker, 13);
        assertEquals("P", sectionOnTop(picker));
        touchIndex(picker, 8);
        assertEquals("H", sectionOnTop(picker));
    }

    /**
     * The header row is adapter position 0; settling first lets findViewByPosition return it once
     * laid out.
     */
    private static ViewGroup headers(AirSearchDateActivity picker) {
        settle();
        RecyclerView list = picker.findViewById(R.id.recyclerview);
        return (ViewGroup) list.getLayoutManager().findViewByPosition(0);
    }

    /**
     * The index is split into 19 equal bands, for 历史, 热门 and 17 letters, and each touch goes to
     * the middle of its band. With a height of 380, a band is 20 and entry 13 is touched at y 270.
     */
    private static void touchIndex(AirSearchDateActivity picker, int entry) {
        View index = picker.findViewById(R.id.char_view);
        int band = index.getHeight() / 19;
        touch(index, index.getWidth() / 2f, band * entry + band / 2f);
        settle();
    }

    /** The letter of the section whose row is at the top of the list. */
    @SuppressWarnings("unchecked")
    private static String sectionOnTop(AirSearchDateActivity picker) {
        // findFirstVisibleItemPosition counts header rows, so getHeaderLayoutCount is subtracted
        // to reach the data item whose pinned header name is the section letter.
        RecyclerView list = picker.findViewById(R.id.recyclerview);
        BaseQuickAdapter<PinnedHeaderEntity<AirportsListBean>, ?> adapter = (BaseQuickAdapter<PinnedHeaderEntity<AirportsListBean>, ?>) list.getAdapter();
        int first = ((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        return adapter.getItem(first - adapter.getHeaderLayoutCount()).getPinnedHeaderName();
    }

    @Test
    public void aSearchWithoutMatchShowsTheEmptyRow() {
        // A search with no match hides the main list. It leaves the search list one row of
        // EMPTY_VIEW type rather than no rows.
        AirSearchDateActivity picker = start(AirSearchDateActivity.class, new Intent().putExtra("TAG", 1));
        ((EditText) picker.findViewById(R.id.search_edit)).setText("Atlantis");
        RecyclerView found = picker.findViewById(R.id.recyclerview_search);
        settle();
        assertEquals(View.GONE, picker.findViewById(R.id.recyclerview).getVisibility());
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, found.getAdapter().getItemViewType(0));
    }
}
