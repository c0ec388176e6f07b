// Stand-in for CalendarListview (com.andexert.calendarlistview.library, the fork with setSingle/setMinDay), not served: only the members this app calls.
package com.andexert.calendarlistview.library;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.Calendar;

/**
 * A vertical list of month calendars, from the current month through December of the
 * controller's max year. Days before the minimum day (today by default) cannot be picked. In
 * single mode a tap reports the day; otherwise a first and a later second tap report a range.
 */
public class DayPickerView extends RecyclerView {

    private final SimpleMonthAdapter mAdapter;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new SimpleMonthAdapter(context);
        setAdapter(mAdapter);
    }

    public void setController(DatePickerController controller) {
        mAdapter.setController(controller);
    }

    /** true: one tap picks one day. false: two taps pick a range. */
    public void setSingle(boolean single) {
        mAdapter.setSingle(single);
    }

    /** The earliest day that can be picked. */
    public void setMinDay(Calendar minDay) {
        mAdapter.setMinDay(minDay);
    }
}
