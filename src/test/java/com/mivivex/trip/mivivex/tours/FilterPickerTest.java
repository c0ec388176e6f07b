/*
 * Tests SearchTourisActivity, the filter picker that the tour list opens for a result. openPicker
 * opens the list from the home tile, taps its search button, keeps the request intent in mAsked,
 * and follows into the picker once the right-hand list has items. answer then passes the picker's
 * result code and intent back into the list through receiveResult, which the system would
 * otherwise do. answer reads both fields, so openPicker must run first in each test. The tests
 * check the captions of the refreshed list and the parameters of its filterlist_new request.
 */
package com.mivivex.trip.mivivex.tours;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.touris.ToutisNewActivity;
import com.mivivex.trip.mivivex.ui.activity.SearchTourisActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FilterPickerTest extends TourListScreen {

    private ToutisNewActivity mList;
    /**
     * The request intent, which receiveResult needs so it can match the result to the call that
     * asked for it.
     */
    private Intent mAsked;

    /** The filter picker, opened from the tour list's search button, once its lists are in. */
    private SearchTourisActivity openPicker() throws Exception {
        mList = openFromHome();
        mList.findViewById(R.id.touris_search).performClick();
        // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity, so the
        // picker can still be opened from it.
        mAsked = shadowOf(mList).peekNextStartedActivity();
        SearchTourisActivity picker = follow(mList);
        RecyclerView right = (RecyclerView) picker.findViewById(R.id.right_recyclerview);
        waitFor("filter lists", () -> right.getAdapter() != null && right.getAdapter().getItemCount() > 0);
        return picker;
    }

    /** Hands the picker's answer back to the tour list, as the system does when it closes. */
    private void answer(SearchTourisActivity picker) {
        // The picker must have finished itself, or the result code and intent read below would not
        // be final.
        assertTrue(picker.isFinishing());
        ShadowActivity shadow = shadowOf(picker);
        shadowOf(mList).receiveResult(mAsked, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void chosenFiltersComeBackToTheList() throws Exception {
        SearchTourisActivity picker = openPicker();
        // The list opens the picker with FLAG_CODE "123".
        assertEquals("123", mAsked.getStringExtra("FLAG_CODE"));
        RecyclerView left = (RecyclerView) picker.findViewById(R.id.left_recyclerview);
        RecyclerView right = (RecyclerView) picker.findViewById(R.id.right_recyclerview);
        touchRow(left, 3);
        // Idling 100 ms lets the right list lay out its new rows; findViewByPosition returns null
        // for a row that is not laid out.
        shadowOf(picker.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("1-3天", ((TextView) right.getLayoutManager().findViewByPosition(0).findViewById(R.id.city)).getText().toString());
        right.getLayoutManager().findViewByPosition(0).findViewById(R.id.city).performClick();
        picker.findViewById(R.id.search).performClick();
        answer(picker);

        // The server's answer holds each route twice, so four captions name two routes.
        assertEquals("法国巴黎浪漫3日游;西班牙伊比利亚阳光3日游;法国巴黎浪漫3日游;西班牙伊比利亚阳光3日游;", captions(mList, 4));
        assertEquals("1-3", server.last("/v1/product/filterlist_new").param("day_get"));
    }

    private static CheckBox sortRow(RecyclerView right, int position) {
        // Only positions already laid out can be read, since findViewByPosition returns null for
        // the others.
        return (CheckBox) right.getLayoutManager().findViewByPosition(position).findViewById(R.id.city);
    }

    /** The sort is one choice: a second row unchecks the first, and unchecking it goes back to the first row. */
    @Test
    public void theSortIsOneChoiceThatFallsBackToTheFirstRow() throws Exception {
        SearchTourisActivity picker = openPicker();
        RecyclerView left = (RecyclerView) picker.findViewById(R.id.left_recyclerview);
        RecyclerView right = (RecyclerView) picker.findViewById(R.id.right_recyclerview);
        // Left row 5 opens the sort choices, which are checkboxes in the right list.
        touchRow(left, 5);
        shadowOf(picker.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(sortRow(right, 1));
        click(sortRow(right, 2));
        assertFalse(sortRow(right, 1).isChecked());
        assertTrue(sortRow(right, 2).isChecked());

        // Unchecking the only checked row re-checks row 0, so the sort is never left empty.
        click(sortRow(right, 2));
        assertTrue(sortRow(right, 0).isChecked());
        // Clearing the recorded calls makes the wait below see only the request sent after the
        // answer, not the list's first load.
        server.calls.clear();
        picker.findViewById(R.id.search).performClick();
        answer(picker);
        waitFor("the list", () -> server.last("/v1/product/filterlist_new") != null);
        assertEquals("", server.last("/v1/product/filterlist_new").param("order_get"));
    }

    @Test
    public void theKeywordComesBackToTheList() throws Exception {
        SearchTourisActivity picker = openPicker();
        ((TextView) picker.findViewById(R.id.search_edit)).setText(" 挪威 ");
        picker.findViewById(R.id.key_search).performClick();
        answer(picker);

        assertEquals("挪威峡湾风光9日游;挪威峡湾风光9日游;", captions(mList, 2));
        assertEquals("挪威", server.last("/v1/product/filterlist_new").param("keyword"));
    }
}
